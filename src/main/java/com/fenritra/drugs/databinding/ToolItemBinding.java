/*
 * Base type for bindings of the tool_item layout. It holds the icon, subtitle and title views and
 * the bound Tool, and leaves setItem to a subclass. Each static inflate or bind overload ends in
 * inflateInternal or bind with R.layout.tool_item and casts the result to this type.
 */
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
import com.fenritra.drugs.network.entity.Tool;

public abstract class ToolItemBinding extends ViewDataBinding {

    @Bindable
    protected Tool mItem;

    @NonNull
    public final android.widget.ImageView icon;
    @NonNull
    public final android.widget.TextView subtitle;
    @NonNull
    public final android.widget.TextView title;

    /**
     * Views arrive in icon, subtitle, title order, and the subclass must pass them in that order
     * when it unpacks the mapped array.
     */
    public ToolItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.ImageView icon, android.widget.TextView subtitle,
            android.widget.TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.subtitle = subtitle;
        this.title = title;
    }

    /**
     * Implementations are expected to store the tool and schedule a rebind rather than update
     * views right away.
     */
    public abstract void setItem(@Nullable Tool item);

    public Tool getItem() {
        return mItem;
    }

    public static ToolItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component and delegates to the deprecated overload that takes
        // one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ToolItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ToolItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object bindingComponent) {
        return (ToolItemBinding)inflateInternal(inflater, R.layout.tool_item, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    public static ToolItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so the caller adds the returned root view
        // itself.
        return (ToolItemBinding)inflateInternal(inflater, R.layout.tool_item, null, false, bindingComponent);
    }

    public static ToolItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ToolItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast assumes the view is the root of a tool_item layout.
        return (ToolItemBinding)bind(bindingComponent, view, R.layout.tool_item);
    }
}
