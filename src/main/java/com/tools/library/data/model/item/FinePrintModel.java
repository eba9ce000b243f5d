/*
 * Plain text item holding fine print, which is its own view model and keeps a hidden flag and item
 * and section visibility filters as set by its owner.
 */
package com.tools.library.data.model.item;

import com.tools.library.viewModel.AnswerChangedListener;
import com.tools.library.viewModel.item.IItemViewModel;

import androidx.appcompat.app.AppCompatActivity;

import java.util.HashMap;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class FinePrintModel implements IItemModel, IItemViewModel {

    private String mId;
    private String mText;
    private boolean mIsHidden;
    private String mSectionId;

    private List<HashMap<String, Object>> sectionVisibleOn;
    /**
     * Each filter is a list of maps from string keys to values, stored as given and not read here.
     */
    private List<HashMap<String, Object>> itemVisibleOn;

    /**
     * Starts visible with both filter lists null; only the id and text are required.
     */
    public FinePrintModel(@NotNull String id, String text) {
        mId = id;
        mText = text;
        mIsHidden = false;
    }

    @Override
    public String getId() {
        return mId;
    }

    @Override
    public List<HashMap<String, Object>> getItemVisibleOn() {
        return itemVisibleOn;
    }

    @Override
    public String getSectionId() {
        return mSectionId;
    }

    @Override
    public List<HashMap<String, Object>> getSectionVisibleOn() {
        return sectionVisibleOn;
    }

    public String getText() {
        return mText;
    }

    @Override
    public boolean isHidden() {
        return mIsHidden;
    }

    @Override
    public IItemViewModel newInstance(AppCompatActivity activity, AnswerChangedListener answerChangedListener) {
        // Returns this object, so callers share one instance.
        return this;
    }

    @Override
    public void setIsHidden(boolean isHidden) {
        // Stores the value unconditionally, unlike DividerModel, which ignores it for its
        // sponsored ids.
        mIsHidden = isHidden;
    }

    @Override
    public void setItemVisibleOn(List<HashMap<String, Object>> itemFilters) {
        this.itemVisibleOn = itemFilters;
    }

    @Override
    public void setSectionId(@NotNull String sectionId) {
        // The section id is null until this runs.
        mSectionId = sectionId;

    }

    @Override
    public void setSectionVisibleOn(List<HashMap<String, Object>> sectionFilters) {
        this.sectionVisibleOn = sectionFilters;
    }
}
