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

public abstract class ActivityRestrictionsResultsLegendBinding extends ViewDataBinding {
  @NonNull
  public final ToolbarActionbarMainBinding toolbarActivityRestrictionsResultLegend;

  protected ActivityRestrictionsResultsLegendBinding(Object _bindingComponent, View _root, int _localFieldCount, ToolbarActionbarMainBinding toolbarActivityRestrictionsResultLegend) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbarActivityRestrictionsResultLegend = toolbarActivityRestrictionsResultLegend;
  }

  @NonNull
  public static ActivityRestrictionsResultsLegendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_restrictions_results_legend, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityRestrictionsResultsLegendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRestrictionsResultsLegendBinding>inflateInternal(inflater, R.layout.activity_restrictions_results_legend, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRestrictionsResultsLegendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_restrictions_results_legend, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityRestrictionsResultsLegendBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityRestrictionsResultsLegendBinding>inflateInternal(inflater, R.layout.activity_restrictions_results_legend, null, false, component);
  }

  public static ActivityRestrictionsResultsLegendBinding bind(@NonNull View view) {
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
  public static ActivityRestrictionsResultsLegendBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityRestrictionsResultsLegendBinding)bind(component, view, R.layout.activity_restrictions_results_legend);
  }
}
