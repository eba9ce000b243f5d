package com.fenritra.drugs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.fenritra.drugs.R;
import java.lang.Deprecated;
import java.lang.Object;

public abstract class ActivityDatabaseWaitForWifiBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView centerAnimation;

  @NonNull
  public final android.widget.TextView centerText;

  @NonNull
  public final android.widget.Button downloadDatabase;

  @NonNull
  public final android.widget.ImageView fenritraLogo;

  @NonNull
  public final android.widget.Button openDeviceSettings;

  protected ActivityDatabaseWaitForWifiBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView centerAnimation, android.widget.TextView centerText, android.widget.Button downloadDatabase, android.widget.ImageView fenritraLogo, android.widget.Button openDeviceSettings) {
    super(_bindingComponent, _root, _localFieldCount);
    this.centerAnimation = centerAnimation;
    this.centerText = centerText;
    this.downloadDatabase = downloadDatabase;
    this.fenritraLogo = fenritraLogo;
    this.openDeviceSettings = openDeviceSettings;
  }

  @NonNull
  public static ActivityDatabaseWaitForWifiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_database_wait_for_wifi, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityDatabaseWaitForWifiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDatabaseWaitForWifiBinding>inflateInternal(inflater, R.layout.activity_database_wait_for_wifi, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDatabaseWaitForWifiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_database_wait_for_wifi, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityDatabaseWaitForWifiBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityDatabaseWaitForWifiBinding>inflateInternal(inflater, R.layout.activity_database_wait_for_wifi, null, false, component);
  }

  public static ActivityDatabaseWaitForWifiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityDatabaseWaitForWifiBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityDatabaseWaitForWifiBinding)bind(component, view, R.layout.activity_database_wait_for_wifi);
  }
}
