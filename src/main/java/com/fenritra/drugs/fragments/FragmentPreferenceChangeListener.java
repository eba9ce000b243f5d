/*
 * Relays shared-preference changes to one of three fragment types, downcasting the stored
 * BaseFragment according to a code chosen at construction.
 */
package com.fenritra.drugs.fragments;

import android.content.SharedPreferences;

public final class FragmentPreferenceChangeListener implements SharedPreferences.OnSharedPreferenceChangeListener {
    // Selects which fragment type the preference change is forwarded to
    public final int classId;
    public final BaseFragment fragment;

    /**
     * Code 0 needs a CmeFragment, 1 a NewsFragment and any other value a ToolsTabFragment; a wrong
     * pairing compiles but throws ClassCastException on the first change delivered.
     */
    public FragmentPreferenceChangeListener(BaseFragment baseFragment, int classId) {
        this.classId = classId;
        this.fragment = baseFragment;
    }

    @Override // android.content.SharedPreferences.OnSharedPreferenceChangeListener
    public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        switch (this.classId) {
            case 0:
                CmeFragment.onPreferenceChanged((CmeFragment) this.fragment, sharedPreferences, key);
                return;
            case 1:
                NewsFragment.onPreferenceChanged((NewsFragment) this.fragment, sharedPreferences, key);
                return;
            default:
                ToolsTabFragment.onPreferenceChanged((ToolsTabFragment) this.fragment, sharedPreferences, key);
                return;
        }
    }
}
