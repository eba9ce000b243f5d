/*
 * Fills a search-result row from one observable item: title and subtitle strings go to two
 * TextViews, a string resource id is resolved through the root's Context for a third, an image
 * resource id is set on the add/remove button, and the corner style goes to the root. setItem
 * registers the item as local field 0, so its change notices reach onFieldChange and then
 * onChangeItem, which may mark the item bit dirty. executeBindings takes and clears the flags
 * under the lock and reapplies all five values whenever either bit is set.
 */
package com.fenritra.drugs.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.fenritra.drugs.BR;
import com.fenritra.drugs.R;

public class InteractionSearchResultItemBindingImpl extends InteractionSearchResultItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view here needs to be found by id alone, so no extra slots follow the bound views.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView4;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public InteractionSearchResultItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 the root, 1 the title, 2 the subtitle, 3 the add/remove button, 4 the
        // button text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private InteractionSearchResultItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the registration slot that setItem fills with the
        // item.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        // The button is both a bound view and a public base-class field, so its tag is cleared
        // through that field.
        this.addRemoveButton.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            setItem((com.fenritra.drugs.interactions.views.InteractionSearchResultNextView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.fenritra.drugs.interactions.views.InteractionSearchResultNextView Item) {
        // Registering in slot 0 replaces any earlier registration, so only the current item's
        // notices reach onFieldChange.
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
        // Slot 0 is the only registered slot, so any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((com.fenritra.drugs.interactions.views.InteractionSearchResultNextView) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(com.fenritra.drugs.interactions.views.InteractionSearchResultNextView Item, int fieldId) {
        // BR._all signals that every property may have changed; it and addRemoveBackground both
        // set the item bit, which rebinds all five values.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.addRemoveBackground) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // Other single-property notices return false and set no bit, so they show only when a
        // later rebind happens for another reason.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemTitle = null;
        java.lang.String itemSubtitle = null;
        int itemAddRemoveBackground = 0;
        java.lang.String itemAddRemoveText = null;
        app.adapter.CornerStyle itemRoundedCorners = null;
        com.fenritra.drugs.interactions.views.InteractionSearchResultNextView item = mItem;

        if ((dirtyFlags & 0x3L) != 0) {



                // For a non-null item the text value is a string resource id, resolved here with
                // the root's Context; a null item leaves every local at its default, including 0
                // for the image id.
                if (item != null) {
                    // read item.getTitle()
                    itemTitle = item.getTitle();
                    // read item.getSubtitle()
                    itemSubtitle = item.getSubtitle();
                    // read item.getAddRemoveBackground()
                    itemAddRemoveBackground = item.getAddRemoveBackground();
                    // read item.getAddRemoveText()
                    itemAddRemoveText = getRoot().getContext().getString(item.getAddRemoveText());
                    // read item.getRoundedCorners()
                    itemRoundedCorners = item.getRoundedCorners();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            com.fenritra.drugs.views.adapters.BindingAdapters.setRoundedCorners(this.mboundView0, itemRoundedCorners, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemSubtitle);
            // The image is set straight on the ImageView rather than through an adapter, so a null
            // item passes resource id 0.
            this.addRemoveButton.setImageResource(itemAddRemoveBackground);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, itemAddRemoveText);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
