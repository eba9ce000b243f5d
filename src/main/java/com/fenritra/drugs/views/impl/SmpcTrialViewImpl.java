/*
 * Shows a register call-to-action through a data-binding layout. The layout's item is an
 * `SmpcRegisterCta` built from a `Context`. The binding is kept after `createView` so that
 * `updateView` can swap in a new item built from another context. Rounded corners are accepted but
 * not applied.
 */
package com.fenritra.drugs.views.impl;

import app.adapter.CornerStyle;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.fenritra.drugs.databinding.SmpcTrialViewBinding;
import com.fenritra.drugs.views.IView;
import com.fenritra.drugs.views.items.SmpcRegisterCta;

import org.jetbrains.annotations.NotNull;

/**
 * Item showing the Smpc register call to action
 */
public class SmpcTrialViewImpl implements IView {
    private View mView;
    /**
     * Null until `createView` runs, and kept so `updateView` can rebind without re-inflating.
     */
    private SmpcTrialViewBinding mBinding;

    @Override
    public View createView(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // Each call creates a new binding and view, replacing the ones `updateView` would act on.
        mBinding = SmpcTrialViewBinding.inflate(inflater);
        mBinding.setItem(new SmpcRegisterCta(inflater.getContext()));
        mView = mBinding.getRoot();

        return mView;
    }

    @Override
    public View getView() {
        return mView;
    }

    @Override
    public void setRoundedCorners(@NotNull CornerStyle roundedCorners) {
        // Rounded corners are not applied to this view
    }

    /**
     * Does nothing before `createView`, because the binding is still null then.
     */
    public void updateView(@NonNull Context context) {
        if (mBinding != null) {
            mBinding.setItem(new SmpcRegisterCta(context));
        }
    }
}
