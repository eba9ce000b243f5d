/*
 * Declares the data-binding class for the toolbar_actionbar_tools layout, whose only exposed view
 * is an appcompat Toolbar. The class has no binding variables, so code reaches the toolbar through
 * the final field, for example to install it as the action bar. The inflate and bind overloads
 * differ only in whether a parent and a component are supplied, and each resolves to
 * ViewDataBinding with this layout id.
 */
package com.tools.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tools.library.R;

/**
 * Abstract; the static factories hand back the concrete binding built for this layout.
 */
public abstract class ToolbarActionbarToolsBinding extends ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbarActionbar;


    /**
     * The Toolbar arrives already resolved from the inflated hierarchy and is fixed for the
     * binding's lifetime.
     */
    protected ToolbarActionbarToolsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.Toolbar toolbarActionbar
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbarActionbar = toolbarActionbar;
    }

    @NonNull
    public static ToolbarActionbarToolsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls through to the four-argument overload, supplying the default component, which may
        // be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ToolbarActionbarToolsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ToolbarActionbarToolsBinding>inflateInternal(inflater, R.layout.toolbar_actionbar_tools, root, attachToRoot, component);
    }

    @NonNull
    public static ToolbarActionbarToolsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ToolbarActionbarToolsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent and without attaching it, so the caller decides where the
        // toolbar goes.
        return ViewDataBinding.<ToolbarActionbarToolsBinding>inflateInternal(inflater, R.layout.toolbar_actionbar_tools, null, false, component);
    }

    public static ToolbarActionbarToolsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ToolbarActionbarToolsBinding bind(@NonNull View view, @Nullable Object component) {
        // Works only on a view inflated from toolbar_actionbar_tools, because the layout id drives
        // the lookup.
        return (ToolbarActionbarToolsBinding)bind(component, view, R.layout.toolbar_actionbar_tools);
    }
}
