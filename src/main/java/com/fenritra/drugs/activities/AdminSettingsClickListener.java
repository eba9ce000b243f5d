/*
 * Maps an integer id, fixed when the listener is built, to one of thirty static setting handlers
 * on the admin settings screen, so one listener class can serve every clickable setting row.
 * Construction binds the screen and the id. Each click then selects the handler once in the switch
 * and passes the screen and the clicked view along. The listener holds no other state, so one
 * instance can stay attached to a view and handle repeated clicks.
 */
package com.fenritra.drugs.activities;

import android.view.View;

public final class AdminSettingsClickListener implements View.OnClickListener {
    /**
     * Ids 0 through 28 pick the handler with the same number. Anything else, such as 29, 30 or -1,
     * picks onSettingClick29.
     */
    public final int actionId;
    /**
     * Passed as the first argument to every handler. The final field keeps a strong reference to
     * the screen for as long as the listener itself is reachable.
     */
    public final AdminSettingsActivity activity;

    public AdminSettingsClickListener(AdminSettingsActivity adminSettingsActivity, int actionId) {
        this.actionId = actionId;
        this.activity = adminSettingsActivity;
    }

    @Override
    public final void onClick(View view) {
        // Each case calls exactly one handler and then breaks, so a click never falls through to a
        // second setting.
        switch (this.actionId) {
            case 0:
                AdminSettingsActivity.onSettingClick0(this.activity, view);
                break;
            case 1:
                AdminSettingsActivity.onSettingClick1(this.activity, view);
                break;
            case 2:
                AdminSettingsActivity.onSettingClick2(this.activity, view);
                break;
            case 3:
                AdminSettingsActivity.onSettingClick3(this.activity, view);
                break;
            case 4:
                AdminSettingsActivity.onSettingClick4(this.activity, view);
                break;
            case 5:
                AdminSettingsActivity.onSettingClick5(this.activity, view);
                break;
            case 6:
                AdminSettingsActivity.onSettingClick6(this.activity, view);
                break;
            case 7:
                AdminSettingsActivity.onSettingClick7(this.activity, view);
                break;
            case 8:
                AdminSettingsActivity.onSettingClick8(this.activity, view);
                break;
            case 9:
                AdminSettingsActivity.onSettingClick9(this.activity, view);
                break;
            case 10:
                AdminSettingsActivity.onSettingClick10(this.activity, view);
                break;
            case 11:
                AdminSettingsActivity.onSettingClick11(this.activity, view);
                break;
            case 12:
                AdminSettingsActivity.onSettingClick12(this.activity, view);
                break;
            case 13:
                AdminSettingsActivity.onSettingClick13(this.activity, view);
                break;
            case 14:
                AdminSettingsActivity.onSettingClick14(this.activity, view);
                break;
            case 15:
                AdminSettingsActivity.onSettingClick15(this.activity, view);
                break;
            case 16:
                AdminSettingsActivity.onSettingClick16(this.activity, view);
                break;
            case 17:
                AdminSettingsActivity.onSettingClick17(this.activity, view);
                break;
            case 18:
                AdminSettingsActivity.onSettingClick18(this.activity, view);
                break;
            case 19:
                AdminSettingsActivity.onSettingClick19(this.activity, view);
                break;
            case 20:
                AdminSettingsActivity.onSettingClick20(this.activity, view);
                break;
            case 21:
                AdminSettingsActivity.onSettingClick21(this.activity, view);
                break;
            case 22:
                AdminSettingsActivity.onSettingClick22(this.activity, view);
                break;
            case 23:
                AdminSettingsActivity.onSettingClick23(this.activity, view);
                break;
            case 24:
                AdminSettingsActivity.onSettingClick24(this.activity, view);
                break;
            case 25:
                AdminSettingsActivity.onSettingClick25(this.activity, view);
                break;
            case 26:
                AdminSettingsActivity.onSettingClick26(this.activity, view);
                break;
            case 27:
                AdminSettingsActivity.onSettingClick27(this.activity, view);
                break;
            case 28:
                AdminSettingsActivity.onSettingClick28(this.activity, view);
                break;
            // A new setting needs its own case above this branch. Otherwise its id would run
            // onSettingClick29 without any error.
            default:
                AdminSettingsActivity.onSettingClick29(this.activity, view);
                break;
        }
    }
}
