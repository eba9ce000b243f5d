/*
 * Abstract binding for the question_unit_switcher_view layout. It holds three views (an icon, a
 * unit label and the clickable ConstraintLayout container) and four bindable values: an
 * IUnitChangeable item, a background drawable and two colour ints. Each value has a getter and an
 * abstract setter, which the subclass implements to record a dirty bit and schedule a rebind.
 * Every static inflate and bind overload resolves to a call that takes a binding component. With
 * the default component, that call reaches ViewDataBinding's inflateInternal or bind for this
 * layout id and casts the result.
 */
package com.tools.library.databinding;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tools.library.R;
import com.tools.library.viewModel.question.interfaces.IUnitChangeable;

public abstract class QuestionUnitSwitcherViewBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imageView2;
    @NonNull
    public final TextView showUnits;
    /**
     * Container that is the layout root; it receives the click listener, visibility, background
     * and background tint.
     */
    @NonNull
    public final ConstraintLayout toggleUnits;

    /**
     * The item supplying the current unit, the visibility flags and the click handler.
     */
    @Bindable
    protected IUnitChangeable mItem;
    @Bindable
    protected Drawable mBackground;
    /**
     * Colour used for both the label text and the icon's background tint; it is 0 until set.
     */
    @Bindable
    protected int mUnitTextColor;
    /**
     * Colour used as the container's background tint; it is 0 until set.
     */
    @Bindable
    protected int mUnitBackgroundColor;

    /**
     * The Impl passes 1 as _localFieldCount because it observes the item as local field 0.
     */
    public QuestionUnitSwitcherViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        ,ImageView imageView2, TextView showUnits, ConstraintLayout toggleUnits
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView2 = imageView2;
        this.showUnits = showUnits;
        this.toggleUnits = toggleUnits;
    }

    /**
     * Implementations also register for the item's property changes, so unit changes inside the
     * item refresh the label.
     */
    public abstract void setItem(@Nullable IUnitChangeable item);

    @Nullable
    public IUnitChangeable getItem() {
        return mItem;
    }

    /**
     * Implementations pass the drawable to the container's background, null included.
     */
    public abstract void setBackground(@Nullable Drawable background);

    @Nullable
    public Drawable getBackground() {
        return mBackground;
    }

    public abstract void setUnitTextColor(int unitTextColor);

    public int getUnitTextColor() {
        return mUnitTextColor;
    }

    public abstract void setUnitBackgroundColor(int unitBackgroundColor);

    public int getUnitBackgroundColor() {
        return mUnitBackgroundColor;
    }

    @NonNull
    public static QuestionUnitSwitcherViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static QuestionUnitSwitcherViewBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static QuestionUnitSwitcherViewBinding inflate(@NonNull LayoutInflater inflater, Object bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must add the root to a
        // container.
        return (QuestionUnitSwitcherViewBinding) inflateInternal(inflater, R.layout.question_unit_switcher_view, null, false, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static QuestionUnitSwitcherViewBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // When attachToRoot is true the inflated view is added to root; root also supplies its
        // layout params.
        return (QuestionUnitSwitcherViewBinding) inflateInternal(inflater, R.layout.question_unit_switcher_view, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static QuestionUnitSwitcherViewBinding bind(@NonNull View view) {
        // The view must be the root of a question_unit_switcher_view layout, or the cast below
        // fails.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static QuestionUnitSwitcherViewBinding bind(@NonNull View view, Object bindingComponent) {
        return (QuestionUnitSwitcherViewBinding)bind(bindingComponent, view, R.layout.question_unit_switcher_view);
    }
}
