/*
 * Concrete binding for the title layout. It maps the root LinearLayout and the title TextView,
 * stores a title string, and writes it to the TextView through the shared setText adapter. Data
 * moves from setTitle to a dirty bit, then to requestRebind, then to executeBindings.
 * executeBindings copies and clears the bits under the object lock before applying the title.
 */
package com.tools.library.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.tools.library.BR;

public class QuestionTitleViewBindingImpl extends QuestionTitleViewBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final LinearLayout mboundView0;

    public QuestionTitleViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root LinearLayout at 0 and the title TextView at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private QuestionTitleViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, because a plain String cannot be observed; the view changes only
        // through setTitle.
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            );

        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.questionTitle.setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the catch-all bit and falls inside the 0x3 mask, so the first pass always
                // writes the title, even if it is null.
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
        // Only BR.title is handled; any other id returns false, and a non-String value fails the
        // cast.
        if (BR.title == variableId) {
            setTitle((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitle(@Nullable String title) {
        // Any string, null included, is accepted; bit 0x1 schedules it for the next pass.
        this.mTitle = title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.title);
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
            // Snapshot and clear under the lock so that a setTitle call racing this pass marks a
            // new rebind rather than being dropped.
            mDirtyFlags = 0;
        }
        java.lang.String title = mTitle;

        // Runs when the title changed or a full invalidate is pending; a null title is passed to
        // the adapter unchanged.
        if ((dirtyFlags & 0x3L) != 0) {

            com.tools.library.view.BindingAdapters.setText(this.questionTitle, title);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): null
    flag mapping end*/
}
