package com.tools.library;

import format.RangeFormatter;

public abstract class ReflectionUtil {

    /**
     * Returns the string that {@link RangeFormatter} produces for the given model and field name.
     *
     * @param fieldName field name to look up
     * @param model     the object the value is taken from
     * @return value of field
     */
    public static String getFieldValue(String fieldName, Object model) {
        return RangeFormatter.format(model, fieldName);
    }
}
