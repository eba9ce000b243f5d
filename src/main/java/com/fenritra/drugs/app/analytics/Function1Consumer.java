/*
 * Adapts a Kotlin Function1 to Consumer. accept passes each value to the callback and discards
 * what the callback returns.
 */
package com.fenritra.drugs.app.analytics;

import java.util.function.Consumer;

import kotlin.jvm.functions.Function1;

public final class Function1Consumer implements Consumer {

    public final Function1 callback;

    public Function1Consumer(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public final void accept(Object obj) {
        this.callback.invoke(obj);
    }
}
