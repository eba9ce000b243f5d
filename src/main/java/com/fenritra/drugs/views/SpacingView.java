/*
 * Supplies an inflated spacing layout as a data-bound view that has no view model.
 */
package com.fenritra.drugs.views;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.fenritra.drugs.R;

public class SpacingView implements IDataBoundView {
    private View mView;

    @Override
    public View getView() {
        return mView;
    }

    @Override
    public Object getViewModel() {
        // There is no model behind this view, so any request for one throws.
        throw new UnsupportedOperationException();
    }

    @Override
    public IDataBoundView init(@NonNull final LayoutInflater inflater, final ViewGroup parent) {
        // Inflates only on the first init, so repeated calls reuse one view. attachToRoot false
        // leaves adding it to the parent to the caller.
        if (mView == null) {
            mView = inflater.inflate(R.layout.item_spacing_view, parent, false);
        }

        return this;
    }
}
