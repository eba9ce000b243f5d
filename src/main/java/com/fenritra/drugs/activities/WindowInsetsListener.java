/*
 * Window insets listener shared by the login paywall and paywall screens, with the id deciding
 * which activity's static method applies the insets.
 */
package com.fenritra.drugs.activities;

import android.view.View;
import android.view.WindowInsets;

public final class WindowInsetsListener implements View.OnApplyWindowInsetsListener {
    // selects which activity handles the insets
    public final int caseId;

    public WindowInsetsListener(int i) {
        this.caseId = i;
    }

    @Override // android.view.View.OnApplyWindowInsetsListener
    public final WindowInsets onApplyWindowInsets(View view, WindowInsets windowInsets) {
        // The handler's returned insets become this listener's result; any id but 0 uses
        // PaywallActivity.
        switch (this.caseId) {
            case 0:
                return LoginPaywallActivity.onApplyStatusBarInsets(view, windowInsets);
            default:
                return PaywallActivity.applyWindowInsets(view, windowInsets);
        }
    }
}
