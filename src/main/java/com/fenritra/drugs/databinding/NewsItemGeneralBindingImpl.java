/*
 * Turns a GeneralNewsItem into view state for the general news layout. setItem and invalidateAll
 * set bits in mDirtyFlags under synchronized(this) and request a rebind. executeBindings later
 * takes and clears those bits, reads every display value from the item using the root context, and
 * writes the category badge, title, subtitle, the textView10 label and the root's corners. The
 * constructor needs the five-slot array from mapBindings first, since every view field comes from
 * it.
 */
package com.fenritra.drugs.databinding;

import androidx.appcompat.content.res.AppCompatResources;
import com.fenritra.drugs.views.adapters.BindingAdapters;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenritra.drugs.BR;

public class NewsItemGeneralBindingImpl extends NewsItemGeneralBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public NewsItemGeneralBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five is the size of the array mapBindings returns; slots 0 to 4 hold the root and the
        // four text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private NewsItemGeneralBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are handed over by position, not in index order: slot 1 becomes badge, 4 subtitle,
        // 2 textView10 and 3 title. A local field count of 0 matches onFieldChange, which ignores
        // every call.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Tags are cleared once each view is captured, and setRootTag then records this binding on
        // the root.
        this.badge.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.subtitle.setTag(null);
        this.textView10.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so the all-ones start value is replaced with bit 0x2.
                // That bit still falls inside the 0x3 mask, so the next executeBindings rewrites
                // every view even while mItem is null.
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
        // Only BR.item is accepted; any other id returns false and changes nothing, while a value
        // of the wrong type fails at the cast.
        if (BR.item == variableId) {
            setItem((com.fenritra.drugs.views.items.GeneralNewsItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.fenritra.drugs.views.items.GeneralNewsItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and cleared under one lock, so a setItem arriving mid-bind sets a fresh
        // bit and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fenritra.drugs.views.items.GeneralNewsItem item = mItem;
        // These defaults are written to the views when mItem is null: null text, colour 0, icon 0
        // and visibility 0, which is View.VISIBLE, so the subtitle stays shown.
        int itemCategoryBackgroundColor = 0;
        java.lang.String itemTitleText = null;
        app.adapter.CornerStyle itemRoundedCorners = null;
        java.lang.String itemCategoryText = null;
        int itemCategoryTextColor = 0;
        int itemSponsoredBadgeColor = 0;
        java.lang.String itemSubtitleText = null;
        int itemSubtitleVisibility = 0;
        int itemSponsoredBadgeTextColor = 0;
        int itemCategoryIcon = 0;

        // Example: after setItem the flags are 0x1, and 0x1 & 0x3 is nonzero, so every value is
        // read again; a pass with no bits set skips all reads and writes.
        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.getCategoryText()
                    itemCategoryText = item.getCategoryText();
                    // read item.getCategoryTextColor(getRoot().getContext())
                    itemCategoryTextColor = item.getCategoryTextColor(getRoot().getContext());
                    // read item.getTitleText(getRoot().getContext())
                    itemTitleText = item.getTitleText(getRoot().getContext());
                    // read item.getSubtitleText(getRoot().getContext())
                    itemSubtitleText = item.getSubtitleText(getRoot().getContext());
                    // read item.getSubtitleVisibility()
                    itemSubtitleVisibility = item.getSubtitleVisibility();
                    // read item.getCategoryBackgroundColor(getRoot().getContext())
                    itemCategoryBackgroundColor = item.getCategoryBackgroundColor(getRoot().getContext());
                    // read item.getCategoryIcon()
                    itemCategoryIcon = item.getCategoryIcon();
                    // read item.getRoundedCorners()
                    itemRoundedCorners = item.getRoundedCorners();
                    // read item.getSponsoredBadgeColor(getRoot().getContext())
                    itemSponsoredBadgeColor = item.getSponsoredBadgeColor(getRoot().getContext());
                    // read item.getSponsoredBadgeTextColor()
                    itemSponsoredBadgeTextColor = item.getSponsoredBadgeTextColor();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.badge, itemCategoryText);
            this.badge.setTextColor(itemCategoryTextColor);
            // The category text colour is reused as the icon tint, so the icon and the label share
            // one colour.
            com.fenritra.drugs.views.AbsNewsItem.setDrawableLeftWithTint(this.badge, itemCategoryIcon, itemCategoryTextColor);
            com.fenritra.drugs.views.AbsNewsItem.setBackgroundColor(this.badge, AppCompatResources.getDrawable(this.badge.getContext(), 2131231532), itemCategoryBackgroundColor);
            BindingAdapters.setRoundedCorners(this.mboundView0, itemRoundedCorners, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitle, itemSubtitleText);
            this.subtitle.setVisibility(itemSubtitleVisibility);
            this.textView10.setTextColor(itemSponsoredBadgeTextColor);
            com.fenritra.drugs.views.AbsNewsItem.setSponsoredBadgeDrawable(this.textView10, itemSponsoredBadgeColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, itemTitleText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
