/*
 * Shows an error card with a title and a subtitle inside a container with a corner style, all read
 * from one item model, and has no button. setItem and invalidateAll set bits in a shared dirty
 * mask under a lock and schedule a rebind; executeBindings then takes and clears the mask, reads
 * the item's three getters and writes the results into the three views. The item is not observed,
 * so its later internal changes are picked up only by another setItem or invalidateAll.
 */
package com.fenritra.drugs.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.fenritra.drugs.BR;
import com.fenritra.drugs.R;

public class NoButtonErrorNextViewBindingImpl extends NoButtonErrorNextViewBinding  {

    /**
     * Both tables stay null because the layout has no included layouts and no views found only by
     * id.
     */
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
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public NoButtonErrorNextViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 3 slots, the container and two text views, which the private
        // constructor below casts by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private NoButtonErrorNextViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields: setItem registers nothing and onFieldChange always answers false.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each tag is cleared once its view is captured.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The invalidate bit 0x2 is inside the 0x3 mask, so even with no item the views
                // are rewritten with default values.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, from setItem or invalidateAll, means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the item id is accepted; others return false so the caller can tell the variable
        // was not used here.
        if (BR.item == variableId) {
            setItem((com.fenritra.drugs.newDrugDetails.views.NoButtonErrorNextView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.fenritra.drugs.newDrugDetails.views.NoButtonErrorNextView Item) {
        this.mItem = Item;
        synchronized(this) {
            // Example: a pending 0x2 plus this 0x1 gives 0x3, and a single pass still writes each
            // view once.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        // The pass is scheduled, not run here, so repeated setItem calls before it share one
        // executeBindings.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so no notice ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the mask together keeps any bit set while views update for the next
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // If item is null these stay null and both texts and the corners are still set to null.
        com.fenritra.drugs.app.UiText itemTitleText = null;
        com.fenritra.drugs.app.UiText itemSubtitleText = null;
        app.adapter.CornerStyle itemRoundedCorners = null;
        com.fenritra.drugs.newDrugDetails.views.NoButtonErrorNextView item = mItem;

        // Either the item bit or the invalidate bit alone is enough to read the getters.
        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.getTitleText()
                    itemTitleText = item.getTitleText();
                    // read item.getSubtitleText()
                    itemSubtitleText = item.getSubtitleText();
                    // read item.getRoundedCorners()
                    itemRoundedCorners = item.getRoundedCorners();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            com.fenritra.drugs.views.adapters.BindingAdapters.setRoundedCorners(this.mboundView0, itemRoundedCorners, null);
            // Title goes to the first text view and subtitle to the second, matching the binding
            // array order.
            com.fenritra.drugs.views.adapters.BindingAdapters.setUiText(this.mboundView1, itemTitleText);
            com.fenritra.drugs.views.adapters.BindingAdapters.setUiText(this.mboundView2, itemSubtitleText);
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
