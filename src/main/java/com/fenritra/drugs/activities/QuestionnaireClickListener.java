/*
 * Turns a click into a call on one of two static QuestionnaireActivity handlers, picked by the
 * mode fixed at construction and given the activity and the clicked view.
 */
package com.fenritra.drugs.activities;

import android.view.View;

public final class QuestionnaireClickListener implements View.OnClickListener {
    public final int mode;
    public final QuestionnaireActivity activity;

    public QuestionnaireClickListener(QuestionnaireActivity questionnaireActivity, int i) {
        this.mode = i;
        this.activity = questionnaireActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                QuestionnaireActivity.onContinueClicked(this.activity, view);
                return;
            // Every mode except 0, negative values included, lands here and calls onSkipClicked.
            // No value can throw.
            default:
                QuestionnaireActivity.onSkipClicked(this.activity, view);
                return;
        }
    }
}
