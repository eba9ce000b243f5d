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

public abstract class ListItemDrugResultBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView badgeList;

  @NonNull
  public final android.widget.TextView badgeSmpc;

  @NonNull
  public final android.widget.TextView ingredient;

  @NonNull
  public final android.widget.TextView tmName;

  protected ListItemDrugResultBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView badgeList, android.widget.TextView badgeSmpc, android.widget.TextView ingredient, android.widget.TextView tmName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.badgeList = badgeList;
    this.badgeSmpc = badgeSmpc;
    this.ingredient = ingredient;
    this.tmName = tmName;
  }

  @NonNull
  public static ListItemDrugResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.list_item_drug_result, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ListItemDrugResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemDrugResultBinding>inflateInternal(inflater, R.layout.list_item_drug_result, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemDrugResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.list_item_drug_result, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ListItemDrugResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ListItemDrugResultBinding>inflateInternal(inflater, R.layout.list_item_drug_result, null, false, component);
  }

  public static ListItemDrugResultBinding bind(@NonNull View view) {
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
  public static ListItemDrugResultBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListItemDrugResultBinding)bind(component, view, R.layout.list_item_drug_result);
  }
}
