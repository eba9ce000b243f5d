/*
 * Lets one Kotlin Function1 act as an RxJava Action1 and as a RevenueCat Callback; both paths end
 * in that function, and the RevenueCat path casts its result to Boolean first.
 */
package com.fenritra.drugs.activities.tools;

import com.revenuecat.purchases.interfaces.Callback;

import rx.functions.Action1;

import kotlin.jvm.functions.Function1;

public final class FunctionCallbackAdapter implements Action1, Callback {
    // selects which handler call() forwards to
    public final int caseId;
    /**
     * The single function every path invokes; it must accept each value type its sources emit.
     */
    public final Function1 callback;

    public FunctionCallbackAdapter(int i, Function1 function) {
        this.caseId = i;
        this.callback = function;
    }

    @Override // Action1
    public void call(Object obj) {
        // Whatever the id, including 1 and values beyond 8 that take default, obj reaches callback
        // without a cast.
        switch (this.caseId) {
            case 0:
                this.callback.invoke(obj);
                return;
            case 2:
                this.callback.invoke(obj);
                return;
            case 3:
                this.callback.invoke(obj);
                return;
            case 4:
                this.callback.invoke(obj);
                return;
            case 5:
                this.callback.invoke(obj);
                return;
            case 6:
                this.callback.invoke(obj);
                return;
            case 7:
                this.callback.invoke(obj);
                return;
            case 8:
                this.callback.invoke(obj);
                return;
            default:
                this.callback.invoke(obj);
                return;
        }
    }

    @Override // com.revenuecat.purchases.interfaces.Callback
    public void onReceived(Object obj) {
        // A non-Boolean result would throw ClassCastException here before the callback runs.
        this.callback.invoke((Boolean) obj);
    }
}
