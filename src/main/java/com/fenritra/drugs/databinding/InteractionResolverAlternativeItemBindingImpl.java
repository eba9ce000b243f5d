/*
 * Binds an InteractionResolverAlternativeNextView item to a row whose root LinearLayout is
 * icAlternativeItem. The row holds a title, an inner LinearLayout for level icons and a
 * replaceButton. setItem records the item, sets bit 0x1 and requests a rebind, while invalidateAll
 * (run by the constructor) sets 0x2. executeBindings then swaps the flags for zero under the lock.
 * It reads the level icon list, title and corner style, and applies them to the root, the icon
 * container and the title. This row has no visibility rule.
 */
package com.fenritra.drugs.databinding;

import com.fenritra.drugs.views.adapters.BindingAdapters;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenritra.drugs.R;

public class InteractionResolverAlternativeItemBindingImpl extends InteractionResolverAlternativeItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // replaceButton has no bound expression, so it is found by id into slot 3. Slot 0 is the
        // root, slot 1 is the title and slot 2 is the icon container.
        sViewsWithIds.put(R.id.replace_button, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView2;

    public InteractionResolverAlternativeItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots cover indexes 0 to 3 as read by the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private InteractionResolverAlternativeItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Here the root itself is passed in as icAlternativeItem, so the corner style is applied
        // to the whole row.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.icAlternativeItem.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        // The inner container is not public on the base class, so it is kept here for
        // setLevelIcons.
        this.mboundView2.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // The first pass with no item passes a null list and a null title.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any bits with 0x2. The 0x3 test in executeBindings still runs a full
                // pass.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones starting value, means a pass is due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 45 maps to setItem, and other ids return false.
        if (45 == variableId) {
            setItem((com.fenritra.drugs.interactions.views.InteractionResolverAlternativeNextView) variable);
        }
        else {
            variableSet = false;
                }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable com.fenritra.drugs.interactions.views.InteractionResolverAlternativeNextView Item) {
        // null is allowed. The next pass then sends a null list, title and corner style.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notification goes out now, and the views update when executeBindings runs.
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist here, so this never asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock lets a setItem made during this pass schedule another pass.
            mDirtyFlags = 0;
        }
        java.util.List<com.fenritra.drugs.interactions.interactionAlternatives.LevelIcon> itemLevelIcons = null;
        java.lang.String itemTitle = null;
        app.adapter.CornerStyle itemRoundedCorners = null;
        com.fenritra.drugs.interactions.views.InteractionResolverAlternativeNextView item = mItem;

        // Either the item bit or the invalidate bit rereads all three values, and a null item
        // keeps the null defaults.
        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.levelIcons
                    itemLevelIcons = item.getLevelIcons();
                    // read item.title
                    itemTitle = item.getTitle();
                    // read item.roundedCorners
                    itemRoundedCorners = item.getRoundedCorners();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            BindingAdapters.setRoundedCorners(this.icAlternativeItem, itemRoundedCorners, null);
            // The list is passed as read, so setLevelIcons receives null when no item is set.
            com.fenritra.drugs.views.adapters.BindingAdapters.setLevelIcons(this.mboundView2, itemLevelIcons);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, itemTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
