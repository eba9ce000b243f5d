/*
 * Binds a CmrAdNextView item to a row of five views: a LinearLayout root, an ImageView start icon
 * and three TextViews for title, description and button text. setItem stores the item, sets dirty
 * bit 0x1 and requests a rebind; nothing is registered as observable, so later changes inside the
 * item need another setItem or invalidateAll. executeBindings clears the flags under the lock,
 * derives each optional view's visibility from whether its value is null, and writes every view
 * when either bit of 0x3 is set.
 */
package com.fenritra.drugs.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.fenritra.drugs.BR;
import com.fenritra.drugs.R;

public class CmrAdItemBindingImpl extends CmrAdItemBinding  {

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
    @NonNull
    private final android.widget.TextView mboundView4;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public CmrAdItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 is the number of bound views, cast below as bindings[0] to bindings[4].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private CmrAdItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots, so onFieldChange can never schedule a rebind.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment replaces pending bits with 0x2, inside the 0x3 mask, so the next pass
                // rewrites every view.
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
        // Only BR.item is handled; any other id returns false with nothing changed.
        if (BR.item == variableId) {
            setItem((com.fenritra.drugs.newDrugDetails.views.CmrAdNextView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.fenritra.drugs.newDrugDetails.views.CmrAdNextView Item) {
        // No updateRegistration call is made, so changes inside the item stay invisible until this
        // setter or invalidateAll runs again.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No slots are registered, so this always returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Zeroing under the lock keeps bits set during the view writes for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer itemStartIcon = null;
        int itemStartIconVal = 0;
        int itemStartIconVisibility = 0;
        com.fenritra.drugs.app.UiText itemTitle = null;
        com.fenritra.drugs.app.UiText itemDescription = null;
        int itemDescriptionVisibility = 0;
        com.fenritra.drugs.app.UiText itemButtonText = null;
        int itemButtonTextVisibility = 0;
        app.adapter.CornerStyle itemRoundedCorners = null;
        com.fenritra.drugs.newDrugDetails.views.CmrAdNextView item = mItem;

        if ((dirtyFlags & 0x3L) != 0) {



                // The unboxing and visibility steps after this block run even when item is null.
                // Example: a null item, or one whose startIcon, description and buttonText are
                // null, gives icon value 0 and GONE for the icon, description and button views;
                // the title view keeps its visibility and gets null text.
                if (item != null) {
                    // read item.getStartIcon()
                    itemStartIcon = item.getStartIcon();
                    // read item.getTitle()
                    itemTitle = item.getTitle();
                    // read item.getDescription()
                    itemDescription = item.getDescription();
                    // read item.getButtonText()
                    itemButtonText = item.getButtonText();
                    // read item.getRoundedCorners()
                    itemRoundedCorners = item.getRoundedCorners();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(item.startIcon)
                itemStartIconVal = androidx.databinding.ViewDataBinding.safeUnbox(itemStartIcon);
                // read (item.startIcon == null) ? (View.GONE) : (View.VISIBLE)
                itemStartIconVisibility = (((itemStartIcon) == (null)) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read (item.description == null) ? (View.GONE) : (View.VISIBLE)
                itemDescriptionVisibility = (((itemDescription) == (null)) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read (item.buttonText == null) ? (View.GONE) : (View.VISIBLE)
                itemButtonTextVisibility = (((itemButtonText) == (null)) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            com.fenritra.drugs.views.adapters.BindingAdapters.setRoundedCorners(this.mboundView0, itemRoundedCorners, null);
            this.mboundView1.setVisibility(itemStartIconVisibility);
            // When startIcon is null the resource passed is 0, and the view has already been set
            // to GONE on the line before.
            com.fenritra.drugs.views.adapters.BindingAdapters.setBackgroundRes(this.mboundView1, itemStartIconVal);
            com.fenritra.drugs.views.adapters.BindingAdapters.setUiText(this.mboundView2, itemTitle);
            com.fenritra.drugs.views.adapters.BindingAdapters.setUiText(this.mboundView3, itemDescription);
            // Only the title view has no visibility rule; description and button text each hide
            // when their value is null.
            this.mboundView3.setVisibility(itemDescriptionVisibility);
            com.fenritra.drugs.views.adapters.BindingAdapters.setUiText(this.mboundView4, itemButtonText);
            this.mboundView4.setVisibility(itemButtonTextVisibility);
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
