/*
 * Declares the abstract holder for the next_restrictions_of_use_locked_item layout. It exposes an
 * icon, a MaterialButton, a ConstraintLayout and a title TextView as public final fields, plus a
 * bindable RestrictionsOfUseLockedNextView. The static inflate overloads build the layout through
 * ViewDataBinding.inflateInternal, and the bind overloads wrap an already inflated view. The short
 * forms substitute DataBindingUtil's default component, and a concrete subclass decides what
 * setItem does with the item.
 */
package com.fenritra.drugs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.fenritra.drugs.R;
import com.fenritra.drugs.newDrugDetails.views.RestrictionsOfUseLockedNextView;

public abstract class RestrictionsOfUseLockedStateItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView lockedIcons;
    @NonNull
    public final MaterialButton openPaywall;
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final TextView title;
    /**
     * Holds the last item passed to setItem; getItem returns it as is, and it is null until one is
     * set.
     */
    @Bindable
    protected RestrictionsOfUseLockedNextView mItem;

    /**
     * Stores the child views the subclass passes in, in the order given. The parent constructor
     * receives the root and the local field count.
     */
    public RestrictionsOfUseLockedStateItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView lockedIcons, MaterialButton openPaywall, ConstraintLayout rootView, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.lockedIcons = lockedIcons;
        this.openPaywall = openPaywall;
        this.rootView = rootView;
        this.title = title;
    }

    @NonNull
    public static RestrictionsOfUseLockedStateItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToParent true the inflated view is added to parent, and parent also provides
        // its layout params.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    @SuppressWarnings("unchecked")
    public static RestrictionsOfUseLockedStateItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.next_restrictions_of_use_locked_item, parent,
            attachToParent, component);
    }

    @NonNull
    public static RestrictionsOfUseLockedStateItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    @SuppressWarnings("unchecked")
    public static RestrictionsOfUseLockedStateItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // No parent is given, so the caller must attach the returned root itself.
        return ViewDataBinding.inflateInternal(inflater, R.layout.next_restrictions_of_use_locked_item, null, false,
            component);
    }

    public static RestrictionsOfUseLockedStateItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @SuppressWarnings("unchecked")
    public static RestrictionsOfUseLockedStateItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps an already inflated view rather than inflating a new one; the view is expected to
        // come from next_restrictions_of_use_locked_item.
        return (RestrictionsOfUseLockedStateItemBinding) ViewDataBinding.bind(component, view, R.layout.next_restrictions_of_use_locked_item);
    }

    @Nullable
    public RestrictionsOfUseLockedNextView getItem() {
        return mItem;
    }

    public abstract void setItem(@Nullable RestrictionsOfUseLockedNextView item);
}
