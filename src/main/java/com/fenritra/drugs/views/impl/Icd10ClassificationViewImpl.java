/*
 * Shows one `Icd10` record through a data-binding layout by passing it to the binding as its item.
 * The corner style stored by `setRoundedCorners` is read only inside `createView`, so it has to be
 * set before that call to affect the row background.
 */
package com.fenritra.drugs.views.impl;

import app.adapter.CornerStyle;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.fenritra.drugs.data.model.Icd10;
import com.fenritra.drugs.databinding.Icd10CodeDetailItemBinding;
import com.fenritra.drugs.views.IView;

import org.jetbrains.annotations.NotNull;

public class Icd10ClassificationViewImpl implements IView {
    private View mView;
    /**
     * Starts at `NONE`, so `createView` always has a style to read even if `setRoundedCorners` is
     * never called.
     */
    @NotNull
    private CornerStyle mRoundedCorners = CornerStyle.NONE;
    private Icd10 mIcd10;

    public Icd10ClassificationViewImpl(@NonNull Icd10 icd10) {
        this.mIcd10 = icd10;
    }

    @Override
    public View createView(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        Icd10CodeDetailItemBinding binding = Icd10CodeDetailItemBinding.inflate(inflater);
        binding.setItem(mIcd10);
        mView = binding.getRoot();

        // The background comes from the style at this moment. A later `setRoundedCorners` call
        // does not reach a view that was already created.
        binding.rootView.setBackgroundResource(mRoundedCorners.getBackgroundRes());

        return mView;
    }

    @Override
    public View getView() {
        return mView;
    }

    @Override
    public void setRoundedCorners(@NotNull CornerStyle roundedCorners) {
        mRoundedCorners = roundedCorners;
    }
}
