/*
 * Declares the typed binding for the info screen layout, which holds that layout's RecyclerView
 * and an InfoScreenViewModel variable and offers static inflate and bind entry points. The inflate
 * and bind forms without a component argument pass DataBindingUtil's default component to the
 * deprecated overloads. Those overloads hand R.layout.fragment_info_screen to ViewDataBinding so
 * the matching subclass instance is built. Subclasses must implement setViewModel, which stores
 * mViewModel and schedules a rebind.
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

public abstract class FragmentInfoScreenBinding extends ViewDataBinding {

    /**
     * Assigned once in the constructor and annotated non-null, so callers can use it without a
     * check.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView infoScreenRecyclerView;

    @Bindable
    protected com.tools.library.viewModel.InfoScreenViewModel mViewModel;

    protected FragmentInfoScreenBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView infoScreenRecyclerView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.infoScreenRecyclerView = infoScreenRecyclerView;
    }

    public abstract void setViewModel(@Nullable com.tools.library.viewModel.InfoScreenViewModel viewModel);

    @Nullable
    public com.tools.library.viewModel.InfoScreenViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentInfoScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentInfoScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id makes the library pick the binding class built for that layout, so the
        // returned instance must be of this type.
        return ViewDataBinding.<FragmentInfoScreenBinding>inflateInternal(inflater, R.layout.fragment_info_screen, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentInfoScreenBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentInfoScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent and attachToRoot false, the root view comes back detached and the caller
        // adds it to a hierarchy.
        return ViewDataBinding.<FragmentInfoScreenBinding>inflateInternal(inflater, R.layout.fragment_info_screen, null, false, component);
    }

    public static FragmentInfoScreenBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentInfoScreenBinding bind(@NonNull View view, @Nullable Object component) {
        // The result is cast, so the view must come from the fragment_info_screen layout.
        return (FragmentInfoScreenBinding)bind(component, view, R.layout.fragment_info_screen);
    }
}
