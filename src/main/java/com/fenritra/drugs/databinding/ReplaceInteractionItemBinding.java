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

public abstract class ReplaceInteractionItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView activeIngredient;

  @NonNull
  public final android.widget.TextView name;

  @NonNull
  public final android.widget.TextView remove;

  @NonNull
  public final android.widget.TextView replace;

  @Bindable
  protected com.fenritra.drugs.interactions.views.ReplaceInteractionNextView mItem;

  protected ReplaceInteractionItemBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView activeIngredient, android.widget.TextView name, android.widget.TextView remove, android.widget.TextView replace) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activeIngredient = activeIngredient;
    this.name = name;
    this.remove = remove;
    this.replace = replace;
  }

  public abstract void setItem(@Nullable com.fenritra.drugs.interactions.views.ReplaceInteractionNextView item);

  public com.fenritra.drugs.interactions.views.ReplaceInteractionNextView getItem() {
    return mItem;
  }

  @NonNull
  public static ReplaceInteractionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.replace_interaction_item, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ReplaceInteractionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ReplaceInteractionItemBinding>inflateInternal(inflater, R.layout.replace_interaction_item, root, attachToRoot, component);
  }

  @NonNull
  public static ReplaceInteractionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.replace_interaction_item, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ReplaceInteractionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ReplaceInteractionItemBinding>inflateInternal(inflater, R.layout.replace_interaction_item, null, false, component);
  }

  public static ReplaceInteractionItemBinding bind(@NonNull View view) {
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
  public static ReplaceInteractionItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ReplaceInteractionItemBinding)bind(component, view, R.layout.replace_interaction_item);
  }
}
