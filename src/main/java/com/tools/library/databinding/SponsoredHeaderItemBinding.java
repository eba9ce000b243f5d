/*
 * Binds the sponsored_header_item layout to a SponsoredHeaderModel and exposes its single TextView
 * as a public field. An inflate overload creates the views, or bind wraps views already inflated
 * from this layout; both give this layout's resource id to ViewDataBinding. The model comes in
 * through setItem, which a concrete subclass implements, and getItem returns it.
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

public abstract class SponsoredHeaderItemBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView sponsoredHeaderText;

    /**
     * Value returned by getItem, null until setItem assigns a model.
     */
    @Bindable
    protected com.tools.library.data.model.item.SponsoredHeaderModel mItem;

    /**
     * Keeps the header TextView found during inflation; _localFieldCount tells the base class how
     * many observed objects it can track.
     */
    protected SponsoredHeaderItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView sponsoredHeaderText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.sponsoredHeaderText = sponsoredHeaderText;
    }

    public abstract void setItem(@Nullable com.tools.library.data.model.item.SponsoredHeaderModel item);

    @Nullable
    public com.tools.library.data.model.item.SponsoredHeaderModel getItem() {
        return mItem;
    }

    @NonNull
    public static SponsoredHeaderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards the default component from DataBindingUtil, null if none was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SponsoredHeaderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Even when attachToRoot is false, root supplies layout parameters for the inflated root.
        return ViewDataBinding.<SponsoredHeaderItemBinding>inflateInternal(inflater, R.layout.sponsored_header_item, root, attachToRoot, component);
    }

    @NonNull
    public static SponsoredHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SponsoredHeaderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is passed, so the view is left detached and its root layout_ attributes are
        // ignored.
        return ViewDataBinding.<SponsoredHeaderItemBinding>inflateInternal(inflater, R.layout.sponsored_header_item, null, false, component);
    }

    public static SponsoredHeaderItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SponsoredHeaderItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Attaches to an existing view from sponsored_header_item without inflating a new one.
        return (SponsoredHeaderItemBinding)bind(component, view, R.layout.sponsored_header_item);
    }
}
