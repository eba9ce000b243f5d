/*
 * Pairs each news category string with a drawable; forValue turns a string into its category and
 * getIconRes supplies the icon to show.
 */
package com.fenritra.drugs.network;

import androidx.annotation.DrawableRes;

import com.fenritra.drugs.R;

import java.util.Locale;

public enum NewsCategoryIcon {
    NEWS("news", R.drawable.ic_news_category_news),
    UPDATE("update", R.drawable.ic_news_category_update),
    TOOL("tool", R.drawable.ic_news_category_tool),
    DRUG("drug", R.drawable.ic_news_category_drug),
    CME("cme", R.drawable.ic_news_category_cme);

    public final String value;
    @DrawableRes private final int iconRes;

    NewsCategoryIcon(String value, @DrawableRes int iconRes) {
        this.value = value;
        this.iconRes = iconRes;
    }

    @DrawableRes
    public int getIconRes() {
        return iconRes;
    }

    public static NewsCategoryIcon forValue(String value) {
        for (NewsCategoryIcon icon : values()) {
            // The match is exact and case-sensitive; a null argument matches no constant.
            if (icon.value.equals(value)) {
                return icon;
            }
        }
        // Unknown input falls back to NEWS, e.g. "Drug" or null both give NEWS.
        return NEWS;
    }

    /**
     * Gives the constant name in lower case, e.g. CME becomes "cme".
     */
    @Override public String toString() {
        return super.toString().toLowerCase(Locale.getDefault());
    }
}
