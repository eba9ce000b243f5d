/*
 * Resolves a theme attribute to the resource id it refers to, using the context's current theme.
 */
package com.fenritra.drugs.utils;

import android.content.Context;
import android.util.TypedValue;

import androidx.annotation.NonNull;

public class AttrUtils {

    private AttrUtils() {
        throw new AssertionError(); // not allowed to create instances
    }

    public static int getResourceId(@NonNull Context context, int attribute) {
        TypedValue typedValue = new TypedValue();
        // Passing true follows attribute references; if the attribute cannot be resolved,
        // resourceId keeps the TypedValue default of 0.
        context.getTheme().resolveAttribute(attribute, typedValue, true);
        return typedValue.resourceId;
    }

}
