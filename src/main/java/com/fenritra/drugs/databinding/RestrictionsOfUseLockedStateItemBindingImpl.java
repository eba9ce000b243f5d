/*
 * Implements the locked restrictions-of-use item binding, whose only bound value is the item's
 * rounded-corner style, applied to the root ConstraintLayout. setItem and invalidateAll record
 * changes in mDirtyFlags under the object's lock and request a rebind. executeBindings takes and
 * clears those bits, then calls BindingAdapters.setRoundedCorners when either bit is set. The
 * icon, title and button are mapped by id only and get no values here.
 */
package com.fenritra.drugs.databinding;

import app.adapter.CornerStyle;

import com.fenritra.drugs.views.adapters.BindingAdapters;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.fenritra.drugs.newDrugDetails.views.RestrictionsOfUseLockedNextView;

public class RestrictionsOfUseLockedStateItemBindingImpl extends RestrictionsOfUseLockedStateItemBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bit 1 is set by setItem and bit 2 by invalidateAll; executeBindings acts when either is
     * present.
     */
    private long mDirtyFlags;

    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Going by the casts in the private
        // constructor, the icon takes slot 1, the title slot 2 and the button slot 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362343, 1);
        sViewsWithIds.put(2131362831, 2);
        sViewsWithIds.put(2131362491, 3);
    }

    public RestrictionsOfUseLockedStateItemBindingImpl(@Nullable DataBindingComponent component, @NonNull View root) {
        this(component, root, mapBindings(component, root, 4, sIncludes, sViewsWithIds));
    }

    private RestrictionsOfUseLockedStateItemBindingImpl(@Nullable DataBindingComponent component, View root,
        Object[] bindings) {
        super(component, root, 0, (ImageView) bindings[1], (MaterialButton) bindings[3],
            (ConstraintLayout) bindings[0], (TextView) bindings[2]);
        this.mDirtyFlags = -1;
        // Only the root carries a bound value, so it is the only view whose tag is cleared.
        this.rootView.setTag((Object) null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces rather than ORs, dropping the -1 set in the constructor; 2 still falls
            // inside mask 3.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any id other than 45 is rejected with false, and mItem is left unchanged.
        if (45 != variableId) {
            return false;
        }
        setItem((RestrictionsOfUseLockedNextView) variable);
        return true;
    }

    @Override
    public void setItem(@Nullable RestrictionsOfUseLockedNextView Item) {
        this.mItem = Item;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // Notifies observers of property 45 before scheduling the rebind that will read the new
        // item.
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        CornerStyle mediumCornerRoundedCornerStyle;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        RestrictionsOfUseLockedNextView Item = this.mItem;
        // A null item yields a null style, which is still passed to setRoundedCorners whenever the
        // flags are dirty.
        if ((3 & dirtyFlags) == 0 || Item == null) {
            mediumCornerRoundedCornerStyle = null;
        } else {
            mediumCornerRoundedCornerStyle = Item.getRoundedCorners();
        }
        if ((dirtyFlags & 3) != 0) {
            // For example, after setItem on a fresh binding the flags are 3. The item's style then
            // reaches rootView once, and the flags drop to 0 until the next change.
            BindingAdapters.setRoundedCorners(this.rootView, mediumCornerRoundedCornerStyle, null);
        }
    }
}
