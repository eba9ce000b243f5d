/*
 * Stateless adapter serving two roles: as a tab strategy it passes each tab and its position to
 * OnboardingActivity, and as an Action1 it casts the value to Throwable and reports it through
 * MainActivity.
 */
package com.fenritra.drugs.activities;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator.TabConfigurationStrategy;
import rx.functions.Action1;

public final class OnboardingErrorHandler implements Action1, TabConfigurationStrategy {
    @Override // TabConfigurationStrategy
    public void onConfigureTab(TabLayout.Tab source, int i) {
        OnboardingActivity.onSelectionChanged(source, i);
    }

    @Override // Action1
    public void call(Object obj) {
        MainActivity.onCallError((Throwable) obj);
    }
}
