/*
 * Base type for bindings of the tool_ad_banner layout. It holds the adImage view and the bound
 * ToolBannerItem, and leaves setItem to a subclass. Each static inflate or bind overload falls
 * through to inflateInternal or bind with R.layout.tool_ad_banner and casts the result to this
 * type.
 */
package com.fenritra.drugs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenritra.drugs.R;
import com.fenritra.drugs.views.items.ToolBannerItem;

public abstract class ToolAdBannerBinding extends ViewDataBinding {

    @Bindable
    protected ToolBannerItem mItem;

    @NonNull
    public final com.google.android.material.imageview.ShapeableImageView adImage;

    /**
     * The subclass passes adImage after mapping it from the inflated layout; the reference is
     * final and fixed for the life of the binding.
     */
    public ToolAdBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
            com.google.android.material.imageview.ShapeableImageView adImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adImage = adImage;
    }

    /**
     * Implementations are expected to store the item and schedule a rebind rather than update
     * views right away.
     */
    public abstract void setItem(@Nullable ToolBannerItem item);

    public ToolBannerItem getItem() {
        return mItem;
    }

    public static ToolAdBannerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Overloads without a component use the default binding component and delegate to the
        // deprecated overloads that take one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ToolAdBannerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ToolAdBannerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object bindingComponent) {
        return (ToolAdBannerBinding)inflateInternal(inflater, R.layout.tool_ad_banner, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    public static ToolAdBannerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view to a hierarchy itself.
        return (ToolAdBannerBinding)inflateInternal(inflater, R.layout.tool_ad_banner, null, false, bindingComponent);
    }

    public static ToolAdBannerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ToolAdBannerBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast assumes the view is the root of a tool_ad_banner layout.
        return (ToolAdBannerBinding)bind(bindingComponent, view, R.layout.tool_ad_banner);
    }
}
