/*
 * Declares the typed binding for the tools layout, which exposes a nested ResultBarItemBinding for
 * the included result bar and the tools RecyclerView. It carries two variables, an
 * AbstractToolViewModel2 and a ResultBarModel, each with a getter here and an abstract setter the
 * subclass implements. The static inflate and bind methods without a component pass
 * DataBindingUtil's default to deprecated overloads that build the instance from
 * R.layout.fragment_tools. The nested binding is supplied through the constructor rather than
 * inflated separately.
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

public abstract class FragmentToolsBinding extends ViewDataBinding {

    /**
     * Binding of the included result bar layout; the subclass forwards the result bar model, the
     * lifecycle owner and invalidation to it.
     */
    @NonNull
    public final ResultBarItemBinding includeResultBar;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView toolsRecyclerView;

    /**
     * Read through getViewModel; the subclass uses it to set up the RecyclerView adapter.
     */
    @Bindable
    protected com.tools.library.viewModel.tool.AbstractToolViewModel2 mViewModel;
    /**
     * Read through getResultBar; the subclass passes it on to includeResultBar.
     */
    @Bindable
    protected com.tools.library.data.model.ResultBarModel mResultBar;

    protected FragmentToolsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ResultBarItemBinding includeResultBar
        , androidx.recyclerview.widget.RecyclerView toolsRecyclerView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includeResultBar = includeResultBar;
        this.toolsRecyclerView = toolsRecyclerView;
    }

    public abstract void setViewModel(@Nullable com.tools.library.viewModel.tool.AbstractToolViewModel2 viewModel);

    @Nullable
    public com.tools.library.viewModel.tool.AbstractToolViewModel2 getViewModel() {
        return mViewModel;
    }

    public abstract void setResultBar(@Nullable com.tools.library.data.model.ResultBarModel resultBar);

    @Nullable
    public com.tools.library.data.model.ResultBarModel getResultBar() {
        return mResultBar;
    }

    @NonNull
    public static FragmentToolsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentToolsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates fragment_tools, and the included result bar comes with it, so one call yields
        // both bindings.
        return ViewDataBinding.<FragmentToolsBinding>inflateInternal(inflater, R.layout.fragment_tools, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentToolsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentToolsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is supplied, so the root view comes back detached.
        return ViewDataBinding.<FragmentToolsBinding>inflateInternal(inflater, R.layout.fragment_tools, null, false, component);
    }

    public static FragmentToolsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentToolsBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from fragment_tools.
        return (FragmentToolsBinding)bind(component, view, R.layout.fragment_tools);
    }
}
