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

public abstract class FragmentAtcBinding extends ViewDataBinding {
  @NonNull
  public final androidx.core.widget.ContentLoadingProgressBar progressBar;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerViewAtc;

  @NonNull
  public final androidx.appcompat.widget.SearchView searchView;

  @Bindable
  protected com.fenritra.drugs.viewModels.AtcViewModel mItem;

  protected FragmentAtcBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.core.widget.ContentLoadingProgressBar progressBar, androidx.recyclerview.widget.RecyclerView recyclerViewAtc, androidx.appcompat.widget.SearchView searchView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.recyclerViewAtc = recyclerViewAtc;
    this.searchView = searchView;
  }

  public abstract void setItem(@Nullable com.fenritra.drugs.viewModels.AtcViewModel item);

  public com.fenritra.drugs.viewModels.AtcViewModel getItem() {
    return mItem;
  }

  @NonNull
  public static FragmentAtcBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_atc, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentAtcBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAtcBinding>inflateInternal(inflater, R.layout.fragment_atc, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAtcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_atc, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentAtcBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentAtcBinding>inflateInternal(inflater, R.layout.fragment_atc, null, false, component);
  }

  public static FragmentAtcBinding bind(@NonNull View view) {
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
  public static FragmentAtcBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentAtcBinding)bind(component, view, R.layout.fragment_atc);
  }
}
