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

public abstract class Icd10ChapterItemBinding extends ViewDataBinding {
  @Bindable
  protected com.fenritra.drugs.data.entity.Chapter mItem;

  protected Icd10ChapterItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable com.fenritra.drugs.data.entity.Chapter item);

  public com.fenritra.drugs.data.entity.Chapter getItem() {
    return mItem;
  }

  @NonNull
  public static Icd10ChapterItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.icd10_chapter_item, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static Icd10ChapterItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<Icd10ChapterItemBinding>inflateInternal(inflater, R.layout.icd10_chapter_item, root, attachToRoot, component);
  }

  @NonNull
  public static Icd10ChapterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.icd10_chapter_item, null, false, component)
   */
  @NonNull
  @Deprecated
  public static Icd10ChapterItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<Icd10ChapterItemBinding>inflateInternal(inflater, R.layout.icd10_chapter_item, null, false, component);
  }

  public static Icd10ChapterItemBinding bind(@NonNull View view) {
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
  public static Icd10ChapterItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (Icd10ChapterItemBinding)bind(component, view, R.layout.icd10_chapter_item);
  }
}
