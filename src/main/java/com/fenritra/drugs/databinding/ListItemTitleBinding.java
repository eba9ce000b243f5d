/*
 * Typed holder for list_item_title with an end icon and a title. The one-argument inflate passes
 * no parent. The three-argument form inflates unattached, adds the row to parent only on request
 * and passes the row to bind. bind requires both child IDs and throws, naming the first one
 * missing, if either is absent.
 */
package com.fenritra.drugs.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;


import com.fenritra.drugs.R;

public final class ListItemTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView endIcon;

  @NonNull
  public final TextView title;

  private ListItemTitleBinding(@NonNull LinearLayout rootView, @NonNull ImageView endIcon,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.endIcon = endIcon;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemTitleBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemTitleBinding bind(@NonNull View rootView) {
    // id is set before each lookup so that after a break it names the missing view; with endIcon
    // present but title absent, the message names title.
    int id;
    missingId: {
      id = R.id.endIcon;
      ImageView endIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (endIcon == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast to LinearLayout matches the type of the private field that getRoot returns, so
      // any other root type fails here.
      return new ListItemTitleBinding((LinearLayout) rootView, endIcon, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
