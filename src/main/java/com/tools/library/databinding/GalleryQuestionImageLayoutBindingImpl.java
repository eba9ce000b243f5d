/*
 * Implements the gallery image binding by copying the item's image string into the ImageView's
 * transition name. A dirty-flag word under this object's lock tracks the work: setItem sets 0x1
 * and invalidateAll sets 0x2. executeBindings takes and clears the word, then reads the image once
 * and applies it. It observes no local fields, so only setItem or invalidateAll causes the
 * transition name to be updated.
 */
package com.tools.library.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.tools.library.BR;
import com.tools.library.viewModel.item.GalleryQuestionImageViewModel;

public class GalleryQuestionImageLayoutBindingImpl extends GalleryQuestionImageLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public GalleryQuestionImageLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots are mapped: index 0 is the root ViewGroup and index 1 the ImageView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private GalleryQuestionImageLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, matching onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            );
        this.galleryQuestionImage.setTag(null);
        ((android.view.ViewGroup) bindings[0]).setTag(null);
        setRootTag(root);
        // Leaves 0x2 set so the first pass applies the current item, which is null when none has
        // been set yet.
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
            setItem((GalleryQuestionImageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable GalleryQuestionImageViewModel Item) {
        // The item is not registered for change notifications, so changes inside it are picked up
        // only when setItem or invalidateAll runs again.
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
        // Taking and zeroing the flags under the lock keeps a bit set during this pass for the
        // next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        GalleryQuestionImageViewModel item = mItem;
        // Stays null when the item is null, so a missing item clears the transition name instead
        // of keeping the old one.
        java.lang.String itemImage = null;

        if ((dirtyFlags & 0x3L) != 0) {
                if (item != null) {
                    itemImage = item.getImage();
                }
        }
        // Example: setItem with a model sets 0x1, and 0x1 & 0x3 is nonzero, so its image string
        // becomes the transition name; setItem(null) also sets 0x1 and sets the name to null.
        if ((dirtyFlags & 0x3L) != 0) {
            this.galleryQuestionImage.setTransitionName(itemImage);
        }
    }

    private  long mDirtyFlags = 0xffffffffffffffffL;
}
