/*
 * Gives typed access to the title view and the nested explanation binding of the text_item layout,
 * and keeps the text item view model last bound to them. Every static inflate and bind overload
 * ends in the data binding library, which builds the concrete subclass for text_item; the shorter
 * overloads add DataBindingUtil's default component. The abstract setItem leaves it to the
 * subclass to store the model and push part of it into the nested explanation binding.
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

public abstract class TextItemBinding extends ViewDataBinding {

    /**
     * Binding of the included question_explanation_view layout; the subclass hands it the item's
     * model and runs its bindings within its own pass.
     */
    @NonNull
    public final QuestionExplanationViewBinding includeQuestionExplanation;
    @NonNull
    public final android.widget.TextView textItemTitle;

    /**
     * View model last passed to setItem; it is null until one is bound.
     */
    @Bindable
    protected com.tools.library.viewModel.item.TextItemViewModel mItem;

    protected TextItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , QuestionExplanationViewBinding includeQuestionExplanation
        , android.widget.TextView textItemTitle
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includeQuestionExplanation = includeQuestionExplanation;
        this.textItemTitle = textItemTitle;
    }

    public abstract void setItem(@Nullable com.tools.library.viewModel.item.TextItemViewModel item);

    @Nullable
    public com.tools.library.viewModel.item.TextItemViewModel getItem() {
        return mItem;
    }

    @NonNull
    public static TextItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TextItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false root only supplies layout parameters, and the returned binding's
        // view is left unattached.
        return ViewDataBinding.<TextItemBinding>inflateInternal(inflater, R.layout.text_item, root, attachToRoot, component);
    }

    @NonNull
    public static TextItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TextItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Without a parent the root view gets default layout parameters and is not attached
        // anywhere.
        return ViewDataBinding.<TextItemBinding>inflateInternal(inflater, R.layout.text_item, null, false, component);
    }

    public static TextItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TextItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id decides which binding class the library builds for the existing view.
        return (TextItemBinding)bind(component, view, R.layout.text_item);
    }
}
