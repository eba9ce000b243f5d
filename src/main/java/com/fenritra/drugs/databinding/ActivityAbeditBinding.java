/*
 * Gives callers a typed handle on the activity_abedit layout and exposes its RecyclerView. Every
 * bind and inflate overload ends in ViewDataBinding.bind or ViewDataBinding.inflateInternal with
 * R.layout.activity_abedit. Each overload without a component argument passes
 * DataBindingUtil.getDefaultComponent() on to the overload that takes one.
 */
package com.fenritra.drugs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenritra.drugs.R;

public abstract class ActivityAbeditBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerViewViewABItems;

    /**
     * Subclasses pass in the RecyclerView they found in the inflated tree. localFieldCount goes to
     * ViewDataBinding as the number of observable fields this binding tracks.
     */
    public ActivityAbeditBinding(Object bindingComponent, View view, int localFieldCount, RecyclerView recyclerView) {
        super(bindingComponent, view, localFieldCount);
        this.recyclerViewViewABItems = recyclerView;
    }

    /**
     * The view is expected to be the root of an inflated activity_abedit layout, because the
     * result of ViewDataBinding.bind is cast to this type.
     */
    public static ActivityAbeditBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAbeditBinding bind(@NonNull View view, Object component) {
        return (ActivityAbeditBinding) ViewDataBinding.bind(component, view, R.layout.activity_abedit);
    }

    @NonNull
    public static ActivityAbeditBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityAbeditBinding inflate(@NonNull LayoutInflater layoutInflater, Object component) {
        // A null parent with attachToParent false yields a detached root, which the caller must
        // add to a window or container itself.
        return (ActivityAbeditBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_abedit, null, false, component);
    }

    @NonNull
    public static ActivityAbeditBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityAbeditBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent, Object component) {
        // When attachToParent is true the layout is added to viewGroup, but the binding still
        // refers to the layout's own root views.
        return (ActivityAbeditBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_abedit, viewGroup, attachToParent, component);
    }
}
