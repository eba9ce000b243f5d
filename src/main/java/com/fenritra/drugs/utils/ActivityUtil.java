/*
 * Builds explicit Intents for an activity class, preferring a loadable class whose name is the
 * given canonical name plus "Extended".
 */
package com.fenritra.drugs.utils;

import android.content.Context;
import android.content.Intent;

public class ActivityUtil {

    private ActivityUtil() {
        throw new AssertionError(); // not allowed to create instances
    }

    public static Intent createIntent(Context context, Class<?> activityClass) {
        activityClass = getActivityClass(activityClass, context);
        return new Intent(context, activityClass);
    }

    /**
     * For example, com.a.MainActivity becomes com.a.MainActivityExtended when that class exists. A
     * ClassNotFoundException is ignored and the given class is kept.
     */
    private static Class<?> getActivityClass(Class<?> activityClass, Context context) {
        String activityClassName = activityClass.getCanonicalName();
        activityClassName += "Extended";
        try {
            activityClass = Class.forName(activityClassName);
        } catch (ClassNotFoundException ignored) {
        }
        return activityClass;
    }
}
