/*
 * Declares the data-binding class for the tool_link_table_view layout, which exposes two
 * TextViews, one for a score and one for a title. Both views are found during inflation and stored
 * in final fields, so callers set their text directly because the layout declares no binding
 * variable. The inflate and bind overloads all route to ViewDataBinding with
 * R.layout.tool_link_table_view and fill in the default component when none is given.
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
 * Abstract; instances come only from the static inflate and bind methods.
 */
public abstract class ToolLinkTableViewBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView toolLinkTableScore;
    @NonNull
    public final android.widget.TextView toolLinkTableTitle;


    /**
     * Receives the already located views in the layout's order, score first and then title, and
     * keeps them for direct access.
     */
    protected ToolLinkTableViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView toolLinkTableScore
        , android.widget.TextView toolLinkTableTitle
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolLinkTableScore = toolLinkTableScore;
        this.toolLinkTableTitle = toolLinkTableTitle;
    }

    @NonNull
    public static ToolLinkTableViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component, which is null unless the app installed one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ToolLinkTableViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ToolLinkTableViewBinding>inflateInternal(inflater, R.layout.tool_link_table_view, root, attachToRoot, component);
    }

    @NonNull
    public static ToolLinkTableViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ToolLinkTableViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Null parent and false: the view is created detached, and its root layout params are not
        // measured against a parent.
        return ViewDataBinding.<ToolLinkTableViewBinding>inflateInternal(inflater, R.layout.tool_link_table_view, null, false, component);
    }

    public static ToolLinkTableViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ToolLinkTableViewBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast is valid only when the view was inflated from tool_link_table_view.
        return (ToolLinkTableViewBinding)bind(component, view, R.layout.tool_link_table_view);
    }
}
