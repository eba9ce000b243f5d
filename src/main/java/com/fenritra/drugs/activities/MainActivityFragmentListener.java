package com.fenritra.drugs.activities;

import androidx.fragment.app.f0_2;

public final class MainActivityFragmentListener implements f0_2 {
    // selects which fragment handler a() calls
    public final int caseId;
    public final MainActivity activity;

    public MainActivityFragmentListener(MainActivity mainActivity, int i) {
        this.caseId = i;
        this.activity = mainActivity;
    }

    @Override // androidx.fragment.app.f0_2
    public final void a() {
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
