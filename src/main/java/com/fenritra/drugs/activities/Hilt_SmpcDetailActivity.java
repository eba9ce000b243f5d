/*
 * Package-private base for SmpcDetailActivity that performs its Hilt field injection once,
 * triggered by the context-available callback registered at construction.
 */
package com.fenritra.drugs.activities;

import androidx.activity.contextaware.OnContextAvailableListener;

import android.content.Context;

abstract class Hilt_SmpcDetailActivity extends BaseActivity {
    private boolean injected = false;

    public Hilt_SmpcDetailActivity() {
        _initHiltInternal();
    }

    /**
     * Because the callback is registered in the constructor, it is in place before creation
     * dispatches the context, so no explicit inject() call is needed.
     */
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
            ((SmpcDetailActivity_GeneratedInjector) generatedComponent()).injectSmpcDetailActivity((SmpcDetailActivity) this);
        }
    }
}
