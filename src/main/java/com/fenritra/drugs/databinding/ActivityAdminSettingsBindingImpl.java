/*
 * Concrete binding for activity_admin_settings over four slots. Slot 0 is the root
 * CoordinatorLayout, slot 1 the AppBarLayout, slot 2 the included toolbar binding and slot 3 the
 * RecyclerView. The toolbar binding counts as observed field 0, and a whole-object change reported
 * for it sets dirty bit 1, while invalidateAll sets bit 2. executeBindings clears both bits and
 * forwards the pass to the toolbar. It binds no value of its own, so both bits only signal that
 * work is pending.
 */
package com.fenritra.drugs.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.fenritra.drugs.BR;
import com.fenritra.drugs.R;

public class ActivityAdminSettingsBindingImpl extends ActivityAdminSettingsBinding {
    /**
     * Records that the AppBarLayout in slot 1 includes toolbar_actionbar_main, with the included
     * binding placed in slot 2.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @NonNull
    private final CoordinatorLayout mboundView0;
    /**
     * Only the RecyclerView is located by id; it goes to slot 3.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bit value 1 marks a toolbar change and bit value 2 marks a full invalidation. For example,
     * invalidateAll gives 2, a later toolbar change ORs in 1 to make 3, and executeBindings resets
     * the value to 0.
     */
    private long mDirtyFlags;

    static {
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(4);
        sIncludes = includedLayouts;
        includedLayouts.setIncludes(1, new String[]{"toolbar_actionbar_main"}, new int[]{2}, new int[]{R.layout.toolbar_actionbar_main});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.recyclerViewAdminSettings, 3);
    }

    public ActivityAdminSettingsBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    /**
     * Only BR._all, meaning the whole toolbar binding changed, marks this binding dirty. Any other
     * field id is ignored and false is returned.
     */
    private boolean onChangeToolbarAdminSettings(ToolbarActionbarMainBinding toolbarActionbarMainBinding, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
        // Runs the toolbar binding's pending work in this same pass.
        ViewDataBinding.executeBindingsOn(this.toolbarAdminSettings);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending if either bit is set here or the toolbar has pending work of its own.
        return this.toolbarAdminSettings.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 2 rather than ORing it in, which drops a pending toolbar bit.
            // executeBindings treats both bits alike, so nothing is lost.
            this.mDirtyFlags = 2L;
        }
        this.toolbarAdminSettings.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0 is the toolbar binding, the only observed field since localFieldCount is 1; any
        // other id returns false.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeToolbarAdminSettings((ToolbarActionbarMainBinding) object, fieldId);
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same lifecycle owner down to the included toolbar binding.
        this.toolbarAdminSettings.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    private ActivityAdminSettingsBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Slots 3, 2 and 1 supply the RecyclerView, toolbar binding and AppBarLayout; the 1 is the
        // single observed field.
        super(dataBindingComponent, view, 1, (RecyclerView) bindings[3], (ToolbarActionbarMainBinding) bindings[2], (AppBarLayout) bindings[1]);
        this.mDirtyFlags = -1L;
        CoordinatorLayout coordinatorLayout = (CoordinatorLayout) bindings[0];
        this.mboundView0 = coordinatorLayout;
        coordinatorLayout.setTag(null);
        // Registers the toolbar binding as a child of this binding.
        setContainedBinding(this.toolbarAdminSettings);
        // Clears the tags that mapBindings read on the root and on the app bar, then stores this
        // binding on the root view.
        this.toolbarSettingsLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
