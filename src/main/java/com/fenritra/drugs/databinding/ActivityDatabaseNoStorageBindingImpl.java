/*
 * Backs a screen that has a constraint-layout root, a logo, a centre image, a text container with
 * three texts, and retry and device-settings buttons. The layout declares no variables, so
 * setVariable rejects every id and onFieldChange reports no change. executeBindings only clears
 * the one dirty flag. The static id table lets mapBindings find the child views, and the private
 * constructor passes them to the base class as public fields.
 */
package com.fenritra.drugs.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.fenritra.drugs.BR;
import com.fenritra.drugs.R;

public class ActivityDatabaseNoStorageBindingImpl extends ActivityDatabaseNoStorageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array, using slots 1 to 8, while slot 0
        // stays the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fenritra_logo, 1);
        sViewsWithIds.put(R.id.center_image, 2);
        sViewsWithIds.put(R.id.center_text_linear_layour, 3);
        sViewsWithIds.put(R.id.center_text, 4);
        sViewsWithIds.put(R.id.center_text2, 5);
        sViewsWithIds.put(R.id.center_text3, 6);
        sViewsWithIds.put(R.id.retry, 7);
        sViewsWithIds.put(R.id.open_device_settings, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityDatabaseNoStorageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots hold the root plus the eight views listed in the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityDatabaseNoStorageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observed fields are needed. The arguments follow the base constructor's parameter
        // order, not the slot order, so slot 2 goes first and slot 1 goes sixth.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.Button) bindings[8]
            , (android.widget.Button) bindings[7]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag; it marks a refresh as requested so that hasPendingBindings
                // reports true until the rebind runs.
                mDirtyFlags = 0x1L;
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
            // Every variable id is rejected because the layout binds no data.
            variableSet = false;
            return variableSet;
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
            // Clearing the flag makes hasPendingBindings false after the pass, and no view update
            // is needed.
            mDirtyFlags = 0;
        }
        // batch finished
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
