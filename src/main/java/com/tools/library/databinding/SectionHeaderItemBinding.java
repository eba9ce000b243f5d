/*
 * Binds the section_header_item layout to a SectionHeaderModel and exposes its one TextView as a
 * public field. An instance is made by an inflate overload, which builds the views, or by bind,
 * which wraps views already inflated; both pass this layout's resource id to ViewDataBinding.
 * setItem, implemented in a concrete subclass, supplies the model, and getItem returns it.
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

public abstract class SectionHeaderItemBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView sectionHeaderText;

    /**
     * Backing value for getItem; stays null until setItem stores a model.
     */
    @Bindable
    protected com.tools.library.data.model.item.SectionHeaderModel mItem;

    /**
     * Keeps the header TextView located in the inflated layout; _localFieldCount reserves the base
     * class's observed-object slots.
     */
    protected SectionHeaderItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView sectionHeaderText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.sectionHeaderText = sectionHeaderText;
    }

    public abstract void setItem(@Nullable com.tools.library.data.model.item.SectionHeaderModel item);

    @Nullable
    public com.tools.library.data.model.item.SectionHeaderModel getItem() {
        return mItem;
    }

    @NonNull
    public static SectionHeaderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes along DataBindingUtil's default component, null if none was registered.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SectionHeaderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, root is still used for the inflated root's layout
        // parameters.
        return ViewDataBinding.<SectionHeaderItemBinding>inflateInternal(inflater, R.layout.section_header_item, root, attachToRoot, component);
    }

    @NonNull
    public static SectionHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SectionHeaderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, leaving the view detached and its layout_ attributes
        // unresolved.
        return ViewDataBinding.<SectionHeaderItemBinding>inflateInternal(inflater, R.layout.section_header_item, null, false, component);
    }

    public static SectionHeaderItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SectionHeaderItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Reuses a view already inflated from section_header_item instead of creating a new one.
        return (SectionHeaderItemBinding)bind(component, view, R.layout.section_header_item);
    }
}
