/*
 * Base type for bindings of the view_tool_item layout to a ToolNextView. It holds the icon,
 * subtitle and title views and the bound item, and leaves setItem to a subclass. Each static
 * inflate or bind overload ends in inflateInternal or bind with R.layout.view_tool_item and casts
 * the result to this type. It has the same view fields as the tool_item binding but binds a
 * different item type.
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
import com.fenritra.drugs.views.nextViews.ToolNextView;

public abstract class ToolNextViewBinding extends ViewDataBinding {

    @Bindable
    protected ToolNextView mItem;

    @NonNull
    public final android.widget.ImageView icon;
    @NonNull
    public final android.widget.TextView subtitle;
    @NonNull
    public final android.widget.TextView title;

    /**
     * Views arrive in icon, subtitle, title order, which a subclass must match when it unpacks its
     * mapped views.
     */
    public ToolNextViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.ImageView icon, android.widget.TextView subtitle,
            android.widget.TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.subtitle = subtitle;
        this.title = title;
    }

    /**
     * Implementations are expected to store the item and schedule a rebind rather than update
     * views right away.
     */
    public abstract void setItem(@Nullable ToolNextView item);

    public ToolNextView getItem() {
        return mItem;
    }

    public static ToolNextViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component and delegates to the deprecated overload that takes
        // one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ToolNextViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ToolNextViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object bindingComponent) {
        // With attachToRoot true, the inflated layout is added to root; with false, root is used
        // only for layout parameters.
        return (ToolNextViewBinding)inflateInternal(inflater, R.layout.view_tool_item, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    public static ToolNextViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view to a hierarchy.
        return (ToolNextViewBinding)inflateInternal(inflater, R.layout.view_tool_item, null, false, bindingComponent);
    }

    public static ToolNextViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ToolNextViewBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast assumes the view is the root of a view_tool_item layout.
        return (ToolNextViewBinding)bind(bindingComponent, view, R.layout.view_tool_item);
    }
}
