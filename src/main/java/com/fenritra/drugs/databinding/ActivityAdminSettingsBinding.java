/*
 * Gives callers a typed handle on the activity_admin_settings layout, with its RecyclerView, its
 * AppBarLayout and the binding of the toolbar included inside that app bar. The static bind and
 * inflate overloads all pass R.layout.activity_admin_settings to ViewDataBinding. Those without a
 * component argument delegate to their sibling using DataBindingUtil.getDefaultComponent().
 */
package com.fenritra.drugs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.fenritra.drugs.R;

public abstract class ActivityAdminSettingsBinding extends ViewDataBinding {
    /**
     * The list shown in this screen's content area.
     */
    @NonNull
    public final RecyclerView recyclerViewAdminSettings;
    /**
     * Binding of the included toolbar_actionbar_main layout rather than a plain view, so its own
     * views are reached through it.
     */
    @NonNull
    public final ToolbarActionbarMainBinding toolbarAdminSettings;
    /**
     * The AppBarLayout that hosts the included toolbar.
     */
    @NonNull
    public final AppBarLayout toolbarSettingsLayout;

    /**
     * The subclass supplies the three objects in the order RecyclerView, toolbar binding,
     * AppBarLayout, taken from its mapped slots.
     */
    public ActivityAdminSettingsBinding(Object bindingComponent, View view, int localFieldCount, RecyclerView recyclerView, ToolbarActionbarMainBinding toolbarActionbarMainBinding, AppBarLayout appBarLayout) {
        super(bindingComponent, view, localFieldCount);
        this.recyclerViewAdminSettings = recyclerView;
        this.toolbarAdminSettings = toolbarActionbarMainBinding;
        this.toolbarSettingsLayout = appBarLayout;
    }

    public static ActivityAdminSettingsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAdminSettingsBinding bind(@NonNull View view, Object component) {
        // The view must be the root of an inflated activity_admin_settings layout for the cast to
        // hold.
        return (ActivityAdminSettingsBinding) ViewDataBinding.bind(component, view, R.layout.activity_admin_settings);
    }

    @NonNull
    public static ActivityAdminSettingsBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityAdminSettingsBinding inflate(@NonNull LayoutInflater layoutInflater, Object component) {
        // Inflates without a parent and returns a binding whose root is not yet attached.
        return (ActivityAdminSettingsBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_admin_settings, null, false, component);
    }

    @NonNull
    public static ActivityAdminSettingsBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityAdminSettingsBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent, Object component) {
        // With attachToParent true the layout is added to viewGroup. The binding still refers to
        // the layout's own views.
        return (ActivityAdminSettingsBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_admin_settings, viewGroup, attachToParent, component);
    }
}
