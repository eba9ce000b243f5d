/*
 * Base for ToolWebViewActivity giving it one-time Hilt field injection, started by the
 * context-available callback registered during construction.
 */
package com.fenritra.drugs.activities;

import androidx.activity.contextaware.OnContextAvailableListener;

import android.content.Context;

public abstract class Hilt_ToolWebViewActivity extends BaseActivity {
    private boolean injected = false;

    public Hilt_ToolWebViewActivity() {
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
            // Once true, the flag is never reset, so each instance is injected once; the cast
            // needs a ToolWebViewActivity at runtime.
            injected = true;
            ((ToolWebViewActivity_GeneratedInjector) generatedComponent()).injectToolWebViewActivity((ToolWebViewActivity) this);
        }
    }
}
