/*
 * One class serves two click targets of UpgradeToYearlyPaywallActivity. The activity and an action
 * code are fixed at construction, and each click forwards the activity and the clicked view to a
 * static handler.
 */
package com.fenritra.drugs.activities;

import android.view.View;

// Routes view clicks to one of two UpgradeToYearlyPaywallActivity handlers, chosen by action.
public final /* synthetic */ class UpgradeYearlyClickListener implements View.OnClickListener {
    public final /* synthetic */ int action;
    public final /* synthetic */ UpgradeToYearlyPaywallActivity activity;

    public /* synthetic */ UpgradeYearlyClickListener(
            UpgradeToYearlyPaywallActivity upgradeToYearlyPaywallActivity, int action
    ) {
        this.action = action;
        activity = upgradeToYearlyPaywallActivity;
    }

    @Override
    public final void onClick(View view) {
        // Only 0 picks the primary handler; any other value, including negatives, goes to the
        // secondary one.
        switch (action) {
            case 0:
                UpgradeToYearlyPaywallActivity.onPrimaryViewClick(activity, view);
                break;
            default:
                UpgradeToYearlyPaywallActivity.onSecondaryViewClick(activity, view);
                break;
        }
    }
}
