/*
 * Resolves a type string to a document, video or contact kind along with its icon resource, and
 * any unmatched string resolves to CONTACT.
 */
package com.fenritra.drugs.network;

import androidx.annotation.DrawableRes;

import java.util.Locale;

public enum CmrTypeEnum {
    DOCUMENT("document", 2131231085),
    VIDEO("video", 2131231086),
    CONTACT("contact", 2131231084);

    public String type;
    @DrawableRes public int iconRes;

    CmrTypeEnum(String typeString, @DrawableRes int iconRes) {
        type = typeString;
        this.iconRes = iconRes;
    }

    /**
     * Exact, case-sensitive match on the type field; null or unknown input gives CONTACT, never
     * null.
     */
    public static CmrTypeEnum forValue(String typeString) {
        for (CmrTypeEnum type : values()) {
            if (type.type.equals(typeString)) {
                return type;
            }
        }
        return CONTACT;
    }

    /**
     * Lower-cases the constant name with the default locale, so DOCUMENT becomes "document".
     */
    @Override public String toString() {
        return super.toString().toLowerCase(Locale.getDefault());
    }
}
