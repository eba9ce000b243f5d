/*
 * Shows a download prompt for a DatabasePromptNextView item. setItem, or a whole-object change on
 * the item, sets a dirty bit, and executeBindings then applies the item's corner style to the root
 * LinearLayout and wires the downloadDatabase button to the item's onButtonClicked. The flag word
 * is only touched under the instance lock.
 */
package com.fenritra.drugs.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.fenritra.drugs.BR;
import com.fenritra.drugs.R;

public class ItemDatabasePromptBindingImpl extends ItemDatabasePromptBinding  {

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
    // variables
    @Nullable
    private ItemDatabasePromptBindingImpl.OnClickListenerImpl mItemOnButtonClickedAndroidViewViewOnClickListener;
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemDatabasePromptBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns 2 views by binding tag: 0 is the root LinearLayout and 1 is the
        // button, which the superclass keeps as downloadDatabase.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemDatabasePromptBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot is reserved, and setItem registers the item in slot 0.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.downloadDatabase.setTag(null);
        // Stores this binding on the root so that a later bind or getBinding on that view returns
        // it.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-refresh bit 0x2, replacing the all-ones start value, so the
                // next pass writes both views.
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
        // Ids other than BR.item return false to show the value was not taken.
        if (BR.item == variableId) {
            setItem((com.fenritra.drugs.views.nextViews.DatabasePromptNextView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.fenritra.drugs.views.nextViews.DatabasePromptNextView Item) {
        // Moves observation in slot 0 to the new item, so that its notifications reach
        // onFieldChange.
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
                return onChangeItem((com.fenritra.drugs.views.nextViews.DatabasePromptNextView) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(com.fenritra.drugs.views.nextViews.DatabasePromptNextView Item, int fieldId) {
        // Only BR._all sets the item bit: a notifyChange on the item returns true and rebinds,
        // while a single-property notification returns false and leaves the button and corners
        // unchanged.
        if (fieldId == BR._all) {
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
        // Flags are copied and cleared together, so a change made while the views are being
        // written sets a new bit for a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.adapter.CornerStyle itemRoundedCorners = null;
        android.view.View.OnClickListener itemOnButtonClickedAndroidViewViewOnClickListener = null;
        com.fenritra.drugs.views.nextViews.DatabasePromptNextView item = mItem;

        // Either bit passes the 0x3 mask: the word is 0x1 after setItem and 0x2 after
        // invalidateAll.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves the corners null and the button with no click listener.
                if (item != null) {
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
            this.downloadDatabase.setOnClickListener(itemOnButtonClickedAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.fenritra.drugs.views.nextViews.DatabasePromptNextView value;
        /**
         * The single listener is repointed to the current item on each pass; a null input returns
         * null, so no listener is attached.
         */
        public OnClickListenerImpl setValue(com.fenritra.drugs.views.nextViews.DatabasePromptNextView value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click, together with the clicked view, to the item from the latest
            // setValue.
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
