/*
 * Declares the data-binding contract for the tools_register_cta layout: an image, a subtitle and a
 * title text, plus a bindable ToolsRegisterCta item. The static inflate and bind factories
 * delegate to ViewDataBinding with DataBindingUtil's default component, and the library's mapper
 * supplies the concrete subclass for this layout id. Subclasses implement setItem, and getItem
 * returns the last stored mItem.
 */
package com.fenritra.drugs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.fenritra.drugs.R;
import com.fenritra.drugs.views.items.ToolsRegisterCta;

public abstract class ToolsRegisterCtaBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  @Bindable
  protected ToolsRegisterCta mItem;

  /**
   * The view references arrive already resolved from the subclass's bindings array, and
   * _localFieldCount is 0 there.
   */
  public ToolsRegisterCtaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView5, TextView subtitle, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView5 = imageView5;
    this.subtitle = subtitle;
    this.title = title;
  }

  public abstract void setItem(@Nullable ToolsRegisterCta item);

  @Nullable
  public ToolsRegisterCta getItem() {
    return mItem;
  }

  @NonNull
  public static ToolsRegisterCtaBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component with no parent and no attachment.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ToolsRegisterCtaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated layout is added to root, so root must be non-null.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolsRegisterCtaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.tools_register_cta and casts the binding the mapper
    // returns for it.
    return androidx.databinding.ViewDataBinding.<ToolsRegisterCtaBinding>inflateInternal(inflater, R.layout.tools_register_cta, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ToolsRegisterCtaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return androidx.databinding.ViewDataBinding.<ToolsRegisterCtaBinding>inflateInternal(inflater, R.layout.tools_register_cta, null, false, component);
  }

  public static ToolsRegisterCtaBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToolsRegisterCtaBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a tools_register_cta layout, or the cast fails.
    return (ToolsRegisterCtaBinding)bind(component, view, R.layout.tools_register_cta);
  }
}
