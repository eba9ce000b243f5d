/*
 * Declares the typed binding for the interaction_resolver_alternative_item layout. It exposes the
 * icAlternativeItem layout, the replaceButton image and the title text, along with the bound item
 * and static inflate and bind helpers. Overloads without a component use DataBindingUtil's default
 * component. The others call inflateInternal with this layout's id, and the bind overloads cast
 * the binding found for a view. setItem is left to subclasses.
 */
package com.fenritra.drugs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenritra.drugs.R;
import com.fenritra.drugs.interactions.views.InteractionResolverAlternativeNextView;

public abstract class InteractionResolverAlternativeItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout icAlternativeItem;

  @NonNull
  public final ImageView replaceButton;

  @NonNull
  public final TextView title;

  /**
   * Holds the bindable item. getItem returns exactly what setItem stored.
   */
  @Bindable
  protected InteractionResolverAlternativeNextView mItem;

  public InteractionResolverAlternativeItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout icAlternativeItem, ImageView replaceButton,
      TextView title) {
    // The base class receives the local field count, and then the three views are kept as final
    // fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.icAlternativeItem = icAlternativeItem;
    this.replaceButton = replaceButton;
    this.title = title;
  }

  public abstract void setItem(@Nullable InteractionResolverAlternativeNextView item);

  @Nullable
  public InteractionResolverAlternativeNextView getItem() {
    return mItem;
  }

  @NonNull
  public static InteractionResolverAlternativeItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses the default component and passes on to the overload that inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static InteractionResolverAlternativeItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null. When attachToRoot is true, the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InteractionResolverAlternativeItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<InteractionResolverAlternativeItemBinding>inflateInternal(inflater, R.layout.interaction_resolver_alternative_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static InteractionResolverAlternativeItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller adds the returned root.
    return ViewDataBinding.<InteractionResolverAlternativeItemBinding>inflateInternal(inflater, R.layout.interaction_resolver_alternative_item, null, false, component);
  }

  public static InteractionResolverAlternativeItemBinding bind(@NonNull View view) {
    // Uses the default component for the lookup.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InteractionResolverAlternativeItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from interaction_resolver_alternative_item.
    return (InteractionResolverAlternativeItemBinding)bind(component, view, R.layout.interaction_resolver_alternative_item);
  }
}
