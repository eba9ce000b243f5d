/*
 * Binds the date_picker_question2 layout to a DateQuestionViewModel: a TextView for the chosen
 * date plus two included layouts, for the question title and its explanation, each with its own
 * binding object. Instances come from an inflate overload, which builds the view tree from
 * R.layout.date_picker_question2, or from bind on a view already inflated from that layout; the
 * short overloads pass DataBindingUtil's default component. A concrete subclass implements setItem
 * and pushes the view model into the date text and, through the nested bindings, the included
 * views.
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

public abstract class DatePickerQuestion2Binding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView dateText;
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
    protected com.tools.library.viewModel.question.DateQuestionViewModel mItem;

    protected DatePickerQuestion2Binding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView dateText
        , QuestionExplanationViewBinding includeQuestionExplanation
        , QuestionTitleViewBinding includeQuestionTitle
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dateText = dateText;
        this.includeQuestionExplanation = includeQuestionExplanation;
        this.includeQuestionTitle = includeQuestionTitle;
    }

    /**
     * Abstract: the subclass decides how a view model, or null, reaches dateText and the two
     * nested bindings.
     */
    public abstract void setItem(@Nullable com.tools.library.viewModel.question.DateQuestionViewModel item);

    @Nullable
    public com.tools.library.viewModel.question.DateQuestionViewModel getItem() {
        return mItem;
    }

    @NonNull
    public static DatePickerQuestion2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DatePickerQuestion2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the inflated view to root; false uses root only for layout
        // parameters.
        return ViewDataBinding.<DatePickerQuestion2Binding>inflateInternal(inflater, R.layout.date_picker_question2, root, attachToRoot, component);
    }

    @NonNull
    public static DatePickerQuestion2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DatePickerQuestion2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached, so the caller must add the returned root view to a hierarchy.
        return ViewDataBinding.<DatePickerQuestion2Binding>inflateInternal(inflater, R.layout.date_picker_question2, null, false, component);
    }

    public static DatePickerQuestion2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DatePickerQuestion2Binding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from R.layout.date_picker_question2.
        return (DatePickerQuestion2Binding)bind(component, view, R.layout.date_picker_question2);
    }
}
