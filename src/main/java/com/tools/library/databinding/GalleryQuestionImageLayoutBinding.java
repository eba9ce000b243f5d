/*
 * Declares the typed binding for a single gallery image layout, which holds its ImageView and a
 * GalleryQuestionImageViewModel item that the subclass sets through setItem. The static inflate
 * and bind methods without a component forward DataBindingUtil's default component to deprecated
 * overloads. Those overloads build the binding from R.layout.gallery_question_image_layout.
 */
package com.tools.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tools.library.R;
import com.tools.library.viewModel.item.GalleryQuestionImageViewModel;

public abstract class GalleryQuestionImageLayoutBinding extends ViewDataBinding {

    /**
     * Assigned once in the constructor; the subclass sets its transition name from the item.
     */
    @NonNull
    public final ImageView galleryQuestionImage;

    /**
     * Backing field for getItem; change notifications use the item property id.
     */
    @Bindable
    protected GalleryQuestionImageViewModel mItem;

    protected GalleryQuestionImageLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView galleryQuestionImage
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.galleryQuestionImage = galleryQuestionImage;
    }

    public abstract void setItem(@Nullable GalleryQuestionImageViewModel item);

    @Nullable
    public GalleryQuestionImageViewModel getItem() {
        return mItem;
    }

    @NonNull
    public static GalleryQuestionImageLayoutBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static GalleryQuestionImageLayoutBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // When attachToRoot is true and root is given, the inflated view is added to root; the
        // returned binding still covers the inflated layout.
        return (GalleryQuestionImageLayoutBinding) inflateInternal(inflater, R.layout.gallery_question_image_layout, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static GalleryQuestionImageLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static GalleryQuestionImageLayoutBinding bind(@NonNull View view, Object bindingComponent) {
        // The cast assumes the view was inflated from gallery_question_image_layout.
        return (GalleryQuestionImageLayoutBinding) bind(bindingComponent, view, R.layout.gallery_question_image_layout);
    }
}
