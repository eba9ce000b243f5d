/*
 * Wraps one of two CmeFragment actions as a Runnable, chosen by a code fixed at construction.
 */
package com.fenritra.drugs.fragments;

public final class CmeFragmentRunnable implements Runnable {
    public final CmeFragment fragment;
    // Selects which deferred action is run
    public final int classId;

    public CmeFragmentRunnable(CmeFragment cmeFragment, int classId) {
        this.classId = classId;
        this.fragment = cmeFragment;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Zero runs the search; every other code, negative ones included, hides the keyboard.
        switch (this.classId) {
            case 0:
                CmeFragment.runSearch(this.fragment);
                return;
            default:
                CmeFragment.hideKeyboard(this.fragment);
                return;
        }
    }
}
