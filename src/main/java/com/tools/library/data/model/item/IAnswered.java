package com.tools.library.data.model.item;

/**
 * A question that knows whether it has been answered.
 */
public interface IAnswered {
    boolean isAnswered();
}
