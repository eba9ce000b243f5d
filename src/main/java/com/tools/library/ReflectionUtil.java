package com.tools.library;

public abstract class ReflectionUtil {

    /**
     * Returns the given text followed by the given value (the message of the data-binding mapper's
     * invalid-tag errors).
     *
     * @param fieldName text to start with
     * @param model     the value that follows it
     * @return the joined text
     */
    public static String getFieldValue(String fieldName, Object model) {
        // String concatenation turns a null argument into the text "null" instead of throwing.
        return fieldName + model;
    }
}
