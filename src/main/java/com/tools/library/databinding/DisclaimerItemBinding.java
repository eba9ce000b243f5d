/*
 * Binds the disclaimer_item layout to a ToolDisclaimerItemModel, exposing the layout's disclaimer
 * TextView and keeping the current model in mItem. Instances come from an inflate overload, which
 * builds the view tree from R.layout.disclaimer_item, or from bind, which wraps a view already
 * inflated from that layout. The overloads without a component argument pass DataBindingUtil's
 * default component to the deprecated ones. A concrete subclass implements setItem and moves the
 * model's content into disclaimerText.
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

public abstract class DisclaimerItemBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView disclaimerText;

    @Bindable
    protected com.tools.library.data.model.item.ToolDisclaimerItemModel mItem;

    protected DisclaimerItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView disclaimerText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.disclaimerText = disclaimerText;
    }

    /**
     * Abstract: the subclass decides how a model, or null, is shown in disclaimerText.
     */
    public abstract void setItem(@Nullable com.tools.library.data.model.item.ToolDisclaimerItemModel item);

    @Nullable
    public com.tools.library.data.model.item.ToolDisclaimerItemModel getItem() {
        return mItem;
    }

    @NonNull
    public static DisclaimerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DisclaimerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the new view is added to root; otherwise root only supplies
        // layout parameters.
        return ViewDataBinding.<DisclaimerItemBinding>inflateInternal(inflater, R.layout.disclaimer_item, root, attachToRoot, component);
    }

    @NonNull
    public static DisclaimerItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DisclaimerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the caller must attach the returned root view itself.
        return ViewDataBinding.<DisclaimerItemBinding>inflateInternal(inflater, R.layout.disclaimer_item, null, false, component);
    }

    public static DisclaimerItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DisclaimerItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from R.layout.disclaimer_item.
        return (DisclaimerItemBinding)bind(component, view, R.layout.disclaimer_item);
    }
}
