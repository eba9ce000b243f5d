/*
 * Wraps the toolbar_secondary layout, whose root is an AppBarLayout holding a Toolbar, so callers
 * get typed view references without repeated lookups. Each inflate overload inflates the layout
 * unattached and adds it to the parent only when asked. It then passes the root to bind, which
 * casts the root and finds the toolbar by id. A missing toolbar ends in a NullPointerException
 * that names the resource.
 */
package com.fenritra.drugs.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;

import com.google.android.material.appbar.AppBarLayout;
import com.fenritra.drugs.R;


public final class ToolbarSecondaryBinding implements ViewBinding {
    @NonNull
    private final AppBarLayout rootView;

    /**
     * The same object as rootView, because bind passes the cast root for both.
     */
    @NonNull
    public final AppBarLayout secondaryToolBarLayout;

    @NonNull
    public final Toolbar toolbarSecondary;

    private ToolbarSecondaryBinding(@NonNull AppBarLayout rootView, @NonNull AppBarLayout secondaryToolBarLayout,
            @NonNull Toolbar toolbarSecondary) {
        this.rootView = rootView;
        this.secondaryToolBarLayout = secondaryToolBarLayout;
        this.toolbarSecondary = toolbarSecondary;
    }

    @Override
    @NonNull
    public AppBarLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ToolbarSecondaryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ToolbarSecondaryBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The layout is inflated with attach set to false so that the returned view is the layout
        // root and not the parent, which bind needs.
        View root = inflater.inflate(R.layout.toolbar_secondary, parent, false);
        if (attachToParent) {
            // The parent must be non-null whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ToolbarSecondaryBinding bind(@NonNull View rootView) {
        // The cast throws ClassCastException if the view is not an AppBarLayout.
        AppBarLayout secondaryToolBarLayout = (AppBarLayout) rootView;

        int id;
        id = R.id.toolbarSecondary;
        Toolbar toolbarSecondary = (Toolbar) ViewBindings.findChildViewById(rootView, id);
        if (toolbarSecondary == null) {
            // The full resource name of the missing id goes into the exception message.
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        return new ToolbarSecondaryBinding((AppBarLayout) rootView, secondaryToolBarLayout, toolbarSecondary);
    }
}
