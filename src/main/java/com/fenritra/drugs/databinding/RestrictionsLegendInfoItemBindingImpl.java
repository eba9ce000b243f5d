/*
 * Implements the legend info item binding by keeping a bit set of pending changes and, in
 * executeBindings, pushing the item's description text and rounded-corner style into the views.
 * setItem and invalidateAll set bits in mDirtyFlags under the object's lock and request a rebind.
 * executeBindings copies and clears those bits under the same lock, then reads mItem and applies
 * values only when bit 1 or bit 2 was set. The root RelativeLayout is kept separately in
 * mboundView0 because the abstract parent exposes only the inner views.
 */
package com.fenritra.drugs.databinding;

import app.adapter.CornerStyle;


import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenritra.drugs.app.UiText;
import com.fenritra.drugs.newDrugDetails.views.RestrictionsLegendInfoNextView;
import com.fenritra.drugs.views.adapters.BindingAdapters;

public class RestrictionsLegendInfoItemBindingImpl extends RestrictionsLegendInfoItemBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * Bit 1 marks a new item and bit 2 a full invalidation; mask 3 in executeBindings tests for
     * either.
     */
    private long mDirtyFlags;

    static {
        sIncludes = null;
        // Views that have ids but carry no bound values are mapped from their id to a slot in the
        // bindings array. The slot numbers match the indices cast in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362755, 2);
        sViewsWithIds.put(2131362028, 3);
        sViewsWithIds.put(2131362151, 4);
    }

    public RestrictionsLegendInfoItemBindingImpl(@Nullable DataBindingComponent component, @NonNull View root) {
        // mapBindings fills a five-slot array. The root takes slot 0, the description slot 1, and
        // the ids above fill slots 2 to 4.
        this(component, root, mapBindings(component, root, 5, sIncludes, sViewsWithIds));
    }

    private RestrictionsLegendInfoItemBindingImpl(@Nullable DataBindingComponent component, View root,
        Object[] bindings) {
        super(component, root, 0, (LinearLayout) bindings[3], (TextView) bindings[1], (Space) bindings[4],
            (Space) bindings[2]);
        // -1 sets every bit, but invalidateAll below overwrites it with 2, so the first
        // executeBindings pass always applies values.
        this.mDirtyFlags = -1;
        // Clears the tags on the views that carry bound values once the binding has located them.
        description.setTag((String) null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag((Object) null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        // Only variable id 45 is accepted. Any other id returns false so the caller knows this
        // binding has no such variable.
        if (45 != variableId) {
            return false;
        }
        setItem((RestrictionsLegendInfoNextView) variable);
        return true;
    }

    @Override
    public void setItem(@Nullable RestrictionsLegendInfoNextView Item) {
        this.mItem = Item;
        synchronized (this) {
            // OR-ing keeps a pending invalidation bit, so setting an item right after creation
            // leaves the flags at 3.
            this.mDirtyFlags |= 1;
        }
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
        UiText Item_description = null;
        synchronized (this) {
            // Flags are copied and zeroed inside the lock. A setItem on another thread during
            // binding therefore sets a fresh bit and requests another pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        RestrictionsLegendInfoNextView Item = this.mItem;
        // With a null item both values stay null and are still pushed below, which clears the text
        // and the corner style. For example, flags 2 with mItem null clears both views.
        if ((3 & dirtyFlags) == 0 || Item == null) {
            mediumCornerRoundedCornerStyle = null;
        } else {
            CornerStyle Item_roundedCorners = Item.getRoundedCorners();
            UiText Item_description2 = Item.getDescription();
            Item_description = Item_description2;
            mediumCornerRoundedCornerStyle = Item_roundedCorners;
        }
        if ((dirtyFlags & 3) != 0) {
            BindingAdapters.setUiText(this.description, Item_description);
            BindingAdapters.setRoundedCorners(this.mboundView0, mediumCornerRoundedCornerStyle, null);
        }
    }
}
