/*
 * Declares the typed binding for the gallery question layout, which gives access to the gallery
 * RecyclerView and to the bindings of two included layouts, one for the question title and one for
 * its explanation. It carries one variable, a GalleryQuestionViewModel, read through getItem and
 * set by the subclass through setItem. The static inflate and bind methods without a component
 * pass DataBindingUtil's default to deprecated overloads that build the instance from
 * R.layout.gallery_question. The nested bindings therefore arrive through the constructor already
 * made.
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

public abstract class GalleryQuestionBinding extends ViewDataBinding {

    /**
     * Set once in the constructor and non-null for callers.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView galleryRecyclerView;
    /**
     * Binding of the included explanation layout, assigned once in the constructor.
     */
    @NonNull
    public final QuestionExplanationViewBinding includeQuestionExplanation;
    /**
     * Binding of the included title layout, assigned once in the constructor.
     */
    @NonNull
    public final QuestionTitleViewBinding includeQuestionTitle;

    @Bindable
    protected com.tools.library.viewModel.question.GalleryQuestionViewModel mItem;

    protected GalleryQuestionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView galleryRecyclerView
        , QuestionExplanationViewBinding includeQuestionExplanation
        , QuestionTitleViewBinding includeQuestionTitle
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.galleryRecyclerView = galleryRecyclerView;
        this.includeQuestionExplanation = includeQuestionExplanation;
        this.includeQuestionTitle = includeQuestionTitle;
    }

    public abstract void setItem(@Nullable com.tools.library.viewModel.question.GalleryQuestionViewModel item);

    @Nullable
    public com.tools.library.viewModel.question.GalleryQuestionViewModel getItem() {
        return mItem;
    }

    @NonNull
    public static GalleryQuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static GalleryQuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id selects which binding subclass the library builds, and the result is
        // returned already typed.
        return ViewDataBinding.<GalleryQuestionBinding>inflateInternal(inflater, R.layout.gallery_question, root, attachToRoot, component);
    }

    @NonNull
    public static GalleryQuestionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static GalleryQuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflated without a parent, so the caller must attach the root view.
        return ViewDataBinding.<GalleryQuestionBinding>inflateInternal(inflater, R.layout.gallery_question, null, false, component);
    }

    public static GalleryQuestionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static GalleryQuestionBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from gallery_question.
        return (GalleryQuestionBinding)bind(component, view, R.layout.gallery_question);
    }
}
