/*
 * Forwards SharedPreferences change events to a static float, int or long onPreferenceChanged
 * handler picked by type. The watched key, the s_2 collector and the preferences fixed at
 * construction are passed along with the event.
 */
package com.fenritra.drugs.extensions;

import android.content.SharedPreferences;

import kb.s_2;

public final class PreferenceFlowListener implements SharedPreferences.OnSharedPreferenceChangeListener {
    // 0 feeds the float flow, 1 the int flow, any other value the long flow
    public final int type;
    public final String key;
    public final s_2 collector;
    public final SharedPreferences preferences;

    public PreferenceFlowListener(String key, s_2 collector, SharedPreferences preferences, int type) {
        this.type = type;
        this.key = key;
        this.collector = collector;
        this.preferences = preferences;
    }

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        // The constructor does not check type, so any value other than 0 or 1, for example 2 or
        // -1, is routed to the long handler.
        switch (type) {
            case 0:
                FlowExtensionsKt$getFloatFlowForKey$1.onPreferenceChanged(this.key, collector, preferences, sharedPreferences, key);
                return;
            case 1:
                FlowExtensionsKt$getIntFlowForKey$1.onPreferenceChanged(this.key, collector, preferences, sharedPreferences, key);
                return;
            default:
                FlowExtensionsKt$getLongFlowForKey$1.onPreferenceChanged(this.key, collector, preferences, sharedPreferences, key);
                return;
        }
    }
}
