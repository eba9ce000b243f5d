package com.fenritra.drugs.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import androidx.annotation.NonNull;

public class DrawableUtils {

    private DrawableUtils() {
        throw new AssertionError();
    }

    public static Drawable getDrawableForName(Context context, String name) {
        if (TextUtils.isEmpty(name)) {
            return null;
        }
        int resourceId = context.getResources().getIdentifier(name, "drawable", context.getPackageName());
        if (resourceId == 0) {
            return null;
        }
        return l1.a_2.b(context, resourceId);
    }

    public static Drawable tintDrawable(Context context, int icon, int tintColor) {
        Drawable drawable = l1.a_2.b(context, icon);
        int color = l1.b_2.a(context, tintColor);
        if (drawable != null) {
            drawable.mutate();
            p1.a_2.g(drawable, color);
        }
        return drawable;
    }

    public static Drawable tintDrawable(@NonNull Drawable drawable, int tintColor) {
        drawable.mutate();
        p1.a_2.g(drawable, tintColor);
        return drawable;
    }

}
