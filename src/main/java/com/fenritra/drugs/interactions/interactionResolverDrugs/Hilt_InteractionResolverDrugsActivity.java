/*
 * Injects the drugs activity's dependencies once, through a listener that fires when the
 * activity's context becomes available and casts the generated component to the activity's
 * injector.
 */
package com.fenritra.drugs.interactions.interactionResolverDrugs;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.fenritra.drugs.activities.BaseActivity;

public abstract class Hilt_InteractionResolverDrugsActivity extends BaseActivity {
    private boolean injected = false;

    public Hilt_InteractionResolverDrugsActivity() {
        // The listener is registered in the constructor, so it is in place before the context is
        // available.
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
        // The flag turns a second call into a no-op, so repeated calls never inject again.
        if (!injected) {
            injected = true;
            ((InteractionResolverDrugsActivity_GeneratedInjector) generatedComponent()).injectInteractionResolverDrugsActivity((InteractionResolverDrugsActivity) this);
        }
    }
}
