/*
 * Forwards a click on the admin settings screen to one of four static alternative-setting
 * handlers, picked by the id given at construction, passing the stored activity and the clicked
 * view.
 */
package com.fenritra.drugs.activities;

import android.view.View;

public final class AdminSettingsAltClickListener implements View.OnClickListener {
    public final int actionId;
    public final AdminSettingsActivity activity;

    public AdminSettingsAltClickListener(AdminSettingsActivity adminSettingsActivity, int actionId) {
        this.actionId = actionId;
        this.activity = adminSettingsActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.actionId) {
            case 0:
                AdminSettingsActivity.onAltSettingClick0(this.activity, view);
                break;
            case 1:
                AdminSettingsActivity.onAltSettingClick1(this.activity, view);
                break;
            case 2:
                AdminSettingsActivity.onAltSettingClick2(this.activity, view);
                break;
            // Id 3 and every value outside 0 to 2, negatives included, reach the fourth handler.
            default:
                AdminSettingsActivity.onAltSettingClick3(this.activity, view);
                break;
        }
    }
}
