/*
 * Binds the additional_banner_link_item layout to an AdditionalBannerLinkItemModel, exposing the
 * layout's title TextView and keeping the current model in mItem. Instances come from an inflate
 * overload, which builds the view tree from R.layout.additional_banner_link_item, or from bind,
 * which wraps an already inflated view of that layout. The short overloads forward to the
 * deprecated ones with DataBindingUtil's default component. A concrete subclass implements setItem
 * and moves model data into the title view.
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

public abstract class AdditionalBannerLinkItemBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView additionalLinkTitle;

    @Bindable
    protected com.tools.library.data.model.item.AdditionalBannerLinkItemModel mItem;

    protected AdditionalBannerLinkItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView additionalLinkTitle
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.additionalLinkTitle = additionalLinkTitle;
    }

    /**
     * Abstract: the subclass decides how the model, which may be null, is shown in
     * additionalLinkTitle.
     */
    public abstract void setItem(@Nullable com.tools.library.data.model.item.AdditionalBannerLinkItemModel item);

    @Nullable
    public com.tools.library.data.model.item.AdditionalBannerLinkItemModel getItem() {
        return mItem;
    }

    @NonNull
    public static AdditionalBannerLinkItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AdditionalBannerLinkItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the inflated view is added to root; otherwise root only
        // supplies layout parameters.
        return ViewDataBinding.<AdditionalBannerLinkItemBinding>inflateInternal(inflater, R.layout.additional_banner_link_item, root, attachToRoot, component);
    }

    @NonNull
    public static AdditionalBannerLinkItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AdditionalBannerLinkItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is used, so the caller must attach the returned root view itself.
        return ViewDataBinding.<AdditionalBannerLinkItemBinding>inflateInternal(inflater, R.layout.additional_banner_link_item, null, false, component);
    }

    public static AdditionalBannerLinkItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AdditionalBannerLinkItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from R.layout.additional_banner_link_item.
        return (AdditionalBannerLinkItemBinding)bind(component, view, R.layout.additional_banner_link_item);
    }
}
