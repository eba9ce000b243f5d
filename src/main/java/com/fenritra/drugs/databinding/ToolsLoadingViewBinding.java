/*
 * Declares the data-binding contract for the view_tools_loading layout: a circular progress
 * indicator, a title text and a bindable ToolsLoadingNextView item. The static factories inflate
 * or bind through DataBindingUtil's default component, and the library's mapper supplies the
 * concrete subclass for the layout id. Subclasses decide what setItem does, while getItem returns
 * whatever value was last stored in mItem.
 */
package com.fenritra.drugs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.fenritra.drugs.R;
import com.fenritra.drugs.views.nextViews.ToolsLoadingNextView;

public abstract class ToolsLoadingViewBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final CircularProgressIndicator circularProgressIndicator;

  @NonNull
  public final TextView title;

  @Bindable
  protected ToolsLoadingNextView mItem;

  /**
   * _localFieldCount is the number of observable fields the binding tracks, and the concrete class
   * passes 0.
   */
  public ToolsLoadingViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircularProgressIndicator circularProgressIndicator, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.circularProgressIndicator = circularProgressIndicator;
    this.title = title;
  }

  public abstract void setItem(@Nullable ToolsLoadingNextView item);

  @Nullable
  public ToolsLoadingNextView getItem() {
    return mItem;
  }

  @NonNull
  public static ToolsLoadingViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component with no parent and no attachment.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ToolsLoadingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolsLoadingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.view_tools_loading and casts the binding the mapper
    // returns for it.
    return androidx.databinding.ViewDataBinding.<ToolsLoadingViewBinding>inflateInternal(inflater, R.layout.view_tools_loading, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ToolsLoadingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return androidx.databinding.ViewDataBinding.<ToolsLoadingViewBinding>inflateInternal(inflater, R.layout.view_tools_loading, null, false, component);
  }

  public static ToolsLoadingViewBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToolsLoadingViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a view_tools_loading layout, or the cast fails.
    return (ToolsLoadingViewBinding)bind(component, view, R.layout.view_tools_loading);
  }
}
