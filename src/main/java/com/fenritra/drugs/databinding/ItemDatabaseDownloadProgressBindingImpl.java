/*
 * Shows download progress for a DatabaseProgressNextView item. setItem and the item's property
 * changes set a dirty bit, and executeBindings then reads the item's getters and writes progress,
 * text, icon, corner style and a click listener to the views. The dirty-flag word links these
 * paths and is only touched under the instance lock.
 */
package com.fenritra.drugs.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.fenritra.drugs.BR;
import com.fenritra.drugs.R;

public class ItemDatabaseDownloadProgressBindingImpl extends ItemDatabaseDownloadProgressBinding  {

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
    private final android.widget.ProgressBar mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    // variables
    @Nullable
    private ItemDatabaseDownloadProgressBindingImpl.OnClickListenerImpl mItemOnButtonClickedAndroidViewViewOnClickListener;
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemDatabaseDownloadProgressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns 4 views indexed by binding tag: 0 is the root LinearLayout, 1 the
        // ProgressBar, 2 the TextView and 3 the icon ImageView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemDatabaseDownloadProgressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots, and setItem registers the item in slot 0;
        // bindings[3] becomes the superclass field startStopDownloadIcon.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Once a view is held in a field, the tag mapBindings used to find it is no longer needed
        // and is cleared.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ProgressBar) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.startStopDownloadIcon.setTag(null);
        // Storing this binding on the root lets a later bind or getBinding on that view return
        // this same object.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial all-ones word with just the full-refresh bit 0x2, which
                // alone makes the next pass write every view.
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
        // Other ids return false so the caller knows the value was not taken; a value of the wrong
        // type under BR.item throws ClassCastException at the cast.
        if (BR.item == variableId) {
            setItem((com.fenritra.drugs.views.nextViews.DatabaseProgressNextView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.fenritra.drugs.views.nextViews.DatabaseProgressNextView Item) {
        // Moves observation in slot 0 to the new item, so that its property changes reach
        // onFieldChange.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        // requestRebind schedules executeBindings instead of running it now, so several changes
        // can be applied in one pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((com.fenritra.drugs.views.nextViews.DatabaseProgressNextView) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(com.fenritra.drugs.views.nextViews.DatabaseProgressNextView Item, int fieldId) {
        // Example: notifyPropertyChanged(BR.progress) on the item sets 0x1 and returns true,
        // asking for a rebind, while an unlisted field id returns false and changes nothing. All
        // four ids set the same bit, so any one of them reruns every view update.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.progress) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.progressText) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.startStopDownloadIcon) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags in one locked step means a change arriving mid-pass sets
        // a new bit and gets its own later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int itemProgress = 0;
        java.lang.String itemProgressText = null;
        int itemStartStopDownloadIcon = 0;
        app.adapter.CornerStyle itemRoundedCorners = null;
        android.view.View.OnClickListener itemOnButtonClickedAndroidViewViewOnClickListener = null;
        com.fenritra.drugs.views.nextViews.DatabaseProgressNextView item = mItem;

        // The mask 0x3 covers both bits: setItem leaves 0x1 and invalidateAll leaves 0x2, and
        // either one ANDed with 0x3 is nonzero.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item the views get the defaults: progress 0, null text, image
                // resource 0, null corners and no listener.
                if (item != null) {
                    // read item.getProgress()
                    itemProgress = item.getProgress();
                    // read item.getProgressText()
                    itemProgressText = item.getProgressText();
                    // read item.getStartStopDownloadIcon()
                    itemStartStopDownloadIcon = item.getStartStopDownloadIcon();
                    // read item.getRoundedCorners()
                    itemRoundedCorners = item.getRoundedCorners();
                    // read item::onButtonClicked
                    itemOnButtonClickedAndroidViewViewOnClickListener = (((mItemOnButtonClickedAndroidViewViewOnClickListener == null) ? (mItemOnButtonClickedAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mItemOnButtonClickedAndroidViewViewOnClickListener).setValue(item));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            com.fenritra.drugs.views.adapters.BindingAdapters.setRoundedCorners(this.mboundView0, itemRoundedCorners, null);
            this.mboundView1.setProgress(itemProgress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemProgressText);
            this.startStopDownloadIcon.setImageResource(itemStartStopDownloadIcon);
            this.startStopDownloadIcon.setOnClickListener(itemOnButtonClickedAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.fenritra.drugs.views.nextViews.DatabaseProgressNextView value;
        /**
         * One listener per binding is repointed to the current item on each pass; a null value
         * yields no listener rather than one with nothing to call.
         */
        public OnClickListenerImpl setValue(com.fenritra.drugs.views.nextViews.DatabaseProgressNextView value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onButtonClicked(arg0);
        }
    }
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
