/*
 * Binds the divider_item layout to a DividerModel, exposing the layout's divider as a plain View
 * and keeping the current model in mItem. Instances come from an inflate overload, which builds
 * the view tree from R.layout.divider_item, or from bind, which wraps an already inflated view of
 * that layout. The short overloads forward DataBindingUtil's default component. A concrete
 * subclass implements setItem and applies the model to the divider view.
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

public abstract class DividerItemBinding extends ViewDataBinding {

    /**
     * Typed only as View, so only properties common to all views can be set on it through this
     * field.
     */
    @NonNull
    public final android.view.View divider;

    @Bindable
    protected com.tools.library.data.model.item.DividerModel mItem;

    protected DividerItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.view.View divider
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = divider;
    }

    /**
     * Abstract: the subclass decides how a model, or null, affects the divider view.
     */
    public abstract void setItem(@Nullable com.tools.library.data.model.item.DividerModel item);

    @Nullable
    public com.tools.library.data.model.item.DividerModel getItem() {
        return mItem;
    }

    @NonNull
    public static DividerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DividerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the inflated view to root; false uses root only for layout
        // parameters.
        return ViewDataBinding.<DividerItemBinding>inflateInternal(inflater, R.layout.divider_item, root, attachToRoot, component);
    }

    @NonNull
    public static DividerItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DividerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached, so the caller must place the returned root view.
        return ViewDataBinding.<DividerItemBinding>inflateInternal(inflater, R.layout.divider_item, null, false, component);
    }

    public static DividerItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DividerItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from R.layout.divider_item.
        return (DividerItemBinding)bind(component, view, R.layout.divider_item);
    }
}
