/*
 * Binds an IconTextNextView item onto a clickable LinearLayout row that holds an icon, a title and
 * a subtitle, and installs a click listener that forwards to the item's onClick. mDirtyFlags keeps
 * three bits: 0x1 for a new item or a change of its whole object or roundedCorners, 0x2 for a
 * subtitle change, and 0x4 for invalidateAll. executeBindings splits its work by these bits. A
 * subtitle-only change updates just the subtitle view, while the other bits also refresh the
 * corners, the listener, the icon and the title. One OnClickListenerImpl is created the first time
 * it is needed and is then pointed at each new item.
 */
package com.fenritra.drugs.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.fenritra.drugs.BR;
import com.fenritra.drugs.R;

public class IconTextNextViewBindingImpl extends IconTextNextViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    // variables
    @Nullable
    private IconTextNextViewBindingImpl.OnClickListenerImpl mItemOnClickAndroidViewViewOnClickListener;
    // values
    // listeners
    // Inverse Binding Event Handlers

    public IconTextNextViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots, all found by binding tag because sViewsWithIds is null: the root, the icon,
        // the title and the subtitle at indices 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private IconTextNextViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field: the item, registered at slot 0.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 falls inside both the 0x5 and 0x7 masks, so every view is refreshed.
                mDirtyFlags = 0x4L;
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
        // Only BR.item is accepted; any other id returns false.
        if (BR.item == variableId) {
            setItem((com.fenritra.drugs.views.nextViews.IconTextNextView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.fenritra.drugs.views.nextViews.IconTextNextView Item) {
        // This registers a property listener on the item at local field 0, so its later changes
        // reach onFieldChange, and it replaces any listener on the previous item.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((com.fenritra.drugs.views.nextViews.IconTextNextView) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(com.fenritra.drugs.views.nextViews.IconTextNextView Item, int fieldId) {
        // Whole-object and roundedCorners changes both use 0x1, which re-reads every value taken
        // from the item. A subtitle change has its own bit 0x2, so only the subtitle view is
        // touched.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.roundedCorners) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.subtitle) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and zeroing under the lock keeps any flag raised during the binding for the
            // next pass.
            mDirtyFlags = 0;
        }
        java.lang.String itemTitle = null;
        int itemIcon = 0;
        java.lang.String itemSubtitle = null;
        int itemSubtitleViewGONEViewVISIBLE = 0;
        app.adapter.CornerStyle itemRoundedCorners = null;
        android.view.View.OnClickListener itemOnClickAndroidViewViewOnClickListener = null;
        com.fenritra.drugs.views.nextViews.IconTextNextView item = mItem;

        if ((dirtyFlags & 0x7L) != 0) {


            // Example: a subtitle-only change leaves dirtyFlags at 0x2. Since 0x2 & 0x5 is 0, the
            // title, icon, corners and listener are skipped; since 0x2 & 0x7 is non-zero, the
            // subtitle is re-read.
            if ((dirtyFlags & 0x5L) != 0) {

                    // With a null item the listener stays null, so null is passed to
                    // setOnClickListener, and setImageResource receives 0.
                    if (item != null) {
                        // read item.title
                        itemTitle = item.getTitle();
                        // read item.icon
                        itemIcon = item.getIcon();
                        // read item.getRoundedCorners()
                        itemRoundedCorners = item.getRoundedCorners();
                        // read item::onClick
                        itemOnClickAndroidViewViewOnClickListener = (((mItemOnClickAndroidViewViewOnClickListener == null) ? (mItemOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mItemOnClickAndroidViewViewOnClickListener).setValue(item));
                    }
            }

                // The subtitle is read whenever any bit is set, because a new item (0x1) or
                // invalidateAll (0x4) needs it as well as a subtitle change. Only a null subtitle
                // gives GONE; any non-null value, even an empty string, gives VISIBLE.
                if (item != null) {
                    // read item.subtitle
                    itemSubtitle = item.getSubtitle();
                }


                // read item.subtitle == null ? View.GONE : View.VISIBLE
                itemSubtitleViewGONEViewVISIBLE = ((itemSubtitle == null) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {
            // api target 1

            com.fenritra.drugs.views.adapters.BindingAdapters.setRoundedCorners(this.mboundView0, itemRoundedCorners, null);
            // Installing the listener in the 0x5 block ties it to item changes, so a subtitle
            // change never replaces it.
            this.mboundView0.setOnClickListener(itemOnClickAndroidViewViewOnClickListener);
            this.mboundView1.setImageResource(itemIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemTitle);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemSubtitle);
            this.mboundView3.setVisibility(itemSubtitleViewGONEViewVISIBLE);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The item that clicks are forwarded to; setValue retargets it each time a new item is
         * bound.
         */
        private com.fenritra.drugs.views.nextViews.IconTextNextView value;
        public OnClickListenerImpl setValue(com.fenritra.drugs.views.nextViews.IconTextNextView value) {
            this.value = value;
            // Returning null for a null item means executeBindings clears the row's click listener
            // instead of installing one whose value is null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Each click is handed straight to the item's own onClick with the clicked view.
            this.value.onClick(arg0);
        }
    }
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): item.subtitle
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
