package com.fenritra.drugs.activities;

public final class OnboardingErrorHandler implements functions.CallAction, selection.SelectionListener {
    @Override // selection.SelectionListener
    public void onSelected(selection.SelectionSource source, int i) {
        OnboardingActivity.onSelectionChanged(source, i);
    }

    @Override // functions.CallAction
    public void call(Object obj) {
        MainActivity.onCallError((Throwable) obj);
    }
}
