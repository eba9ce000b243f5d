/*
 * Binds a string to the admin settings screen, so a click passes that string and the clicked view
 * to one of three static handlers. The handler is chosen by id: 0, 1, or any other value.
 */
package com.fenritra.drugs.activities;

import android.view.View;

public final class AdminSettingsTextClickListener implements View.OnClickListener {
    public final int actionId;
    public final AdminSettingsActivity activity;
    /**
     * Fixed per listener instance, so the same text reaches the handler on every click. It may be
     * null, because nothing checks it.
     */
    public final String text;

    public AdminSettingsTextClickListener(AdminSettingsActivity adminSettingsActivity, String str, int actionId) {
        this.actionId = actionId;
        this.activity = adminSettingsActivity;
        this.text = str;
    }

    @Override
    public final void onClick(View view) {
        switch (this.actionId) {
            case 0:
                AdminSettingsActivity.onTextSettingClick0(this.activity, this.text, view);
                break;
            case 1:
                AdminSettingsActivity.onTextSettingClick1(this.activity, this.text, view);
                break;
            default:
                AdminSettingsActivity.onTextSettingClick2(this.activity, this.text, view);
                break;
        }
    }
}
