/*
 * Binds the result_item layout to a ResultItemModel and exposes an ImageView and two TextViews as
 * public fields. An inflate overload creates a fresh view tree from the layout, while bind wraps
 * one that is already inflated; both pass this layout's resource id to ViewDataBinding. The model
 * arrives through setItem, which a concrete subclass implements, and getItem returns whatever is
 * held in mItem.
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

public abstract class ResultItemBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView resultImage;
    @NonNull
    public final android.widget.TextView resultText;
    @NonNull
    public final android.widget.TextView resultTitle;

    /**
     * Backing value for getItem, null until setItem assigns a model.
     */
    @Bindable
    protected com.tools.library.data.model.item.ResultItemModel mItem;

    /**
     * Stores the three views located during inflation; the base class sizes its observed-object
     * slots from _localFieldCount.
     */
    protected ResultItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView resultImage
        , android.widget.TextView resultText
        , android.widget.TextView resultTitle
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.resultImage = resultImage;
        this.resultText = resultText;
        this.resultTitle = resultTitle;
    }

    public abstract void setItem(@Nullable com.tools.library.data.model.item.ResultItemModel item);

    @Nullable
    public com.tools.library.data.model.item.ResultItemModel getItem() {
        return mItem;
    }

    @NonNull
    public static ResultItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component, null unless one was registered.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ResultItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root provides layout parameters for the inflated root even when attachToRoot is false.
        return ViewDataBinding.<ResultItemBinding>inflateInternal(inflater, R.layout.result_item, root, attachToRoot, component);
    }

    @NonNull
    public static ResultItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ResultItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent the view stays detached and the root's layout_ attributes from the XML
        // are not resolved.
        return ViewDataBinding.<ResultItemBinding>inflateInternal(inflater, R.layout.result_item, null, false, component);
    }

    public static ResultItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ResultItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Works on the given view as it is; nothing is inflated.
        return (ResultItemBinding)bind(component, view, R.layout.result_item);
    }
}
