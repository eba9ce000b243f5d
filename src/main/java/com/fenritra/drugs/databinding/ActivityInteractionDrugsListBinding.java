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

public abstract class ActivityInteractionDrugsListBinding extends ViewDataBinding {
  @NonNull
  public final ToolbarActionbarMainBinding toolbarActivityInteractionDrugsList;

  protected ActivityInteractionDrugsListBinding(Object _bindingComponent, View _root, int _localFieldCount, ToolbarActionbarMainBinding toolbarActivityInteractionDrugsList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbarActivityInteractionDrugsList = toolbarActivityInteractionDrugsList;
  }

  @NonNull
  public static ActivityInteractionDrugsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_interaction_drugs_list, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityInteractionDrugsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityInteractionDrugsListBinding>inflateInternal(inflater, R.layout.activity_interaction_drugs_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInteractionDrugsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_interaction_drugs_list, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityInteractionDrugsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityInteractionDrugsListBinding>inflateInternal(inflater, R.layout.activity_interaction_drugs_list, null, false, component);
  }

  public static ActivityInteractionDrugsListBinding bind(@NonNull View view) {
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
  public static ActivityInteractionDrugsListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityInteractionDrugsListBinding)bind(component, view, R.layout.activity_interaction_drugs_list);
  }
}
