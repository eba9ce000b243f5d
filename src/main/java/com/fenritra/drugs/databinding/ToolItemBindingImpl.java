/*
 * Shows one Tool as an icon, a localized title and a localized subtitle. setItem and invalidateAll
 * set bits in mDirtyFlags and request a rebind. executeBindings then snapshots and clears the bits
 * and copies the tool's values into the three views. The subtitle is hidden with GONE when its
 * text is null or zero-length, but the title stays visible even when null.
 */
package com.fenritra.drugs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ToolItemBindingImpl extends ToolItemBinding  {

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
    private final androidx.appcompat.widget.LinearLayoutCompat rootLayout;

    public ToolItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root at 0, icon at 1, title at 2 and subtitle at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ToolItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes views in icon, subtitle, title order, so slot 3 is passed before slot
        // 2; swapping them would put the title text into the subtitle view.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Once each tagged view is mapped into its field, its tag is cleared.
        this.icon.setTag(null);
        this.rootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        this.subtitle.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Bit 0x2 makes the first pass clear all three views and hide the subtitle before any tool
        // is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment replaces the all-ones starting value of mDirtyFlags with exactly 0x2.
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
        // Only id 45 is accepted; any other id returns false and changes nothing.
        if (45 == variableId) {
            setItem((com.fenritra.drugs.network.entity.Tool) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.fenritra.drugs.network.entity.Tool Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 falls inside the 0x3 mask, so the next pass rereads the tool.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so this never asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and reset happen under the lock, so a setItem during a pass leads to
            // another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fenritra.drugs.network.entity.Tool item = mItem;
        java.lang.String itemLocalizedSubtitle = null;
        java.lang.String itemIcon = null;
        int subtitleVisibilityViewGONEViewVISIBLE = 0;
        java.lang.String itemLocalizedTitle = null;
        boolean itemLocalizedSubtitleIsEmpty = false;

        // Both dirty bits lead to the same full reread; this layout has no view that only a full
        // refresh updates.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null tool leaves all three strings null, which makes isEmpty true and hides
                // the subtitle.
                if (item != null) {
                    // read item.localizedSubtitle
                    itemLocalizedSubtitle = item.getLocalizedSubtitle();
                    // read item.icon
                    itemIcon = item.getIcon();
                    // read item.localizedTitle
                    itemLocalizedTitle = item.getLocalizedTitle();
                }


                // read android.text.TextUtils.isEmpty(item.localizedSubtitle)
                itemLocalizedSubtitleIsEmpty = android.text.TextUtils.isEmpty(itemLocalizedSubtitle);
                // Bits 0x8 and 0x4 record only in the local copy which branch the emptiness test
                // took; they are not written back to mDirtyFlags.
                if((dirtyFlags & 0x3L) != 0) {
                    if(itemLocalizedSubtitleIsEmpty) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }


                // read android.text.TextUtils.isEmpty(item.localizedSubtitle) ? View.GONE : View.VISIBLE
                subtitleVisibilityViewGONEViewVISIBLE = ((itemLocalizedSubtitleIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

                // The icon name is passed as a string, possibly null, and getToolIconResource
                // decides what to show for it.
                com.fenritra.drugs.views.adapters.BindingAdapters.getToolIconResource(this.icon, itemIcon);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitle, itemLocalizedSubtitle);
                this.subtitle.setVisibility(subtitleVisibilityViewGONEViewVISIBLE);

                // The title gets no visibility rule, so a null title leaves an empty but visible
                // TextView.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, itemLocalizedTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
