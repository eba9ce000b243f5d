/*
 * Typed holder for list_item_text_title that exposes its clickable icon, subtitle and title.
 * inflate builds the row unattached, adds it to parent only on request, then calls bind. bind
 * looks up clickableIcon, subtitle and title in that order and builds the holder only when all
 * three exist. The first one absent ends the labeled block and is reported by resource name in a
 * NullPointerException.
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

public final class ListItemTextTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView clickableIcon;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  private ListItemTextTitleBinding(@NonNull LinearLayout rootView, @NonNull ImageView clickableIcon,
      @NonNull TextView subtitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.clickableIcon = clickableIcon;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemTextTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemTextTitleBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets parent shape the layout params without attaching; the addView
    // below attaches only when asked to and needs a non-null parent.
    View root = inflater.inflate(R.layout.list_item_text_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemTextTitleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.clickableIcon;
      ImageView clickableIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (clickableIcon == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout, so a root of any other type throws ClassCastException
      // even when all three children are found.
      return new ListItemTextTitleBinding((LinearLayout) rootView, clickableIcon, subtitle, title);
    }
    // id still holds the ID of the failed lookup; for example, a row without subtitle breaks out
    // after the second lookup and the message names subtitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
