/*
 * Abstract binding for the result_bar_item layout. It holds six views (an icon typed as a plain
 * View, four TextViews and a Toolbar) and a bindable ResultBarModel whose setter a subclass
 * implements. Every static inflate and bind overload resolves to a call that takes a binding
 * component. With the default component, that call reaches ViewDataBinding's inflateInternal or
 * bind for this layout id and casts the result. The views are assigned once in the constructor,
 * and the model is null until setResultBar is called.
 */
package com.tools.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tools.library.R;
import com.tools.library.data.model.ResultBarModel;

public abstract class ResultBarItemBinding extends ViewDataBinding {

    /**
     * Declared as a plain View, so only View members are available on it without a cast.
     */
    @NonNull
    public final View resultIcon;
    @NonNull
    public final TextView showExplanationButton;
    @NonNull
    public final TextView statusScore;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final Toolbar toolbarResultbar;

    /**
     * The last model given to setResultBar; getResultBar returns null before the first call.
     */
    @Bindable
    protected ResultBarModel mResultBar;

    /**
     * A subclass must pass the views in this exact order. Four of them share the TextView type, so
     * swapped positions would still compile but wire the wrong views.
     */
    public ResultBarItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        ,View resultIcon, TextView showExplanationButton, TextView statusScore, TextView statusText
        ,TextView subtitleText, Toolbar toolbarResultbar
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.resultIcon = resultIcon;
        this.showExplanationButton = showExplanationButton;
        this.statusScore = statusScore;
        this.statusText = statusText;
        this.subtitleText = subtitleText;
        this.toolbarResultbar = toolbarResultbar;
    }

    /**
     * Implementations must store the model in mResultBar and schedule a rebind for the views to
     * reflect it.
     */
    public abstract void setResultBar(@Nullable ResultBarModel resultBar);

    @Nullable
    public ResultBarModel getResultBar() {
        return mResultBar;
    }

    @NonNull
    public static ResultBarItemBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent is used, so the caller must attach the returned root itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ResultBarItemBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true the inflated view is added to root; root also supplies its
        // layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ResultBarItemBinding inflate(@NonNull LayoutInflater inflater, Object bindingComponent) {
        return (ResultBarItemBinding) inflateInternal(inflater, R.layout.result_bar_item, null, false, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ResultBarItemBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // The cast only holds if the binding created for result_bar_item extends this class.
        return (ResultBarItemBinding) inflateInternal(inflater, R.layout.result_bar_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ResultBarItemBinding bind(@NonNull View view) {
        // The view must be the root of a result_bar_item layout, or the cast in the overload below
        // fails.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ResultBarItemBinding bind(@NonNull View view, Object bindingComponent) {
        return (ResultBarItemBinding)bind(bindingComponent, view, R.layout.result_bar_item);
    }
}
