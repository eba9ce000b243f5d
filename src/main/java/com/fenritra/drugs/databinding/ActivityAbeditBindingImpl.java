/*
 * Concrete binding for activity_abedit that maps three slots of the view tree. Slot 0 is the root
 * LinearLayout, slot 1 is the included toolbar_actionbar_main binding and slot 2 is the
 * RecyclerView. The layout declares no variables and no observed fields, so executeBindings only
 * clears its dirty flags and runs the included toolbar's bindings in the same pass. Dirty state is
 * a single long that is read and written only inside synchronized blocks.
 */
package com.fenritra.drugs.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.fenritra.drugs.R;

public class ActivityAbeditBindingImpl extends ActivityAbeditBinding {
    /**
     * Records that the view in slot 0 includes toolbar_actionbar_main and that the included
     * binding is stored in slot 1.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @NonNull
    private final LinearLayout mboundView01;
    private final ToolbarActionbarMainBinding mboundView0;
    /**
     * Maps the RecyclerView's id to slot 2 so that mapBindings can place it without a binding tag.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * Set to -1 by the constructor, to 1 by invalidateAll and back to 0 by executeBindings; any
     * nonzero value means work is pending.
     */
    private long mDirtyFlags;

    static {
        // The capacity of 3 matches the slots 0 through 2 that mapBindings fills.
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(3);
        sIncludes = includedLayouts;
        includedLayouts.setIncludes(0, new String[]{"toolbar_actionbar_main"}, new int[]{1}, new int[]{R.layout.toolbar_actionbar_main});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.recyclerViewViewABItems, 2);
    }

    public ActivityAbeditBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // mapBindings walks the root view and returns an Object[3] indexed by slot, which the
        // private constructor then casts entry by entry.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
        // Runs the included toolbar's pending bindings now, so both bindings update together.
        ViewDataBinding.executeBindingsOn(this.mboundView0);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // With no pending work of its own, this binding reports whatever the included toolbar
        // reports.
        return this.mboundView0.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        // Marks the toolbar dirty as well, so the rebind requested next also refreshes it.
        this.mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every change because localFieldCount is 0 and no field is observed.
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any variable id and stores nothing.
        return true;
    }

    private ActivityAbeditBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // bindings[2] is the RecyclerView slot set up in sViewsWithIds.
        super(dataBindingComponent, view, 0, (RecyclerView) bindings[2]);
        this.mDirtyFlags = -1L;
        ToolbarActionbarMainBinding toolbarActionbarMainBinding = (ToolbarActionbarMainBinding) bindings[1];
        this.mboundView0 = toolbarActionbarMainBinding;
        // Registers the included toolbar binding as a child of this binding.
        setContainedBinding(toolbarActionbarMainBinding);
        LinearLayout linearLayout = (LinearLayout) bindings[0];
        this.mboundView01 = linearLayout;
        // Clears the tag on the root layout after mapBindings has finished reading it.
        linearLayout.setTag(null);
        // Stores this binding on the root view so that it can be looked up from that view later.
        setRootTag(view);
        // Replaces the -1 set above with 1, asks the toolbar to invalidate and schedules the first
        // rebind.
        invalidateAll();
    }
}
