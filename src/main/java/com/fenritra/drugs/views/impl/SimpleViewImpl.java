/*
 * A single-text row usable both as an `IView` through `createView` and as an `IDataBoundView`
 * through `init`. Both paths run the same `initView`, which inflates a fresh layout each time and
 * overwrites `mView`. Its options come from the four constructors or the nested `Builder`: an
 * optional click listener that also shows the chevron, a disabled text colour, and HTML text with
 * tappable links. The corner style must be set before either entry point to affect the background.
 */
package com.fenritra.drugs.views.impl;

import androidx.core.content.ContextCompat;
import app.adapter.CornerStyle;

import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.fenritra.drugs.R;
import com.fenritra.drugs.utils.StringUtil;
import com.fenritra.drugs.views.IDataBoundView;
import com.fenritra.drugs.views.IView;

import java.io.Serializable;


import org.jetbrains.annotations.NotNull;

public class SimpleViewImpl implements IView, IDataBoundView, Serializable {
    private View mView;
    private String mText;
    private View.OnClickListener mOnClickListener;
    private boolean mIsDisabled;
    @NotNull
    private CornerStyle mRoundedCorners = CornerStyle.NONE;
    /**
     * When true, `mText` is parsed as HTML instead of shown literally. The flag defaults to false
     * in every constructor except the first.
     */
    private boolean mHasSpannedText;

    public SimpleViewImpl(@NonNull String text, View.OnClickListener onClickListener, boolean isDisabled, boolean hasSpannedText) {
        this.mText = text;
        this.mOnClickListener = onClickListener;
        this.mIsDisabled = isDisabled;
        this.mHasSpannedText = hasSpannedText;
    }

    public SimpleViewImpl(@NonNull String text, View.OnClickListener onClickListener) {
        this.mText = text;
        this.mOnClickListener = onClickListener;
    }

    public SimpleViewImpl(@NonNull String text, boolean isDisabled) {
        this.mText = text;
        this.mIsDisabled = isDisabled;
    }

    public SimpleViewImpl(@NonNull String text) {
        this.mText = text;
    }

    /**
     * Shared by `createView` and `init`, so both produce the same row. Every call inflates a new
     * view and replaces `mView`.
     */
    private void initView(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        mView = inflater.inflate(2131558661, parent, false);
        TextView text = (TextView) mView.findViewById(R.id.title_text);
        ImageView chevron = (ImageView) mView.findViewById(R.id.chevron);

        // `LinkMovementMethod` is what lets links in the parsed text respond to taps. The link
        // colour is set on its own and is not changed by the disabled colour below.
        if (mHasSpannedText) {
            text.setText(StringUtil.INSTANCE.fromHtml(mText));
            text.setMovementMethod(LinkMovementMethod.getInstance());
            text.setLinkTextColor(ContextCompat.getColor(inflater.getContext(), 2131099792));
        } else {
            text.setText(mText);
        }

        // The chevron is shown exactly when a listener is present, marking the row as tappable.
        if (mOnClickListener != null) {
            mView.setClickable(true);
            mView.setOnClickListener(mOnClickListener);
            chevron.setVisibility(View.VISIBLE);
        } else {
            chevron.setVisibility(View.GONE);
        }

        // Disabled changes only the text colour. A row that has a listener stays clickable.
        if (mIsDisabled) {
            text.setTextColor(ContextCompat.getColor(inflater.getContext(), 2131100538));
        }

        mView.setBackgroundResource(mRoundedCorners.getBackgroundRes());
    }

    @Override
    public View createView(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        initView(inflater, parent);

        return mView;
    }

    @Override
    public View getView() {
        return mView;
    }

    @Override
    public Object getViewModel() {
        return null;
    }

    /**
     * No reuse check, unlike the header row: each `init` call inflates again.
     */
    @Override
    public IDataBoundView init(@NonNull LayoutInflater inflater, ViewGroup parent) {
        initView(inflater, parent);

        return this;
    }

    @Override
    public void setRoundedCorners(@NotNull CornerStyle roundedCorners) {
        mRoundedCorners = roundedCorners;
    }

    /**
     * Collects the same four options as the full constructor. Options that are never set stay null
     * or false, the same defaults the shorter constructors leave.
     */
    public static class Builder {
        private String nestedText;
        private View.OnClickListener nestedOnclickListener;
        private boolean nestedIsDisabled;
        private boolean nestedHasSpannedText;

        public Builder(@NonNull String text) {
            this.nestedText = text;
        }

        private Builder isDisabled(boolean isDisabled) {
            this.nestedIsDisabled = isDisabled;
            return this;
        }

        public Builder hasSpannedText(boolean hasSpannedText) {
            this.nestedHasSpannedText = hasSpannedText;
            return this;
        }

        public Builder onClickListener(@NonNull View.OnClickListener onClickListener) {
            this.nestedOnclickListener = onClickListener;
            return this;
        }

        /**
         * Passes the fields in the full constructor's order: text, listener, disabled, spanned.
         */
        public SimpleViewImpl build() {
            return new SimpleViewImpl(
                    nestedText,
                    nestedOnclickListener,
                    nestedIsDisabled,
                    nestedHasSpannedText
            );
        }
    }
}
