/*
 * Gives callers a typed handle on the activity_country_selection layout and exposes five views: an
 * animation ImageView, a continue Button, the country list RecyclerView, the LinearLayout that
 * holds the animation, and a TextSwitcher. Every bind and inflate overload ends in ViewDataBinding
 * with R.layout.activity_country_selection. Overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent().
 */
package com.fenritra.drugs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextSwitcher;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenritra.drugs.R;

public abstract class ActivityCountrySelectionBinding extends ViewDataBinding {
    /**
     * ImageView whose id is centerAnimation, held in the LinearLayout exposed as gifContainer.
     */
    @NonNull
    public final ImageView centerAnimation;
    /**
     * The Button whose id is continueButton; this binding attaches no click handling to it.
     */
    @NonNull
    public final Button continueButton;
    @NonNull
    public final RecyclerView countrySelectorRecyclerView;
    /**
     * The container exposed as gifContainer; only its type, LinearLayout, is enforced here.
     */
    @NonNull
    public final LinearLayout gifContainer;
    /**
     * TextSwitcher; the views it switches between are not set up by this binding.
     */
    @NonNull
    public final TextSwitcher textSwitcher;

    /**
     * Arguments come in the order ImageView, Button, RecyclerView, LinearLayout, TextSwitcher,
     * which differs from the order of the subclass's slot numbers, so a subclass must match each
     * view to the right parameter.
     */
    public ActivityCountrySelectionBinding(Object bindingComponent, View view, int localFieldCount, ImageView imageView, Button button, RecyclerView recyclerView, LinearLayout linearLayout, TextSwitcher textSwitcher) {
        super(bindingComponent, view, localFieldCount);
        this.centerAnimation = imageView;
        this.continueButton = button;
        this.countrySelectorRecyclerView = recyclerView;
        this.gifContainer = linearLayout;
        this.textSwitcher = textSwitcher;
    }

    public static ActivityCountrySelectionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityCountrySelectionBinding bind(@NonNull View view, Object component) {
        // The view must be the root of an inflated activity_country_selection layout, or the cast
        // of the bind result fails.
        return (ActivityCountrySelectionBinding) ViewDataBinding.bind(component, view, R.layout.activity_country_selection);
    }

    @NonNull
    public static ActivityCountrySelectionBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityCountrySelectionBinding inflate(@NonNull LayoutInflater layoutInflater, Object component) {
        // A null parent with attachToParent false gives a detached root for the caller to attach.
        return (ActivityCountrySelectionBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_country_selection, null, false, component);
    }

    @NonNull
    public static ActivityCountrySelectionBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityCountrySelectionBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent, Object component) {
        // When attachToParent is true the layout is added to viewGroup, and the returned binding
        // covers the inflated layout.
        return (ActivityCountrySelectionBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_country_selection, viewGroup, attachToParent, component);
    }
}
