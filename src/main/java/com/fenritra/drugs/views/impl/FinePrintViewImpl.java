/*
 * Shows one fixed string as a row. The text given at construction is written into the `text1` view
 * of a freshly inflated layout each time `createView` runs, and `getView` hands back the latest
 * view.
 */
package com.fenritra.drugs.views.impl;

import app.adapter.CornerStyle;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.fenritra.drugs.views.IView;

import org.jetbrains.annotations.NotNull;

public class FinePrintViewImpl implements IView {
    private View mView;
    private String mText;

    public FinePrintViewImpl(@NonNull String text) {
        this.mText = text;
    }

    @Override
    public View createView(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // Inflates without attaching to `parent`, so the caller adds the view. Each call replaces
        // `mView`, which means `getView` returns null until the first call.
        mView = inflater.inflate(2131558854, parent, false);
        TextView textView = (TextView) mView.findViewById(android.R.id.text1);
        textView.setText(mText);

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
}
