/*
 * Binds the fine_print_item layout to a FinePrintModel, exposing the layout's text view and
 * keeping the current model in mItem. Instances come from an inflate overload, which builds the
 * view tree from R.layout.fine_print_item, or from bind, which wraps an already inflated view of
 * that layout; the short overloads pass DataBindingUtil's default component.
 * FinePrintItemBindingImpl supplies setItem, flags the change and later renders the model's text
 * as HTML with links in finePrintText.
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

public abstract class FinePrintItemBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView finePrintText;

    /**
     * The model last set, which getItem returns unchanged; FinePrintItemBindingImpl.setItem writes
     * it before flagging a rebind.
     */
    @Bindable
    protected com.tools.library.data.model.item.FinePrintModel mItem;

    protected FinePrintItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView finePrintText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.finePrintText = finePrintText;
    }

    /**
     * Abstract here; the implementation stores the model, marks it dirty and requests a rebind.
     */
    public abstract void setItem(@Nullable com.tools.library.data.model.item.FinePrintModel item);

    @Nullable
    public com.tools.library.data.model.item.FinePrintModel getItem() {
        return mItem;
    }

    @NonNull
    public static FinePrintItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FinePrintItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the view is added to root; otherwise root only supplies layout
        // parameters.
        return ViewDataBinding.<FinePrintItemBinding>inflateInternal(inflater, R.layout.fine_print_item, root, attachToRoot, component);
    }

    @NonNull
    public static FinePrintItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FinePrintItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the caller must attach the returned root view.
        return ViewDataBinding.<FinePrintItemBinding>inflateInternal(inflater, R.layout.fine_print_item, null, false, component);
    }

    public static FinePrintItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FinePrintItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from R.layout.fine_print_item.
        return (FinePrintItemBinding)bind(component, view, R.layout.fine_print_item);
    }
}
