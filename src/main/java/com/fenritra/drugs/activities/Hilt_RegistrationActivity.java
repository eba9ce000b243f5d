/*
 * Injects a RegistrationActivity's dependencies through Hilt, once, as soon as the activity's
 * context becomes available during creation; it builds on SSOActivity rather than directly on
 * BaseActivity.
 */
package com.fenritra.drugs.activities;

import androidx.activity.contextaware.OnContextAvailableListener;

import android.content.Context;

public abstract class Hilt_RegistrationActivity extends SSOActivity {
    /**
     * The flag is set before the injector call, so repeated inject() calls, from the listener or
     * any other caller, inject at most once per instance.
     */
    private boolean injected = false;

    public Hilt_RegistrationActivity() {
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
            injected = true;
            ((RegistrationActivity_GeneratedInjector) generatedComponent()).injectRegistrationActivity((RegistrationActivity) this);
        }
    }
}
