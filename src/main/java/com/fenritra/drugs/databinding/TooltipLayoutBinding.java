/*
 * Wraps the tooltip_layout layout: a LinearLayout root holding a body LinearLayout, a close
 * ImageButton and content and title text views. Each inflate overload inflates the layout
 * unattached, adds it to the parent if asked and then calls bind. bind looks up the required
 * children in the fixed order body, close, content, title. The first one that is missing leaves
 * the labeled block with id still holding that child's id, so the exception names exactly that
 * view.
 */
package com.fenritra.drugs.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.fenritra.drugs.R;


public final class TooltipLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * A separate child LinearLayout found by id, not the root.
     */
    @NonNull
    public final LinearLayout body;

    @NonNull
    public final ImageButton close;

    @NonNull
    public final TextView content;

    @NonNull
    public final TextView title;

    private TooltipLayoutBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout body,
            @NonNull ImageButton close, @NonNull TextView content, @NonNull TextView title) {
        this.rootView = rootView;
        this.body = body;
        this.close = close;
        this.content = content;
        this.title = title;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TooltipLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TooltipLayoutBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The layout is inflated with attach set to false so that the returned view is the layout
        // root and not the parent.
        View root = inflater.inflate(R.layout.tooltip_layout, parent, false);
        if (attachToParent) {
            // The parent must be non-null whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TooltipLayoutBinding bind(@NonNull View rootView) {
        int id;
        // A break out of this block skips the return and falls through to the exception, so one
        // failure path serves all four lookups.
        missingId: {
            id = R.id.body;
            LinearLayout body = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (body == null) {
                break missingId;
            }

            id = R.id.close;
            ImageButton close = (ImageButton) ViewBindings.findChildViewById(rootView, id);
            if (close == null) {
                break missingId;
            }

            id = R.id.content;
            TextView content = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // Reached only when all four children were found, and the root must be a LinearLayout
            // or the cast fails.
            return new TooltipLayoutBinding((LinearLayout) rootView, body, close, content, title);
        }
        // id is the id of the lookup that failed last, because each step assigns it before
        // searching.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
