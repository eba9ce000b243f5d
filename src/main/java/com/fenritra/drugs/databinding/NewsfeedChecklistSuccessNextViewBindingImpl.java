/*
 * Applies a NewsfeedTutorialCompletedNextView to the checklist success layout, where the only
 * bound value is the corner style of the root RelativeLayout. setItem and invalidateAll set dirty
 * bits under synchronized(this) and request a rebind. executeBindings takes and clears those bits
 * before reading the item, so an update made during a bind is kept for the next pass.
 */
package com.fenritra.drugs.databinding;

import com.fenritra.drugs.views.adapters.BindingAdapters;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenritra.drugs.BR;

public class NewsfeedChecklistSuccessNextViewBindingImpl extends NewsfeedChecklistSuccessNextViewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six keys are looked up by id and go into slots 1 to 6, so every child view comes from
        // this table and slot 0 holds only the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131362755, 1);
        sViewsWithIds.put(2131362241, 2);
        sViewsWithIds.put(2131362028, 3);
        sViewsWithIds.put(2131362772, 4);
        sViewsWithIds.put(2131362777, 5);
        sViewsWithIds.put(2131362151, 6);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public NewsfeedChecklistSuccessNextViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root plus the six views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private NewsfeedChecklistSuccessNextViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 becomes content, 6 endSpace, 2 icon, 1 startSpace, 4 subscribeTitle and 5
        // subtitle.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.Space) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.Space) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        // Only the root's tag is cleared; the six views located by id keep theirs.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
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
            setItem((com.fenritra.drugs.views.nextViews.NewsfeedTutorialCompletedNextView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.fenritra.drugs.views.nextViews.NewsfeedTutorialCompletedNextView Item) {
        this.mItem = Item;
        synchronized(this) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fenritra.drugs.views.nextViews.NewsfeedTutorialCompletedNextView item = mItem;
        // Corner style is the only value read from the item; the text and icon views are not
        // written by this binding.
        app.adapter.CornerStyle itemRoundedCorners = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.getRoundedCorners()
                    itemRoundedCorners = item.getRoundedCorners();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Runs with null when no item is set, for example after invalidateAll alone or after
            // setItem(null).
            BindingAdapters.setRoundedCorners(this.mboundView0, itemRoundedCorners, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
