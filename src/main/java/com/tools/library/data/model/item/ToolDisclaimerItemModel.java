/*
 * Holds the state of a disclaimer item that has no content of its own: only an id, a hidden flag,
 * a section id, visibility rules and the rounded-corner position used for its card background. It
 * is also its own view model. Only the corner position is bindable, so changing it is the one
 * change that notifies bound views.
 */
package com.tools.library.data.model.item;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.tools.library.BR;
import com.tools.library.data.model.question.enums.ItemRoundedCornerPosition;
import com.tools.library.viewModel.AnswerChangedListener;
import com.tools.library.viewModel.item.IItemViewModel;

import androidx.appcompat.app.AppCompatActivity;

import java.util.HashMap;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class ToolDisclaimerItemModel extends BaseObservable implements IItemModel, IItemViewModel, ICardBackground {
    private String mId;
    private boolean mIsHiddern;
    private String mSectionId;
    private List<HashMap<String, Object>> itemVisibleOn;
    private List<HashMap<String, Object>> sectionVisibleOn;
    private ItemRoundedCornerPosition roundedCornerPosition;

    /**
     * Starts visible with no rounded corners. The section id and both visibility lists stay null
     * until they are set.
     */
    public ToolDisclaimerItemModel(String id) {
        mId = id;
        mIsHiddern = false;
        roundedCornerPosition = ItemRoundedCornerPosition.NONE;
    }

    @Override
    public String getId() {
        return mId;
    }

    @Override
    public IItemViewModel newInstance(AppCompatActivity activity, AnswerChangedListener listener) {
        return this;
    }

    @Override
    public boolean isHidden() {
        return mIsHiddern;
    }

    @Override
    public void setIsHidden(boolean isHidden) {
        this.mIsHiddern = isHidden;
    }

    @Override
    public String getSectionId() {
        return mSectionId;
    }

    @Override
    public void setSectionId(@NotNull String sectionId) {
        this.mSectionId = sectionId;
    }

    @Override
    public List<HashMap<String, Object>> getItemVisibleOn() {
        return itemVisibleOn;
    }

    @Override
    public void setItemVisibleOn(List<HashMap<String, Object>> itemVisibleOn) {
        this.itemVisibleOn = itemVisibleOn;
    }

    @Override
    public List<HashMap<String, Object>> getSectionVisibleOn() {
        return sectionVisibleOn;
    }

    @Override
    public void setSectionVisibleOn(List<HashMap<String, Object>> sectionVisibleOn) {
        this.sectionVisibleOn = sectionVisibleOn;
    }

    @NotNull
    @Bindable
    @Override
    public ItemRoundedCornerPosition getRoundedCornerPosition() {
        return roundedCornerPosition;
    }

    /**
     * Notifies BR.roundedCornerPosition so bindings on getRoundedCornerPosition are evaluated
     * again.
     */
    @Override
    public void setRoundedCornerPosition(@NotNull ItemRoundedCornerPosition roundedCornerPosition) {
        this.roundedCornerPosition = roundedCornerPosition;
        notifyPropertyChanged(BR.roundedCornerPosition);
    }
}
