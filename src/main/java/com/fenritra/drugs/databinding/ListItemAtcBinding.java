/*
 * Wraps the list_item_atc layout in a typed holder so callers can reach its row container,
 * show-drugs button, code and description texts and divider without looking each one up again.
 * Both inflate overloads end in bind, which resolves every child by resource ID and passes them to
 * the private constructor. The one-argument inflate inflates with no parent. bind stops at the
 * first missing child, so a layout edit that drops or renames one of these IDs throws at bind time
 * instead of leaving a null field for later.
 */
package com.fenritra.drugs.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;


import com.fenritra.drugs.R;

public final class ListItemAtcBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout atcView;

  @NonNull
  public final ImageButton btnShowDrugs;

  @NonNull
  public final TextView code;

  @NonNull
  public final TextView description;

  @NonNull
  public final View verticalDivider;

  private ListItemAtcBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout atcView,
      @NonNull ImageButton btnShowDrugs, @NonNull TextView code, @NonNull TextView description,
      @NonNull View verticalDivider) {
    this.rootView = rootView;
    this.atcView = atcView;
    this.btnShowDrugs = btnShowDrugs;
    this.code = code;
    this.description = description;
    this.verticalDivider = verticalDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemAtcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemAtcBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachToRoot false still lets parent supply layout params, and bind receives
    // the inflated row rather than the parent that LayoutInflater would return when attaching; a
    // true flag needs a non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.list_item_atc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemAtcBinding bind(@NonNull View rootView) {
    // id always holds the ID being tried, so after a break the message below names exactly the
    // missing child; for example, a layout without btn_show_drugs leaves the block after the
    // second lookup and reports that name.
    int id;
    missingId: {
      id = R.id.atc_view;
      LinearLayout atcView = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (atcView == null) {
        break missingId;
      }

      id = R.id.btn_show_drugs;
      ImageButton btnShowDrugs = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (btnShowDrugs == null) {
        break missingId;
      }

      id = R.id.code;
      TextView code = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (code == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.verticalDivider;
      View verticalDivider = ViewBindings.findChildViewById(rootView, id);
      if (verticalDivider == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a root of any other type throws ClassCastException
      // here even when every child is found.
      return new ListItemAtcBinding((LinearLayout) rootView, atcView, btnShowDrugs, code,
          description, verticalDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
