/*
 * Declares the data-binding class for the tool_link_question_table layout, which exposes a single
 * LinearLayout container. Every inflate and bind overload ends in one of two ViewDataBinding
 * helpers, with the layout id fixed to R.layout.tool_link_question_table. The overloads without a
 * component pass DataBindingUtil's default component on to their deprecated twins.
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
 * Abstract, so callers never construct it directly; the static factories return the concrete
 * instance that data binding creates for the layout.
 */
public abstract class ToolLinkQuestionTableBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.LinearLayout toolLinkTableContainer;


    /**
     * _localFieldCount tells the base class how many observable slots to allocate; the container
     * view is handed in already found.
     */
    protected ToolLinkQuestionTableBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout toolLinkTableContainer
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolLinkTableContainer = toolLinkTableContainer;
    }

    @NonNull
    public static ToolLinkQuestionTableBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the app-wide default component, which may be null when none was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ToolLinkQuestionTableBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ToolLinkQuestionTableBinding>inflateInternal(inflater, R.layout.tool_link_question_table, root, attachToRoot, component);
    }

    @NonNull
    public static ToolLinkQuestionTableBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ToolLinkQuestionTableBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the inflated root is not attached and its layout
        // params are not resolved against any parent; the caller must add it to a view tree.
        return ViewDataBinding.<ToolLinkQuestionTableBinding>inflateInternal(inflater, R.layout.tool_link_question_table, null, false, component);
    }

    public static ToolLinkQuestionTableBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ToolLinkQuestionTableBinding bind(@NonNull View view, @Nullable Object component) {
        // Expects a view whose root was inflated from this layout, since the lookup is keyed on
        // R.layout.tool_link_question_table.
        return (ToolLinkQuestionTableBinding)bind(component, view, R.layout.tool_link_question_table);
    }
}
