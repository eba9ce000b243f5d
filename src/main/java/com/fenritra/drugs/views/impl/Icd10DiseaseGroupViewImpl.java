/*
 * Renders a row from three strings: a code, a title and a subtitle. Each one goes into its own
 * `TextView` of a newly inflated layout. Afterwards the row background is taken from the corner
 * style stored by `setRoundedCorners`. That style is read only in `createView`, so callers set it
 * first; changing it later leaves an existing row unchanged until `createView` runs again.
 */
package com.fenritra.drugs.views.impl;

import app.adapter.CornerStyle;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.fenritra.drugs.R;
import com.fenritra.drugs.views.IView;

import org.jetbrains.annotations.NotNull;

/**
 * ICD10 item
 */
public class Icd10DiseaseGroupViewImpl implements IView {
    private View mView;
    private String mCode;
    @NotNull
    private CornerStyle mRoundedCorners = CornerStyle.NONE;
    private String mTitle;
    private String mSubtitle;

    public Icd10DiseaseGroupViewImpl(@NonNull String code, @NonNull String title, @NonNull String subtitle) {
        this.mCode = code;
        this.mTitle = title;
        this.mSubtitle = subtitle;
    }

    @Override
    public View createView(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // Inflated detached from `parent`. Each call builds a new view and overwrites `mView`, so
        // `getView` is null before the first call.
        mView = inflater.inflate(2131558611, parent, false);
        TextView icd10Code = (TextView) mView.findViewById(R.id.icd10_code_text);
        TextView title = (TextView) mView.findViewById(R.id.title_text);
        TextView subtitle = (TextView) mView.findViewById(2131362800);

        icd10Code.setText(mCode);
        title.setText(mTitle);
        subtitle.setText(mSubtitle);

        // Applied after the texts so the whole row, not a child, carries the corner background.
        mView.setBackgroundResource(mRoundedCorners.getBackgroundRes());

        return mView;
    }

    @Override
    public View getView() {
        return mView;
    }

    @Override
    public void setRoundedCorners(@NotNull CornerStyle cornerStyle) {
        // Only stored here; the value takes effect on the next `createView`.
        mRoundedCorners = cornerStyle;
    }
}
