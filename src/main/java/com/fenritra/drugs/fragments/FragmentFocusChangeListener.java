/*
 * Sends a view's focus changes to the focus handler of one of four fragment types, using a code to
 * pick the handler and downcasting the stored BaseFragment to match.
 */
package com.fenritra.drugs.fragments;

import android.view.View;

public final class FragmentFocusChangeListener implements View.OnFocusChangeListener {
    // Selects which fragment type the focus change is forwarded to
    public final int classId;
    public final BaseFragment fragment;

    /**
     * The caller must pair the code with the right subclass, e.g. 2 with an Icd10Fragment; a
     * mismatch throws ClassCastException only when focus first changes.
     */
    public FragmentFocusChangeListener(BaseFragment baseFragment, int classId) {
        this.classId = classId;
        this.fragment = baseFragment;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean hasFocus) {
        switch (this.classId) {
            case 0:
                CmeFragment.onFocusChanged((CmeFragment) this.fragment, view, hasFocus);
                return;
            case 1:
                DrugsFragment.onFocusChanged((DrugsFragment) this.fragment, view, hasFocus);
                return;
            case 2:
                Icd10Fragment.onFocusChanged((Icd10Fragment) this.fragment, view, hasFocus);
                return;
            default:
                ToolsTabFragment.onFocusChanged((ToolsTabFragment) this.fragment, view, hasFocus);
                return;
        }
    }
}
