/*
 * Declares the typed holder for the general news item layout: four TextView references and a
 * bindable GeneralNewsItem, with static factories that inflate R.layout.item_general_news or
 * attach to a view that is already inflated. The short overloads add DataBindingUtil's default
 * component and pass to the overloads that take a component, which call the ViewDataBinding
 * helpers. setItem is abstract; NewsItemGeneralBindingImpl implements it and turns the item into
 * view state.
 */
package com.fenritra.drugs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenritra.drugs.R;
import com.fenritra.drugs.views.items.GeneralNewsItem;

public abstract class NewsItemGeneralBinding extends ViewDataBinding {
  @NonNull
  public final TextView badge;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView title;

  /**
   * Item from the last setItem call, null before that; getItem returns it as stored, and the
   * subclass reads it on each bind.
   */
  @Bindable
  protected GeneralNewsItem mItem;

  /**
   * Each view argument is stored in a final field, so the four references stay fixed for the life
   * of the binding.
   */
  public NewsItemGeneralBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView badge, TextView subtitle, TextView textView10, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.badge = badge;
    this.subtitle = subtitle;
    this.textView10 = textView10;
    this.title = title;
  }

  public abstract void setItem(@Nullable GeneralNewsItem item);

  @Nullable
  public GeneralNewsItem getItem() {
    return mItem;
  }

  @NonNull
  public static NewsItemGeneralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NewsItemGeneralBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NewsItemGeneralBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewsItemGeneralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NewsItemGeneralBinding>inflateInternal(inflater, R.layout.item_general_news, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static NewsItemGeneralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and never attaches, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<NewsItemGeneralBinding>inflateInternal(inflater, R.layout.item_general_news, null, false, component);
  }

  @NonNull
  @Deprecated
  public static NewsItemGeneralBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_general_news, the layout id passed along
    // here.
    return (NewsItemGeneralBinding)bind(component, view, R.layout.item_general_news);
  }
}
