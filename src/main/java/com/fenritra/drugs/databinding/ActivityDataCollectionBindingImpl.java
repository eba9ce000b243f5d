/*
 * Concrete binding for activity_data_collection over five slots. Slot 0 is the root LinearLayout,
 * slot 1 the switch, slot 2 the included toolbar binding, and slots 3 and 4 the two TextViews. Two
 * dirty bits drive executeBindings: bit value 2, set by invalidateAll, reapplies the switch's
 * start drawable; bit value 1, set when the toolbar reports a whole-object change, only marks work
 * as pending. Every pass ends by running the toolbar's bindings.
 */
package com.fenritra.drugs.databinding;

import androidx.appcompat.content.res.AppCompatResources;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.materialswitch.MaterialSwitch;
import com.fenritra.drugs.BR;
import com.fenritra.drugs.R;
import com.tools.library.view.BindingAdapters;

public class ActivityDataCollectionBindingImpl extends ActivityDataCollectionBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @NonNull
    private final LinearLayout mboundView0;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;

    static {
        // Records that the root in slot 0 includes toolbar_actionbar_main, whose binding goes to
        // slot 2.
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(5);
        sIncludes = includedLayouts;
        includedLayouts.setIncludes(0, new String[]{"toolbar_actionbar_main"}, new int[]{2}, new int[]{R.layout.toolbar_actionbar_main});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Only the two TextViews are mapped by id, to slots 3 and 4. Slot 1, the switch, is not
        // listed here, yet the constructor reads it from that slot.
        sparseIntArray.put(R.id.textView6, 3);
        sparseIntArray.put(R.id.textView8, 4);
    }

    public ActivityDataCollectionBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 5, sIncludes, sViewsWithIds));
    }

    /**
     * Only BR._all marks this binding dirty, by ORing in bit value 1. Other field ids return
     * false.
     */
    private boolean onChangeToolbarActivityDataCollection(ToolbarActionbarMainBinding toolbarActionbarMainBinding, int fieldId) {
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
        long dirtyFlags;
        synchronized (this) {
            // Takes a snapshot of the flags and clears them under the lock, so a change that
            // arrives during the rest of the pass leaves a fresh nonzero value behind.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // The drawable is set only when bit value 2 is set. For example, after a toolbar change
        // alone the flags are 1, and 1 & 2 is 0, so the switch is left unchanged. After the
        // constructor's invalidateAll the flags are 2, so the first pass does apply the drawable.
        if ((dirtyFlags & 2L) != 0) {
            MaterialSwitch materialSwitch = this.switchCollectData;
            // Loads the drawable through AppCompatResources with the switch's own context, then
            // hands it to BindingAdapters.setVectorDrawableStart.
            BindingAdapters.setVectorDrawableStart(materialSwitch, AppCompatResources.getDrawable(materialSwitch.getContext(), 2131231310));
        }
        // Always runs, so the toolbar is refreshed whichever bits were set.
        ViewDataBinding.executeBindingsOn(this.toolbarActivityDataCollection);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending when any local bit is set; otherwise the toolbar binding decides.
        return this.toolbarActivityDataCollection.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 2 rather than ORing it in discards a pending toolbar bit, but the next
            // pass refreshes the toolbar anyway.
            this.mDirtyFlags = 2L;
        }
        this.toolbarActivityDataCollection.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0 is the toolbar binding, the only observed field; other ids return false.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeToolbarActivityDataCollection((ToolbarActionbarMainBinding) object, fieldId);
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same lifecycle owner on to the included toolbar binding.
        this.toolbarActivityDataCollection.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    private ActivityDataCollectionBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Casts slots 1, 3, 4 and 2 to the switch, textView6, textView8 and the toolbar binding;
        // the 1 is the count of observed fields.
        super(dataBindingComponent, view, 1, (MaterialSwitch) bindings[1], (TextView) bindings[3], (TextView) bindings[4], (ToolbarActionbarMainBinding) bindings[2]);
        this.mDirtyFlags = -1L;
        LinearLayout linearLayout = (LinearLayout) bindings[0];
        this.mboundView0 = linearLayout;
        linearLayout.setTag(null);
        // Clears the tags that mapBindings read on the root and on the switch before the toolbar
        // is registered as a child binding.
        this.switchCollectData.setTag(null);
        setContainedBinding(this.toolbarActivityDataCollection);
        setRootTag(view);
        // Sets the flags to 2, so the first scheduled pass applies the switch drawable.
        invalidateAll();
    }
}
