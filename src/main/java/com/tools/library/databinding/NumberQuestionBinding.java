/*
 * Holds references for the number_question layout: three included bindings for title, unit
 * switcher and explanation, a numeric EditText, an error TextView and the bound
 * NumberQuestionViewModel. The static inflate and bind methods create an instance from that layout
 * or attach one to an inflated view. NumberQuestionBindingImpl provides setItem and the two-way
 * flow between the entry field and the model.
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

public abstract class NumberQuestionBinding extends ViewDataBinding {

    /**
     * Included layouts are bindings themselves; their views and variables are reached through
     * these objects.
     */
    @NonNull
    public final QuestionExplanationViewBinding includeQuestionExplanation;
    @NonNull
    public final QuestionTitleViewBinding includeQuestionTitle;
    @NonNull
    public final QuestionUnitSwitcherViewBinding includeUnitSwitcher;
    /**
     * Entry field whose text is written from item.getValue() and sent back to item.setValue() on
     * every edit.
     */
    @NonNull
    public final android.widget.EditText numberEntry;
    /**
     * Error line whose visibility follows whether the model's error text is empty.
     */
    @NonNull
    public final android.widget.TextView numberErrorText;

    @Bindable
    protected com.tools.library.viewModel.question.NumberQuestionViewModel mItem;

    protected NumberQuestionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , QuestionExplanationViewBinding includeQuestionExplanation
        , QuestionTitleViewBinding includeQuestionTitle
        , QuestionUnitSwitcherViewBinding includeUnitSwitcher
        , android.widget.EditText numberEntry
        , android.widget.TextView numberErrorText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includeQuestionExplanation = includeQuestionExplanation;
        this.includeQuestionTitle = includeQuestionTitle;
        this.includeUnitSwitcher = includeUnitSwitcher;
        this.numberEntry = numberEntry;
        this.numberErrorText = numberErrorText;
    }

    /**
     * The implementation marks the item dirty and schedules a rebind rather than updating views
     * immediately.
     */
    public abstract void setItem(@Nullable com.tools.library.viewModel.question.NumberQuestionViewModel item);

    @Nullable
    public com.tools.library.viewModel.question.NumberQuestionViewModel getItem() {
        return mItem;
    }

    @NonNull
    public static NumberQuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static NumberQuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<NumberQuestionBinding>inflateInternal(inflater, R.layout.number_question, root, attachToRoot, component);
    }

    @NonNull
    public static NumberQuestionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static NumberQuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<NumberQuestionBinding>inflateInternal(inflater, R.layout.number_question, null, false, component);
    }

    /**
     * The cast in the overload below assumes the view came from number_question.
     */
    public static NumberQuestionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static NumberQuestionBinding bind(@NonNull View view, @Nullable Object component) {
        return (NumberQuestionBinding)bind(component, view, R.layout.number_question);
    }
}
