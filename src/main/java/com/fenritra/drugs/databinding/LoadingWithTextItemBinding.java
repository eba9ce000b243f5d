/*
 * Abstract data-binding holder for loading_with_text_item. It exposes the layout's circular
 * progress indicator and a bindable item of type LoadingWithTextNextView, whose setter a subclass
 * must supply. Callers create it through inflate or bind. The overloads without a component fill
 * in DataBindingUtil's default component and forward to the deprecated ones, which pass the layout
 * ID to ViewDataBinding so the binding for that layout is built.
 */
package com.fenritra.drugs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.fenritra.drugs.R;
import com.fenritra.drugs.newDrugDetails.views.LoadingWithTextNextView;

public abstract class LoadingWithTextItemBinding extends ViewDataBinding {
  @NonNull
  public final CircularProgressIndicator circularProgressIndicator;

  /**
   * Holds the last item passed to setItem and is returned as-is by getItem; it is null until an
   * item is set.
   */
  @Bindable
  protected LoadingWithTextNextView mItem;

  public LoadingWithTextItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircularProgressIndicator circularProgressIndicator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.circularProgressIndicator = circularProgressIndicator;
  }

  public abstract void setItem(@Nullable LoadingWithTextNextView item);

  @Nullable
  public LoadingWithTextNextView getItem() {
    return mItem;
  }

  @NonNull
  public static LoadingWithTextItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoadingWithTextItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout ID, root, attach flag and component are forwarded unchanged, so attaching and the
    // handling of a null root are left to inflateInternal.
    return ViewDataBinding.<LoadingWithTextItemBinding>inflateInternal(inflater, R.layout.loading_with_text_item, root, attachToRoot, component);
  }

  @NonNull
  public static LoadingWithTextItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoadingWithTextItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LoadingWithTextItemBinding>inflateInternal(inflater, R.layout.loading_with_text_item, null, false, component);
  }

  public static LoadingWithTextItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoadingWithTextItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding that ViewDataBinding.bind builds for this layout ID is a
    // LoadingWithTextItemBinding.
    return (LoadingWithTextItemBinding)bind(component, view, R.layout.loading_with_text_item);
  }
}
