/*
 * Turns a NewsfeedTutorialHeaderNextView into view state for the checklist header layout: its
 * title, the root's corner style and a click handler on iconX. setItem and invalidateAll mark bits
 * in mDirtyFlags under synchronized(this) and request a rebind. executeBindings takes and clears
 * those bits, then reads the item and writes the views. Clicks reach the item through one cached
 * OnClickListenerImpl, whose target is swapped on each bind.
 */
package com.fenritra.drugs.databinding;

import com.fenritra.drugs.views.adapters.BindingAdapters;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenritra.drugs.BR;

public class NewsfeedChecklistHeaderNextViewBindingImpl extends NewsfeedChecklistHeaderNextViewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // These two keys are looked up by id rather than by binding tag and go into slots 3 and 4,
        // which the constructor hands over as startSpace and endSpace.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131362755, 3);
        sViewsWithIds.put(2131362151, 4);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // variables
    @Nullable
    private OnClickListenerImpl itemClickListener;

    public NewsfeedChecklistHeaderNextViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private NewsfeedChecklistHeaderNextViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4 becomes endSpace, 2 iconX, 3 startSpace and 1 title; slot 0 is the root.
        super(bindingComponent, root, 0
            , (android.widget.Space) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.Space) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // Only iconX, the root and title have their tags cleared; the two Space views, found
        // through sViewsWithIds, are left as they are.
        this.iconX.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 forces the first full bind, even when no item has been set.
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
        if (BR.item == variableId) {
            setItem((com.fenritra.drugs.views.nextViews.NewsfeedTutorialHeaderNextView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.fenritra.drugs.views.nextViews.NewsfeedTutorialHeaderNextView Item) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fenritra.drugs.views.nextViews.NewsfeedTutorialHeaderNextView item = mItem;
        // With a null item these stay null, so the bind clears iconX's click listener, the corner
        // style and the title.
        app.adapter.CornerStyle itemRoundedCorners = null;
        com.fenritra.drugs.app.UiText itemTitle = null;
        OnClickListenerImpl itemOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // One OnClickListenerImpl is created for the first non-null item and reused
                // afterwards; setValue only swaps its target, so a rebind does not allocate a new
                // listener.
                if (item != null) {
                    // read item.getTitle()
                    itemTitle = item.getTitle();
                    // read item.getRoundedCorners()
                    itemRoundedCorners = item.getRoundedCorners();
                    // read item::onClick, reusing the cached listener
                    itemOnClickListener = (((itemClickListener == null) ? (itemClickListener = new OnClickListenerImpl()) : itemClickListener).setValue(item));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Clicks on iconX reach the item's onClick through the cached listener.
            this.iconX.setOnClickListener(itemOnClickListener);
            BindingAdapters.setRoundedCorners(this.mboundView0, itemRoundedCorners, null);
            com.fenritra.drugs.views.adapters.BindingAdapters.setUiText(this.title, itemTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.fenritra.drugs.views.nextViews.NewsfeedTutorialHeaderNextView value;
        /**
         * Returns null for a null value, so the result can go straight to setOnClickListener and
         * clear the listener.
         */
        public OnClickListenerImpl setValue(com.fenritra.drugs.views.nextViews.NewsfeedTutorialHeaderNextView value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view to whatever item the last setValue stored.
            this.value.onClick(arg0); 
        }
    }
}
