/*
 * Creates a blank Space view, 16 dp high and as wide as its parent, to separate groups of views.
 * createView keeps the most recent view for getView, and corner styling does nothing.
 */
package com.fenritra.drugs.views.impl;

import app.adapter.CornerStyle;

import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;

import com.fenritra.drugs.views.IView;

import org.jetbrains.annotations.NotNull;

/** Vertical space between groups of views. */
public class SpaceViewImpl implements IView {
    /**
     * Null until createView is called.
     */
    private View mView;

    @Override
    public View createView(@NonNull LayoutInflater inflater, ViewGroup parent) {
        Space space = new Space(inflater.getContext());
        // The 16 dp gap in pixels, e.g. 48 px at a density of 3.0, truncated to an int.
        int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, inflater.getContext().getResources().getDisplayMetrics());
        // Sets the layout params directly, so the height does not depend on the parent's own
        // params.
        space.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        mView = space;
        return mView;
    }

    @Override
    public View getView() {
        return mView;
    }

    @Override
    public void setRoundedCorners(@NotNull CornerStyle roundedCorners) {
        // Space has no background
    }
}
