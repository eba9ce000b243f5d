/*
 * Writes an InfoItemViewModel into the icon, the title and the root row of info_item. setItem, or
 * any property change on the registered item, sets a bit in mDirtyFlags and schedules a rebind.
 * executeBindings later takes and clears those bits under the object lock and, if any bit was set,
 * rereads every getter and pushes all values to the views. Clicks on the root row reach the item
 * through a single OnClickListenerImpl that is reused across rebinds.
 */
package com.tools.library.databinding;
import com.tools.library.R;
import com.tools.library.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
@SuppressWarnings("unchecked")
public class InfoItemBindingImpl extends InfoItemBinding  {

    /**
     * No included layouts and no extra id'd views, so both tables are null and mapBindings looks
     * only for the three tagged views.
     */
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
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    private OnClickListenerImpl mItemOnClickAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers

    public InfoItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 3: index 0 the root LinearLayout, 1 the icon and 2 the
        // title, as the casts in the private constructor expect.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private InfoItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the count of observable local fields; field 0 is the item that setItem registers.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tags mapBindings used to find these views.
        this.mboundView0.setTag(null);
        this.infoIcon.setTag(null);
        this.infoTitle.setTag(null);
        // Stores this binding on the root so bind(view) on the same view can find it.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any other bit is dropped; 0x2 alone still passes the
                // 0x3 test in executeBindings and forces a full rebind even with no item change.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True only between a change that set a bit and the next executeBindings, which zeroes
            // the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than BR.item returns false; the cast throws ClassCastException if variable
        // is not an InfoItemViewModel.
        if (BR.item == variableId) {
            setItem((com.tools.library.viewModel.item.InfoItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.tools.library.viewModel.item.InfoItemViewModel Item) {
        // Moves the observer for local field 0 from the previous item to this one, so only the
        // current item's changes reach onChangeItem; a null item only unregisters.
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
                return onChangeItem((com.tools.library.viewModel.item.InfoItemViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Ignores fieldId, so a change to any property of the item rebinds every view; returning true
     * makes the base class request the rebind.
     */
    private boolean onChangeItem(com.tools.library.viewModel.item.InfoItemViewModel Item, int fieldId) {
        synchronized(this) {
                mDirtyFlags |= 0x1L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock means a setItem that arrives during binding sets
        // fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.tools.library.viewModel.item.InfoItemViewModel item = mItem;
        android.graphics.drawable.Drawable itemIconDrawable = null;
        int itemTitleRes = 0;
        int itemTextColor = 0;
        int itemViewOpacity = 0;
        android.view.View.OnClickListener itemOnClick = null;
        com.tools.library.data.model.question.enums.ItemRoundedCornerPosition itemRoundedCornerPosition = null;

        // Example: after setItem the flags are 0x1, 0x1 & 0x3 is 1, so the getters are read; after
        // invalidateAll they are 0x2 with the same result.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null item every local keeps its default: null drawable, title 0, colour
                // 0, opacity 0, null listener and null corner position.
                if (item != null) {
                    // read item.getIconDrawable
                    itemIconDrawable = item.getIconDrawable();
                    // read item.getTitleRes
                    itemTitleRes = item.getTitleRes();
                    // read item.getTextColor
                    itemTextColor = item.getTextColor();
                    // read item.getViewOpacity
                    itemViewOpacity = item.getViewOpacity();
                    // read (((mItemOnClickAndroidViewViewOnClickListener == null) ? (mItemOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl) : mItemOnClickAndroidViewViewOnClickListener).setValue(item))
                    itemOnClick = (((mItemOnClickAndroidViewViewOnClickListener == null) ? (mItemOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mItemOnClickAndroidViewViewOnClickListener).setValue(item));
                    // read item.getRoundedCornerPosition
                    itemRoundedCornerPosition = item.getRoundedCornerPosition();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            this.infoIcon.setImageDrawable(itemIconDrawable);
            // A resource id of 0 is skipped, so the title keeps its earlier text when there is no
            // item.
            if (itemTitleRes != 0) com.tools.library.view.BindingAdapters.setHtmlTextWithResLinks(this.infoTitle, itemTitleRes);
            com.tools.library.view.BindingAdapters.setTextColor(this.infoTitle, itemTextColor);
            com.tools.library.view.BindingAdapters.setDrawableOpacity(this.infoIcon, itemViewOpacity);
            // A null listener removes any click handling from the row.
            this.mboundView0.setOnClickListener(itemOnClick);
            // Skipped when null, so corners set for an earlier item stay in place.
            if (itemRoundedCornerPosition != null) com.tools.library.view.BindingAdapters.setRoundedCorners(this.mboundView0, itemRoundedCornerPosition, null);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Item that receives the clicks; only this field changes when the listener object is
         * reused.
         */
        private com.tools.library.viewModel.item.InfoItemViewModel value;
        public OnClickListenerImpl setValue(com.tools.library.viewModel.item.InfoItemViewModel value) {
            this.value = value;
            // Returns null for a null item, so the caller installs no listener at all rather than
            // one whose onClick would dereference null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
