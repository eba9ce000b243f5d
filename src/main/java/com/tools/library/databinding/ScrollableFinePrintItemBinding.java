/*
 * Binds the scrollable_fine_print_item layout to a ScrollableFinePrintModel and exposes its single
 * TextView as a public field. An inflate overload creates the view tree, or bind wraps one already
 * inflated; both pass this layout's resource id to ViewDataBinding. The model is supplied through
 * setItem, implemented by a concrete subclass, and getItem returns the stored value.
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

public abstract class ScrollableFinePrintItemBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView finePrintText;

    /**
     * Value returned by getItem; null until setItem assigns a model.
     */
    @Bindable
    protected com.tools.library.data.model.item.ScrollableFinePrintModel mItem;

    /**
     * Stores the fine print TextView found during inflation; _localFieldCount sizes the base
     * class's table of observed objects.
     */
    protected ScrollableFinePrintItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView finePrintText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.finePrintText = finePrintText;
    }

    public abstract void setItem(@Nullable com.tools.library.data.model.item.ScrollableFinePrintModel item);

    @Nullable
    public com.tools.library.data.model.item.ScrollableFinePrintModel getItem() {
        return mItem;
    }

    @NonNull
    public static ScrollableFinePrintItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component from DataBindingUtil, null unless one has been set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ScrollableFinePrintItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root still supplies layout parameters for the inflated root when attachToRoot is false.
        return ViewDataBinding.<ScrollableFinePrintItemBinding>inflateInternal(inflater, R.layout.scrollable_fine_print_item, root, attachToRoot, component);
    }

    @NonNull
    public static ScrollableFinePrintItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ScrollableFinePrintItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the view is not attached and its layout_ attributes are not
        // resolved.
        return ViewDataBinding.<ScrollableFinePrintItemBinding>inflateInternal(inflater, R.layout.scrollable_fine_print_item, null, false, component);
    }

    public static ScrollableFinePrintItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ScrollableFinePrintItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds to a view that already exists rather than inflating a new one.
        return (ScrollableFinePrintItemBinding)bind(component, view, R.layout.scrollable_fine_print_item);
    }
}
