/*
 * Holds final references to the eight child views of the activity_database_no_storage layout: a
 * logo, a center image, a container with three text views, and two buttons. The static inflate
 * overloads inflate this layout, and bind wraps an existing root. Both go through ViewDataBinding,
 * which creates the concrete binding and fills every field once through the constructor.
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

import com.fenritra.drugs.R;

public abstract class ActivityDatabaseNoStorageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView centerImage;

  @NonNull
  public final TextView centerText;

  @NonNull
  public final TextView centerText2;

  @NonNull
  public final TextView centerText3;

  @NonNull
  public final LinearLayout centerTextLinearLayour;

  @NonNull
  public final ImageView fenritraLogo;

  @NonNull
  public final Button openDeviceSettings;

  @NonNull
  public final Button retry;

  /**
   * The parameter order is a contract with the code that calls this constructor. Several
   * parameters share a type, such as the three TextViews and the two Buttons, so a swapped
   * argument would compile yet wire the wrong view.
   */
  public ActivityDatabaseNoStorageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView centerImage, TextView centerText, TextView centerText2,
      TextView centerText3, LinearLayout centerTextLinearLayour, ImageView fenritraLogo,
      Button openDeviceSettings, Button retry) {
    // The base class must be initialised first, and it records how many observable fields it
    // tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.centerImage = centerImage;
    this.centerText = centerText;
    this.centerText2 = centerText2;
    this.centerText3 = centerText3;
    this.centerTextLinearLayour = centerTextLinearLayour;
    this.fenritraLogo = fenritraLogo;
    this.openDeviceSettings = openDeviceSettings;
    this.retry = retry;
  }

  public static ActivityDatabaseNoStorageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent or attaching, so the caller must add the returned root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityDatabaseNoStorageBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // The new view is added to root only when attachToRoot is true; otherwise root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDatabaseNoStorageBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Every inflate overload ends at this call, which selects the layout by resource id.
    return ViewDataBinding.<ActivityDatabaseNoStorageBinding>inflateInternal(inflater, R.layout.activity_database_no_storage, root, attachToRoot, component);
  }

  @Deprecated
  public static ActivityDatabaseNoStorageBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<ActivityDatabaseNoStorageBinding>inflateInternal(inflater, R.layout.activity_database_no_storage, null, false, component);
  }

  public static ActivityDatabaseNoStorageBinding bind(@NonNull View view) {
    // Wraps views that are already inflated instead of creating new ones.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDatabaseNoStorageBinding bind(@NonNull View view, Object component) {
    // The cast relies on the base bind returning a binding made for this same layout id.
    return (ActivityDatabaseNoStorageBinding)bind(component, view, R.layout.activity_database_no_storage);
  }
}
