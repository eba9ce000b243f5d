package com.fenritra.drugs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.fenritra.drugs.R;
import java.lang.Deprecated;
import java.lang.Object;

public abstract class InteractionQualityLevelBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout content;

  @NonNull
  public final com.google.android.material.imageview.ShapeableImageView icon;

  @NonNull
  public final android.widget.TextView subscribeTitle;

  @NonNull
  public final android.widget.TextView subtitle;

  @Bindable
  protected com.fenritra.drugs.interactions.views.AbsInteractionQualityNextView mItem;

  protected InteractionQualityLevelBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout content, com.google.android.material.imageview.ShapeableImageView icon, android.widget.TextView subscribeTitle, android.widget.TextView subtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.icon = icon;
    this.subscribeTitle = subscribeTitle;
    this.subtitle = subtitle;
  }

  public abstract void setItem(@Nullable com.fenritra.drugs.interactions.views.AbsInteractionQualityNextView item);

  public com.fenritra.drugs.interactions.views.AbsInteractionQualityNextView getItem() {
    return mItem;
  }

  @NonNull
  public static InteractionQualityLevelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.interaction_quality_level, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static InteractionQualityLevelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<InteractionQualityLevelBinding>inflateInternal(inflater, R.layout.interaction_quality_level, root, attachToRoot, component);
  }

  @NonNull
  public static InteractionQualityLevelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.interaction_quality_level, null, false, component)
   */
  @NonNull
  @Deprecated
  public static InteractionQualityLevelBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<InteractionQualityLevelBinding>inflateInternal(inflater, R.layout.interaction_quality_level, null, false, component);
  }

  public static InteractionQualityLevelBinding bind(@NonNull View view) {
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
  public static InteractionQualityLevelBinding bind(@NonNull View view, @Nullable Object component) {
    return (InteractionQualityLevelBinding)bind(component, view, R.layout.interaction_quality_level);
  }
}
