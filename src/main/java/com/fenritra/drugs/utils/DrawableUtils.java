/*
 * Looks up drawables by resource name and produces drawables tinted with a single color.
 */
package com.fenritra.drugs.utils;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import androidx.annotation.NonNull;

public class DrawableUtils {

    private DrawableUtils() {
        throw new AssertionError();
    }

    /**
     * The name is resolved through getIdentifier in this app's package; a null or empty name, or
     * one with no drawable (identifier 0), gives null.
     */
    public static Drawable getDrawableForName(Context context, String name) {
        if (TextUtils.isEmpty(name)) {
            return null;
        }
        int resourceId = context.getResources().getIdentifier(name, "drawable", context.getPackageName());
        if (resourceId == 0) {
            return null;
        }
        return ContextCompat.getDrawable(context, resourceId);
    }

    /**
     * Here icon and tintColor are resource IDs. The color is resolved before the null check, so an
     * unknown color ID throws even when the drawable is missing.
     */
    public static Drawable tintDrawable(Context context, int icon, int tintColor) {
        Drawable drawable = ContextCompat.getDrawable(context, icon);
        int color = ContextCompat.getColor(context, tintColor);
        if (drawable != null) {
            // mutate gives this drawable its own state, so the tint doesn't spread to other
            // drawables loaded from the same resource.
            drawable.mutate();
            DrawableCompat.setTint(drawable, color);
        }
        return drawable;
    }

    /**
     * Here tintColor is a color value, not a resource ID; the given drawable is tinted in place
     * and returned.
     */
    public static Drawable tintDrawable(@NonNull Drawable drawable, int tintColor) {
        drawable.mutate();
        DrawableCompat.setTint(drawable, tintColor);
        return drawable;
    }

}
