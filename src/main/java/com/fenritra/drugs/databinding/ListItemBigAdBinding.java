/*
 * Typed holder for the list_item_big_ad layout that exposes its date and title text views. inflate
 * creates the row and passes it to bind. bind looks up each child by ID in order and builds the
 * holder only if both are present; otherwise it throws a NullPointerException naming the first one
 * missing.
 */
package com.fenritra.drugs.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;


import com.fenritra.drugs.R;

public final class ListItemBigAdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView title;

  private ListItemBigAdBinding(@NonNull LinearLayout rootView, @NonNull TextView date,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.date = date;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemBigAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemBigAdBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_big_ad, parent, false);
    // The row is inflated unattached and added here by hand, so bind gets the row itself rather
    // than the parent; passing true with a null parent fails on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemBigAdBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run date first, then title, so if both are absent the message reports date.
    missingId: {
      id = R.id.date;
      TextView date = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ListItemBigAdBinding((LinearLayout) rootView, date, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
