/*
 * Base for one step of a tool, holding its identifier, optional flag, title, hint and unit ints,
 * plus a mutable result of type E. Subclasses pair it with a Builder whose self-referencing type
 * parameter lets chained setters return the concrete builder type.
 */
package com.tools.library.data.model;

import androidx.annotation.NonNull;

public abstract class AbsStep<E> {
    String mIdentifier;
    /**
     * Null until setResult is called; the constructor does not set it.
     */
    E mResult;
    boolean mIsOptional;
    int mTitle;
    int mHint;
    int mUnit;

    public AbsStep(@NonNull String identifier, boolean isOptional, int title, int hint, int unit) {
        mIdentifier = identifier;
        mIsOptional = isOptional;
        mTitle = title;
        mHint = hint;
        mUnit = unit;
    }

    public int getHint() {
        return mHint;
    }

    @NonNull
    public String getIdentifier() {
        return mIdentifier;
    }

    public boolean getIsOptional() {
        return mIsOptional;
    }

    public E getResult() {
        return mResult;
    }

    public int getTitle() {
        return mTitle;
    }

    public abstract boolean isDefaultValue();

    public int getUnit() {
        return mUnit;
    }

    public void setResult(E result) {
        mResult = result;
    }

    /**
     * Setters store into package-private nested fields and return getThis, so each subclass
     * builder must return itself there for chaining to keep its own type; unset hint and unit stay
     * 0 and isOptional stays false.
     */
    public abstract static class Builder<T extends Builder<T>> {
        String nestedIdentifier;
        boolean nestedIsOptional;
        int nestedTitle;
        int nestedHint;
        int nestedUnit;

        public Builder(@NonNull String identifier, int title) {
            nestedIdentifier = identifier;
            nestedTitle = title;
        }

        public abstract AbsStep build();

        public abstract T getThis();

        public T setHint(int hint) {
            nestedHint = hint;
            return getThis();
        }

        public T setIsOptional(boolean isOptional) {
            nestedIsOptional = isOptional;
            return getThis();
        }

        public T setUnit(int unit) {
            nestedUnit = unit;
            return getThis();
        }
    }
}
