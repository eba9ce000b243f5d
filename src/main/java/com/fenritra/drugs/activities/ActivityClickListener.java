/*
 * Routes a view click to one of seven static handlers on different screen classes, chosen by the
 * integer id fixed at construction. The same listener class serves several screens, so before the
 * call the stored activity is cast to the screen type that the id names.
 */
package com.fenritra.drugs.activities;

import android.view.View;

public final class ActivityClickListener implements View.OnClickListener {

    /**
     * Ids 0 to 5 select a specific screen handler. Any other value, including negatives, selects
     * the subscriptions handler.
     */
    public final int actionId;
    public final BaseActivity activity;

    public ActivityClickListener(BaseActivity baseActivity, int actionId) {
        this.actionId = actionId;
        this.activity = baseActivity;
    }

    @Override
    public final void onClick(View view) {
        int id = this.actionId;
        BaseActivity baseActivity = this.activity;
        // The id and the activity must agree. For example, id 3 with an activity that is not a
        // ProfilePageEditActivity makes the cast throw ClassCastException.
        switch (id) {
            case 0:
                CountrySelectionActivity.onContinueButtonClick((CountrySelectionActivity) baseActivity, view);
                break;
            case 1:
                MainActivity.onViewClick((MainActivity) baseActivity, view);
                break;
            case 2:
                OnboardingActivity.onRegisterClick((OnboardingActivity) baseActivity, view);
                break;
            case 3:
                ProfilePageEditActivity.onSaveClick((ProfilePageEditActivity) baseActivity, view);
                break;
            case 4:
                ReferralActivity.onReferralButtonClicked((ReferralActivity) baseActivity, view);
                break;
            case 5:
                SourcesActivity.onViewClick((SourcesActivity) baseActivity, view);
                break;
            // Any id not matched above lands here, so the activity must then be a
            // SubscriptionsActivity.
            default:
                SubscriptionsActivity.onViewClick((SubscriptionsActivity) baseActivity, view);
                break;
        }
    }
}
