/*
 * Gives typed, final references to the nine child views of the activity_database_downloading
 * layout: a logo, a center image and text, a container, a progress row with its indicator, icon
 * and text, and a button. Callers either inflate the layout through the static inflate overloads
 * or wrap an already inflated root with bind. Both paths end in ViewDataBinding, which builds the
 * concrete subclass and fills every field once through the constructor, so the references never
 * change afterwards.
 */
package com.fenritra.drugs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.fenritra.drugs.R;

public abstract class ActivityDatabaseDownloadingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView centerAnimation;

  @NonNull
  public final TextView centerText;

  @NonNull
  public final LinearLayout gifContainer;

  @NonNull
  public final LinearProgressIndicator linearProgressIndicator;

  @NonNull
  public final ImageView fenritraLogo;

  @NonNull
  public final LinearLayout progressLinearLayour;

  @NonNull
  public final TextView progressText;

  @NonNull
  public final Button registerButton;

  @NonNull
  public final ImageView startStopDownloadIcon;

  /**
   * The argument order must match the order in which the subclass passes its mapped views.
   * Swapping two views of the same type, such as centerAnimation and fenritraLogo, would still
   * compile but would point each field at the other view.
   */
  public ActivityDatabaseDownloadingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView centerAnimation, TextView centerText,
      LinearLayout gifContainer, LinearProgressIndicator linearProgressIndicator,
      ImageView fenritraLogo, LinearLayout progressLinearLayour, TextView progressText,
      Button registerButton, ImageView startStopDownloadIcon) {
    // The base constructor must run first. _localFieldCount is the number of observable fields the
    // base class tracks for this binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.centerAnimation = centerAnimation;
    this.centerText = centerText;
    this.gifContainer = gifContainer;
    this.linearProgressIndicator = linearProgressIndicator;
    this.fenritraLogo = fenritraLogo;
    this.progressLinearLayour = progressLinearLayour;
    this.progressText = progressText;
    this.registerButton = registerButton;
    this.startStopDownloadIcon = startStopDownloadIcon;
  }

  public static ActivityDatabaseDownloadingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view to a hierarchy or set it as content.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityDatabaseDownloadingBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // root only supplies layout parameters unless attachToRoot is true, in which case the inflated
    // view is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDatabaseDownloadingBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // All inflate overloads end here, and the layout resource id ties this class to one XML
    // layout.
    return ViewDataBinding.<ActivityDatabaseDownloadingBinding>inflateInternal(inflater, R.layout.activity_database_downloading, root, attachToRoot, component);
  }

  @Deprecated
  public static ActivityDatabaseDownloadingBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<ActivityDatabaseDownloadingBinding>inflateInternal(inflater, R.layout.activity_database_downloading, null, false, component);
  }

  public static ActivityDatabaseDownloadingBinding bind(@NonNull View view) {
    // Wraps an existing hierarchy instead of inflating. The cast below assumes the base bind
    // returns a binding for this same layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDatabaseDownloadingBinding bind(@NonNull View view, Object component) {
    return (ActivityDatabaseDownloadingBinding)bind(component, view, R.layout.activity_database_downloading);
  }
}
