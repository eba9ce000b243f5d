/*
 * Binds the question_explanation_view layout to an IExpandable item and exposes its
 * ExpandableTextView and ToggleButton as public fields. An instance comes either from an inflate
 * overload, which builds a new view tree, or from bind, which wraps a view already inflated from
 * this layout; both hand the layout's resource id to ViewDataBinding. The item is then supplied
 * through setItem, which a concrete subclass implements, and read back through getItem.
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

public abstract class QuestionExplanationViewBinding extends ViewDataBinding {

    @NonNull
    public final com.tools.library.view.ExpandableTextView expandedView;
    @NonNull
    public final android.widget.ToggleButton readMoreTextView;

    /**
     * Backing value for getItem; it stays null until a subclass's setItem stores an item.
     */
    @Bindable
    protected com.tools.library.data.model.item.IExpandable mItem;

    /**
     * Keeps the two views found in the inflated hierarchy; _localFieldCount tells the base class
     * how many observed-object slots to reserve.
     */
    protected QuestionExplanationViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.tools.library.view.ExpandableTextView expandedView
        , android.widget.ToggleButton readMoreTextView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.expandedView = expandedView;
        this.readMoreTextView = readMoreTextView;
    }

    public abstract void setItem(@Nullable com.tools.library.data.model.item.IExpandable item);

    @Nullable
    public com.tools.library.data.model.item.IExpandable getItem() {
        return mItem;
    }

    @NonNull
    public static QuestionExplanationViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the component registered with DataBindingUtil, which is null unless one
        // was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static QuestionExplanationViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root supplies layout parameters for the inflated root even when attachToRoot is false,
        // as with LayoutInflater.
        return ViewDataBinding.<QuestionExplanationViewBinding>inflateInternal(inflater, R.layout.question_explanation_view, root, attachToRoot, component);
    }

    @NonNull
    public static QuestionExplanationViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the view is not attached and the root's layout_ attributes
        // are not resolved against a parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static QuestionExplanationViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<QuestionExplanationViewBinding>inflateInternal(inflater, R.layout.question_explanation_view, null, false, component);
    }

    public static QuestionExplanationViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static QuestionExplanationViewBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps the given view as it stands, with no inflation, using this layout's id to pick the
        // binding type.
        return (QuestionExplanationViewBinding)bind(component, view, R.layout.question_explanation_view);
    }
}
