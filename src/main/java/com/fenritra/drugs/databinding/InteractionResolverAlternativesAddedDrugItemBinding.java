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

public abstract class InteractionResolverAlternativesAddedDrugItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout content;

  @NonNull
  public final android.widget.FrameLayout menuClickable;

  @NonNull
  public final android.widget.ImageView threeDots;

  @Bindable
  protected com.fenritra.drugs.interactions.views.InteractionResolverAlternativesAddedDrugNextView mItem;

  protected InteractionResolverAlternativesAddedDrugItemBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout content, android.widget.FrameLayout menuClickable, android.widget.ImageView threeDots) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.menuClickable = menuClickable;
    this.threeDots = threeDots;
  }

  public abstract void setItem(@Nullable com.fenritra.drugs.interactions.views.InteractionResolverAlternativesAddedDrugNextView item);

  public com.fenritra.drugs.interactions.views.InteractionResolverAlternativesAddedDrugNextView getItem() {
    return mItem;
  }

  @NonNull
  public static InteractionResolverAlternativesAddedDrugItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.interaction_resolver_alternatives_added_drug_item, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static InteractionResolverAlternativesAddedDrugItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<InteractionResolverAlternativesAddedDrugItemBinding>inflateInternal(inflater, R.layout.interaction_resolver_alternatives_added_drug_item, root, attachToRoot, component);
  }

  @NonNull
  public static InteractionResolverAlternativesAddedDrugItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.interaction_resolver_alternatives_added_drug_item, null, false, component)
   */
  @NonNull
  @Deprecated
  public static InteractionResolverAlternativesAddedDrugItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<InteractionResolverAlternativesAddedDrugItemBinding>inflateInternal(inflater, R.layout.interaction_resolver_alternatives_added_drug_item, null, false, component);
  }

  public static InteractionResolverAlternativesAddedDrugItemBinding bind(@NonNull View view) {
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
  public static InteractionResolverAlternativesAddedDrugItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (InteractionResolverAlternativesAddedDrugItemBinding)bind(component, view, R.layout.interaction_resolver_alternatives_added_drug_item);
  }
}
