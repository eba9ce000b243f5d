/*
 * Declares the abstract binding for next_restriction_title_item. It publishes two LinearLayouts,
 * an ImageView and a title TextView as final fields, and stores a bindable
 * RestrictionsTitleNextView that a subclass sets. Instances come from the static inflate methods,
 * which inflate the layout via ViewDataBinding.inflateInternal, or from bind, which attaches to an
 * existing view. Overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package com.fenritra.drugs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenritra.drugs.R;
import com.fenritra.drugs.newDrugDetails.views.RestrictionsTitleNextView;

public abstract class RestrictionsTitleItemBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout content;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final LinearLayout layout;
    @NonNull
    public final TextView title;
    /**
     * Set by the subclass's setItem and returned unchanged by getItem; it is null until an item is
     * assigned.
     */
    @Bindable
    protected RestrictionsTitleNextView mItem;

    /**
     * The views arrive already resolved from the layout. This constructor only stores them and
     * hands the root and field count to ViewDataBinding.
     */
    public RestrictionsTitleItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout content, ImageView icon, LinearLayout layout, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.content = content;
        this.icon = icon;
        this.layout = layout;
        this.title = title;
    }

    @NonNull
    public static RestrictionsTitleItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
        // Forwards to the four-argument overload with the default component.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    @SuppressWarnings("unchecked")
    public static RestrictionsTitleItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.next_restriction_title_item, parent, attachToParent,
            component);
    }

    @NonNull
    public static RestrictionsTitleItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    @SuppressWarnings("unchecked")
    public static RestrictionsTitleItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflated detached from any parent, so no layout params are derived from a container.
        return ViewDataBinding.inflateInternal(inflater, R.layout.next_restriction_title_item, null, false, component);
    }

    public static RestrictionsTitleItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @SuppressWarnings("unchecked")
    public static RestrictionsTitleItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds to a view the caller has already inflated, casting the generic result to this
        // binding type.
        return (RestrictionsTitleItemBinding) ViewDataBinding.bind(component, view, R.layout.next_restriction_title_item);
    }

    @Nullable
    public RestrictionsTitleNextView getItem() {
        return mItem;
    }

    public abstract void setItem(@Nullable RestrictionsTitleNextView item);
}
