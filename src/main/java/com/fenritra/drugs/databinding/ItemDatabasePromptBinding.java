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

public abstract class ItemDatabasePromptBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button downloadDatabase;

  @Bindable
  protected com.fenritra.drugs.views.nextViews.DatabasePromptNextView mItem;

  protected ItemDatabasePromptBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.Button downloadDatabase) {
    super(_bindingComponent, _root, _localFieldCount);
    this.downloadDatabase = downloadDatabase;
  }

  public abstract void setItem(@Nullable com.fenritra.drugs.views.nextViews.DatabasePromptNextView item);

  public com.fenritra.drugs.views.nextViews.DatabasePromptNextView getItem() {
    return mItem;
  }

  @NonNull
  public static ItemDatabasePromptBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_database_prompt, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemDatabasePromptBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDatabasePromptBinding>inflateInternal(inflater, R.layout.item_database_prompt, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDatabasePromptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_database_prompt, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemDatabasePromptBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemDatabasePromptBinding>inflateInternal(inflater, R.layout.item_database_prompt, null, false, component);
  }

  public static ItemDatabasePromptBinding bind(@NonNull View view) {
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
  public static ItemDatabasePromptBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemDatabasePromptBinding)bind(component, view, R.layout.item_database_prompt);
  }
}
