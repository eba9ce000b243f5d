/*
 * Wraps one of two Icd10Fragment actions as a Runnable, chosen by a code fixed at construction.
 */
package com.fenritra.drugs.fragments;

public final class Icd10FragmentRunnable implements Runnable {
    public final Icd10Fragment fragment;
    // Selects which deferred action is run
    public final int classId;

    public Icd10FragmentRunnable(Icd10Fragment icd10Fragment, int classId) {
        this.classId = classId;
        this.fragment = icd10Fragment;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.classId) {
            case 0:
                Icd10Fragment.scrollToRequestedPosition(this.fragment);
                return;
            // Zero scrolls to the requested position; every other code, negatives included, hides
            // the keyboard.
            default:
                Icd10Fragment.hideKeyboard(this.fragment);
                return;
        }
    }
}
