/*
 * Declares the abstract data-binding API for the yes_no_question2 layout, which combines a title
 * include, an explanation include and a ToggleButton. The layout has one binding variable, a
 * YesNoQuestionViewModel, which is kept in mItem, read through getItem and written only through
 * the abstract setItem. The static inflate and bind overloads all resolve to ViewDataBinding with
 * R.layout.yes_no_question2 and use the default component when the caller gives none.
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

/**
 * Abstract; the factories return the generated concrete binding for the layout.
 */
public abstract class YesNoQuestion2Binding extends ViewDataBinding {

    /**
     * Included explanation layout, exposed as its own binding.
     */
    @NonNull
    public final QuestionExplanationViewBinding includeQuestionExplanation;
    /**
     * Included title layout, also a nested binding rather than a bare view.
     */
    @NonNull
    public final QuestionTitleViewBinding includeQuestionTitle;
    @NonNull
    public final android.widget.ToggleButton yesNoToggle;

    /**
     * Stays null until setItem runs; getItem returns it unchanged.
     */
    @Bindable
    protected com.tools.library.viewModel.question.YesNoQuestionViewModel mItem;

    /**
     * The views are already located and arrive in the order: explanation, title, toggle.
     */
    protected YesNoQuestion2Binding(Object _bindingComponent, View _root, int _localFieldCount
        , QuestionExplanationViewBinding includeQuestionExplanation
        , QuestionTitleViewBinding includeQuestionTitle
        , android.widget.ToggleButton yesNoToggle
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includeQuestionExplanation = includeQuestionExplanation;
        this.includeQuestionTitle = includeQuestionTitle;
        this.yesNoToggle = yesNoToggle;
    }

    /**
     * Implementations store the view model in mItem and schedule a rebind; null clears it.
     */
    public abstract void setItem(@Nullable com.tools.library.viewModel.question.YesNoQuestionViewModel item);

    @Nullable
    public com.tools.library.viewModel.question.YesNoQuestionViewModel getItem() {
        return mItem;
    }

    @NonNull
    public static YesNoQuestion2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in DataBindingUtil's default component, null unless one was configured.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static YesNoQuestion2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<YesNoQuestion2Binding>inflateInternal(inflater, R.layout.yes_no_question2, root, attachToRoot, component);
    }

    @NonNull
    public static YesNoQuestion2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static YesNoQuestion2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Detached inflation: null parent and false, so the caller attaches the view.
        return ViewDataBinding.<YesNoQuestion2Binding>inflateInternal(inflater, R.layout.yes_no_question2, null, false, component);
    }

    public static YesNoQuestion2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static YesNoQuestion2Binding bind(@NonNull View view, @Nullable Object component) {
        // Works only for a view inflated from yes_no_question2.
        return (YesNoQuestion2Binding)bind(component, view, R.layout.yes_no_question2);
    }
}
