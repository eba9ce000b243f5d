/*
 * A title/subtitle row where either line can be hidden and the subtitle may be plain or styled
 * text. The five constructors choose between a `String` or `Spanned` subtitle, an optional view id
 * paired with a click listener, and an enabled flag. `createView` turns these fields into line
 * visibility, click handling with chevron, and greyed colours for a disabled row, then applies the
 * corner background stored beforehand.
 */
package com.fenritra.drugs.views.impl;

import androidx.core.content.ContextCompat;
import app.adapter.CornerStyle;

import android.text.Spanned;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.fenritra.drugs.R;
import com.fenritra.drugs.views.IView;


import org.jetbrains.annotations.NotNull;

public class TitleSubtitleViewImpl implements IView {
    private View mView;
    private String mTitleText;
    private String mSubtitleText;
    /**
     * Each constructor sets either this or `mSubtitleText`. It is shown only when the plain
     * subtitle is empty.
     */
    private Spanned mSubtitleSpanned;
    /**
     * Assigned to the root view only when a listener exists, so a shared listener can tell rows
     * apart by `getId`.
     */
    private int mId;
    private View.OnClickListener mOnClickListener;
    /**
     * Defaults true; only the constructor that takes `isEnabled` can turn it off.
     */
    private boolean mIsEnabled = true;
    @NotNull
    private CornerStyle mRoundedCorners = CornerStyle.NONE;

    public TitleSubtitleViewImpl(String title, Spanned subtitle) {
        mTitleText = title;
        mSubtitleSpanned = subtitle;
    }

    public TitleSubtitleViewImpl(String title, String subtitle) {
        mTitleText = title;
        mSubtitleText = subtitle;
    }

    public TitleSubtitleViewImpl(String title, String subtitle, int id, View.OnClickListener onClickListener) {
        mTitleText = title;
        mSubtitleText = subtitle;
        mId = id;
        mOnClickListener = onClickListener;
    }

    public TitleSubtitleViewImpl(String title, String subtitle, int id, boolean isEnabled, View.OnClickListener onClickListener) {
        mTitleText = title;
        mSubtitleText = subtitle;
        mId = id;
        mIsEnabled = isEnabled;
        mOnClickListener = onClickListener;
    }

    public TitleSubtitleViewImpl(String title, Spanned subtitle, int id, View.OnClickListener onClickListener) {
        mTitleText = title;
        mSubtitleSpanned = subtitle;
        mId = id;
        mOnClickListener = onClickListener;
    }

    @Override
    public View createView(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        mView = inflater.inflate(2131558660, parent, false);
        TextView title = (TextView) mView.findViewById(R.id.title_text);
        TextView subtitle = (TextView) mView.findViewById(R.id.subtitle_text);
        ImageView chevron = (ImageView) mView.findViewById(2131361999);

        // `isEmpty` covers null and "", so a row built without a title shows only its subtitle.
        if (!TextUtils.isEmpty(mTitleText)) {
            title.setText(mTitleText);
            title.setVisibility(View.VISIBLE);
        } else {
            title.setVisibility(View.GONE);
        }

        // Plain text takes priority over `Spanned`. For example, a subtitle of "" with a null
        // `Spanned` hides the line, while a non-null `Spanned` would show.
        if (!TextUtils.isEmpty(mSubtitleText)) {
            subtitle.setText(mSubtitleText);
            subtitle.setVisibility(View.VISIBLE);
        } else if (mSubtitleSpanned != null) {
            subtitle.setText(mSubtitleSpanned);
            subtitle.setVisibility(View.VISIBLE);
        } else {
            subtitle.setVisibility(View.GONE);
        }

        // The chevron appears only with a listener, and the id is applied in the same step.
        if (mOnClickListener != null) {
            mView.setClickable(true);
            mView.setId(mId);
            mView.setOnClickListener(mOnClickListener);
            chevron.setVisibility(View.VISIBLE);
        } else {
            chevron.setVisibility(View.GONE);
        }

        // For a disabled row, title, subtitle and chevron share one grey colour.
        // `setClickable(false)` runs after the listener block, so it cancels the
        // `setClickable(true)` set there; the id and listener stay attached.
        if (!mIsEnabled) {
            title.setTextColor(ContextCompat.getColor(inflater.getContext(), 2131099789));
            subtitle.setTextColor(ContextCompat.getColor(inflater.getContext(), 2131099789));
            chevron.setBackgroundTintList(ContextCompat.getColorStateList(inflater.getContext(), 2131099789));
            mView.setClickable(mIsEnabled);
        }

        // Set last, from the style stored before `createView`.
        mView.setBackgroundResource(mRoundedCorners.getBackgroundRes());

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
