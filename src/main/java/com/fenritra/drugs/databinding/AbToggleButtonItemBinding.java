package com.fenritra.drugs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.fenritra.drugs.R;
import java.lang.Deprecated;
import java.lang.Object;

public abstract class AbToggleButtonItemBinding extends ViewDataBinding {
  @Bindable
  protected com.fenritra.drugs.views.nextViews.ABToggleButtonNextView mItem;

  protected AbToggleButtonItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable com.fenritra.drugs.views.nextViews.ABToggleButtonNextView item);

  public com.fenritra.drugs.views.nextViews.ABToggleButtonNextView getItem() {
    return mItem;
  }

  @NonNull
  public static AbToggleButtonItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.ab_toggle_button_item, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static AbToggleButtonItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AbToggleButtonItemBinding>inflateInternal(inflater, R.layout.ab_toggle_button_item, root, attachToRoot, component);
  }

  @NonNull
  public static AbToggleButtonItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.ab_toggle_button_item, null, false, component)
   */
  @NonNull
  @Deprecated
  public static AbToggleButtonItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<AbToggleButtonItemBinding>inflateInternal(inflater, R.layout.ab_toggle_button_item, null, false, component);
  }

  public static AbToggleButtonItemBinding bind(@NonNull View view) {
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
  public static AbToggleButtonItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (AbToggleButtonItemBinding)bind(component, view, R.layout.ab_toggle_button_item);
  }
}
