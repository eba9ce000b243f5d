package com.fenritra.drugs.activities;

import kotlin.jvm.functions.Function1;

public final class CallbackAdapter implements tasks.SuccessListener, functions.CallAction {
    // selects which handler call() forwards to
    public final int caseId;
    public final Function1 callback;

    public CallbackAdapter(int i, Function1 function) {
        this.caseId = i;
        this.callback = function;
    }

    @Override // functions.CallAction
    public void call(Object obj) {
        switch (this.caseId) {
            case 1:
                MainActivity.invokeCallAction(obj, this.callback);
                return;
            case 2:
                RegistrationActivity.invokeCallAction(obj, this.callback);
                return;
            default:
                RegistrationActivity.invokeDefaultAction(obj, this.callback);
                return;
        }
    }

    @Override // tasks.SuccessListener
    public void onSuccess(Object obj) {
        MainActivity.invokeSuccessAction(obj, this.callback);
    }
}
