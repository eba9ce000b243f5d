/*
 * Concrete binding for two_column_item that fills the price and copayment columns from a
 * TwoColumnNextView. The root takes slot 0, then come the price title, price text, copayment title
 * and copayment text in slots 1 to 4, and the guideline takes slot 5. setItem stores the item,
 * raises bit 0x1, announces the change and schedules a rebind. executeBindings takes and clears
 * the flags under the lock, reads the item's texts, colors and corner style, and writes them to
 * the views through BindingAdapters.
 */
package com.fenritra.drugs.databinding;

import app.adapter.CornerStyle;


import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenritra.drugs.BR;
import com.fenritra.drugs.R;
import com.fenritra.drugs.app.UiText;
import com.fenritra.drugs.newDrugDetails.views.TwoColumnNextView;
import com.fenritra.drugs.views.adapters.BindingAdapters;

public class TwoColumnItemBindingImpl extends TwoColumnItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The guideline is the only view registered by id, since it carries no binding expression.
        // The other views reach their slots through binding tags.
        sViewsWithIds.put(R.id.guideline, 5);
    }

    public TwoColumnItemBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 6 slots: the root plus slots 1 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private TwoColumnItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter order, so the slots are read in reverse from 5
        // down to 0.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // Clears the binding tags that mapBindings used to find each bound view.
        this.packageCopaymentText.setTag(null);
        this.packageCopaymentTitle.setTag(null);
        this.packagePriceText.setTag(null);
        this.packagePriceTitle.setTag(null);
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2L means "rebind everything", and setItem adds 0x1L, so the mask 0x3L covers
                // both.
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
            setItem((com.fenritra.drugs.newDrugDetails.views.TwoColumnNextView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.fenritra.drugs.newDrugDetails.views.TwoColumnNextView Item) {
        this.mItem = Item;
        synchronized(this) {
            // The bit is set under the lock because executeBindings reads and clears the flags
            // inside the same lock.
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
            // Taking and clearing the flags under the lock means a setItem call made during
            // binding raises a fresh bit and leads to another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TwoColumnNextView item = mItem;
        UiText itemTitle1 = null;
        UiText itemTitle2 = null;
        // With a null item both colors stay 0, which is a fully transparent ARGB color.
        int itemDescription1TextColorRootContext = 0;
        int itemDescription2TextColorRootContext = 0;
        UiText itemDescription2 = null;
        CornerStyle itemRoundedCorners = null;
        UiText itemDescription1 = null;

        // For example, flags of 0x2 after construction or 0x1 after setItem both pass the 0x3
        // mask, while 0 skips all reads and writes.
        if ((dirtyFlags & 0x3L) != 0) {
                if (item != null) {
                    itemTitle1 = item.getTitle1();
                    itemTitle2 = item.getTitle2();
                    // Both colors are resolved with the root view's context, so they follow that
                    // context's resources.
                    itemDescription1TextColorRootContext = item.getDescription1TextColor(getRoot().getContext());
                    itemDescription2TextColorRootContext = item.getDescription2TextColor(getRoot().getContext());
                    itemDescription2 = item.getDescription2();
                    itemRoundedCorners = item.getRoundedCorners();
                    itemDescription1 = item.getDescription1();
                }
            }
        if ((dirtyFlags & 0x3L) != 0) {
            // The second title and description go to the copayment column, and the first pair goes
            // to the price column.
            BindingAdapters.setUiText(this.packageCopaymentText, itemDescription2);
            this.packageCopaymentText.setTextColor(itemDescription2TextColorRootContext);
            BindingAdapters.setUiText(this.packageCopaymentTitle, itemTitle2);
            BindingAdapters.setUiText(this.packagePriceText, itemDescription1);
            this.packagePriceText.setTextColor(itemDescription1TextColorRootContext);
            BindingAdapters.setUiText(this.packagePriceTitle, itemTitle1);
            // The corner style is applied to the root ConstraintLayout, and with a null item a
            // null style is passed.
            BindingAdapters.setRoundedCorners(this.rootView, itemRoundedCorners, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
