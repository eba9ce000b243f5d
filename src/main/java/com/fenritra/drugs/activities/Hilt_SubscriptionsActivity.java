/*
 * Base for SubscriptionsActivity that injects its dependencies through Hilt exactly once, from a
 * listener the constructor adds for when the activity's context becomes available.
 */
package com.fenritra.drugs.activities;

import androidx.activity.contextaware.OnContextAvailableListener;

import android.content.Context;

public abstract class Hilt_SubscriptionsActivity extends BaseActivity {
    private boolean injected = false;

    public Hilt_SubscriptionsActivity() {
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
            // Setting the flag before the injector call means a re-entrant or repeated inject()
            // returns without injecting twice.
            injected = true;
            ((SubscriptionsActivity_GeneratedInjector) generatedComponent()).injectSubscriptionsActivity((SubscriptionsActivity) this);
        }
    }
}
