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

public abstract class FragmentIcd10DetailBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout frameIcd10Basic;

  @NonNull
  public final android.widget.LinearLayout frameIcd10Drugs;

  @NonNull
  public final android.widget.LinearLayout frameIcd10RareDisease;

  @NonNull
  public final android.widget.LinearLayout frameIcd10Restrictions;

  protected FragmentIcd10DetailBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout frameIcd10Basic, android.widget.LinearLayout frameIcd10Drugs, android.widget.LinearLayout frameIcd10RareDisease, android.widget.LinearLayout frameIcd10Restrictions) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameIcd10Basic = frameIcd10Basic;
    this.frameIcd10Drugs = frameIcd10Drugs;
    this.frameIcd10RareDisease = frameIcd10RareDisease;
    this.frameIcd10Restrictions = frameIcd10Restrictions;
  }

  @NonNull
  public static FragmentIcd10DetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_icd10_detail, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentIcd10DetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentIcd10DetailBinding>inflateInternal(inflater, R.layout.fragment_icd10_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentIcd10DetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_icd10_detail, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentIcd10DetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentIcd10DetailBinding>inflateInternal(inflater, R.layout.fragment_icd10_detail, null, false, component);
  }

  public static FragmentIcd10DetailBinding bind(@NonNull View view) {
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
  public static FragmentIcd10DetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentIcd10DetailBinding)bind(component, view, R.layout.fragment_icd10_detail);
  }
}
