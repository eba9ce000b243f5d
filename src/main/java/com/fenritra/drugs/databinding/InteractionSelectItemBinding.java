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

public abstract class InteractionSelectItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView detailsInteraction;

  @NonNull
  public final android.widget.TextView resolveInteraction;

  @Bindable
  protected com.fenritra.drugs.interactions.views.InteractionSelectNextView mItem;

  protected InteractionSelectItemBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView detailsInteraction, android.widget.TextView resolveInteraction) {
    super(_bindingComponent, _root, _localFieldCount);
    this.detailsInteraction = detailsInteraction;
    this.resolveInteraction = resolveInteraction;
  }

  public abstract void setItem(@Nullable com.fenritra.drugs.interactions.views.InteractionSelectNextView item);

  public com.fenritra.drugs.interactions.views.InteractionSelectNextView getItem() {
    return mItem;
  }

  @NonNull
  public static InteractionSelectItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.interaction_select_item, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static InteractionSelectItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<InteractionSelectItemBinding>inflateInternal(inflater, R.layout.interaction_select_item, root, attachToRoot, component);
  }

  @NonNull
  public static InteractionSelectItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.interaction_select_item, null, false, component)
   */
  @NonNull
  @Deprecated
  public static InteractionSelectItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<InteractionSelectItemBinding>inflateInternal(inflater, R.layout.interaction_select_item, null, false, component);
  }

  public static InteractionSelectItemBinding bind(@NonNull View view) {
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
  public static InteractionSelectItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (InteractionSelectItemBinding)bind(component, view, R.layout.interaction_select_item);
  }
}
