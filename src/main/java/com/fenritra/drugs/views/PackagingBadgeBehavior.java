package com.fenritra.drugs.views;

import android.view.View;

import com.fenritra.drugs.data.model.Packaging;

/**
 * Implemented by components that can display packaging badges.
 */
public interface PackagingBadgeBehavior {
    /**
     * Sets up the packaging badges inside the given view for the provided
     * {@link Packaging} object.
     */
    void setupPackagingBadges(View parentView, Packaging packaging);
}
