/*
 * Pushes a ResultBarModel into a result bar made of a root LinearLayout, a Toolbar, a View and
 * four TextViews. Setting the model, or any property change the model reports, sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings then takes and clears those bits under the
 * object lock, reads each of the model's twelve getters once and applies the values to the views.
 * Bit 0x1 marks a model change and bit 0x2 a full invalidation; either one leads to the same
 * complete pass.
 */
package com.tools.library.databinding;
import com.tools.library.R;
import com.tools.library.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
@SuppressWarnings("unchecked")
public class ResultBarItemBindingImpl extends ResultBarItemBinding  {

    /**
     * Both lookup tables are null because the layout declares no included layouts and no views
     * found only by id.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ResultBarItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a seven-slot array, one entry per bound view, which
        // the private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ResultBarItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observed slot 0 for the ResultBarModel; the array
        // entries go to the superclass in its parameter order, not in index order.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tags that mapBindings matched on, now that every bound view is held in a
        // field.
        this.mboundView0.setTag(null);
        this.toolbarResultbar.setTag(null);
        this.resultIcon.setTag(null);
        this.statusText.setTag(null);
        this.statusScore.setTag(null);
        this.subtitleText.setTag(null);
        this.showExplanationButton.setTag(null);
        // Records this binding on the root view so later bind calls and DataBindingUtil lookups
        // for that view return this instance.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, folding any pending 0x1 into the full-rebind bit;
                // during construction it also replaces the all-ones starting value with 0x2.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, so the binding reports work until executeBindings
            // clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the resultBar id is accepted; any other id returns false and changes nothing, and a
        // value of the wrong type fails the cast with a ClassCastException.
        if (BR.resultBar == variableId) {
            setResultBar((com.tools.library.data.model.ResultBarModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setResultBar(@Nullable com.tools.library.data.model.ResultBarModel ResultBar) {
        // Registering first moves the change listener from the previous model, if any, to the new
        // one, so later property changes arrive at onFieldChange as slot 0.
        updateRegistration(0, ResultBar);
        this.mResultBar = ResultBar;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding learn that resultBar changed, and the following call schedules
        // executeBindings.
        notifyPropertyChanged(BR.resultBar);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the ResultBarModel registered in setResultBar; any other slot is
                // ignored and returns false.
                return onChangeResultBar((com.tools.library.data.model.ResultBarModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeResultBar(com.tools.library.data.model.ResultBarModel ResultBar, int fieldId) {
        synchronized(this) {
                // Any property change, whatever its fieldId, marks the whole model dirty;
                // returning true asks the base class to schedule a rebind.
                mDirtyFlags |= 0x1L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the flags in one locked step means a change that lands during the
        // pass sets fresh bits and brings another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.tools.library.data.model.ResultBarModel resultBar = mResultBar;
        java.lang.String resultBarTitle = null;
        java.lang.String resultBarScore = null;
        java.lang.String resultBarSubtitle = null;
        java.lang.String resultBarActionTitle = null;
        android.view.View.OnClickListener resultBarActionTitleClickListener = null;
        int resultBarActionTitleVisible = 0;
        int resultBarSubtitleVisible = 0;
        int resultBarToolbarVisibility = 0;
        int resultBarScoreVisible = 0;
        float resultBarScoreSize = 0f;
        boolean resultBarShouldTruncate = false;
        java.lang.String resultBarActivityLevel = null;

        // Mask 0x3 covers both bits, so a model change and invalidateAll each reread all twelve
        // getters.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null model the locals keep their defaults: null texts, a null listener,
                // score size 0f, no truncation and visibility 0, which is View.VISIBLE, so the
                // toolbar, score, subtitle and button all remain shown.
                if (resultBar != null) {
                    // read resultBar.getTitle
                    resultBarTitle = resultBar.getTitle();
                    // read resultBar.getScore
                    resultBarScore = resultBar.getScore();
                    // read resultBar.getSubtitle
                    resultBarSubtitle = resultBar.getSubtitle();
                    // read resultBar.getActionTitle
                    resultBarActionTitle = resultBar.getActionTitle();
                    // read resultBar.getActionTitleClickListener
                    resultBarActionTitleClickListener = resultBar.getActionTitleClickListener();
                    // read resultBar.getActionTitleVisible
                    resultBarActionTitleVisible = resultBar.getActionTitleVisible();
                    // read resultBar.getSubtitleVisible
                    resultBarSubtitleVisible = resultBar.getSubtitleVisible();
                    // read resultBar.getToolbarVisibility
                    resultBarToolbarVisibility = resultBar.getToolbarVisibility();
                    // read resultBar.getScoreVisible
                    resultBarScoreVisible = resultBar.getScoreVisible();
                    // read resultBar.getScoreSize
                    resultBarScoreSize = resultBar.getScoreSize();
                    // read resultBar.getShouldTruncate
                    resultBarShouldTruncate = resultBar.getShouldTruncate();
                    // read resultBar.getActivityLevel
                    resultBarActivityLevel = resultBar.getActivityLevel();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            this.toolbarResultbar.setVisibility(resultBarToolbarVisibility);
            // The activity level string drives both this icon and the score colour set further
            // down.
            com.tools.library.view.BindingAdapters.setResultBarImage(this.resultIcon, resultBarActivityLevel);
            com.tools.library.view.BindingAdapters.setText(this.statusText, resultBarTitle);
            com.tools.library.data.model.ResultBarModel.BindingAdapters.setStatusTextLines(this.statusText, resultBarShouldTruncate);
            // The score goes through the stock TextViewBindingAdapter, while the title, subtitle
            // and action title use the library's own setText adapter.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusScore, resultBarScore);
            this.statusScore.setVisibility(resultBarScoreVisible);
            com.tools.library.data.model.ResultBarModel.BindingAdapters.setScoreSize(this.statusScore, resultBarScoreSize);
            com.tools.library.view.BindingAdapters.setResultBarScoreColor(this.statusScore, resultBarActivityLevel);
            com.tools.library.view.BindingAdapters.setText(this.subtitleText, resultBarSubtitle);
            this.subtitleText.setVisibility(resultBarSubtitleVisible);
            com.tools.library.view.BindingAdapters.setText(this.showExplanationButton, resultBarActionTitle);
            this.showExplanationButton.setVisibility(resultBarActionTitleVisible);
            // A null listener, as with a null model, removes any click handler set by an earlier
            // pass.
            this.showExplanationButton.setOnClickListener(resultBarActionTitleClickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): resultBar
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
