/*
 * Holds final references to the five child views of the activity_database_error_general layout: a
 * logo, a center image, a center text and two buttons. Static inflate overloads create the layout,
 * and bind wraps an existing root. Either way ViewDataBinding builds the concrete subclass, which
 * passes the mapped views into this constructor once.
 */
package com.fenritra.drugs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenritra.drugs.R;

public abstract class ActivityDatabaseErrorGeneralBinding extends ViewDataBinding {
  @NonNull
  public final ImageView centerImage;

  @NonNull
  public final TextView centerText;

  @NonNull
  public final Button contactUs;

  @NonNull
  public final ImageView fenritraLogo;

  @NonNull
  public final Button retry;

  /**
   * The parameter order is fixed and shared with the subclass's call. The two Buttons, contactUs
   * and retry, have the same type, so mixing them up would compile but would wire each field to
   * the wrong button.
   */
  public ActivityDatabaseErrorGeneralBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView centerImage, TextView centerText, Button contactUs,
      ImageView fenritraLogo, Button retry) {
    // _localFieldCount tells the base class how many observable fields to track for this binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.centerImage = centerImage;
    this.centerText = centerText;
    this.contactUs = contactUs;
    this.fenritraLogo = fenritraLogo;
    this.retry = retry;
  }

  public static ActivityDatabaseErrorGeneralBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, leaving the caller to place the returned
    // root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityDatabaseErrorGeneralBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // The parent is used for layout parameters, and the new view is added to it only when
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDatabaseErrorGeneralBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Every inflate path reaches this call, which selects the layout by resource id.
    return ViewDataBinding.<ActivityDatabaseErrorGeneralBinding>inflateInternal(inflater, R.layout.activity_database_error_general, root, attachToRoot, component);
  }

  @Deprecated
  public static ActivityDatabaseErrorGeneralBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<ActivityDatabaseErrorGeneralBinding>inflateInternal(inflater, R.layout.activity_database_error_general, null, false, component);
  }

  public static ActivityDatabaseErrorGeneralBinding bind(@NonNull View view) {
    // Wraps an already inflated hierarchy. The cast below relies on the base bind producing a
    // binding for this layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDatabaseErrorGeneralBinding bind(@NonNull View view, Object component) {
    return (ActivityDatabaseErrorGeneralBinding)bind(component, view, R.layout.activity_database_error_general);
  }
}
