/*
 * Gives callers a typed handle on the activity_data_collection layout, with a MaterialSwitch, two
 * TextViews and the binding of an included toolbar_actionbar_main layout. The static bind and
 * inflate overloads all resolve through ViewDataBinding with R.layout.activity_data_collection.
 * Overloads that take no component argument fall back to DataBindingUtil.getDefaultComponent().
 */
package com.fenritra.drugs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.materialswitch.MaterialSwitch;
import com.fenritra.drugs.R;

public abstract class ActivityDataCollectionBinding extends ViewDataBinding {
    /**
     * The MaterialSwitch whose start drawable the subclass sets during a full rebind.
     */
    @NonNull
    public final MaterialSwitch switchCollectData;
    /**
     * TextView whose id is textView6; it is only exposed, never updated by the binding.
     */
    @NonNull
    public final TextView textView6;
    /**
     * TextView whose id is textView8; like textView6 it is only exposed.
     */
    @NonNull
    public final TextView textView8;
    /**
     * Binding of the included toolbar layout, through which the toolbar's own views are reached.
     */
    @NonNull
    public final ToolbarActionbarMainBinding toolbarActivityDataCollection;

    /**
     * The subclass supplies the switch, the two TextViews and the toolbar binding in that order;
     * localFieldCount tells ViewDataBinding how many fields this binding observes.
     */
    public ActivityDataCollectionBinding(Object bindingComponent, View view, int localFieldCount, MaterialSwitch materialSwitch, TextView textView6, TextView textView8, ToolbarActionbarMainBinding toolbarActionbarMainBinding) {
        super(bindingComponent, view, localFieldCount);
        this.switchCollectData = materialSwitch;
        this.textView6 = textView6;
        this.textView8 = textView8;
        this.toolbarActivityDataCollection = toolbarActionbarMainBinding;
    }

    public static ActivityDataCollectionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityDataCollectionBinding bind(@NonNull View view, Object component) {
        // The result of ViewDataBinding.bind is cast to this type, so the view must be the root of
        // an activity_data_collection layout.
        return (ActivityDataCollectionBinding) ViewDataBinding.bind(component, view, R.layout.activity_data_collection);
    }

    @NonNull
    public static ActivityDataCollectionBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityDataCollectionBinding inflate(@NonNull LayoutInflater layoutInflater, Object component) {
        // Inflates without a parent; the caller attaches the returned root.
        return (ActivityDataCollectionBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_data_collection, null, false, component);
    }

    @NonNull
    public static ActivityDataCollectionBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityDataCollectionBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent, Object component) {
        // When attachToParent is true the layout is added to viewGroup, and the binding still
        // refers to the inflated layout's views.
        return (ActivityDataCollectionBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_data_collection, viewGroup, attachToParent, component);
    }
}
