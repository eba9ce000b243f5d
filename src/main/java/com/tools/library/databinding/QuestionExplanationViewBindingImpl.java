/*
 * Binds an IExpandable item to a layout whose root LinearLayout holds an ExpandableTextView and a
 * ToggleButton. setItem, called directly or through setVariable, stores the item, sets a dirty bit
 * and requests a rebind. executeBindings later copies and clears the bits under the object lock.
 * It then reads the item's explanation, passes that text to the expandable view, and passes the
 * item itself to the root's read-more controller. The toggle button gets no bound values.
 */
package com.tools.library.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.tools.library.R;
import com.tools.library.BR;

public class QuestionExplanationViewBindingImpl extends QuestionExplanationViewBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The toggle has no binding expression, so it is found by its id alone and placed in slot
        // 2. Slots 0 and 1 hold the root and the expandable view.
        sViewsWithIds.put(R.id.read_more_text_view, 2);
    }

    @NonNull
    private final LinearLayout mboundView0;

    public QuestionExplanationViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a three-slot array: the root at 0, the expandable view at 1 and the
        // toggle at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private QuestionExplanationViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing inside the item is observed, so changes to its
        // explanation reach the view only when setItem is called again.
        super(bindingComponent, root, 0
            , (com.tools.library.view.ExpandableTextView) bindings[1]
            , (android.widget.ToggleButton) bindings[2]
            );

        this.expandedView.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);

        // The first pass must bind every view, so the constructor schedules a full rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the catch-all bit and falls inside the 0x3 mask tested in
                // executeBindings, so a full invalidate always refreshes both views.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any setter or invalidate until executeBindings resets the bits to
            // zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.item is accepted; any other id returns false so the caller knows the layout has
        // no such variable.
        if (BR.item == variableId) {
            setItem((com.tools.library.data.model.item.IExpandable) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.tools.library.data.model.item.IExpandable Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 marks the item as changed; the views are updated on the requested rebind,
            // not in this call.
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
            // Copying and clearing under the lock means bits set by a setter during this pass are
            // kept for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String item0Explanation = null;
        com.tools.library.data.model.item.IExpandable item = mItem;

        // 0x3 combines the item bit and the catch-all bit; if neither is set, nothing is read or
        // written.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item the explanation stays null, and both adapters receive null
                // values.
                if (item != null) {
                    // read item.explanation
                    item0Explanation = item.getExplanation();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.tools.library.view.BindingAdapters.setText(this.expandedView, item0Explanation);
            com.tools.library.view.BindingAdapters.readMoreController(this.mboundView0, item);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
