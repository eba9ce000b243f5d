/*
 * Static helpers for the tool screens: dp-to-pixel scaling by display density, lookup of the
 * theme's primary and accent colour resources with library fallbacks, a check whether a view is on
 * screen, and hiding the soft keyboard.
 */
package com.tools.library.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.tools.library.R;

/**
 * View helpers of the tools screens: dp to pixels, the theme's colours, the soft keyboard.
 */
public class ViewUtil {

    public static float convertDpToPixel(float dp, Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        // DENSITY_DEFAULT is 160 dpi, so on a 480 dpi screen 16 dp gives 16 × 3 = 48 px.
        return dp * ((float) metrics.densityDpi / DisplayMetrics.DENSITY_DEFAULT);
    }

    /**
     * @return the colour resource of the theme's primary colour.
     */
    public static int getPrimaryColor(Context context) {
        return resolveColorResource(context, androidx.appcompat.R.attr.colorPrimary, R.color.tools_primary);
    }

    /**
     * @return the colour resource of the theme's accent colour.
     */
    public static int getAccentColor(Context context) {
        return resolveColorResource(context, androidx.appcompat.R.attr.colorAccent, R.color.tools_accent);
    }

    private static int resolveColorResource(Context context, int attr, int fallback) {
        TypedValue typedValue = new TypedValue();
        // An attribute can resolve to a literal colour with no resource id; that case returns the
        // fallback, as an unresolved attribute does, so callers get a resource id in both cases.
        if (context.getTheme().resolveAttribute(attr, typedValue, true) && typedValue.resourceId != 0) {
            return typedValue.resourceId;
        }
        return fallback;
    }

    public static boolean isViewVisible(Activity activity, View view) {
        Rect scrollBounds = new Rect();
        activity.getWindow().getDecorView().getHitRect(scrollBounds);
        return view.getLocalVisibleRect(scrollBounds);
    }

    public static void closeSoftKeyboard(Activity activity, View view) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
        // Focus is cleared even when no input method manager is available.
        view.clearFocus();
    }
}
