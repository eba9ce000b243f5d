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

public abstract class TherapeuticProtocolsItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout content;

  @NonNull
  public final android.widget.TextView description;

  @NonNull
  public final android.widget.TextView details;

  @NonNull
  public final android.widget.Space endSpace;

  @NonNull
  public final android.widget.ImageView startIcon;

  @NonNull
  public final android.widget.Space startSpace;

  @NonNull
  public final android.widget.TextView title;

  @Bindable
  protected com.fenritra.drugs.newDrugDetails.views.TherapeuticProtocolsNextView mItem;

  protected TherapeuticProtocolsItemBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout content, android.widget.TextView description, android.widget.TextView details, android.widget.Space endSpace, android.widget.ImageView startIcon, android.widget.Space startSpace, android.widget.TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.description = description;
    this.details = details;
    this.endSpace = endSpace;
    this.startIcon = startIcon;
    this.startSpace = startSpace;
    this.title = title;
  }

  public abstract void setItem(@Nullable com.fenritra.drugs.newDrugDetails.views.TherapeuticProtocolsNextView item);

  public com.fenritra.drugs.newDrugDetails.views.TherapeuticProtocolsNextView getItem() {
    return mItem;
  }

  @NonNull
  public static TherapeuticProtocolsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.therapeutic_protocols_hight_light_item, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static TherapeuticProtocolsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TherapeuticProtocolsItemBinding>inflateInternal(inflater, R.layout.therapeutic_protocols_hight_light_item, root, attachToRoot, component);
  }

  @NonNull
  public static TherapeuticProtocolsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.therapeutic_protocols_hight_light_item, null, false, component)
   */
  @NonNull
  @Deprecated
  public static TherapeuticProtocolsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<TherapeuticProtocolsItemBinding>inflateInternal(inflater, R.layout.therapeutic_protocols_hight_light_item, null, false, component);
  }

  public static TherapeuticProtocolsItemBinding bind(@NonNull View view) {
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
  public static TherapeuticProtocolsItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (TherapeuticProtocolsItemBinding)bind(component, view, R.layout.therapeutic_protocols_hight_light_item);
  }
}
