/*
 * Binds an AbsInteractionQualityNextView item to a RelativeLayout row holding a ShapeableImageView
 * icon, a title, a subtitle and a content LinearLayout. Changes reach the views in two steps.
 * setItem or invalidateAll marks dirty bits under the lock and requests a rebind, and later
 * executeBindings swaps those bits for zero and applies the values. One pass reads the item's
 * subtitle, title, quality icon resource and corner style. It then sets the icon background, the
 * rounded corners and both texts, and hides the subtitle when the subtitle is empty.
 */
package com.fenritra.drugs.databinding;

import com.fenritra.drugs.views.adapters.BindingAdapters;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenritra.drugs.R;

public class InteractionQualityLevelBindingImpl extends InteractionQualityLevelBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only content is looked up by id, into slot 4. The constructor casts slot 1 to the icon,
        // slot 2 to the title and slot 3 to the subtitle.
        sViewsWithIds.put(R.id.content, 4);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public InteractionQualityLevelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The binding array needs 5 slots because slot 4 is the highest index read.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private InteractionQualityLevelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Each mapped view's lookup tag is reset to null now that a field holds the view.
        this.icon.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.subscribeTitle.setTag(null);
        this.subtitle.setTag(null);
        // Ties the root view to this binding so that it can be found again from the view.
        setRootTag(root);
        // Schedules the first pass. With no item, the icon gets resource 0, both texts are null
        // and the subtitle is GONE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with 0x2 rather than adding to them. Because executeBindings
                // tests 0x3, this still causes a full recompute.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true for any nonzero flags, including the all-ones value set before the
            // constructor runs invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 45 is the only variable this binding accepts. Other ids return false, and a value of
        // the wrong type fails the cast.
        if (45 == variableId) {
            setItem((com.fenritra.drugs.interactions.views.AbsInteractionQualityNextView) variable);
        }
        else {
            variableSet = false;
                }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable com.fenritra.drugs.interactions.views.AbsInteractionQualityNextView Item) {
        // null is accepted. It resets the icon to 0 and clears the texts on the next pass.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of property 45 before the rebind is scheduled. The views themselves
        // change only in executeBindings.
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, there are no observed fields to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshotting and clearing under the lock means a setItem made during this pass
            // leaves its bit set for the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String itemSubtitle = null;
        java.lang.String itemTitle = null;
        int itemQualityIcon = 0;
        app.adapter.CornerStyle itemRoundedCorners = null;
        com.fenritra.drugs.interactions.views.AbsInteractionQualityNextView item = mItem;
        boolean isTextViewEmpty = false;
        int textViewGONEViewVISIBLE = 0;

        // Either bit of 0x3 (item changed or full invalidate) recomputes all values. The item
        // stays null-checked, so a missing item yields defaults.
        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.subtitle
                    itemSubtitle = item.getSubtitle();
                    // read item.title
                    itemTitle = item.getTitle();
                    // read item.qualityIcon
                    itemQualityIcon = item.getQualityIcon();
                    // read item.roundedCorners
                    itemRoundedCorners = item.getRoundedCorners();
                }


                // read TextUtils.isEmpty(item.subtitle)
                isTextViewEmpty = android.text.TextUtils.isEmpty(itemSubtitle);
            // Bits 0x8 or 0x4 are set on the local copy to record the chosen branch. No later line
            // in this method tests them.
            if((dirtyFlags & 0x3L) != 0) {
                if(isTextViewEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read TextUtils.isEmpty(item.subtitle) ? View.GONE : View.VISIBLE
                textViewGONEViewVISIBLE = ((isTextViewEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // For example, a subtitle of "" sets empty text and GONE, while any non-empty subtitle
        // sets VISIBLE.
        if ((dirtyFlags & 0x3L) != 0) {

            // The icon int goes straight to setBackgroundRes, so it is 0 when no item is set.
            com.fenritra.drugs.views.adapters.BindingAdapters.setBackgroundRes(this.icon, itemQualityIcon);
            BindingAdapters.setRoundedCorners(this.mboundView0, itemRoundedCorners, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subscribeTitle, itemTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitle, itemSubtitle);
            this.subtitle.setVisibility(textViewGONEViewVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
        flag 2 (0x4L): TextUtils.isEmpty(item.subtitle) ? View.GONE : View.VISIBLE
        flag 3 (0x8L): TextUtils.isEmpty(item.subtitle) ? View.GONE : View.VISIBLE
    flag mapping end*/
}
