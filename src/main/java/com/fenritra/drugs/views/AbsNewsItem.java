/*
 * Wraps one NewsItem and exposes the values that layouts bind to. These are category and badge
 * colors derived from the view's category background string, the category icon resource, and title
 * and subtitle text with user placeholders filled in. The color getters branch on dark mode.
 * Static binding adapters apply those values by tinting drawables. It also stores the corner style
 * assigned through RoundedCornerItem and returns it unchanged.
 */
package com.fenritra.drugs.views;

import androidx.core.content.ContextCompat;
import app.adapter.CornerStyle;
import app.adapter.RoundedCornerItem;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.databinding.BindingAdapter;

import com.fenritra.drugs.R;
import com.fenritra.drugs.network.NewsCategoryIcon;
import com.fenritra.drugs.network.entity.NewsBehaviour;
import com.fenritra.drugs.network.entity.NewsItem;
import com.fenritra.drugs.network.entity.NewsView;
import com.fenritra.drugs.utils.ColorUtil;
import com.fenritra.drugs.utils.DrawableUtils;
import com.fenritra.drugs.utils.ThemeUtils;
import com.fenritra.drugs.utils.UserUtil;


import org.jetbrains.annotations.NotNull;

public abstract class AbsNewsItem implements RoundedCornerItem {

    /**
     * Starts with no rounding until setRoundedCorners is called.
     */
    private CornerStyle nextViewRoundedCorners = CornerStyle.NONE;

    protected final NewsItem mNewsItem;

    public AbsNewsItem(@NonNull NewsItem newsItem) {
        mNewsItem = newsItem;
    }

    /**
     * With requireAll false, either attribute may be missing, and data binding then passes null
     * for the drawable or 0 for the color.
     */
    @BindingAdapter(requireAll = false, value = {"background", "backgroundColor"})
    public static void setBackgroundColor(final View view, final Drawable background, @ColorInt final int tintColor) {
        view.setBackground(DrawableUtils.tintDrawable(background, tintColor));
    }

    @BindingAdapter(requireAll = false, value = {"drawableLeft", "drawableLeftTint"})
    public static void setDrawableLeftWithTint(final TextView textView, @DrawableRes final int drawableId, @ColorInt final int tint) {
        final Context context = textView.getContext();
        // Binding passes 0 when drawableLeftTint is absent, so 0 falls back to white. The icon
        // goes into the left slot only, and the top, right and bottom slots are cleared with null.
        textView.setCompoundDrawablesWithIntrinsicBounds(DrawableUtils.tintDrawable(ContextCompat.getDrawable(context, drawableId), tint == 0 ? ContextCompat.getColor(context, android.R.color.white) : tint), null, null, null);
    }

    @BindingAdapter("sponsoredBadgeColor")
    public static void setSponsoredBadgeDrawable(final View view, @ColorInt final int tintColor) {
        view.setBackground(DrawableUtils.tintDrawable(ContextCompat.getDrawable(view.getContext(), R.drawable.news_sponsored_bage_background), tintColor));
    }

    public NewsBehaviour getBehaviour() {
        return mNewsItem.getBehaviour();
    }

    /**
     * In dark mode the category color string is passed to addAlphaToColor with 0.1. Otherwise it
     * is parsed as is, and Color.parseColor throws IllegalArgumentException on a string it cannot
     * read.
     */
    public int getCategoryBackgroundColor(Context context) {
        if (ThemeUtils.Companion.isDarkMode(context)) {
            return ColorUtil.Companion.addAlphaToColor(context,
                    mNewsItem.getView().getCategoryBackground(),
                    0.1);
        } else {
            return Color.parseColor(mNewsItem.getView().getCategoryBackground());
        }
    }

    public int getCategoryIcon() {
        // Maps the raw icon value through NewsCategoryIcon to a drawable resource id.
        return NewsCategoryIcon.forValue(mNewsItem.getView().getCategoryIcon()).getIconRes();
    }

    public String getCategoryText() {
        return mNewsItem.getView().getCategoryTitle();
    }

    /**
     * Reverses the light scheme. In dark mode the text takes the category color against the
     * alpha-adjusted background, while in light mode it is white on the full color.
     */
    public int getCategoryTextColor(Context context) {
        if (ThemeUtils.Companion.isDarkMode(context)) {
            return Color.parseColor(mNewsItem.getView().getCategoryBackground());
        } else {
            return Color.parseColor("white");
        }
    }

    public NewsItem getNewsItem() {
        return mNewsItem;
    }

    @NotNull
    @Override
    public CornerStyle getRoundedCorners() {
        return nextViewRoundedCorners;
    }

    public int getSponsoredBadgeColor(Context context) {
        if (ThemeUtils.Companion.isDarkMode(context)) {
            return ColorUtil.Companion.addAlphaToColor(context,
                    mNewsItem.getView().getCategoryBackground(),
                    0.1);
        } else {
            return Color.parseColor(mNewsItem.getView().getCategoryBackground());
        }
    }

    /**
     * Unlike the other color getters, this one ignores the theme and uses the category color in
     * both modes.
     */
    public int getSponsoredBadgeTextColor() {
        return Color.parseColor(mNewsItem.getView().getCategoryBackground());
    }

    public String getSubtitleText(Context context) {
        String str = mNewsItem.getView().getSubtitle();
        // A null or empty subtitle yields an empty string without calling the placeholder filler.
        return !TextUtils.isEmpty(str) ? UserUtil.fillPlaceholdersWithUserInfo(context, str) : "";
    }

    public int getSubtitleVisibility() {
        // Uses GONE rather than INVISIBLE, so an absent subtitle takes no layout space.
        return TextUtils.isEmpty(mNewsItem.getView().getSubtitle()) ? View.GONE : View.VISIBLE;
    }

    public String getTitleText(Context context) {
        return UserUtil.fillPlaceholdersWithUserInfo(context, mNewsItem.getView().getTitle());
    }

    public NewsView getView() {
        return mNewsItem.getView();
    }

    @Override
    public void setRoundedCorners(@NotNull CornerStyle corners) {
        nextViewRoundedCorners = corners;
    }


}
