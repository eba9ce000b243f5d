/*
 * Declares the typed holder for the checklist success layout: a content LinearLayout, two Space
 * views, an icon, two text views and a bindable NewsfeedTutorialCompletedNextView. The inflate and
 * bind overloads without a component add DataBindingUtil's default one and call the @Deprecated
 * overloads, which pass R.layout.newsfeed_checklist_success_next_view to the ViewDataBinding
 * helpers. NewsfeedChecklistSuccessNextViewBindingImpl implements the abstract setItem and
 * supplies the six views.
 */
package com.fenritra.drugs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenritra.drugs.R;
import com.fenritra.drugs.views.nextViews.NewsfeedTutorialCompletedNextView;

public abstract class NewsfeedChecklistSuccessNextViewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout content;

  @NonNull
  public final Space endSpace;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final Space startSpace;

  @NonNull
  public final TextView subscribeTitle;

  @NonNull
  public final TextView subtitle;

  /**
   * Completed-checklist item from the last setItem call, null before it; the subclass reads only
   * its corner style.
   */
  @Bindable
  protected NewsfeedTutorialCompletedNextView mItem;

  /**
   * Six views, each stored once in a final field; the subclass supplies them from its mapped
   * array.
   */
  public NewsfeedChecklistSuccessNextViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout content, Space endSpace, ImageView icon, Space startSpace,
      TextView subscribeTitle, TextView subtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.endSpace = endSpace;
    this.icon = icon;
    this.startSpace = startSpace;
    this.subscribeTitle = subscribeTitle;
    this.subtitle = subtitle;
  }

  public abstract void setItem(@Nullable NewsfeedTutorialCompletedNextView item);

  @Nullable
  public NewsfeedTutorialCompletedNextView getItem() {
    return mItem;
  }

  @NonNull
  public static NewsfeedChecklistSuccessNextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component; attachToRoot decides whether the new root is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NewsfeedChecklistSuccessNextViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NewsfeedChecklistSuccessNextViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewsfeedChecklistSuccessNextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NewsfeedChecklistSuccessNextViewBinding>inflateInternal(inflater, R.layout.newsfeed_checklist_success_next_view, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static NewsfeedChecklistSuccessNextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the caller must add the returned root.
    return ViewDataBinding.<NewsfeedChecklistSuccessNextViewBinding>inflateInternal(inflater, R.layout.newsfeed_checklist_success_next_view, null, false, component);
  }

  @NonNull
  @Deprecated
  public static NewsfeedChecklistSuccessNextViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from newsfeed_checklist_success_next_view.
    return (NewsfeedChecklistSuccessNextViewBinding)bind(component, view, R.layout.newsfeed_checklist_success_next_view);
  }
}
