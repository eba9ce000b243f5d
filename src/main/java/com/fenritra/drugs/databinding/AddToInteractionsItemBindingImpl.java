/*
 * Binds one AddToInteractionsNextView item to a row of five views: a LinearLayout root, two
 * TextViews, an ImageView and a ProgressBar. setItem stores the item, registers it as observable
 * slot 0 and sets dirty bit 0x1, and later property changes of that item come back through
 * onFieldChange and onChangeItem, which set the same bit. invalidateAll sets bit 0x2 instead.
 * After requestRebind, executeBindings takes and clears the flags under the lock, reads every item
 * property once and writes all views whenever either bit of 0x3 is set.
 */
package com.fenritra.drugs.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.fenritra.drugs.BR;
import com.fenritra.drugs.R;

public class AddToInteractionsItemBindingImpl extends AddToInteractionsItemBinding  {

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
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.ProgressBar mboundView4;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public AddToInteractionsItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the 5 bound views into an array indexed 0 to 4, which the private
        // constructor casts in that same order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private AddToInteractionsItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots, matching slot 0 used by updateRegistration in
        // setItem and checked in onFieldChange.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ProgressBar) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: any pending bit is replaced by 0x2, which still falls
                // inside the 0x3 mask in executeBindings, so every view is rewritten from the
                // current mItem, or from defaults if it is null.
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
        // Only BR.item is handled; any other id changes nothing and returns false, telling the
        // caller the variable does not belong to this layout.
        if (BR.item == variableId) {
            setItem((com.fenritra.drugs.newDrugDetails.views.AddToInteractionsNextView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.fenritra.drugs.newDrugDetails.views.AddToInteractionsNextView Item) {
        // Registration runs before mItem is assigned and moves the listener in slot 0 from the
        // previous item to the new one, so later changes of the new item arrive in onFieldChange
        // with localFieldId 0.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            // The bit is set under the same lock executeBindings uses to read and clear the flags,
            // so a change made during a rebind is not lost.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((com.fenritra.drugs.newDrugDetails.views.AddToInteractionsNextView) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(com.fenritra.drugs.newDrugDetails.views.AddToInteractionsNextView Item, int fieldId) {
        // BR._all and the five property ids below all set the same bit 0x1, so any one of them
        // rewrites every view; true asks the base class for a rebind, and any other id returns
        // false and schedules nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.icon) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.iconVisibility) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.spinnerVisibility) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.clickable) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.title) {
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
        synchronized(this) {
            // Copying and zeroing inside the lock means bits set while the views are being written
            // stay for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemRegisteredName = null;
        com.fenritra.drugs.app.UiText itemTitle = null;
        int itemIcon = 0;
        int itemIconVisibility = 0;
        int itemSpinnerVisibility = 0;
        boolean itemIsClickable = false;
        app.adapter.CornerStyle itemRoundedCorners = null;
        com.fenritra.drugs.newDrugDetails.views.AddToInteractionsNextView item = mItem;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item the defaults stand: null text and corners, icon resource 0,
                // clickable false, and visibility 0, which equals View.VISIBLE, for both icon and
                // spinner.
                if (item != null) {
                    // read item.getRegisteredName()
                    itemRegisteredName = item.getRegisteredName();
                    // read item.getTitle()
                    itemTitle = item.getTitle();
                    // read item.getIcon()
                    itemIcon = item.getIcon();
                    // read item.getIconVisibility()
                    itemIconVisibility = item.getIconVisibility();
                    // read item.getSpinnerVisibility()
                    itemSpinnerVisibility = item.getSpinnerVisibility();
                    // read item.isClickable()
                    itemIsClickable = item.isClickable();
                    // read item.getRoundedCorners()
                    itemRoundedCorners = item.getRoundedCorners();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            com.fenritra.drugs.views.adapters.BindingAdapters.setRoundedCorners(this.mboundView0, itemRoundedCorners, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemRegisteredName);
            com.fenritra.drugs.views.adapters.BindingAdapters.setUiText(this.mboundView2, itemTitle);
            this.mboundView2.setClickable(itemIsClickable);
            this.mboundView3.setImageResource(itemIcon);
            this.mboundView3.setVisibility(itemIconVisibility);
            this.mboundView4.setVisibility(itemSpinnerVisibility);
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
