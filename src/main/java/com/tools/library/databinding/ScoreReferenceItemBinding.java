/*
 * Binds the score_reference_item layout to a ScoreReferenceViewModel and exposes a plain View and
 * two TextViews as public fields. Instances come from an inflate overload, which builds a new view
 * tree, or from bind, which wraps a view already inflated from this layout; each path reaches
 * ViewDataBinding with this layout's resource id. The view model is supplied through setItem,
 * implemented by a concrete subclass, and read back through getItem.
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

public abstract class ScoreReferenceItemBinding extends ViewDataBinding {

    @NonNull
    public final android.view.View scoreColor;
    @NonNull
    public final android.widget.TextView scoreRange;
    @NonNull
    public final android.widget.TextView scoreTitle;

    /**
     * Holds the view model returned by getItem; null until setItem stores one.
     */
    @Bindable
    protected com.tools.library.viewModel.item.ScoreReferenceViewModel mItem;

    /**
     * Keeps the three views found in the inflated layout; _localFieldCount sets how many observed
     * objects the base class can track.
     */
    protected ScoreReferenceItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.view.View scoreColor
        , android.widget.TextView scoreRange
        , android.widget.TextView scoreTitle
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.scoreColor = scoreColor;
        this.scoreRange = scoreRange;
        this.scoreTitle = scoreTitle;
    }

    public abstract void setItem(@Nullable com.tools.library.viewModel.item.ScoreReferenceViewModel item);

    @Nullable
    public com.tools.library.viewModel.item.ScoreReferenceViewModel getItem() {
        return mItem;
    }

    @NonNull
    public static ScoreReferenceItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the component registered in DataBindingUtil, or null if none was
        // registered.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ScoreReferenceItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Even with attachToRoot false, root is used to build layout parameters for the inflated
        // root.
        return ViewDataBinding.<ScoreReferenceItemBinding>inflateInternal(inflater, R.layout.score_reference_item, root, attachToRoot, component);
    }

    @NonNull
    public static ScoreReferenceItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ScoreReferenceItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached from any parent, so the root's layout_ attributes do not take effect.
        return ViewDataBinding.<ScoreReferenceItemBinding>inflateInternal(inflater, R.layout.score_reference_item, null, false, component);
    }

    public static ScoreReferenceItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ScoreReferenceItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps an existing view inflated from score_reference_item instead of inflating one.
        return (ScoreReferenceItemBinding)bind(component, view, R.layout.score_reference_item);
    }
}
