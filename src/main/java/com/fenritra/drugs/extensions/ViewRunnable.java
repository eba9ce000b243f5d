/*
 * Runnable that either runs a view extension action on the stored view or asks the input method
 * service to show the soft keyboard for that view, depending on type.
 */
package com.fenritra.drugs.extensions;

import androidx.core.content.ContextCompat;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public final class ViewRunnable implements Runnable {
    // 0 runs the view extension action, any other value shows the soft keyboard
    public final int type;
    public final View view;

    public ViewRunnable(View view, int type) {
        this.type = type;
        this.view = view;
    }

    @Override
    public final void run() {
        switch (type) {
            case 0:
                ViewExtensionsKt.runPostedAction(view);
                return;
            default:
                // SHOW_IMPLICIT marks the request as not coming directly from the user.
                ContextCompat.getSystemService(view.getContext(), InputMethodManager.class).showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
                return;
        }
    }
}
