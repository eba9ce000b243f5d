/*
 * Declares the typed holder for the checklist header layout: two Space views, the iconX image, the
 * title text and a bindable NewsfeedTutorialHeaderNextView. The inflate and bind overloads without
 * a component add DataBindingUtil's default one and call the @Deprecated overloads, which pass
 * R.layout.newsfeed_checklist_header_next_view to the ViewDataBinding helpers. setItem is
 * abstract; NewsfeedChecklistHeaderNextViewBindingImpl implements it and supplies the view fields.
 */
package com.fenritra.drugs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenritra.drugs.R;
import com.fenritra.drugs.views.nextViews.NewsfeedTutorialHeaderNextView;

public abstract class NewsfeedChecklistHeaderNextViewBinding extends ViewDataBinding {
  @NonNull
  public final Space endSpace;

  @NonNull
  public final ImageView iconX;

  @NonNull
  public final Space startSpace;

  @NonNull
  public final TextView title;

  /**
   * Header item from the last setItem call, null before that; the subclass reads it on each bind
   * to fill the title, corners and click handling.
   */
  @Bindable
  protected NewsfeedTutorialHeaderNextView mItem;

  /**
   * Views are stored as given in final fields, so they cannot be swapped after construction.
   */
  public NewsfeedChecklistHeaderNextViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Space endSpace, ImageView iconX, Space startSpace, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.endSpace = endSpace;
    this.iconX = iconX;
    this.startSpace = startSpace;
    this.title = title;
  }

  public abstract void setItem(@Nullable NewsfeedTutorialHeaderNextView item);

  @Nullable
  public NewsfeedTutorialHeaderNextView getItem() {
    return mItem;
  }

  @NonNull
  public static NewsfeedChecklistHeaderNextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NewsfeedChecklistHeaderNextViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NewsfeedChecklistHeaderNextViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewsfeedChecklistHeaderNextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NewsfeedChecklistHeaderNextViewBinding>inflateInternal(inflater, R.layout.newsfeed_checklist_header_next_view, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static NewsfeedChecklistHeaderNextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root is left for the caller
    // to add.
    return ViewDataBinding.<NewsfeedChecklistHeaderNextViewBinding>inflateInternal(inflater, R.layout.newsfeed_checklist_header_next_view, null, false, component);
  }

  @NonNull
  @Deprecated
  public static NewsfeedChecklistHeaderNextViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view came from newsfeed_checklist_header_next_view, the layout id
    // passed along here.
    return (NewsfeedChecklistHeaderNextViewBinding)bind(component, view, R.layout.newsfeed_checklist_header_next_view);
  }
}
