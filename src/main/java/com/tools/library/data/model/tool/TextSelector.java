/*
 * Passes all arguments unchanged to RangeFormatter.format and returns its string.
 */
package com.tools.library.data.model.tool;

import formatting.RangeFormatter;

public abstract class TextSelector {

    public static String selectText(Object[] array, int value, String min, String max) {
        return RangeFormatter.format(array, value, min, max);
    }
}
