/*
 * Implements the tools binding by feeding the ResultBarModel to the included result bar binding
 * and the view model to setToolsRecyclerViewAdapter for the RecyclerView. A dirty-flag word under
 * this object's lock records what changed: 0x1 for the view model, 0x2 for the result bar model,
 * and 0x4 for an invalidation or a change in the included binding. Setters and change callbacks
 * only set bits and request a rebind. executeBindings takes and clears the bits, applies the
 * affected parts, then runs the included binding's pending work. Invalidation, pending-work checks
 * and the lifecycle owner are also passed on to the included binding.
 */
package com.tools.library.databinding;
import com.tools.library.R;
import com.tools.library.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
@SuppressWarnings("unchecked")
public class FragmentToolsBindingImpl extends FragmentToolsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Describes one include under the root view at index 0: the result_bar_item layout, whose
        // binding goes into slot 1 of a three-slot array.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"result_bar_item"},
            new int[] {1},
            new int[] {com.tools.library.R.layout.result_bar_item});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentToolsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 is the root LinearLayout, slot 1 the included ResultBarItemBinding and slot 2 the
        // RecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentToolsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields match the cases in onFieldChange: 0 the view model, 1 the result bar
        // model and 2 the included binding.
        super(bindingComponent, root, 3
            , (ResultBarItemBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        // Makes this binding the parent of the included one, so rebinds of the result bar are
        // driven from this binding.
        setContainedBinding(this.includeResultBar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.toolsRecyclerView.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x4 instead of ORing, dropping older bits. 0x4 passes the 0x7 mask, so
                // the result bar is fed again, but not the 0x1 test, so an invalidation alone does
                // not set the adapter again.
                mDirtyFlags = 0x4L;
        }
        // The included binding is invalidated too, so it redraws fully on the next pass.
        includeResultBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here as well.
        if (includeResultBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.tools.library.viewModel.tool.AbstractToolViewModel2) variable);
        }
        else if (BR.resultBar == variableId) {
            setResultBar((com.tools.library.data.model.ResultBarModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.tools.library.viewModel.tool.AbstractToolViewModel2 ViewModel) {
        // The slot 0 registration routes property notifications from the model to
        // onChangeViewModel.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    public void setResultBar(@Nullable com.tools.library.data.model.ResultBarModel ResultBar) {
        // The slot 1 registration routes notifications from the model to onChangeResultBar.
        updateRegistration(1, ResultBar);
        this.mResultBar = ResultBar;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.resultBar);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The included binding gets the same owner, so it observes data on the same lifecycle as
        // this binding.
        super.setLifecycleOwner(lifecycleOwner);
        includeResultBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.tools.library.viewModel.tool.AbstractToolViewModel2) object, fieldId);
            case 1 :
                return onChangeResultBar((com.tools.library.data.model.ResultBarModel) object, fieldId);
            case 2 :
                return onChangeIncludeResultBar((ResultBarItemBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.tools.library.viewModel.tool.AbstractToolViewModel2 ViewModel, int fieldId) {
        // Only a notification for all properties (BR._all) marks the model dirty; a
        // single-property change returns false and triggers no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Unlike the view model, any notification from the result bar model marks 0x2, whatever field
     * id it carries.
     */
    private boolean onChangeResultBar(com.tools.library.data.model.ResultBarModel ResultBar, int fieldId) {
        synchronized(this) {
                mDirtyFlags |= 0x2L;
        }
        return true;
    }
    private boolean onChangeIncludeResultBar(ResultBarItemBinding IncludeResultBar, int fieldId) {
        // The included binding follows the same rule as the view model: only BR._all sets 0x4.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags under the lock keeps bits set during this pass for the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.tools.library.viewModel.tool.AbstractToolViewModel2 viewModel = mViewModel;
        // Both fields are read once, after the flags are taken, so a later change only affects the
        // next pass.
        com.tools.library.data.model.ResultBarModel resultBar = mResultBar;

        if ((dirtyFlags & 0x7L) != 0) {

        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            // api target 1

            this.includeResultBar.setResultBar(resultBar);
        }
        // Example: setResultBar alone gives 0x2, which passes the 0x7 test but not this one, so
        // only the result bar is updated. setViewModel gives 0x1, so both steps run. A null view
        // model skips the adapter call.
        if ((dirtyFlags & 0x1L) != 0) {
            // api target 1

            if (viewModel != null) com.tools.library.viewModel.tool.AbstractToolViewModel2Kt.setToolsRecyclerViewAdapter(this.toolsRecyclerView, viewModel);
        }
        // Runs the included binding's pending work now, after it has received the result bar, so
        // both update in the same pass.
        executeBindingsOn(includeResultBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): resultBar
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
