/*
 * Declares the abstract data-binding API for the url_reference_item layout: an icon, a
 * link-capable text view and an included explanation sub-binding. The layout binds one variable, a
 * UrlReferenceItemModel held in mItem and exposed through getItem. Writing goes through the
 * abstract setItem, which the implementation overrides to store the value and schedule a rebind.
 * The inflate and bind overloads all point ViewDataBinding at R.layout.url_reference_item.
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

public abstract class UrlReferenceItemBinding extends ViewDataBinding {

    /**
     * The included explanation layout, held as its own binding so the implementation can forward
     * the item and lifecycle to it.
     */
    @NonNull
    public final QuestionExplanationViewBinding includeQuestionExplanation;
    @NonNull
    public final android.widget.ImageView urlIcon;
    @NonNull
    public final android.widget.TextView urlText;

    /**
     * Written only by the subclass's setItem; getItem just reads it, so it stays null until an
     * item is set.
     */
    @Bindable
    protected com.tools.library.data.model.item.UrlReferenceItemModel mItem;

    /**
     * _localFieldCount sizes the observer slots; the views arrive in the order: include, icon,
     * text.
     */
    protected UrlReferenceItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , QuestionExplanationViewBinding includeQuestionExplanation
        , android.widget.ImageView urlIcon
        , android.widget.TextView urlText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includeQuestionExplanation = includeQuestionExplanation;
        this.urlIcon = urlIcon;
        this.urlText = urlText;
    }

    /**
     * Implementations must store the value in mItem and trigger a rebind; passing null clears the
     * item.
     */
    public abstract void setItem(@Nullable com.tools.library.data.model.item.UrlReferenceItemModel item);

    @Nullable
    public com.tools.library.data.model.item.UrlReferenceItemModel getItem() {
        return mItem;
    }

    @NonNull
    public static UrlReferenceItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies DataBindingUtil's default component, which is null unless one was configured.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static UrlReferenceItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<UrlReferenceItemBinding>inflateInternal(inflater, R.layout.url_reference_item, root, attachToRoot, component);
    }

    @NonNull
    public static UrlReferenceItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static UrlReferenceItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false leave the row detached, which suits adapters that attach rows
        // themselves.
        return ViewDataBinding.<UrlReferenceItemBinding>inflateInternal(inflater, R.layout.url_reference_item, null, false, component);
    }

    public static UrlReferenceItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static UrlReferenceItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Valid only for a view inflated from url_reference_item.
        return (UrlReferenceItemBinding)bind(component, view, R.layout.url_reference_item);
    }
}
