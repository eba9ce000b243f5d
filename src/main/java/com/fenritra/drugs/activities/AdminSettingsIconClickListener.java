/*
 * Carries an icon-text row alongside the admin settings screen, so a click can hand both to one of
 * two static handlers. Id 0 picks the first handler and every other id picks the second.
 */
package com.fenritra.drugs.activities;

import android.view.View;

import com.fenritra.drugs.views.nextViews.IconTextNextView;

public final class AdminSettingsIconClickListener implements View.OnClickListener {
    public final int actionId;
    public final AdminSettingsActivity activity;
    /**
     * Fixed at construction and passed to the handler together with the clicked view, which need
     * not be the same object.
     */
    public final IconTextNextView iconTextNextView;

    public AdminSettingsIconClickListener(AdminSettingsActivity adminSettingsActivity, IconTextNextView iconTextNextView, int actionId) {
        this.actionId = actionId;
        this.activity = adminSettingsActivity;
        this.iconTextNextView = iconTextNextView;
    }

    @Override
    public final void onClick(View view) {
        // Only id 0 is tested. Id 1, and any other value, runs onIconSettingClick1.
        switch (this.actionId) {
            case 0:
                AdminSettingsActivity.onIconSettingClick0(this.activity, this.iconTextNextView, view);
                break;
            default:
                AdminSettingsActivity.onIconSettingClick1(this.activity, this.iconTextNextView, view);
                break;
        }
    }
}
