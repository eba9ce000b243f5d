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

public abstract class ActivityInteractionConfirmBinding extends ViewDataBinding {
  @NonNull
  public final ToolbarActionbarMainBinding toolbarActivityInteractionConfirm;

  protected ActivityInteractionConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount, ToolbarActionbarMainBinding toolbarActivityInteractionConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbarActivityInteractionConfirm = toolbarActivityInteractionConfirm;
  }

  @NonNull
  public static ActivityInteractionConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_interaction_confirm, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityInteractionConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityInteractionConfirmBinding>inflateInternal(inflater, R.layout.activity_interaction_confirm, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInteractionConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_interaction_confirm, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityInteractionConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityInteractionConfirmBinding>inflateInternal(inflater, R.layout.activity_interaction_confirm, null, false, component);
  }

  public static ActivityInteractionConfirmBinding bind(@NonNull View view) {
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
  public static ActivityInteractionConfirmBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityInteractionConfirmBinding)bind(component, view, R.layout.activity_interaction_confirm);
  }
}
