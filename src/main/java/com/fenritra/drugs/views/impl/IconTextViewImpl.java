/*
 * Builds a row with a left icon, a title, an optional subtitle, an optional counter badge and a
 * chevron. The three constructors choose which of these are set, and fields a constructor leaves
 * alone keep their defaults: chevron shown, icons tinted, clickable true, counter and listener
 * null. All appearance is decided in `createView` from the stored fields, in this order: counter,
 * subtitle, tint by clickability, chevron, then either a click handler or a disabled look, and
 * finally the corner background. Later steps can override colours set by earlier ones.
 */
package com.fenritra.drugs.views.impl;

import androidx.core.content.ContextCompat;
import app.adapter.CornerStyle;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;

import com.fenritra.drugs.R;
import com.fenritra.drugs.views.IView;


import org.jetbrains.annotations.NotNull;

/**
 * Item with title text subtitle and icon on a left side
 */
public class IconTextViewImpl implements IView {
    private View mView;
    @DrawableRes
    private int mDrawableRes;
    private String mTitle;
    private String mSubtitle;
    /**
     * Only the first constructor can turn the chevron off; the others leave it visible.
     */
    private boolean mShowChevron = true;
    /**
     * Only the first constructor can switch tinting off. When it is on, the colours depend on
     * `mIsClickable`.
     */
    private boolean mTintIcons = true;
    /**
     * Null hides the badge. Only the third constructor sets it, and a caller may still pass null
     * there.
     */
    private Integer mCounter = null;
    /**
     * Only the third constructor sets a listener, so rows from the other two never receive a click
     * handler.
     */
    private View.OnClickListener mOnClickListener;
    /**
     * Stays true for the first two constructors, so their rows get the clickable tint even though
     * they have no listener.
     */
    private boolean mIsClickable = true;
    @NotNull
    private CornerStyle mRoundedCorners = CornerStyle.NONE;
    /**
     * Affects colours only when no listener is attached, and only the first two constructors set
     * it.
     */
    private boolean mIsDisabled;

    public IconTextViewImpl(@DrawableRes int drawableRes, @NonNull String title, boolean isDisabled, boolean showChevron, boolean colorIcons) {
        this.mDrawableRes = drawableRes;
        this.mTitle = title;
        this.mIsDisabled = isDisabled;
        this.mShowChevron = showChevron;
        this.mTintIcons = colorIcons;
    }

    public IconTextViewImpl(@DrawableRes int drawableRes, @NonNull String title, @NonNull String subtitle, boolean isDisabled) {
        this.mDrawableRes = drawableRes;
        this.mTitle = title;
        this.mSubtitle = subtitle;
        this.mIsDisabled = isDisabled;
    }

    public IconTextViewImpl(@DrawableRes int drawableRes, @NonNull String title, Integer counter, boolean isClickable, View.OnClickListener onClickListener) {
        this.mDrawableRes = drawableRes;
        this.mTitle = title;
        this.mIsClickable = isClickable;
        this.mCounter = counter;
        this.mOnClickListener = onClickListener;
    }

    @Override
    public View createView(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        mView = inflater.inflate(2131558658, parent, false);
        ImageView icon = (ImageView) mView.findViewById(R.id.icon);
        TextView title = (TextView) mView.findViewById(R.id.title_text);
        TextView subtitle = (TextView) mView.findViewById(R.id.subtitle_text);
        ImageView chevron = (ImageView) mView.findViewById(R.id.chevron);
        TextView counter = (TextView) mView.findViewById(R.id.counter);

        icon.setBackgroundResource(mDrawableRes);
        title.setText(mTitle);

        // Any non-null counter is shown, zero included. Values above zero take the first colour
        // pair; zero and negatives take the second. For example, 3 gets the first pair and 0 gets
        // the second.
        if (mCounter != null) {
            counter.setVisibility(View.VISIBLE);
            counter.setText(mCounter.toString());

            if (mCounter > 0) {
                counter.setBackgroundTintList(ContextCompat.getColorStateList(parent.getContext(), 2131099793));
                counter.setTextColor(ContextCompat.getColor(parent.getContext(), 2131099792));
            } else {
                counter.setBackgroundTintList(ContextCompat.getColorStateList(parent.getContext(), 2131099805));
                counter.setTextColor(ContextCompat.getColor(parent.getContext(), 2131100538));
            }
        } else {
            counter.setVisibility(View.GONE);
        }

        // `TextUtils.isEmpty` treats null and "" alike. So both the constructors that never set a
        // subtitle and an empty subtitle hide the line.
        if (TextUtils.isEmpty(mSubtitle)) {
            subtitle.setVisibility(View.GONE);
        } else {
            subtitle.setText(mSubtitle);
            subtitle.setVisibility(View.VISIBLE);
        }

        // When tinting is off, title, chevron and icon keep whatever colours the layout gives
        // them.
        if (mTintIcons) {
            if (mIsClickable) {
                title.setTextColor(ContextCompat.getColor(mView.getContext(), 2131100537));
                chevron.setBackgroundTintList(ContextCompat.getColorStateList(mView.getContext(), 2131099792));
                icon.setBackgroundTintList(ContextCompat.getColorStateList(mView.getContext(), 2131099792));
            } else {
                title.setTextColor(ContextCompat.getColor(mView.getContext(), 2131100538));
                chevron.setBackgroundTintList(ContextCompat.getColorStateList(mView.getContext(), 2131099807));
                icon.setBackgroundTintList(ContextCompat.getColorStateList(mView.getContext(), 2131099807));
            }
        }

        if (mShowChevron) {
            chevron.setVisibility(View.VISIBLE);
        } else {
            chevron.setVisibility(View.GONE);
        }

        // A listener is attached only when one exists and the row is clickable. Otherwise a
        // disabled row has its title and icon recoloured. Because this runs after the tint block,
        // it overrides those colours.
        if (mOnClickListener != null && mIsClickable) {
            mView.setClickable(true);
            mView.setOnClickListener(mOnClickListener);
        } else if (mIsDisabled) {
            title.setTextColor(ContextCompat.getColor(parent.getContext(), 2131100538));
            icon.setBackgroundTintList(ContextCompat.getColorStateList(parent.getContext(), 2131100538));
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
