/*
 * Binds the emphasis_item layout to an EmphasisItemViewModel, exposing the layout's image and
 * title views and keeping the current view model in mItem. Instances come from an inflate
 * overload, which builds the view tree from R.layout.emphasis_item, or from bind, which wraps a
 * view already inflated from that layout. The overloads without a component argument forward
 * DataBindingUtil's default component to the deprecated ones. A concrete subclass implements
 * setItem and applies the view model to the image and title.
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

public abstract class EmphasisItemBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView emphasisImage;
    @NonNull
    public final android.widget.TextView emphasisTitle;

    @Bindable
    protected com.tools.library.viewModel.item.EmphasisItemViewModel mItem;

    protected EmphasisItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView emphasisImage
        , android.widget.TextView emphasisTitle
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emphasisImage = emphasisImage;
        this.emphasisTitle = emphasisTitle;
    }

    /**
     * Abstract: the subclass decides how a view model, or null, reaches emphasisImage and
     * emphasisTitle.
     */
    public abstract void setItem(@Nullable com.tools.library.viewModel.item.EmphasisItemViewModel item);

    @Nullable
    public com.tools.library.viewModel.item.EmphasisItemViewModel getItem() {
        return mItem;
    }

    @NonNull
    public static EmphasisItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static EmphasisItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the inflated view to root; false uses root only for layout
        // parameters.
        return ViewDataBinding.<EmphasisItemBinding>inflateInternal(inflater, R.layout.emphasis_item, root, attachToRoot, component);
    }

    @NonNull
    public static EmphasisItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static EmphasisItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached, so the caller must add the returned root view to a hierarchy.
        return ViewDataBinding.<EmphasisItemBinding>inflateInternal(inflater, R.layout.emphasis_item, null, false, component);
    }

    public static EmphasisItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static EmphasisItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only if the view came from R.layout.emphasis_item.
        return (EmphasisItemBinding)bind(component, view, R.layout.emphasis_item);
    }
}
