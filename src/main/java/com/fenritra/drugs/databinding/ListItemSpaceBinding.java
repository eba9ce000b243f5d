/*
 * Abstract data-binding holder for the list_item_space layout. It exposes no child views and no
 * variables, only ways to create it. The entry points without a component fill in
 * DataBindingUtil's default component and delegate to the deprecated overloads. Those pass
 * R.layout.list_item_space to inflateInternal or bind, so the binding built is the one for that
 * layout.
 */
package com.fenritra.drugs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenritra.drugs.R;

public abstract class ListItemSpaceBinding extends ViewDataBinding {
  public ListItemSpaceBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ListItemSpaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemSpaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemSpaceBinding>inflateInternal(inflater, R.layout.list_item_space, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemSpaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemSpaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This overload never attaches: it inflates with a null root and attachToRoot false, so the
    // caller must add the view to a parent.
    return ViewDataBinding.<ListItemSpaceBinding>inflateInternal(inflater, R.layout.list_item_space, null, false, component);
  }

  public static ListItemSpaceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemSpaceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding built for this layout ID is a ListItemSpaceBinding.
    return (ListItemSpaceBinding)bind(component, view, R.layout.list_item_space);
  }
}
