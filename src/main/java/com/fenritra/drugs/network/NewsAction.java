/*
 * Parses a news action string into one of two actions; unrecognised values are reported to crash
 * analytics and yield null.
 */
package com.fenritra.drugs.network;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.fenritra.drugs.app.analytics.CrashAnalytics;

import java.util.Locale;

public enum NewsAction {
    LINK_STORY, DETAIL_STORY;

    /**
     * Locale.ROOT keeps "link_story" and "detail_story" the same on every device locale, and
     * forValue relies on this for matching.
     */
    @Override public String toString() {
        return super.toString().toLowerCase(Locale.ROOT);
    }

    public static @Nullable NewsAction forValue(String actionString) {
        if (!TextUtils.isEmpty(actionString)) {
            for (NewsAction type : values()) {
                if (actionString.equals(type.toString())) {
                    return type;
                }
            }
        }

        // Reached for null, empty or unmatched input, and callers must handle the null return.
        Throwable throwable = new Throwable("No news action matches: " + actionString);
        CrashAnalytics.logException(throwable);
        return null;
    }
}
