/*
 * Subclass of FinePrintModel that only forwards its id and text to the parent constructor.
 */
package com.tools.library.data.model.item;

import androidx.annotation.NonNull;

public class ScrollableFinePrintModel extends FinePrintModel {

    public ScrollableFinePrintModel(@NonNull String id, String text) {
        super(id, text);
    }
}
