/*
 * Declares the typed binding for the score info layout, which exposes its RecyclerView and a
 * ScoreInfoViewModel variable that subclasses must accept through setViewModel. The static inflate
 * and bind methods without a component argument forward DataBindingUtil's default component to
 * their deprecated overloads. Those overloads resolve the instance from
 * R.layout.fragment_score_info. Unlike the info screen binding, it has no inflate overload that
 * takes no parent.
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
import androidx.recyclerview.widget.RecyclerView;

import com.tools.library.R;
import com.tools.library.viewModel.ScoreInfoViewModel;

public abstract class FragmentScoreInfoBinding extends ViewDataBinding {

    /**
     * Set once in the constructor and never reassigned.
     */
    @NonNull
    public final RecyclerView scoreInfoRecyclerView;

    /**
     * Held for getViewModel; the subclass setter announces changes under the viewModel id.
     */
    @Bindable
    protected ScoreInfoViewModel mViewModel;

    protected FragmentScoreInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView scoreInfoRecyclerView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.scoreInfoRecyclerView = scoreInfoRecyclerView;
    }

    public abstract void setViewModel(@Nullable ScoreInfoViewModel viewModel);

    @Nullable
    public ScoreInfoViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentScoreInfoBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentScoreInfoBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // When attachToRoot is true, the inflated view is added to root, and the binding for the
        // layout's own root is still returned.
        return (FragmentScoreInfoBinding) inflateInternal(inflater, R.layout.fragment_score_info, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentScoreInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentScoreInfoBinding bind(@NonNull View view, Object bindingComponent) {
        // The cast assumes the view belongs to fragment_score_info.
        return (FragmentScoreInfoBinding) bind(bindingComponent, view, R.layout.fragment_score_info);
    }
}
