/*
 * Exposes final references to the five child views of the activity_database_internet_prompt
 * layout: a logo, a center image, a center text and two buttons. The static inflate overloads
 * inflate that layout, and bind attaches to an existing root. Both routes go through
 * ViewDataBinding, which constructs the concrete subclass and fills these fields once in the
 * constructor.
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

public abstract class ActivityDatabaseInternetPromptBinding extends ViewDataBinding {
  @NonNull
  public final ImageView centerAnimation;

  @NonNull
  public final TextView centerText;

  @NonNull
  public final Button downloadDatabase;

  @NonNull
  public final ImageView fenritraLogo;

  @NonNull
  public final Button useWifi;

  /**
   * The argument order is shared with the subclass's call. downloadDatabase and useWifi are both
   * Buttons, so a swap would compile silently and wire the wrong button.
   */
  public ActivityDatabaseInternetPromptBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView centerAnimation, TextView centerText,
      Button downloadDatabase, ImageView fenritraLogo, Button useWifi) {
    // The base class receives the count of observable fields it must track for this binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.centerAnimation = centerAnimation;
    this.centerText = centerText;
    this.downloadDatabase = downloadDatabase;
    this.fenritraLogo = fenritraLogo;
    this.useWifi = useWifi;
  }

  public static ActivityDatabaseInternetPromptBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the caller must place the returned root
    // view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityDatabaseInternetPromptBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Only when attachToRoot is true is the new view added to root; otherwise root just supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDatabaseInternetPromptBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Every inflate overload reaches this call, which picks the layout by its resource id.
    return ViewDataBinding.<ActivityDatabaseInternetPromptBinding>inflateInternal(inflater, R.layout.activity_database_internet_prompt, root, attachToRoot, component);
  }

  @Deprecated
  public static ActivityDatabaseInternetPromptBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<ActivityDatabaseInternetPromptBinding>inflateInternal(inflater, R.layout.activity_database_internet_prompt, null, false, component);
  }

  public static ActivityDatabaseInternetPromptBinding bind(@NonNull View view) {
    // Wraps views that were already inflated. The cast below expects a binding for this layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDatabaseInternetPromptBinding bind(@NonNull View view, Object component) {
    return (ActivityDatabaseInternetPromptBinding)bind(component, view, R.layout.activity_database_internet_prompt);
  }
}
