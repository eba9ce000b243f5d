/*
 * Spacer item whose size, in dp, is applied as a view's height by the dividerView binding adapter,
 * which also makes the background transparent. The model is its own view model and stores item and
 * section visibility filters plus a hidden flag, but two sponsored ids ignore attempts to hide
 * them.
 */
package com.tools.library.data.model.item;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.BindingAdapter;

import com.tools.library.utils.ViewUtil;
import com.tools.library.viewModel.AnswerChangedListener;
import com.tools.library.viewModel.item.IItemViewModel;

import androidx.appcompat.app.AppCompatActivity;

import java.util.HashMap;
import java.util.List;

import androidx.core.content.ContextCompat;

import org.jetbrains.annotations.NotNull;

public class DividerModel implements IItemModel, IItemViewModel {

    private String mId;
    private boolean mIsHidden;
    private String mSectionId;
    private int mSize;
    /**
     * Null unless setSectionVisibleOn is called.
     */
    private List<HashMap<String, Object>> sectionVisibleOn;
    private List<HashMap<String, Object>> itemVisibleOn;

    public DividerModel(@NotNull String id, int size) {
        mId = id;
        mIsHidden = false;
        mSize = size;
    }

    /**
     * Delegates to the two-argument constructor so the hidden flag starts false, then stores the
     * item filters; section filters stay null until set.
     */
    public DividerModel(@NotNull String id, int size, List<HashMap<String, Object>> itemVisibleOn) {
        this(id, size);
        this.itemVisibleOn = itemVisibleOn;
    }

    @BindingAdapter("dividerView")
    public static void setupDividerView(View view, DividerModel dividerModel) {
        Context context = view.getContext();

        // Converts dp to pixels through ViewUtil and truncates toward zero with the int cast
        // before setting the height on the view's existing layout params.
        int heightProprPixels = (int) ViewUtil.convertDpToPixel(dividerModel.getSize(), context);
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.height = heightProprPixels;
        view.setBackgroundColor(ContextCompat.getColor(context, android.R.color.transparent));
    }

    @Override
    public String getId() {
        return mId;
    }

    @Override
    public List<HashMap<String, Object>> getItemVisibleOn() {
        return itemVisibleOn;
    }

    public DividerModel getModel() {
        return this;
    }

    @Override
    public String getSectionId() {
        return mSectionId;
    }

    @Override
    public List<HashMap<String, Object>> getSectionVisibleOn() {
        return sectionVisibleOn;
    }

    public int getSize() {
        return mSize;
    }

    @Override
    public boolean isHidden() {
        return mIsHidden;
    }

    @Override
    public IItemViewModel newInstance(AppCompatActivity activity, AnswerChangedListener answerChangedListener) {
        // Returns this same object, so it is shared rather than copied for each caller.
        return this;
    }

    @Override
    public void setIsHidden(boolean isHidden) {
        // Sponsored dividers always stay visible
        if (!mId.equals("SPONSORED_TEXT_ID")
                && !mId.equals("SPONSORED_SEPARATOR_ID")) {
            // For those two ids the call is dropped, so they keep isHidden false whatever value is
            // passed.
            mIsHidden = isHidden;
        }
    }

    @Override
    public void setItemVisibleOn(List<HashMap<String, Object>> itemFilters) {
        this.itemVisibleOn = itemFilters;
    }

    @Override
    public void setSectionId(@NotNull String sectionId) {
        mSectionId = sectionId;

    }

    @Override
    public void setSectionVisibleOn(List<HashMap<String, Object>> sectionFilters) {
        this.sectionVisibleOn = sectionFilters;
    }
}
