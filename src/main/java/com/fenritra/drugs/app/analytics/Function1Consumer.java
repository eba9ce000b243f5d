package com.fenritra.drugs.app.analytics;

import Ha.a_2;

import kotlin.jvm.functions.Function1;

public final class Function1Consumer implements a_2 {

    public final Function1 callback;

    public Function1Consumer(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public final void accept(Object obj) {
        ConfigCatWrapper.a(obj, this.callback);
    }
}
