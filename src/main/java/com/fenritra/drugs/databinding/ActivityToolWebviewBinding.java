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

public abstract class ActivityToolWebviewBinding extends ViewDataBinding {
  @NonNull
  public final ToolbarActionbarWebToolsBinding toolbarActivityToolWebview;

  @NonNull
  public final android.webkit.WebView webView;

  protected ActivityToolWebviewBinding(Object _bindingComponent, View _root, int _localFieldCount, ToolbarActionbarWebToolsBinding toolbarActivityToolWebview, android.webkit.WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbarActivityToolWebview = toolbarActivityToolWebview;
    this.webView = webView;
  }

  @NonNull
  public static ActivityToolWebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_tool_webview, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityToolWebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityToolWebviewBinding>inflateInternal(inflater, R.layout.activity_tool_webview, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityToolWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_tool_webview, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityToolWebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityToolWebviewBinding>inflateInternal(inflater, R.layout.activity_tool_webview, null, false, component);
  }

  public static ActivityToolWebviewBinding bind(@NonNull View view) {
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
  public static ActivityToolWebviewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityToolWebviewBinding)bind(component, view, R.layout.activity_tool_webview);
  }
}
