/*
 * Binds the segmented_question2 layout to a SegmentedQuestionViewModel and exposes a RadioGroup
 * plus two nested bindings for included layouts, one of which is QuestionExplanationViewBinding
 * from this same package. Each included layout carries its own binding object, so its views are
 * reached through that field rather than directly. Instances come from an inflate overload or from
 * bind on an existing view, both passing this layout's resource id to ViewDataBinding. The view
 * model is supplied through setItem, implemented by a concrete subclass, and read back through
 * getItem.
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

public abstract class SegmentedQuestion2Binding extends ViewDataBinding {

    /**
     * Nested binding for the included explanation layout; its ExpandableTextView and ToggleButton
     * are reached through this field.
     */
    @NonNull
    public final QuestionExplanationViewBinding includeQuestionExplanation;
    @NonNull
    public final QuestionTitleViewBinding includeQuestionTitle;
    @NonNull
    public final android.widget.RadioGroup radioGroup;

    /**
     * View model returned by getItem; null until setItem stores one.
     */
    @Bindable
    protected com.tools.library.viewModel.question.SegmentedQuestionViewModel mItem;

    /**
     * Stores the two nested bindings and the RadioGroup; _localFieldCount sizes the base class's
     * observed-object table.
     */
    protected SegmentedQuestion2Binding(Object _bindingComponent, View _root, int _localFieldCount
        , QuestionExplanationViewBinding includeQuestionExplanation
        , QuestionTitleViewBinding includeQuestionTitle
        , android.widget.RadioGroup radioGroup
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includeQuestionExplanation = includeQuestionExplanation;
        this.includeQuestionTitle = includeQuestionTitle;
        this.radioGroup = radioGroup;
    }

    public abstract void setItem(@Nullable com.tools.library.viewModel.question.SegmentedQuestionViewModel item);

    @Nullable
    public com.tools.library.viewModel.question.SegmentedQuestionViewModel getItem() {
        return mItem;
    }

    @NonNull
    public static SegmentedQuestion2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies DataBindingUtil's default component, which is null unless one was registered.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SegmentedQuestion2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root provides layout parameters for the inflated root even when attachToRoot is false.
        return ViewDataBinding.<SegmentedQuestion2Binding>inflateInternal(inflater, R.layout.segmented_question2, root, attachToRoot, component);
    }

    @NonNull
    public static SegmentedQuestion2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SegmentedQuestion2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the view stays detached and its root layout_ attributes are
        // not applied.
        return ViewDataBinding.<SegmentedQuestion2Binding>inflateInternal(inflater, R.layout.segmented_question2, null, false, component);
    }

    public static SegmentedQuestion2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SegmentedQuestion2Binding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view already inflated from segmented_question2 instead of inflating one.
        return (SegmentedQuestion2Binding)bind(component, view, R.layout.segmented_question2);
    }
}
