/*
 * Concrete binding for activity_country_selection over six slots. The root LinearLayout is slot 0,
 * and five views found by id fill slots 1 to 5. There are no includes, variables or observed
 * fields, so executeBindings only clears the dirty flags. Pending state comes only from this
 * binding's own flags.
 */
package com.fenritra.drugs.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenritra.drugs.R;

public class ActivityCountrySelectionBindingImpl extends ActivityCountrySelectionBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @NonNull
    private final LinearLayout mboundView0;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;

    static {
        // No included layouts, so mapBindings receives null for the includes.
        sIncludes = null;
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Slots 1 to 5 hold the TextSwitcher, gifContainer, centerAnimation, the RecyclerView and
        // the continue button, in that order. Slot 0 is the root.
        sparseIntArray.put(R.id.textSwitcher, 1);
        sparseIntArray.put(R.id.gifContainer, 2);
        sparseIntArray.put(R.id.centerAnimation, 3);
        sparseIntArray.put(R.id.countrySelectorRecyclerView, 4);
        sparseIntArray.put(R.id.continueButton, 5);
    }

    public ActivityCountrySelectionBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // The slot count of 6 covers the root plus the five id-mapped views.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 6, sIncludes, sViewsWithIds));
    }

    @Override
    public void executeBindings() {
        // Clears the flags under the same lock that invalidateAll and hasPendingBindings use; no
        // view is updated because nothing is bound.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            // There is no child binding to ask, so only the local flags matter.
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit value 1 is the only flag this binding sets.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so every change is declined.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any variable id without storing it.
        return true;
    }

    private ActivityCountrySelectionBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Casts slots 3, 5, 4, 2 and 1 to match the parent's parameter order: ImageView, Button,
        // RecyclerView, LinearLayout, TextSwitcher.
        super(dataBindingComponent, view, 0, (ImageView) bindings[3], (Button) bindings[5], (RecyclerView) bindings[4], (LinearLayout) bindings[2], (TextSwitcher) bindings[1]);
        this.mDirtyFlags = -1L;
        LinearLayout linearLayout = (LinearLayout) bindings[0];
        this.mboundView0 = linearLayout;
        // Clears the tag that mapBindings read on the root, then stores this binding on the root
        // view before the first rebind is requested.
        linearLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
