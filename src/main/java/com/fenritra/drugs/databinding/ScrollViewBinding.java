/*
 * Provides a view-binding wrapper for the scroll_view layout, whose only exposed view is its root
 * ScrollView, built either by inflating the layout or by wrapping an existing view.
 */
package com.fenritra.drugs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenritra.drugs.R;

public final class ScrollViewBinding implements ViewBinding {
    @NonNull
    private final ScrollView rootView;

    private ScrollViewBinding(@NonNull ScrollView rootView) {
        this.rootView = rootView;
    }

    @NonNull
    public static ScrollViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ScrollViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, then adds the root to parent only when attachToParent is
        // true, so addView is never called otherwise.
        View root = inflater.inflate(R.layout.scroll_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ScrollViewBinding bind(@NonNull View rootView) {
        // The explicit check turns a null view into a NullPointerException naming rootView. The
        // cast then assumes the view is a ScrollView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new ScrollViewBinding((ScrollView) rootView);
    }

    @NonNull
    @Override
    public ScrollView getRoot() {
        return rootView;
    }
}
