/*
 * Keeps final references to the four child views of the activity_database_no_internet layout: a
 * logo, a center image, a center text and a button. Static inflate overloads create the layout,
 * and bind wraps one that already exists. In both cases ViewDataBinding builds the concrete
 * subclass, which hands the mapped views to this constructor once.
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

public abstract class ActivityDatabaseNoInternetBinding extends ViewDataBinding {
  @NonNull
  public final ImageView centerAnimation;

  @NonNull
  public final TextView centerText;

  @NonNull
  public final ImageView fenritraLogo;

  @NonNull
  public final Button openDeviceSettings;

  /**
   * The constructor's parameter order must match the subclass's call. centerAnimation and
   * fenritraLogo are both ImageViews, so exchanging them would compile but bind each to the
   * other's view.
   */
  public ActivityDatabaseNoInternetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView centerAnimation, TextView centerText, ImageView fenritraLogo,
      Button openDeviceSettings) {
    // The base class is told how many observable fields to track for this binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.centerAnimation = centerAnimation;
    this.centerText = centerText;
    this.fenritraLogo = fenritraLogo;
    this.openDeviceSettings = openDeviceSettings;
  }

  public static ActivityDatabaseNoInternetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller places the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityDatabaseNoInternetBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Only when attachToRoot is true is the result added to root; otherwise root only shapes the
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDatabaseNoInternetBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // All inflate paths reach this call, which names the layout by resource id.
    return ViewDataBinding.<ActivityDatabaseNoInternetBinding>inflateInternal(inflater, R.layout.activity_database_no_internet, root, attachToRoot, component);
  }

  @Deprecated
  public static ActivityDatabaseNoInternetBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<ActivityDatabaseNoInternetBinding>inflateInternal(inflater, R.layout.activity_database_no_internet, null, false, component);
  }

  public static ActivityDatabaseNoInternetBinding bind(@NonNull View view) {
    // Binds to an already inflated hierarchy. The cast below assumes a binding for this layout id
    // is returned.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDatabaseNoInternetBinding bind(@NonNull View view, Object component) {
    return (ActivityDatabaseNoInternetBinding)bind(component, view, R.layout.activity_database_no_internet);
  }
}
