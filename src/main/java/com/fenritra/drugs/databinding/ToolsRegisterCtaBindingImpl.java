/*
 * Concrete binding for tools_register_cta that copies the item's registration string into the
 * subtitle. The root takes slot 0, the subtitle slot 1, the image slot 2 and the title slot 3.
 * setItem stores the item, raises the item bit, announces the change and schedules a rebind.
 * executeBindings takes and clears the flags under the lock, then sets the subtitle text whenever
 * either flag bit was raised.
 */
package com.fenritra.drugs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenritra.drugs.BR;
import com.fenritra.drugs.R;

public class ToolsRegisterCtaBindingImpl extends ToolsRegisterCtaBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The subtitle is not listed here, because it reaches slot 1 through its binding tag
        // rather than through an id.
        sViewsWithIds.put(R.id.imageView5, 2);
        sViewsWithIds.put(R.id.title, 3);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ToolsRegisterCtaBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ToolsRegisterCtaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass order of image, subtitle and title, so they read
        // slots 2, 1 and 3.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the binding tag that let mapBindings find the subtitle.
        this.subtitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2L means "rebind everything", and setItem adds 0x1L for a changed item, so the
                // mask 0x3L covers both.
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
            setItem((com.fenritra.drugs.views.items.ToolsRegisterCta) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.fenritra.drugs.views.items.ToolsRegisterCta Item) {
        this.mItem = Item;
        synchronized(this) {
            // The bit is set under the lock because executeBindings reads and clears the flags
            // inside the same lock.
            mDirtyFlags |= 0x1L;
        }
        // Announces the change so that observers registered on this binding for BR.item hear about
        // it.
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
            // binding raises a fresh bit and leads to another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fenritra.drugs.views.items.ToolsRegisterCta item = mItem;
        java.lang.String itemRegistrationCtaString = null;

        // For example, after construction the flags are 0x2, and 0x2 & 0x3 = 0x2, so binding runs.
        // After setItem alone the flags are 0x1, which also passes. With 0 nothing is touched.
        if ((dirtyFlags & 0x3L) != 0) {
                // With a null item the string stays null and is passed to the subtitle unchanged.
                if (item != null) {
                    // read item.registrationCtaString
                    itemRegistrationCtaString = item.getRegistrationCtaString();
                }
            }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitle, itemRegistrationCtaString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
