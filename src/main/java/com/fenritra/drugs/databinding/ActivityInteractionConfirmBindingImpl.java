/*
 * Backs a screen whose LinearLayout root wraps an included toolbar_actionbar_main layout, held as
 * a child ToolbarActionbarMainBinding. This binding has no variables of its own; its work is to
 * keep the child in step with it. invalidateAll and setLifecycleOwner are passed on to the child.
 * hasPendingBindings also asks the child, and executeBindings runs the child's bindings after
 * clearing its own single flag.
 */
package com.fenritra.drugs.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.fenritra.drugs.BR;
import com.fenritra.drugs.R;

public class ActivityInteractionConfirmBindingImpl extends ActivityInteractionConfirmBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The table is sized for 2 slots. Its entry says that inside the view in slot 0, the
        // include with tag toolbar_actionbar_main goes into slot 1 as a binding of that layout.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_actionbar_main"},
            new int[] {1},
            new int[] {R.layout.toolbar_actionbar_main});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityInteractionConfirmBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots hold the root view in slot 0 and the included toolbar binding in slot 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ActivityInteractionConfirmBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 holds a binding object rather than a View, which is why it is cast to
        // ToolbarActionbarMainBinding.
        super(bindingComponent, root, 0
            , (ToolbarActionbarMainBinding) bindings[1]
            );
        // Makes this binding the toolbar binding's container, so the toolbar's rebind requests go
        // through this parent.
        setContainedBinding(this.toolbarActivityInteractionConfirm);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Invalidating the child as well means that one rebind refreshes both bindings.
        toolbarActivityInteractionConfirm.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The screen has pending work if either this binding or the toolbar binding does.
        if (toolbarActivityInteractionConfirm.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            variableSet = false;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes on the same owner so the toolbar binding observes lifecycle-aware data under the
        // same lifecycle.
        toolbarActivityInteractionConfirm.setLifecycleOwner(lifecycleOwner);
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
            // The child's bindings still run after this, even when its own flag was zero, so
            // toolbar updates are not held back by this binding's state.
            mDirtyFlags = 0;
        }
        // batch finished
        executeBindingsOn(toolbarActivityInteractionConfirm);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
