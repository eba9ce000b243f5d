/*
 * Maps a type string from a network payload to one of two content kinds, each carrying a color and
 * two icon resource ids for display, with ARTICLE as the fallback for unknown strings.
 */
package com.fenritra.drugs.network;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;

import java.util.Locale;

public enum CmeTypeEnum {
    ARTICLE("article", 2131099788, 2131231078, 2131231079),
    VIDEO("video", 2131099792, 2131231082, 2131231083);

    public String type;
    @ColorRes public int colorRes;
    @DrawableRes public int iconRes;
    @DrawableRes public int iconResSmall;

    CmeTypeEnum(String typeString, @ColorRes int colorRes, @DrawableRes int iconRes, @DrawableRes int iconResSmall) {
        type = typeString;
        this.colorRes = colorRes;
        this.iconRes = iconRes;
        this.iconResSmall = iconResSmall;
    }

    /**
     * Scans for an exact, case-sensitive match on the type field, so null or an unmatched value
     * such as "Video" yields ARTICLE and never null.
     */
    public static CmeTypeEnum forValue(String typeString) {
        for (CmeTypeEnum type : values()) {
            if (type.type.equals(typeString)) {
                return type;
            }
        }
        return ARTICLE;
    }

    /**
     * Lower-cases the constant name with the device's default locale, so VIDEO prints as "video"
     * and the output depends on that locale.
     */
    @Override public String toString() {
        return super.toString().toLowerCase(Locale.getDefault());
    }
}
