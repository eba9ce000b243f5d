/*
 * Turns SharedPreferences change events into calls on one of two static onPreferenceChanged
 * handlers, chosen by type. Each call carries the watched key, the s_2 collector, the preferences
 * and a default value fixed at construction.
 */
package com.fenritra.drugs.extensions;

import android.content.SharedPreferences;

import java.util.Set;

import kb.s_2;

public final class ObjectPreferenceFlowListener implements SharedPreferences.OnSharedPreferenceChangeListener {
    // 0 feeds the string flow, any other value the string set flow
    public final int type;
    public final String key;
    public final s_2 collector;
    public final SharedPreferences preferences;
    /**
     * Declared as Object so one class can hold either a String or a Set default; the cast happens
     * in the switch, so a default of the wrong kind throws ClassCastException on the first change
     * event.
     */
    public final Object defaultValue;

    public ObjectPreferenceFlowListener(String key, s_2 collector, SharedPreferences preferences, Object defaultValue, int type) {
        this.type = type;
        this.key = key;
        this.collector = collector;
        this.preferences = preferences;
        this.defaultValue = defaultValue;
    }

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        switch (type) {
            case 0:
                // this.key is the key given at construction, while the bare key is the one that
                // just changed; both are passed on.
                FlowExtensionsKt$getStringFlowForKey$1.onPreferenceChanged(this.key, collector, preferences, (String) defaultValue, sharedPreferences, key);
                return;
            default:
                FlowExtensionsKt$getStringSetFlowForKey$1.onPreferenceChanged(this.key, collector, preferences, (Set) defaultValue, sharedPreferences, key);
                return;
        }
    }
}
