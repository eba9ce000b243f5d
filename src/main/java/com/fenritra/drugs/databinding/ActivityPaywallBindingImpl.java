/*
 * Implements the paywall binding for a layout that has no variables and no observed data. A static
 * table links view ids to slots in an array that mapBindings fills by walking the root view. The
 * constructor then casts those slots, in the superclass's argument order, into the view fields.
 * After that only the dirty flag changes: it starts with all bits set, invalidateAll sets it to 1
 * and requests a rebind, and executeBindings clears it to 0 without touching any view.
 */
package com.fenritra.drugs.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityPaywallBindingImpl extends ActivityPaywallBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts are mapped, so mapBindings receives null for them.
        sIncludes = null;
        // Slot 0 has no entry in this table; the constructor reads it as the root view,
        // mboundView0.
        sViewsWithIds = new SparseIntArray();
        // view id -> index in the mapped bindings array
        sViewsWithIds.put(2131362353, 1);
        sViewsWithIds.put(2131362662, 2);
        sViewsWithIds.put(2131362004, 3);
        sViewsWithIds.put(2131362392, 4);
        sViewsWithIds.put(2131362299, 5);
        sViewsWithIds.put(2131361932, 6);
        sViewsWithIds.put(2131361933, 7);
        sViewsWithIds.put(2131362555, 8);
        sViewsWithIds.put(2131362685, 9);
        sViewsWithIds.put(2131362391, 10);
        sViewsWithIds.put(2131362198, 11);
        sViewsWithIds.put(2131362888, 12);
        sViewsWithIds.put(2131362636, 13);
        sViewsWithIds.put(2131362635, 14);
        sViewsWithIds.put(2131362533, 15);
        sViewsWithIds.put(2131362774, 16);
        sViewsWithIds.put(2131362798, 17);
        sViewsWithIds.put(2131362558, 18);
        sViewsWithIds.put(2131362629, 19);
        sViewsWithIds.put(2131362874, 20);
        sViewsWithIds.put(2131362534, 21);
        sViewsWithIds.put(2131362033, 22);
        sViewsWithIds.put(2131362773, 23);
    }
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public ActivityPaywallBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 is the array size: slots 0 to 23, one past the highest index in the table. A new view
        // therefore needs both a table entry and a larger count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ActivityPaywallBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, which matches onFieldChange never reacting. The casts follow the
        // superclass parameter order, not slot order: slot 6 becomes benefit0, slot 3 closeButton
        // and slot 22 continueButton.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageButton) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[22]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[23]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.view.View) bindings[20]
            , (android.widget.TextView) bindings[12]);
        // The only mapped view kept solely in a private field rather than a public one.
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Attaches this binding to root so the library can find it from the view later.
        setRootTag(root);
        // Marks everything dirty and schedules the first binding pass, which does nothing here.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag is read and written under this object's lock in invalidateAll,
        // hasPendingBindings and executeBindings, so a rebind requested on one thread is seen on
        // another.
        synchronized(this) {
                // A single bit is enough, because with no variables there is nothing finer to
                // track.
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
        // Returns true for every id and stores nothing; this binding has no variable fields.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Resetting to 0 makes hasPendingBindings return false until the next invalidateAll; no
        // view is updated.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
