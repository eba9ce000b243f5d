/*
 * Turns a Kotlin two-argument function into a dialog click listener by handing it, with the dialog
 * and button index, to one of two BaseFragment callback invokers chosen by the code.
 */
package com.fenritra.drugs.fragments;

import android.content.DialogInterface;

import kotlin.jvm.functions.Function2;

public final class DialogFunctionClickListener implements DialogInterface.OnClickListener {
    // Selects which message callback this listener forwards to
    public final int classId;
    /**
     * Kept raw, so its argument and return types are not checked here; the invoker decides how it
     * is called.
     */
    public final Function2 function;

    public DialogFunctionClickListener(int classId, Function2 function) {
        this.classId = classId;
        this.function = function;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        switch (this.classId) {
            case 0:
                BaseFragment.invokeFirstMessageCallback(this.function, dialogInterface, which);
                return;
            default:
                BaseFragment.invokeSecondMessageCallback(this.function, dialogInterface, which);
                return;
        }
    }
}
