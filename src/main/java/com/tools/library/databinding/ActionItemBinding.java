/*
 * Binds the action_item layout to an ActionItemViewModel, holding the layout's icon and text views
 * plus the bound item, while a concrete subclass supplies setItem and the view updates. Callers
 * get an instance either from an inflate overload, which builds the view tree from
 * R.layout.action_item, or from bind, which wraps a view already inflated from that layout. The
 * overloads without a component argument pass DataBindingUtil's default component. The view fields
 * are fixed once in the constructor, while the item can change later through setItem.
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

public abstract class ActionItemBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView actionIcon;
    @NonNull
    public final android.widget.TextView actionText;

    @Bindable
    protected com.tools.library.viewModel.item.ActionItemViewModel mItem;

    protected ActionItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView actionIcon
        , android.widget.TextView actionText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionIcon = actionIcon;
        this.actionText = actionText;
    }

    /**
     * Abstract: the concrete subclass decides how a new item, possibly null, reaches the two
     * views.
     */
    public abstract void setItem(@Nullable com.tools.library.viewModel.item.ActionItemViewModel item);

    @Nullable
    public com.tools.library.viewModel.item.ActionItemViewModel getItem() {
        return mItem;
    }

    @NonNull
    public static ActionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot follows the LayoutInflater rule: when true the new view is added to root,
        // when false root only supplies layout parameters.
        return ViewDataBinding.<ActionItemBinding>inflateInternal(inflater, R.layout.action_item, root, attachToRoot, component);
    }

    @NonNull
    public static ActionItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment, so the caller must add the returned root view
        // to a hierarchy itself.
        return ViewDataBinding.<ActionItemBinding>inflateInternal(inflater, R.layout.action_item, null, false, component);
    }

    public static ActionItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActionItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only if the view was inflated from R.layout.action_item.
        return (ActionItemBinding)bind(component, view, R.layout.action_item);
    }
}
