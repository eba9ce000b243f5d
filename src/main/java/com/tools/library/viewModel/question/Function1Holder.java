/*
 * Holds one Kotlin Function1 in a final field set once by the constructor.
 */
package com.tools.library.viewModel.question;

import kotlin.jvm.functions.Function1;

public final class Function1Holder {
    public final Function1 function;
    public Function1Holder(Function1 function) {
        this.function = function;
    }
}
