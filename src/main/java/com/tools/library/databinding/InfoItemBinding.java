/*
 * Holds the icon and title views of the info_item layout together with the bound
 * InfoItemViewModel. The static inflate and bind methods create an instance from that layout or
 * attach one to a view already inflated from it. Setting the item and writing its values into the
 * views is left to the concrete subclass through setItem.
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

public abstract class InfoItemBinding extends ViewDataBinding {

    /**
     * Assigned once in the constructor from the view the subclass found in the layout, so it is
     * never reassigned.
     */
    @NonNull
    public final android.widget.ImageView infoIcon;
    @NonNull
    public final android.widget.TextView infoTitle;

    @Bindable
    protected com.tools.library.viewModel.item.InfoItemViewModel mItem;

    protected InfoItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView infoIcon
        , android.widget.TextView infoTitle
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.infoIcon = infoIcon;
        this.infoTitle = infoTitle;
    }

    /**
     * InfoItemBindingImpl stores the item, sets a dirty bit and schedules a rebind, so the views
     * change on the next executeBindings and not during this call.
     */
    public abstract void setItem(@Nullable com.tools.library.viewModel.item.InfoItemViewModel item);

    @Nullable
    public com.tools.library.viewModel.item.InfoItemViewModel getItem() {
        return mItem;
    }

    @NonNull
    public static InfoItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static InfoItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<InfoItemBinding>inflateInternal(inflater, R.layout.info_item, root, attachToRoot, component);
    }

    @NonNull
    public static InfoItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static InfoItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<InfoItemBinding>inflateInternal(inflater, R.layout.info_item, null, false, component);
    }

    /**
     * The cast in the overload below assumes the view was inflated from info_item.
     */
    public static InfoItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static InfoItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (InfoItemBinding)bind(component, view, R.layout.info_item);
    }
}
