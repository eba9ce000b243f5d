/*
 * Exposes the progress bar and text view of the alert_dialog_loading layout to callers. Unlike the
 * item bindings beside it, it declares no bindable item and no setItem, so anything shown is set
 * through the two public view fields. Instances come from an inflate overload, which builds the
 * views from R.layout.alert_dialog_loading, or from bind on a view already inflated from that
 * layout; the short overloads pass DataBindingUtil's default component.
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

public abstract class AlertDialogLoadingBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ProgressBar loadingProgress;
    @NonNull
    public final android.widget.TextView loadingText;


    /**
     * Both view references are set once here and never reassigned, since the fields are final.
     */
    protected AlertDialogLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ProgressBar loadingProgress
        , android.widget.TextView loadingText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loadingProgress = loadingProgress;
        this.loadingText = loadingText;
    }

    @NonNull
    public static AlertDialogLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AlertDialogLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the inflated view to root; false uses root only for layout
        // parameters.
        return ViewDataBinding.<AlertDialogLoadingBinding>inflateInternal(inflater, R.layout.alert_dialog_loading, root, attachToRoot, component);
    }

    @NonNull
    public static AlertDialogLoadingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AlertDialogLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached, so the caller places the returned root, for example as a dialog's
        // content view.
        return ViewDataBinding.<AlertDialogLoadingBinding>inflateInternal(inflater, R.layout.alert_dialog_loading, null, false, component);
    }

    public static AlertDialogLoadingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AlertDialogLoadingBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only if the view came from R.layout.alert_dialog_loading.
        return (AlertDialogLoadingBinding)bind(component, view, R.layout.alert_dialog_loading);
    }
}
