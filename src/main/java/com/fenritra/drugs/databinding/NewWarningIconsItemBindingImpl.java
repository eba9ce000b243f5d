/*
 * Binds one warning-icons row to a WarningInfoNextView item: a title on a text view, rounded
 * corners on the root layout, and icons handed to a helper. setItem stores the item, sets dirty
 * bit 0x1 and asks for a rebind. executeBindings later takes and clears the dirty flags under a
 * lock, reads the item's three values and pushes them to the views. The item is not observed, so
 * only calling setItem again or invalidateAll refreshes the row.
 */
package com.fenritra.drugs.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.fenritra.drugs.BR;
import com.fenritra.drugs.R;

public class NewWarningIconsItemBindingImpl extends NewWarningIconsItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no expressions get fixed slots: the top icon row takes slot 1
        // and the bottom row slot 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.warning_icons_top, 1);
        sViewsWithIds.put(R.id.warning_icons_bottom, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public NewWarningIconsItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills a 4-slot array, which the private
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private NewWarningIconsItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor takes the bottom row before the top one, so slot 2 goes ahead of
        // slot 1; a localFieldCount of 0 means no observable fields are watched.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so all flags are replaced by the invalidate-all
                // bit 0x2, which executeBindings handles the same as a changed item.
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
            setItem((com.fenritra.drugs.newDrugDetails.views.WarningInfoNextView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.fenritra.drugs.newDrugDetails.views.WarningInfoNextView Item) {
        // No updateRegistration call is made, so changes inside the item never reach
        // onFieldChange; a new setItem call is the only trigger.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags inside one lock means a setItem that arrives during
            // the rebind sets a fresh bit and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fenritra.drugs.app.UiText itemTitle = null;
        java.util.List<com.fenritra.drugs.newDrugDetails.basicDrugInfoAndSmpc.SymbolsView> itemSymbolsViews = null;
        app.adapter.CornerStyle itemRoundedCorners = null;
        com.fenritra.drugs.newDrugDetails.views.WarningInfoNextView item = mItem;

        // After setItem the flags are 0x1, and 0x1 & 0x3 = 1; after invalidateAll they are 0x2,
        // and 0x2 & 0x3 = 2; in both cases all three values are read again.
        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.getTitle()
                    itemTitle = item.getTitle();
                    // read item.getSymbolsViews()
                    itemSymbolsViews = item.getSymbolsViews();
                    // read item.getRoundedCorners()
                    itemRoundedCorners = item.getRoundedCorners();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            com.fenritra.drugs.views.adapters.BindingAdapters.setRoundedCorners(this.mboundView0, itemRoundedCorners, null);
            // With a null item the corners and title are set to null, but the icon rows are left
            // as they were because setWarningIcons is skipped.
            if (itemSymbolsViews != null) {
                com.fenritra.drugs.newDrugDetails.views.WarningInfoNextViewKt.setWarningIcons(this.mboundView0, itemSymbolsViews);
            }
            com.fenritra.drugs.views.adapters.BindingAdapters.setUiText(this.mboundView3, itemTitle);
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
