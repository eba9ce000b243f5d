package com.fenritra.drugs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.fenritra.drugs.R;
import java.lang.Deprecated;
import java.lang.Object;

public abstract class ListItemIconTitleBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView counter;

  @NonNull
  public final android.widget.ImageView endIcon;

  @NonNull
  public final android.widget.ImageView startIconImageView;

  @NonNull
  public final android.widget.TextView subtitle;

  @NonNull
  public final android.widget.TextView title;

  protected ListItemIconTitleBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView counter, android.widget.ImageView endIcon, android.widget.ImageView startIconImageView, android.widget.TextView subtitle, android.widget.TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.counter = counter;
    this.endIcon = endIcon;
    this.startIconImageView = startIconImageView;
    this.subtitle = subtitle;
    this.title = title;
  }

  @NonNull
  public static ListItemIconTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.list_item_icon_title, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ListItemIconTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemIconTitleBinding>inflateInternal(inflater, R.layout.list_item_icon_title, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemIconTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.list_item_icon_title, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ListItemIconTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ListItemIconTitleBinding>inflateInternal(inflater, R.layout.list_item_icon_title, null, false, component);
  }

  public static ListItemIconTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ListItemIconTitleBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListItemIconTitleBinding)bind(component, view, R.layout.list_item_icon_title);
  }
}
