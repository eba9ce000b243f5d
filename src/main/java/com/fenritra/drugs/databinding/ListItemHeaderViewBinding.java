/*
 * Abstract data-binding holder for the list_item_header_view layout. It exposes the root
 * LinearLayout and the subtitle text view and carries one bindable String, text, whose setter a
 * subclass must provide. The inflate and bind overloads without a component pass DataBindingUtil's
 * default component to their deprecated counterparts. Those hand the layout ID to
 * ViewDataBinding's inflateInternal or bind, which build the concrete instance.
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

public abstract class ListItemHeaderViewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView subtitle;

  /**
   * getText reads this field directly, so it returns the last value given to setText even before
   * the pending binding has copied that value into subtitle.
   */
  @Bindable
  protected String mText;

  public ListItemHeaderViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootView, TextView subtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootView = rootView;
    this.subtitle = subtitle;
  }

  public abstract void setText(@Nullable String text);

  @Nullable
  public String getText() {
    return mText;
  }

  @NonNull
  public static ListItemHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemHeaderViewBinding>inflateInternal(inflater, R.layout.list_item_header_view, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemHeaderViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemHeaderViewBinding>inflateInternal(inflater, R.layout.list_item_header_view, null, false, component);
  }

  public static ListItemHeaderViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemHeaderViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that the instance ViewDataBinding.bind builds for this layout ID is a
    // ListItemHeaderViewBinding.
    return (ListItemHeaderViewBinding)bind(component, view, R.layout.list_item_header_view);
  }
}
