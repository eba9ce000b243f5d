/*
 * Gives typed access to the icon and title views of the text_icon_item layout and keeps the icon
 * item model last bound to them. Every static inflate and bind overload ends in the data binding
 * library, which creates the concrete subclass for text_icon_item. Overloads without a component
 * supply DataBindingUtil's default component. The abstract setItem leaves storing the model and
 * refreshing the two views to that subclass, and getItem only returns the stored value.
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

public abstract class TextIconItemBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView textIcon;
    @NonNull
    public final android.widget.TextView textIconTitle;

    /**
     * Model last passed to setItem; it is null before the first bind or after null is passed.
     */
    @Bindable
    protected com.tools.library.data.model.item.TextIconItemModel mItem;

    /**
     * Receives views that the subclass has already located and stores them in the public final
     * fields.
     */
    protected TextIconItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView textIcon
        , android.widget.TextView textIconTitle
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textIcon = textIcon;
        this.textIconTitle = textIconTitle;
    }

    public abstract void setItem(@Nullable com.tools.library.data.model.item.TextIconItemModel item);

    @Nullable
    public com.tools.library.data.model.item.TextIconItemModel getItem() {
        return mItem;
    }

    @NonNull
    public static TextIconItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TextIconItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false the view is created but not added to root; root then only
        // provides layout parameters.
        return ViewDataBinding.<TextIconItemBinding>inflateInternal(inflater, R.layout.text_icon_item, root, attachToRoot, component);
    }

    @NonNull
    public static TextIconItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TextIconItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent the root view gets default layout parameters and is returned unattached.
        return ViewDataBinding.<TextIconItemBinding>inflateInternal(inflater, R.layout.text_icon_item, null, false, component);
    }

    public static TextIconItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TextIconItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the library which binding class to build around the existing view,
        // and the result is cast to this type.
        return (TextIconItemBinding)bind(component, view, R.layout.text_icon_item);
    }
}
