/*
 * Represents a section header item with an id and header text, serving as both model and view
 * model since newInstance returns the same object. Item visibility rules come from the
 * three-argument constructor or setItemVisibleOn, while the section id and section visibility are
 * set afterwards.
 */
package com.tools.library.data.model.item;

import com.tools.library.viewModel.AnswerChangedListener;
import com.tools.library.viewModel.item.IItemViewModel;

import androidx.appcompat.app.AppCompatActivity;

import java.util.HashMap;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class SectionHeaderModel implements IItemModel, IItemViewModel {
    private String mId;
    private String mText;
    private boolean mIsHidden;
    private String mSectionId;
    private List<HashMap<String, Object>> sectionVisibleOn;
    private List<HashMap<String, Object>> itemVisibleOn;

    public SectionHeaderModel(@NotNull String id, String headerText) {
        this.mId = id;
        this.mText = headerText;
        mIsHidden = false;
    }

    /**
     * Chains to the two-argument constructor so the item starts visible, then stores the
     * visibility list.
     */
    public SectionHeaderModel(@NotNull String id, String headerText, List<HashMap<String, Object>> visibilityList) {
        this(id, headerText);
        this.itemVisibleOn = visibilityList;
    }

    public String getText() {
        return mText;
    }

    @Override
    public String getId() {
        return mId;
    }

    @Override
    public boolean isHidden() {
        return mIsHidden;
    }

    @Override
    public void setIsHidden(boolean isHidden) {
        // mId must be non-null here or equals throws NullPointerException; for the matching id
        // every call is ignored and the flag keeps its constructed false value.
        if (!mId.equals("SPONSORED_TEXT_ID")) { // Sponsored text should never be hidden
            mIsHidden = isHidden;
        }
    }

    @Override
    public void setSectionId(@NotNull String id) {
        mSectionId = id;
    }

    @Override
    public String getSectionId() {
        return mSectionId;
    }

    @Override
    public void setSectionVisibleOn(List<HashMap<String, Object>> sectionVisibleOn) {
        this.sectionVisibleOn = sectionVisibleOn;
    }

    @Override
    public List<HashMap<String, Object>> getSectionVisibleOn() {
        return this.sectionVisibleOn;
    }

    @Override
    public void setItemVisibleOn(List<HashMap<String, Object>> itemVisibleOn) {
        this.itemVisibleOn = itemVisibleOn;
    }

    @Override
    public List<HashMap<String, Object>> getItemVisibleOn() {
        return this.itemVisibleOn;
    }

    /**
     * Ignores the activity and listener and returns this, so every caller shares one header state.
     */
    @Override
    public IItemViewModel newInstance(AppCompatActivity activity, AnswerChangedListener listener) {
        return this;
    }
}
