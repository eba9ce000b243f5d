/*
 * Declares the data-binding holder for the next_restriction_legend_info_item layout. It keeps
 * final references to four child views and a bindable RestrictionsLegendInfoNextView item, and
 * leaves setItem to a concrete subclass. Callers get an instance through the static inflate or
 * bind overloads. The overloads without a component argument fill in DataBindingUtil's default
 * component and delegate to the deprecated ones, which pass it to ViewDataBinding.
 */
package com.fenritra.drugs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenritra.drugs.R;
import com.fenritra.drugs.newDrugDetails.views.RestrictionsLegendInfoNextView;

public abstract class RestrictionsLegendInfoItemBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout content;
    @NonNull
    public final TextView description;
    @NonNull
    public final Space endSpace;
    @NonNull
    public final Space startSpace;
    @Bindable
    protected RestrictionsLegendInfoNextView mItem;

    /**
     * Receives child views the subclass has already looked up and stores them as given. The root
     * and _localFieldCount go to ViewDataBinding unchanged.
     */
    public RestrictionsLegendInfoItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout content, TextView description, Space endSpace, Space startSpace) {
        super(_bindingComponent, _root, _localFieldCount);
        this.content = content;
        this.description = description;
        this.endSpace = endSpace;
        this.startSpace = startSpace;
    }

    @NonNull
    public static RestrictionsLegendInfoItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToParent true the inflated root is added to parent; with false, parent only
        // supplies layout parameters.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    @SuppressWarnings("unchecked")
    public static RestrictionsLegendInfoItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.next_restriction_legend_info_item, parent,
            attachToParent, component);
    }

    @NonNull
    public static RestrictionsLegendInfoItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    @SuppressWarnings("unchecked")
    public static RestrictionsLegendInfoItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent and no attachment, so the root gets no layout parameters from a
        // container until the caller adds it somewhere.
        return ViewDataBinding.inflateInternal(inflater, R.layout.next_restriction_legend_info_item, null, false, component);
    }

    public static RestrictionsLegendInfoItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @SuppressWarnings("unchecked")
    public static RestrictionsLegendInfoItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Hands an already inflated view and the layout id to ViewDataBinding.bind, which builds
        // the binding without inflating anything; the result is cast to this type.
        return (RestrictionsLegendInfoItemBinding) ViewDataBinding.bind(component, view, R.layout.next_restriction_legend_info_item);
    }

    @Nullable
    public RestrictionsLegendInfoNextView getItem() {
        return mItem;
    }

    public abstract void setItem(@Nullable RestrictionsLegendInfoNextView item);
}
