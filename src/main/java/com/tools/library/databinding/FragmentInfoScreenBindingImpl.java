/*
 * Implements the info screen binding by keeping a dirty-flag word under this object's lock and, on
 * each rebind, handing the view model to setToolsRecyclerViewAdapter for the RecyclerView.
 * setViewModel and onChangeViewModel set bit 0x1, and invalidateAll sets 0x2. executeBindings
 * takes and clears the flags in one locked step before acting on them. The view model is also
 * registered as local field 0, so its change notifications arrive through onFieldChange.
 */
package com.tools.library.databinding;
import com.tools.library.R;
import com.tools.library.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
@SuppressWarnings("unchecked")
public class FragmentInfoScreenBindingImpl extends FragmentInfoScreenBinding  {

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

    public FragmentInfoScreenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills two slots, matching the count passed here: index 0
        // is the root LinearLayout and index 1 the RecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentInfoScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the single registration slot used by
        // updateRegistration(0, ...) in setViewModel.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tags removes the binding markers from the inflated views once they are
        // mapped; setRootTag then links the root view back to this binding.
        this.mboundView0.setTag(null);
        this.infoScreenRecyclerView.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so earlier bits are dropped, but 0x2 alone still passes
                // the 0x3 mask in executeBindings, so a full pass runs.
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
            setViewModel((com.tools.library.viewModel.InfoScreenViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.tools.library.viewModel.InfoScreenViewModel ViewModel) {
        // Registering in slot 0 before storing the model means later notifications from it reach
        // onFieldChange; the previous model is replaced in that slot.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        // requestRebind schedules executeBindings instead of running it, so several setter calls
        // collapse into one pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.tools.library.viewModel.InfoScreenViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Every notification from the view model marks bit 0x1 and returns true, whatever fieldId it
     * carries, so any property change re-runs the adapter setup.
     */
    private boolean onChangeViewModel(com.tools.library.viewModel.InfoScreenViewModel ViewModel, int fieldId) {
        synchronized(this) {
                mDirtyFlags |= 0x1L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock keeps any bit set while bindings run for
        // the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after invalidateAll the copy is 0x2, and 0x2 & 0x3 is nonzero, so the adapter
        // is set if a view model is present; with a null model the RecyclerView is left untouched.
        com.tools.library.viewModel.InfoScreenViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x3L) != 0) {

        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            if (viewModel != null) com.tools.library.viewModel.tool.AbstractToolViewModel2Kt.setToolsRecyclerViewAdapter(this.infoScreenRecyclerView, viewModel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
