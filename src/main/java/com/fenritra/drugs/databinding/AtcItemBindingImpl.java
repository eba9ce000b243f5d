/*
 * Binds an AtcNextView item to a row of four views: a LinearLayout root and three TextViews for
 * the atc code, description and drug count. setItem only stores the item, sets dirty bit 0x1 and
 * requests a rebind; nothing is registered as observable, so changes inside the item reach the
 * views only after another setItem or invalidateAll. executeBindings clears the flags under the
 * lock and rewrites all four views when either bit of 0x3 is set.
 */
package com.fenritra.drugs.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.fenritra.drugs.BR;
import com.fenritra.drugs.R;

public class AtcItemBindingImpl extends AtcItemBinding  {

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
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public AtcItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 here is the number of bound views, cast below as bindings[0] to bindings[3].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private AtcItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots: no item is ever registered, which is why onFieldChange can always
        // return false.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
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
                // Assignment replaces any pending bits with 0x2, which is inside the 0x3 mask, so
                // the next pass rewrites every view.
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
            setItem((com.fenritra.drugs.views.nextViews.AtcNextView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.fenritra.drugs.views.nextViews.AtcNextView Item) {
        // Unlike an observable item, no updateRegistration call is made, so only this setter and
        // invalidateAll mark the row dirty.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No slots are registered, so no field change can trigger a rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Zeroing under the lock lets bits set during the view writes survive for the next
            // pass.
            mDirtyFlags = 0;
        }
        app.adapter.CornerStyle itemRoundedCorners = null;
        java.lang.String itemAtcCode = null;
        java.lang.String itemAtcDescription = null;
        java.lang.String itemAtcDrugCount = null;
        int itemDisplayNumberOfDrugsViewVISIBLEViewGONE = 0;
        com.fenritra.drugs.views.nextViews.AtcNextView item = mItem;

        if ((dirtyFlags & 0x3L) != 0) {



                // Example: drugCount 12 becomes the text "12" through String.valueOf, and
                // displayNumberOfDrugs false gives View.GONE for that text view. With a null item
                // all texts stay null and the count view's visibility stays 0, which equals
                // View.VISIBLE.
                if (item != null) {
                    // read item.roundedCorners
                    itemRoundedCorners = item.getRoundedCorners();
                    // read item.atc.code
                    itemAtcCode = item.getAtc().code;
                    // read item.atc.description
                    itemAtcDescription = item.getAtc().description;
                    // read String.valueOf(item.atc.drugCount)
                    itemAtcDrugCount = java.lang.String.valueOf(item.getAtc().drugCount);
                    // read item.displayNumberOfDrugs ? View.VISIBLE : View.GONE
                    itemDisplayNumberOfDrugsViewVISIBLEViewGONE = item.getDisplayNumberOfDrugs() ? android.view.View.VISIBLE : android.view.View.GONE;
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            com.fenritra.drugs.views.adapters.BindingAdapters.setRoundedCorners(this.mboundView0, itemRoundedCorners, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemAtcCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemAtcDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemAtcDrugCount);
            // Visibility is written after the count text, so the text is updated even while the
            // view is hidden.
            this.mboundView3.setVisibility(itemDisplayNumberOfDrugsViewVISIBLEViewGONE);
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
