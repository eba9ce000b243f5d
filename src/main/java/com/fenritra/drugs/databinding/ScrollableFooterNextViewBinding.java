/*
 * Declares the abstract data binding for the item_scrollable_footer layout. It exposes no child
 * views, only a bindable ScrollableFooterNextView item whose setter a subclass provides. The
 * inflate overloads build the layout through ViewDataBinding.inflateInternal, optionally under a
 * parent, and the bind overloads wrap a view already inflated from it. Each short overload fills
 * in DataBindingUtil's default component.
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
import com.fenritra.drugs.views.nextViews.ScrollableFooterNextView;

public abstract class ScrollableFooterNextViewBinding extends ViewDataBinding {
    /**
     * Returned by getItem as stored; it stays null until setItem assigns it.
     */
    @Bindable
    protected ScrollableFooterNextView mItem;

    /**
     * Takes only the component, the root and the local field count, since this class stores no
     * child views.
     */
    public ScrollableFooterNextViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ScrollableFooterNextViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
        // Delegates with the default component; the deprecated overload below does the inflating.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    @SuppressWarnings("unchecked")
    public static ScrollableFooterNextViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_scrollable_footer, parent, attachToParent,
            component);
    }

    @NonNull
    public static ScrollableFooterNextViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    @SuppressWarnings("unchecked")
    public static ScrollableFooterNextViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached from any parent, so the caller adds the returned root to a container
        // itself.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_scrollable_footer, null, false, component);
    }

    public static ScrollableFooterNextViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @SuppressWarnings("unchecked")
    public static ScrollableFooterNextViewBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps an existing view and casts the result to this type.
        return (ScrollableFooterNextViewBinding) ViewDataBinding.bind(component, view, R.layout.item_scrollable_footer);
    }

    @Nullable
    public ScrollableFooterNextView getItem() {
        return mItem;
    }

    public abstract void setItem(@Nullable ScrollableFooterNextView item);
}
