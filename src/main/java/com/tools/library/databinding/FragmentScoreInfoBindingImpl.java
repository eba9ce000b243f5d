/*
 * Implements the score info binding by storing a ScoreInfoViewModel and, when a rebind runs,
 * passing it to setToolsRecyclerViewAdapter for the RecyclerView. It keeps a dirty-flag word under
 * its own lock: setViewModel sets 0x1, invalidateAll sets 0x2, and executeBindings reads and
 * clears it. It observes no local fields, so a change inside the view model does not cause a
 * rebind; only setViewModel or invalidateAll does.
 */
package com.tools.library.databinding;

import android.util.SparseIntArray;
import android.view.View;


import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.tools.library.BR;
import com.tools.library.viewModel.ScoreInfoViewModel;

public class FragmentScoreInfoBindingImpl extends FragmentScoreInfoBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public FragmentScoreInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots are mapped: index 0 is the root ViewGroup and index 1 the RecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentScoreInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, since nothing calls updateRegistration, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.scoreInfoRecyclerView.setTag(null);
        ((android.view.ViewGroup) bindings[0]).setTag(null);
        setRootTag(root);
        // Leaves 0x2 set so the first executeBindings pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((ScoreInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model without registering it; the 0x1 bit makes the next pass reapply the
     * adapter, even when the same model is set again.
     */
    public void setViewModel(@Nullable ScoreInfoViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ScoreInfoViewModel viewModel = mViewModel;

        // Both bits fall under the 0x3 mask, so an invalidation and a new model each lead to one
        // adapter call; a null model is skipped and the RecyclerView is left as it was.
        if ((dirtyFlags & 0x3L) != 0 && viewModel != null) {
            com.tools.library.viewModel.tool.AbstractToolViewModel2Kt.setToolsRecyclerViewAdapter(this.scoreInfoRecyclerView, viewModel);
        }
    }

    private  long mDirtyFlags = 0xffffffffffffffffL;
}
