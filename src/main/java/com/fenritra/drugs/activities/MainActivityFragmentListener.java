/*
 * Back stack listener for MainActivity's fragment manager; each instance is fixed at construction
 * to call one of two static MainActivity handlers on every back stack change.
 */
package com.fenritra.drugs.activities;

import androidx.fragment.app.FragmentManager;

public final class MainActivityFragmentListener implements FragmentManager.OnBackStackChangedListener {
    // selects which fragment handler onBackStackChanged() calls
    public final int caseId;
    public final MainActivity activity;

    public MainActivityFragmentListener(MainActivity mainActivity, int i) {
        this.caseId = i;
        this.activity = mainActivity;
    }

    @Override // FragmentManager.OnBackStackChangedListener
    public final void onBackStackChanged() {
        // 0 selects onFragmentsChanged; every other id selects onBackStackUpdated.
        switch (this.caseId) {
            case 0:
                MainActivity.onFragmentsChanged(this.activity);
                return;
            default:
                MainActivity.onBackStackUpdated(this.activity);
                return;
        }
    }
}
