/*
 * Binds the banner_item layout to a BannerItemModel, exposing the layout's banner ImageView and
 * keeping the current model in mItem. Instances come from an inflate overload, which builds the
 * view tree from R.layout.banner_item, or from bind, which wraps an already inflated view of that
 * layout. The overloads without a component argument forward DataBindingUtil's default component
 * to the deprecated ones. A concrete subclass implements setItem and applies the model to the
 * image view.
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

public abstract class BannerItemBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView bannerImage;

    @Bindable
    protected com.tools.library.data.model.item.BannerItemModel mItem;

    protected BannerItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView bannerImage
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bannerImage = bannerImage;
    }

    /**
     * Abstract: the subclass decides how a model, or null, is applied to bannerImage.
     */
    public abstract void setItem(@Nullable com.tools.library.data.model.item.BannerItemModel item);

    @Nullable
    public com.tools.library.data.model.item.BannerItemModel getItem() {
        return mItem;
    }

    @NonNull
    public static BannerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BannerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the view is added to root; with false root only supplies layout
        // parameters.
        return ViewDataBinding.<BannerItemBinding>inflateInternal(inflater, R.layout.banner_item, root, attachToRoot, component);
    }

    @NonNull
    public static BannerItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BannerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the caller attaches the returned root view.
        return ViewDataBinding.<BannerItemBinding>inflateInternal(inflater, R.layout.banner_item, null, false, component);
    }

    public static BannerItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BannerItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from R.layout.banner_item.
        return (BannerItemBinding)bind(component, view, R.layout.banner_item);
    }
}
