/*
 * Builds the bold section-title TextView for a list of views. createView makes a new view each
 * time it is called and keeps the latest one, which getView returns. Corner styling is ignored
 * because the header draws no card behind itself.
 */
package com.fenritra.drugs.views.impl;

import app.adapter.CornerStyle;

import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.fenritra.drugs.R;
import com.fenritra.drugs.views.IView;

import org.jetbrains.annotations.NotNull;

/** A section header (bold title) above a group of views. */
public class HeaderViewImpl implements IView {
    /**
     * Null until createView runs, so getView returns null before that.
     */
    private View mView;
    private final String mText;

    public HeaderViewImpl(@NonNull String text) {
        this.mText = text;
    }

    @Override
    public View createView(@NonNull LayoutInflater inflater, ViewGroup parent) {
        TextView textView = new TextView(inflater.getContext());
        // At a density of 2.0 this gives 32 px on the left, top and right and 16 px at the bottom,
        // keeping the title close to the group below it.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, inflater.getContext().getResources().getDisplayMetrics());
        textView.setPadding(padding, padding, padding, padding / 2);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        // Keeps the current font family and only switches it to bold.
        textView.setTypeface(textView.getTypeface(), android.graphics.Typeface.BOLD);
        textView.setTextColor(ContextCompat.getColor(inflater.getContext(), R.color.colorForeground));
        textView.setText(mText);
        mView = textView;
        return mView;
    }

    @Override
    public View getView() {
        return mView;
    }

    @Override
    public void setRoundedCorners(@NotNull CornerStyle roundedCorners) {
        // Headers have no card background
    }
}
