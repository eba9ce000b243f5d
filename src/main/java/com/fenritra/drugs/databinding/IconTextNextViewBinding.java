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

public abstract class IconTextNextViewBinding extends ViewDataBinding {
  @Bindable
  protected com.fenritra.drugs.views.nextViews.IconTextNextView mItem;

  protected IconTextNextViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable com.fenritra.drugs.views.nextViews.IconTextNextView item);

  public com.fenritra.drugs.views.nextViews.IconTextNextView getItem() {
    return mItem;
  }

  @NonNull
  public static IconTextNextViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.icon_text_next_view, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static IconTextNextViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IconTextNextViewBinding>inflateInternal(inflater, R.layout.icon_text_next_view, root, attachToRoot, component);
  }

  @NonNull
  public static IconTextNextViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.icon_text_next_view, null, false, component)
   */
  @NonNull
  @Deprecated
  public static IconTextNextViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<IconTextNextViewBinding>inflateInternal(inflater, R.layout.icon_text_next_view, null, false, component);
  }

  public static IconTextNextViewBinding bind(@NonNull View view) {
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
  public static IconTextNextViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (IconTextNextViewBinding)bind(component, view, R.layout.icon_text_next_view);
  }
}
