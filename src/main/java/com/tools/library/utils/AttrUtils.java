package com.tools.library.utils;

import android.content.Context;
import android.util.TypedValue;

import androidx.annotation.NonNull;

public class AttrUtils {

    private AttrUtils() {
        //this prevents even the native class from
        //calling this actor as well :)
        throw new AssertionError();
    }

    /**
     * Follows references to the final resource; returns 0 when the theme does not define attr.
     */
    public static int getResourceId(@NonNull Context context, int attr) {
        TypedValue value = new TypedValue();
        context.getTheme().resolveAttribute(attr, value, true);
        return value.resourceId;
    }
}
