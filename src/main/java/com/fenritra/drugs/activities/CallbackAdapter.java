/*
 * Adapts a Kotlin Function1 so it can serve both as an RxJava Action1 and as a Play services task
 * success listener; either entry point hands the received object to that one function.
 */
package com.fenritra.drugs.activities;

import com.google.android.gms.tasks.OnSuccessListener;
import rx.functions.Action1;

import kotlin.jvm.functions.Function1;

public final class CallbackAdapter implements OnSuccessListener, Action1 {
    // selects which handler call() forwards to
    public final int caseId;
    public final Function1 callback;

    public CallbackAdapter(int i, Function1 function) {
        this.caseId = i;
        this.callback = function;
    }

    @Override // Action1
    public void call(Object obj) {
        // The object reaches callback.invoke uncast, so the function must accept whatever type the
        // emitting source delivers.
        switch (this.caseId) {
            case 1:
                this.callback.invoke(obj);
                return;
            case 2:
                this.callback.invoke(obj);
                return;
            default:
                this.callback.invoke(obj);
                return;
        }
    }

    @Override // OnSuccessListener
    public void onSuccess(Object obj) {
        this.callback.invoke(obj);
    }
}
