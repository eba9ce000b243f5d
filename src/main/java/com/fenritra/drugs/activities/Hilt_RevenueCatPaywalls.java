/*
 * Base for RevenueCatPaywalls that asks Hilt's component to fill the activity's fields once, when
 * the activity's context first becomes available.
 */
package com.fenritra.drugs.activities;

import androidx.activity.contextaware.OnContextAvailableListener;

import android.content.Context;

public abstract class Hilt_RevenueCatPaywalls extends BaseActivity {
    private boolean injected = false;

    public Hilt_RevenueCatPaywalls() {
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
        // The flag flips before injecting, so later calls return at once; the cast requires the
        // runtime object to be a RevenueCatPaywalls.
        if (!injected) {
            injected = true;
            ((RevenueCatPaywalls_GeneratedInjector) generatedComponent()).injectRevenueCatPaywalls((RevenueCatPaywalls) this);
        }
    }
}
