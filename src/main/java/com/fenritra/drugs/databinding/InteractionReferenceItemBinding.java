/*
 * Declares the typed binding for the interaction_reference_item layout. It holds public references
 * to the content layout, the readMore text and the subtitle text, plus the bound item. The static
 * inflate overloads that lack a component fill in DataBindingUtil's default component. Those that
 * take one call inflateInternal with this layout's id, and bind looks up the binding for an
 * existing view and casts it. Subclasses supply setItem.
 */
package com.fenritra.drugs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenritra.drugs.R;
import com.fenritra.drugs.interactions.views.InteractionReferenceNextView;

public abstract class InteractionReferenceItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout content;

  @NonNull
  public final TextView readMore;

  @NonNull
  public final TextView subtitle;

  /**
   * The item is a bindable property. getItem only returns what a subclass's setItem has stored
   * here.
   */
  @Bindable
  protected InteractionReferenceNextView mItem;

  public InteractionReferenceItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout content, TextView readMore, TextView subtitle) {
    // The local field count is passed on to ViewDataBinding. The view references are assigned
    // after that call.
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.readMore = readMore;
    this.subtitle = subtitle;
  }

  public abstract void setItem(@Nullable InteractionReferenceNextView item);

  @Nullable
  public InteractionReferenceNextView getItem() {
    return mItem;
  }

  @NonNull
  public static InteractionReferenceItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload with the default component, which inflates with no
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static InteractionReferenceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null. attachToRoot decides whether the inflated view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InteractionReferenceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<InteractionReferenceItemBinding>inflateInternal(inflater, R.layout.interaction_reference_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static InteractionReferenceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the caller must place the returned root itself.
    return ViewDataBinding.<InteractionReferenceItemBinding>inflateInternal(inflater, R.layout.interaction_reference_item, null, false, component);
  }

  public static InteractionReferenceItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InteractionReferenceItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from interaction_reference_item.
    return (InteractionReferenceItemBinding)bind(component, view, R.layout.interaction_reference_item);
  }
}
