/*
 * Implements the restriction title item binding. executeBindings turns the item's title,
 * rounded-corner style and two booleans into the title text, the corner shape, three view
 * visibilities and a click listener on the info icon. setItem and invalidateAll mark mDirtyFlags
 * under the object's lock and request a rebind. executeBindings takes and clears the flags in one
 * locked step and reapplies every value when bit 1 or bit 2 is set. One reusable
 * OnClickListenerImpl forwards info-icon clicks to whichever item was last bound.
 */
package com.fenritra.drugs.databinding;

import app.adapter.CornerStyle;


import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenritra.drugs.app.UiText;
import com.fenritra.drugs.newDrugDetails.views.RestrictionsTitleNextView;
import com.fenritra.drugs.views.adapters.BindingAdapters;

public class RestrictionsTitleItemBindingImpl extends RestrictionsTitleItemBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * The second ImageView, taken from slot 3, is private because the parent exposes only icon.
     * Its visibility follows showProIcon.
     */
    @NonNull
    private final ImageView mboundView3;
    /**
     * Created on the first non-null item and reused after that; later binds only swap its target
     * item.
     */
    private OnClickListenerImpl mItemInfoClickAndroidViewViewOnClickListener;
    private long mDirtyFlags;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the layout in slot 5 is found by id. The other slots hold views with bound values,
        // whose tags the constructor clears.
        sViewsWithIds.put(2131362317, 5);
    }

    public RestrictionsTitleItemBindingImpl(@Nullable DataBindingComponent component, @NonNull View root) {
        this(component, root, mapBindings(component, root, 6, sIncludes, sViewsWithIds));
    }

    private RestrictionsTitleItemBindingImpl(@Nullable DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0, (LinearLayout) bindings[2], (ImageView) bindings[4], (LinearLayout) bindings[5],
            (TextView) bindings[1]);
        // -1 is replaced by 2 in invalidateAll, so the first binding pass always runs with mask 3
        // satisfied.
        this.mDirtyFlags = -1;
        this.content.setTag((String) null);
        this.icon.setTag((String) null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag((Object) null);
        this.mboundView3 = (ImageView) bindings[3];
        this.mboundView3.setTag((Object) null);
        this.title.setTag((String) null);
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
        // Accepts only variable id 45; any other id leaves the state unchanged and returns false.
        if (45 != variableId) {
            return false;
        }
        setItem((RestrictionsTitleNextView) variable);
        return true;
    }

    @Override
    public void setItem(@Nullable RestrictionsTitleNextView Item) {
        this.mItem = Item;
        // OR keeps bit 2 if an invalidation is still pending.
        synchronized (this) {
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
        int Item_trialVisibilityMboundView0VISIBLEGONE;
        UiText Item_title;
        CornerStyle Item_roundedCorners;
        int Item_trialVisibilityIconVISIBLEGONE2;
        int Item_trialVisibilityIconVISIBLEGONE3;
        OnClickListenerImpl Item_infoClickAndroidViewViewOnClickListener = null;
        // Both default to false, so a null item hides the trial content and the pro icon and shows
        // the info icon.
        boolean Item_showTrialLabel = false;
        boolean Item_showProIcon = false;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        RestrictionsTitleNextView Item = this.mItem;
        if ((3 & dirtyFlags) != 0) {
            if (Item != null) {
                // The listener is kept in a field, so each bind reuses one object and only updates
                // its target item.
                OnClickListenerImpl onClickListenerImpl = this.mItemInfoClickAndroidViewViewOnClickListener;
                if (onClickListenerImpl == null) {
                    onClickListenerImpl = new OnClickListenerImpl();
                    this.mItemInfoClickAndroidViewViewOnClickListener = onClickListenerImpl;
                }
                // For a non-null item setValue returns the listener itself, so the icon gets a
                // listener that calls this item's infoClick.
                Item_infoClickAndroidViewViewOnClickListener = onClickListenerImpl.setValue(Item);
                Item_title = Item.getTitle();
                boolean Item_showTrialLabel2 = Item.getShowTrialLabel();
                boolean Item_showProIcon2 = Item.getShowProIcon();
                CornerStyle Item_roundedCorners2 = Item.getRoundedCorners();
                Item_roundedCorners = Item_roundedCorners2;
                Item_showTrialLabel = Item_showTrialLabel2;
                Item_showProIcon = Item_showProIcon2;
            } else {
                Item_title = null;
                Item_roundedCorners = null;
            }
            if ((dirtyFlags & 3) != 0) {
                dirtyFlags |= Item_showTrialLabel ? 32 : 16;
            }
            if ((dirtyFlags & 3) != 0) {
                dirtyFlags |= Item_showProIcon ? 128 : 64;
                dirtyFlags |= Item_showProIcon ? 8 : 4;
            }
            // 0 and 8 are View.VISIBLE and View.GONE. For example, showTrialLabel true and
            // showProIcon false gives content 0, the pro icon 8 and the info icon 0.
            int trialVisibility = Item_showTrialLabel ? 0 : 8;
            int showProIconItemVisibilityVISIBLE = Item_showProIcon ? 0 : 8;
            // the info icon is shown only when the pro icon is hidden
            int infoIconVisibility = Item_showProIcon ? 8 : 0;
            Item_trialVisibilityMboundView0VISIBLEGONE = trialVisibility;
            Item_trialVisibilityIconVISIBLEGONE3 = showProIconItemVisibilityVISIBLE;
            Item_trialVisibilityIconVISIBLEGONE2 = infoIconVisibility;
        } else {
            // When nothing is dirty these values go unused, because the same mask guards the view
            // updates below.
            Item_roundedCorners = null;
            Item_title = null;
            Item_trialVisibilityMboundView0VISIBLEGONE = 0;
            Item_trialVisibilityIconVISIBLEGONE3 = 0;
            Item_trialVisibilityIconVISIBLEGONE2 = 0;
        }
        // All six view updates run together whenever bit 1 or bit 2 was set. A null item clears
        // the icon's listener and the title text.
        if ((3 & dirtyFlags) != 0) {
            this.content.setVisibility(Item_trialVisibilityMboundView0VISIBLEGONE);
            this.icon.setOnClickListener(Item_infoClickAndroidViewViewOnClickListener);
            this.icon.setVisibility(Item_trialVisibilityIconVISIBLEGONE2);
            BindingAdapters.setRoundedCorners(this.mboundView0, Item_roundedCorners, null);
            this.mboundView3.setVisibility(Item_trialVisibilityIconVISIBLEGONE3);
            BindingAdapters.setUiText(this.title, Item_title);
        }
    }

    /**
     * Implements View.OnClickListener by delegating to the item's infoClick with the clicked view.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private RestrictionsTitleNextView value;

        /**
         * For a null value it stores null and returns null instead of itself.
         */
        public OnClickListenerImpl setValue(RestrictionsTitleNextView value) {
            this.value = value;
            if (value == null) {
                return null;
            }
            return this;
        }

        @Override
        public void onClick(View view) {
            // Reads value at click time, so it calls infoClick on the item most recently bound.
            this.value.infoClick(view);
        }
    }
}
