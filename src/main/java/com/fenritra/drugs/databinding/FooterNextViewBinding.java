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

public abstract class FooterNextViewBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView footer;

  @Bindable
  protected com.fenritra.drugs.views.nextViews.FooterNextView mItem;

  protected FooterNextViewBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView footer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.footer = footer;
  }

  public abstract void setItem(@Nullable com.fenritra.drugs.views.nextViews.FooterNextView item);

  public com.fenritra.drugs.views.nextViews.FooterNextView getItem() {
    return mItem;
  }

  @NonNull
  public static FooterNextViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.footer_nextview, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FooterNextViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FooterNextViewBinding>inflateInternal(inflater, R.layout.footer_nextview, root, attachToRoot, component);
  }

  @NonNull
  public static FooterNextViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.footer_nextview, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FooterNextViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FooterNextViewBinding>inflateInternal(inflater, R.layout.footer_nextview, null, false, component);
  }

  public static FooterNextViewBinding bind(@NonNull View view) {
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
  public static FooterNextViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (FooterNextViewBinding)bind(component, view, R.layout.footer_nextview);
  }
}
