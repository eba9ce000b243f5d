/*
 * Abstract binding for the question_title_view layout that exposes the title TextView and a
 * bindable title string. Every static inflate and bind overload resolves to a call that takes a
 * binding component. With the default component, that call reaches ViewDataBinding's
 * inflateInternal or bind for this layout id and casts the result. A subclass implements setTitle
 * to store the value and schedule a rebind, and getTitle returns the stored field.
 */
package com.tools.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tools.library.R;

public abstract class QuestionTitleViewBinding extends ViewDataBinding {

    @Bindable
    protected String mTitle;
    @NonNull
    public final TextView questionTitle;

    /**
     * _localFieldCount is the number of observables the subclass watches; the title Impl passes 0.
     */
    public QuestionTitleViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        ,TextView questionTitle
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.questionTitle = questionTitle;
    }

    /**
     * Implementations must store the title in mTitle and request a rebind so the TextView is
     * updated.
     */
    public abstract void setTitle(@Nullable String title);

    @Nullable
    public String getTitle() {
        return mTitle;
    }

    @NonNull
    public static QuestionTitleViewBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent is used, so the inflated root is not attached to any container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static QuestionTitleViewBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static QuestionTitleViewBinding inflate(@NonNull LayoutInflater inflater, Object bindingComponent) {
        // The cast only holds if the binding created for question_title_view extends this class.
        return (QuestionTitleViewBinding) inflateInternal(inflater, R.layout.question_title_view, null, false, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static QuestionTitleViewBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (QuestionTitleViewBinding) inflateInternal(inflater, R.layout.question_title_view, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static QuestionTitleViewBinding bind(@NonNull View view) {
        // The view must be the root of a question_title_view layout for the cast in the overload
        // below to succeed.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static QuestionTitleViewBinding bind(@NonNull View view, Object bindingComponent) {
        return (QuestionTitleViewBinding)bind(bindingComponent, view, R.layout.question_title_view);
    }
}
