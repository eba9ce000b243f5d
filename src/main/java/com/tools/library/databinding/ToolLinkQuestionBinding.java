/*
 * Gives typed access to the score text and arrow image of the tool_link_question layout, and to
 * the nested title and explanation bindings, and keeps the tool link view model last bound to
 * them. Every static inflate and bind overload ends in the data binding library, which creates the
 * concrete subclass for tool_link_question; overloads without a component pass DataBindingUtil's
 * default one. setItem is abstract so the subclass can store the model, spread its values over the
 * views and both nested bindings, and install the click handler on the root.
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

public abstract class ToolLinkQuestionBinding extends ViewDataBinding {

    /**
     * Binding of the included question_explanation_view layout; it receives the item's model in
     * each pass.
     */
    @NonNull
    public final QuestionExplanationViewBinding includeQuestionExplanation;
    /**
     * Binding of the included question_title_view layout; it receives the item's title in each
     * pass.
     */
    @NonNull
    public final QuestionTitleViewBinding includeQuestionTitle;
    /**
     * Shows the linked score; the subclass sets both its text and its visibility from the item.
     */
    @NonNull
    public final android.widget.TextView linkedScore;
    /**
     * Arrow whose visibility alone is taken from the item.
     */
    @NonNull
    public final android.widget.ImageView toolLinkArrow;

    /**
     * View model last passed to setItem; it is null until one is bound.
     */
    @Bindable
    protected com.tools.library.viewModel.question.ToolLinkQuestionViewModel mItem;

    protected ToolLinkQuestionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , QuestionExplanationViewBinding includeQuestionExplanation
        , QuestionTitleViewBinding includeQuestionTitle
        , android.widget.TextView linkedScore
        , android.widget.ImageView toolLinkArrow
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includeQuestionExplanation = includeQuestionExplanation;
        this.includeQuestionTitle = includeQuestionTitle;
        this.linkedScore = linkedScore;
        this.toolLinkArrow = toolLinkArrow;
    }

    public abstract void setItem(@Nullable com.tools.library.viewModel.question.ToolLinkQuestionViewModel item);

    @Nullable
    public com.tools.library.viewModel.question.ToolLinkQuestionViewModel getItem() {
        return mItem;
    }

    @NonNull
    public static ToolLinkQuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ToolLinkQuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false root only supplies layout parameters and the new view is not
        // added to it.
        return ViewDataBinding.<ToolLinkQuestionBinding>inflateInternal(inflater, R.layout.tool_link_question, root, attachToRoot, component);
    }

    @NonNull
    public static ToolLinkQuestionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ToolLinkQuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Without a parent the root view gets default layout parameters and is returned
        // unattached.
        return ViewDataBinding.<ToolLinkQuestionBinding>inflateInternal(inflater, R.layout.tool_link_question, null, false, component);
    }

    public static ToolLinkQuestionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ToolLinkQuestionBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id decides which binding class the library builds around the existing view.
        return (ToolLinkQuestionBinding)bind(component, view, R.layout.tool_link_question);
    }
}
