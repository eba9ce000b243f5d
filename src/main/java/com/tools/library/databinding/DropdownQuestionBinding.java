/*
 * Binds the dropdown_question layout to a DropdownQuestionViewModel: a TextView showing the
 * selected answer plus two included layouts, for the question title and its explanation, each with
 * its own binding object. Instances come from an inflate overload, which builds the view tree from
 * R.layout.dropdown_question, or from bind on a view already inflated from that layout; the short
 * overloads pass DataBindingUtil's default component. A concrete subclass implements setItem and
 * pushes the view model into the answer text and, through the nested bindings, the included views.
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

public abstract class DropdownQuestionBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView dropdownAnswer;
    /**
     * Binding for an included layout: its views are reached through this object rather than as
     * fields of this class.
     */
    @NonNull
    public final QuestionExplanationViewBinding includeQuestionExplanation;
    /**
     * Same arrangement for the title layout; both nested bindings are fixed in the constructor and
     * never replaced.
     */
    @NonNull
    public final QuestionTitleViewBinding includeQuestionTitle;

    @Bindable
    protected com.tools.library.viewModel.question.DropdownQuestionViewModel mItem;

    protected DropdownQuestionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView dropdownAnswer
        , QuestionExplanationViewBinding includeQuestionExplanation
        , QuestionTitleViewBinding includeQuestionTitle
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dropdownAnswer = dropdownAnswer;
        this.includeQuestionExplanation = includeQuestionExplanation;
        this.includeQuestionTitle = includeQuestionTitle;
    }

    /**
     * Abstract: the subclass decides how a view model, or null, reaches dropdownAnswer and the two
     * nested bindings.
     */
    public abstract void setItem(@Nullable com.tools.library.viewModel.question.DropdownQuestionViewModel item);

    @Nullable
    public com.tools.library.viewModel.question.DropdownQuestionViewModel getItem() {
        return mItem;
    }

    @NonNull
    public static DropdownQuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DropdownQuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the view is added to root; with false root only supplies layout
        // parameters.
        return ViewDataBinding.<DropdownQuestionBinding>inflateInternal(inflater, R.layout.dropdown_question, root, attachToRoot, component);
    }

    @NonNull
    public static DropdownQuestionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DropdownQuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the caller must attach the returned root view.
        return ViewDataBinding.<DropdownQuestionBinding>inflateInternal(inflater, R.layout.dropdown_question, null, false, component);
    }

    public static DropdownQuestionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DropdownQuestionBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from R.layout.dropdown_question.
        return (DropdownQuestionBinding)bind(component, view, R.layout.dropdown_question);
    }
}
