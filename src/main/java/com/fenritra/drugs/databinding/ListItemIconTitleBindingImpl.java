/*
 * Concrete binding for the icon-title layout that only maps views and writes no values into them.
 * The constructor collects six views with mapBindings using the sViewsWithIds table. It passes
 * five of them to the parent constructor and keeps the root LinearLayoutCompat itself.
 * invalidateAll sets dirty bit 0x1 and requests a rebind, and executeBindings only clears that
 * bit, so hasPendingBindings turns false after the first pass.
 */
package com.fenritra.drugs.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenritra.drugs.R;

public class ListItemIconTitleBindingImpl extends ListItemIconTitleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry maps a view ID to its slot in the array that mapBindings fills. Slot 0 is the
        // root, so the entries use slots 1 to 5, and 6 is passed as the array size below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.startIconImageView, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.subtitle, 3);
        sViewsWithIds.put(2131362039, 4);
        sViewsWithIds.put(R.id.endIcon, 5);
    }
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    public ListItemIconTitleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ListItemIconTitleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent's arguments are taken from the slots out of numeric order (4, 5, 1, 3, 2), so
        // changing a slot number in sViewsWithIds changes which view each parent field receives.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // The root is held as a LinearLayoutCompat, so a layout whose root is another type fails
        // this cast during construction.
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
