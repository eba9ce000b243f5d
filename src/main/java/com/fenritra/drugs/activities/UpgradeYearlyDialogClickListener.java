/*
 * A dialog listener that carries an enabled flag, the activity and an action code, all fixed at
 * construction. It passes that flag, the dialog and the index of the clicked button to a static
 * handler on UpgradeToYearlyPaywallActivity.
 */
package com.fenritra.drugs.activities;

import android.content.DialogInterface;

// Routes dialog button clicks to one of two UpgradeToYearlyPaywallActivity handlers, chosen by action.
public final /* synthetic */ class UpgradeYearlyDialogClickListener implements DialogInterface.OnClickListener {
    public final /* synthetic */ int action;
    /**
     * Fixed at construction and passed unchanged to whichever handler runs; this class never reads
     * it itself.
     */
    public final /* synthetic */ boolean enabled;
    public final /* synthetic */ UpgradeToYearlyPaywallActivity activity;

    public /* synthetic */ UpgradeYearlyDialogClickListener(
            boolean enabled,
            UpgradeToYearlyPaywallActivity upgradeToYearlyPaywallActivity,
            int action
    ) {
        this.action = action;
        this.enabled = enabled;
        activity = upgradeToYearlyPaywallActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        // Action 0 selects onPrimaryDialogClick; every other value selects onSecondaryDialogClick.
        switch (action) {
            case 0:
                UpgradeToYearlyPaywallActivity.onPrimaryDialogClick(enabled, activity, dialogInterface, which);
                break;
            default:
                UpgradeToYearlyPaywallActivity.onSecondaryDialogClick(enabled, activity, dialogInterface, which);
                break;
        }
    }
}
