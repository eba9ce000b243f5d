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

public abstract class InteractionSearchResultItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView addRemoveButton;

  @Bindable
  protected com.fenritra.drugs.interactions.views.InteractionSearchResultNextView mItem;

  protected InteractionSearchResultItemBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView addRemoveButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addRemoveButton = addRemoveButton;
  }

  public abstract void setItem(@Nullable com.fenritra.drugs.interactions.views.InteractionSearchResultNextView item);

  public com.fenritra.drugs.interactions.views.InteractionSearchResultNextView getItem() {
    return mItem;
  }

  @NonNull
  public static InteractionSearchResultItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.interaction_search_result_item, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static InteractionSearchResultItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<InteractionSearchResultItemBinding>inflateInternal(inflater, R.layout.interaction_search_result_item, root, attachToRoot, component);
  }

  @NonNull
  public static InteractionSearchResultItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.interaction_search_result_item, null, false, component)
   */
  @NonNull
  @Deprecated
  public static InteractionSearchResultItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<InteractionSearchResultItemBinding>inflateInternal(inflater, R.layout.interaction_search_result_item, null, false, component);
  }

  public static InteractionSearchResultItemBinding bind(@NonNull View view) {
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
  public static InteractionSearchResultItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (InteractionSearchResultItemBinding)bind(component, view, R.layout.interaction_search_result_item);
  }
}
