/*
 * Wraps the inflated activity_atc layout and exposes only its root view, with no child views and
 * no binding state.
 */
package com.fenritra.drugs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenritra.drugs.R;

public final class ActivityAtcBinding implements ViewBinding {

    @NonNull
    private final android.view.View rootView;

    private ActivityAtcBinding(@NonNull android.view.View rootView) {
        this.rootView = rootView;
    }

    @NonNull
    public static com.fenritra.drugs.databinding.ActivityAtcBinding bind(@NonNull android.view.View view) {
        // Rejects a null view explicitly, with the message "rootView".
        if (view == null) {
            throw new NullPointerException("rootView");
        }
        return new com.fenritra.drugs.databinding.ActivityAtcBinding(view);
    }

    @NonNull
    public static com.fenritra.drugs.databinding.ActivityAtcBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static com.fenritra.drugs.databinding.ActivityAtcBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToRoot false, so the returned view is the layout's own root
        // and never the parent. It is added to the parent by hand only when attachToParent is
        // true.
        android.view.View root = inflater.inflate(R.layout.activity_atc, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    @Override
    public android.view.View getRoot() {
        return rootView;
    }
}
