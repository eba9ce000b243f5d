/*
 * Routes focus changes of a form field to the institution or email handler in BindingAdapters,
 * passing the stored TextInputLayout, model and Context with the focused view and its new focus
 * state.
 */
package com.fenritra.drugs.views.adapters;

import android.content.Context;
import android.view.View;

import com.google.android.material.textfield.TextInputLayout;
import com.fenritra.drugs.viewModel.EmailValidation;
import com.fenritra.drugs.viewModel.InstitutionSuggest;

public final class FieldFocusListener implements android.view.View.OnFocusChangeListener {
    // Selects which binding handler receives the focus change.
    public final int kind;
    public final TextInputLayout layout;
    /**
     * Must be an InstitutionSuggest when kind is 0 and an EmailValidation for any other kind,
     * since onFocusChange casts it on each call.
     */
    public final Object model;
    public final Context context;

    public FieldFocusListener(TextInputLayout layout, Object model, Context context, int kind) {
        this.kind = kind;
        this.layout = layout;
        this.model = model;
        this.context = context;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean hasFocus) {
        switch (this.kind) {
            case 0: {
                BindingAdapters.onInstitutionFocusChange(this.layout, (InstitutionSuggest) this.model, this.context, view, hasFocus);
                return;
            }
            // Any kind other than 0, such as 1 or 5, reaches the email handler.
            default: {
                BindingAdapters.onEmailFocusChange(this.layout, (EmailValidation) this.model, this.context, view, hasFocus);
                return;
            }
        }
    }
}
