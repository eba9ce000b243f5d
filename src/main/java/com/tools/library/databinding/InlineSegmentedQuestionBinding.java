/*
 * Holds references for the inline_segmented_question layout: the bindings of two included layouts,
 * a RadioGroup, and the bound InlineSegmentedQuestionViewModel. The static inflate and bind
 * methods create an instance from that layout or attach one to an already inflated view. The
 * subclass supplies setItem and moves the model's data into the group and into the included
 * bindings, which keep their own views and variables.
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

public abstract class InlineSegmentedQuestionBinding extends ViewDataBinding {

    /**
     * The included layouts are bindings themselves, so their views are reached through these
     * objects, for example includeQuestionExplanation.getRoot().
     */
    @NonNull
    public final QuestionExplanationViewBinding includeQuestionExplanation;
    @NonNull
    public final QuestionTitleViewBinding includeQuestionTitle;
    /**
     * Passed with the model and answer listener to the view model's static createRadioGroup during
     * each bind that has both.
     */
    @NonNull
    public final android.widget.RadioGroup radioGroup;

    @Bindable
    protected com.tools.library.viewModel.question.InlineSegmentedQuestionViewModel mItem;

    protected InlineSegmentedQuestionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , QuestionExplanationViewBinding includeQuestionExplanation
        , QuestionTitleViewBinding includeQuestionTitle
        , android.widget.RadioGroup radioGroup
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includeQuestionExplanation = includeQuestionExplanation;
        this.includeQuestionTitle = includeQuestionTitle;
        this.radioGroup = radioGroup;
    }

    /**
     * InlineSegmentedQuestionBindingImpl sets a dirty bit and schedules a rebind instead of
     * touching the views here.
     */
    public abstract void setItem(@Nullable com.tools.library.viewModel.question.InlineSegmentedQuestionViewModel item);

    @Nullable
    public com.tools.library.viewModel.question.InlineSegmentedQuestionViewModel getItem() {
        return mItem;
    }

    @NonNull
    public static InlineSegmentedQuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static InlineSegmentedQuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<InlineSegmentedQuestionBinding>inflateInternal(inflater, R.layout.inline_segmented_question, root, attachToRoot, component);
    }

    @NonNull
    public static InlineSegmentedQuestionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static InlineSegmentedQuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<InlineSegmentedQuestionBinding>inflateInternal(inflater, R.layout.inline_segmented_question, null, false, component);
    }

    /**
     * The cast in the overload below assumes the view came from inline_segmented_question.
     */
    public static InlineSegmentedQuestionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static InlineSegmentedQuestionBinding bind(@NonNull View view, @Nullable Object component) {
        return (InlineSegmentedQuestionBinding)bind(component, view, R.layout.inline_segmented_question);
    }
}
