/*
 * Base for UpgradeToYearlyPaywallActivity that hooks Hilt injection onto the moment the activity's
 * context becomes available, so its fields are filled during creation.
 */
package com.fenritra.drugs.activities;

import androidx.activity.contextaware.OnContextAvailableListener;

import android.content.Context;

public abstract class Hilt_UpgradeToYearlyPaywallActivity extends BaseActivity {
    private boolean injected = false;

    public Hilt_UpgradeToYearlyPaywallActivity() {
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    @Override
    public void inject() {
        if (!injected) {
            // Only the first call reaches the component's injector; the cast requires this
            // instance to be an UpgradeToYearlyPaywallActivity.
            injected = true;
            ((UpgradeToYearlyPaywallActivity_GeneratedInjector) generatedComponent()).injectUpgradeToYearlyPaywallActivity((UpgradeToYearlyPaywallActivity) this);
        }
    }
}
