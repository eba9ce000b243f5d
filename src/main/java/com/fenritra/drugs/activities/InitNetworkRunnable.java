/*
 * Defers one of three unrelated UI actions to a later run(), with the id choosing both the handler
 * and the type that target is cast to.
 */
package com.fenritra.drugs.activities;

import com.fenritra.drugs.databinding.ActivityPaywallBinding;

public final class InitNetworkRunnable implements Runnable {
    // selects which handler run() calls and how target is cast
    public final int caseId;
    public final Object target;

    public InitNetworkRunnable(int i, Object obj) {
        this.caseId = i;
        this.target = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // The cast must match the id: 0 expects a NoConnectionActivity, 1 an
        // ActivityPaywallBinding, and anything else a ToolWebViewActivity, or run() throws
        // ClassCastException.
        switch (this.caseId) {
            case 0:
                NoConnectionActivity.handleNetworkAvailable((NoConnectionActivity) this.target);
                break;
            case 1:
                PaywallActivity.updateLayout((ActivityPaywallBinding) this.target);
                break;
            default:
                ToolWebViewActivity.loadCurrentUrl((ToolWebViewActivity) this.target);
                break;
        }
    }
}
