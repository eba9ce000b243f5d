/*
 * A section header holding one text and no view model, so `getViewModel` returns null. `init`
 * inflates and fills the `TextView` once and returns itself for chaining. Later `init` calls reuse
 * that view and ignore the new inflater and parent.
 */
package com.fenritra.drugs.views.impl;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.fenritra.drugs.views.IDataBoundView;

public class MaterialSecionHeaderViewImpl implements IDataBoundView<Void> {
    private TextView mView;
    private final String mText;

    public MaterialSecionHeaderViewImpl(@NonNull String text) {
        this.mText = text;
    }

    @Override
    public View getView() {
        return mView;
    }

    @Override
    public Void getViewModel() {
        return null;
    }

    @Override
    public IDataBoundView<Void> init(@NonNull LayoutInflater inflater, ViewGroup parent) {
        // The null check keeps repeated `init` calls from re-inflating. `getView` stays null until
        // the first `init`.
        if (mView == null) {
            mView = (TextView) inflater.inflate(2131558855, parent, false);
            mView.setText(mText);
        }

        return this;
    }
}
