/*
 * Concrete binding for the downloading layout: it locates the nine child views once by id, casts
 * them and hands them to the parent constructor. A static table maps each view id to a slot in the
 * array that mapBindings fills, and slot 0 is the root. With no variables or expressions, the
 * dirty-flag cycle only records whether a rebind is pending, and executeBindings just clears it.
 */
package com.fenritra.drugs.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenritra.drugs.R;

public class ActivityDatabaseDownloadingBindingImpl extends ActivityDatabaseDownloadingBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slots 1 to 9 pair with the ten-element array requested in the constructor. For example,
    // R.id.center_animation is stored at 3, so bindings[3] becomes the centerAnimation field. No
    // included layouts are mapped, so sIncludes is null.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.fenritra_logo, 1);
    sViewsWithIds.put(R.id.gif_container, 2);
    sViewsWithIds.put(R.id.center_animation, 3);
    sViewsWithIds.put(R.id.center_text, 4);
    sViewsWithIds.put(R.id.progress_linear_layour, 5);
    sViewsWithIds.put(R.id.start_stop_download_icon, 6);
    sViewsWithIds.put(R.id.linear_progress_indicator, 7);
    sViewsWithIds.put(R.id.progress_text, 8);
    sViewsWithIds.put(R.id.register_button, 9);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ActivityDatabaseDownloadingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The count of 10 is the root slot plus the nine ids above. Adding a view to this mapping
    // needs both a table entry and a larger count.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private ActivityDatabaseDownloadingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each slot is cast to the type the parent constructor expects. If a view's class changes in
    // the layout, construction fails here with a ClassCastException.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.LinearLayout) bindings[2]
        , (com.google.android.material.progressindicator.LinearProgressIndicator) bindings[7]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.TextView) bindings[8]
        , (android.widget.Button) bindings[9]
        , (android.widget.ImageView) bindings[6]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the root's tag after mapBindings has read the views. setRootTag then records this
    // binding on the root so it can be found from the view later.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Runs last so every field is set before the first rebind is requested.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any nonzero value means a rebind is pending. The flag starts with all bits set and is
        // narrowed to this single bit here.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Reads under the same lock that invalidateAll and executeBindings use when writing the
        // flag.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // There are no variable fields to store into, so both arguments are ignored and true is
    // returned for any id.
    boolean variableSet = true;
      return variableSet;
  }


  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With a local field count of 0, no observable is registered, so there is never a change to
    // react to.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Only marks the binding up to date, because there are no expressions to push into the
      // views.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
