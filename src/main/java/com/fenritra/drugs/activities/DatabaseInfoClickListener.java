/*
 * Dispatches clicks from the database information screen to eleven static handlers, chosen by the
 * id given at construction. The buttons cover download, Wi-Fi, storage, registration, retry and
 * support. Each handler receives the stored screen and the clicked view, and the listener keeps no
 * other state.
 */
package com.fenritra.drugs.activities;

import android.view.View;

public final class DatabaseInfoClickListener implements View.OnClickListener {
    /**
     * Ids 0 through 9 each map to their own handler. Every other value falls to the support
     * contact handler.
     */
    public final int actionId;
    public final DatabaseInfoActivity activity;

    public DatabaseInfoClickListener(DatabaseInfoActivity databaseInfoActivity, int actionId) {
        this.actionId = actionId;
        this.activity = databaseInfoActivity;
    }

    @Override
    public final void onClick(View view) {
        // The switch runs once per click and calls one handler only, so a given listener instance
        // always triggers the same action.
        switch (this.actionId) {
            case 0:
                DatabaseInfoActivity.onWaitForWifiDownloadClick(this.activity, view);
                break;
            case 1:
                DatabaseInfoActivity.onNoInternetSettingsClick(this.activity, view);
                break;
            case 2:
                DatabaseInfoActivity.onWifiSettingsClick(this.activity, view);
                break;
            case 3:
                DatabaseInfoActivity.onDownloadToggleClick(this.activity, view);
                break;
            case 4:
                DatabaseInfoActivity.onRegisterClick(this.activity, view);
                break;
            case 5:
                DatabaseInfoActivity.onPromptDownloadClick(this.activity, view);
                break;
            case 6:
                DatabaseInfoActivity.onPromptWaitForWifiClick(this.activity, view);
                break;
            case 7:
                DatabaseInfoActivity.onNoStorageRetryClick(this.activity, view);
                break;
            case 8:
                DatabaseInfoActivity.onStorageSettingsClick(this.activity, view);
                break;
            case 9:
                DatabaseInfoActivity.onErrorRetryClick(this.activity, view);
                break;
            // Any id not matched above, 10 or otherwise, runs the support contact handler. A wrong
            // id therefore opens support instead of throwing.
            default:
                DatabaseInfoActivity.onContactSupportClick(this.activity, view);
                break;
        }
    }
}
