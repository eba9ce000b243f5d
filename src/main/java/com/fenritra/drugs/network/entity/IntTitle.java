/*
 * Converts between a user's professional title, held as a fixed international string, and its
 * localized display string resource, using GENERAL as the fallback.
 */
package com.fenritra.drugs.network.entity;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import com.fenritra.drugs.app.analytics.CrashAnalytics;

public enum IntTitle {
    MD("MD", 2131951866),
    DMD("DMD", 2131951865),
    ENG_PHARM("Eng. Pharm.", 2131951914),
    DVM("DVM", 2131953369),
    MAG_PHARM("Mag. Pharm.", 2131952628),
    OTHER_HCP("Other HCP", 2131952880),
    STUDENT("Student", 2131952664),
    GENERAL("General", 2131952393),
    NURSE("Nurse", 2131952807);

    /**
     * Language-independent title string that server values are matched against.
     */
    public String international;

    @StringRes public int local;

    IntTitle(String international, int local) {
        this.international = international;
        this.local = local;
    }

    /**
     * Matches case-insensitively, so "md" gives MD. Empty input quietly gives GENERAL, while an
     * unknown title is first logged to crash analytics and then also falls back to GENERAL.
     */
    public static IntTitle fromIntTitle(@NonNull String intTitle) {
        if (TextUtils.isEmpty(intTitle)) return GENERAL;

        for (IntTitle title : IntTitle.values()) {
            if (intTitle.equalsIgnoreCase(title.international)) {
                return title;
            }
        }

        Throwable throwable = new IllegalArgumentException("No user title has string value of: " + intTitle);
        CrashAnalytics.logException(throwable);
        return GENERAL;
    }

    /**
     * Compares the input with each localized label, so NURSE's label returns "Nurse". With no
     * match it returns GENERAL's localized label rather than the international string "General",
     * so the two outcomes differ in kind.
     */
    @NonNull public static String fromLocalTitle(@NonNull Context context, @NonNull String localTitle) {
        for (IntTitle title : IntTitle.values()) {
            if (localTitle.equalsIgnoreCase(context.getString(title.local))) {
                return title.international;
            }
        }

        return context.getString(GENERAL.local);
    }
}
