/*
 * Binds a ToolBannerItem to one banner image. Each pass reads the corner style and follows
 * item.ad.toolAd.image to an image url, then loads that url into adImage, rounds its corners and
 * routes clicks on it to the item. setItem and invalidateAll only set bits in mDirtyFlags and
 * request a rebind, and executeBindings takes and clears those bits under the lock. A null link
 * anywhere in the ad chain leaves the url null. A null item leaves the click listener null, which
 * clears click handling on the image.
 */
package com.fenritra.drugs.databinding;

import app.adapter.CornerStyle;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenritra.drugs.views.items.ToolBannerItem;

public class ToolAdBannerBindingImpl extends ToolAdBannerBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Null because both bound views are found by their tags and no plain id lookups are
        // needed.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    /**
     * Created on the first pass that has a non-null item and reused after that; later passes only
     * swap the item it forwards to.
     */
    @Nullable
    private OnClickListenerImpl itemClickListener;

    public ToolAdBannerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root LinearLayout at 0 and adImage at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ToolAdBannerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            );
        // Once adImage is mapped into its field, its tag is cleared.
        this.adImage.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Bit 0x2 makes sure the first pass runs even before an item is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR, so the all-ones starting value of mDirtyFlags becomes
                // exactly 0x2.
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
        // Any id other than 45 returns false and leaves the binding unchanged.
        if (45 == variableId) {
            setItem((ToolBannerItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable ToolBannerItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // Marks the item as changed; the next pass runs because 0x1 falls inside the 0x3 mask.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never trigger a rebind here.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing together under the lock keeps bits that are set during a pass
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ToolBannerItem item = mItem;
        CornerStyle itemRoundedCorners = null;
        java.lang.String adToolImageImageAdImageNullUrlEmptyItemAdToolAdImageAdImageNullUrl = null;
        com.fenritra.drugs.network.entity.Ad adToolAd = null;
        com.fenritra.drugs.network.entity.ToolAd itemAdToolAd = null;
        com.fenritra.drugs.network.entity.Image itemAdToolImageImageAdImageNull = null;
        OnClickListenerImpl itemOnClickViewAdapterClickListenerTracking = null;

        // Every pass runs this block, since invalidateAll sets 0x2 and setItem sets 0x1.
        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.roundedCorners
                    itemRoundedCorners = item.getRoundedCorners();
                    // read item.ad
                    adToolAd = item.getAd();
                    // The listener is reused rather than created per pass, and setValue points it
                    // at the current item; with a non-null item it returns the same listener.
                    itemOnClickViewAdapterClickListenerTracking = this.itemClickListener;
                    if (itemOnClickViewAdapterClickListenerTracking == null) {
                        itemOnClickViewAdapterClickListenerTracking = new OnClickListenerImpl();
                        this.itemClickListener = itemOnClickViewAdapterClickListenerTracking;
                    }
                    itemOnClickViewAdapterClickListenerTracking = itemOnClickViewAdapterClickListenerTracking.setValue(item);
                }


                // Each step of the chain is guarded, so a missing ad, tool ad or image leaves the
                // url null instead of throwing.
                if (adToolAd != null) {
                    // read item.ad.toolAd
                    itemAdToolAd = adToolAd.getToolAd();
                }
                if (itemAdToolAd != null) {
                    // read item.ad.toolAd.image
                    itemAdToolImageImageAdImageNull = itemAdToolAd.getImage();
                }


                if (itemAdToolImageImageAdImageNull != null) {
                    // read item.ad.toolAd.image.url
                    adToolImageImageAdImageNullUrlEmptyItemAdToolAdImageAdImageNullUrl = itemAdToolImageImageAdImageNull.getUrl();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

                // When the item is null the listener variable is still null here, so any earlier
                // click listener is removed.
                this.adImage.setOnClickListener(itemOnClickViewAdapterClickListenerTracking);
                // The url may be null here, and loadAdBanner receives it unchanged.
                com.fenritra.drugs.views.adapters.BindingAdapters.loadAdBanner(this.adImage, adToolImageImageAdImageNullUrlEmptyItemAdToolAdImageAdImageNullUrl);
                com.fenritra.drugs.views.adapters.BindingAdapters.imageViewRoundedCorners(this.adImage, itemRoundedCorners);
        }
    }
    // callback impls
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private ToolBannerItem value;
        /**
         * Returns null for a null value, so the caller sets no listener at all rather than one
         * that would call onClick on null.
         */
        public OnClickListenerImpl setValue(ToolBannerItem value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Relies on setValue having stored a non-null item before this listener was attached.
            value.onClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
