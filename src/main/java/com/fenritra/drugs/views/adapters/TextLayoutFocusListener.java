/*
 * Sends focus changes of a registration text field to one of two BindingAdapters handlers, passing
 * the stored TextInputLayout, RegistrationModel and Context with the view and its new focus state.
 */
package com.fenritra.drugs.views.adapters;

import android.content.Context;
import android.view.View;

import com.google.android.material.textfield.TextInputLayout;
import com.fenritra.drugs.data.model.RegistrationModel;

public final class TextLayoutFocusListener implements android.view.View.OnFocusChangeListener {
    // Selects which binding handler receives the focus change.
    public final int kind;
    public final TextInputLayout layout;
    /**
     * Typed as RegistrationModel, so neither branch needs a cast and any kind value works with it.
     */
    public final RegistrationModel model;
    public final Context context;

    public TextLayoutFocusListener(TextInputLayout layout, RegistrationModel model, Context context, int kind) {
        this.kind = kind;
        this.layout = layout;
        this.model = model;
        this.context = context;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean hasFocus) {
        // Kind 0 reaches onRegistrationFocusChange, and every other value reaches
        // onRegistrationFieldFocusChange.
        switch (this.kind) {
            case 0: {
                BindingAdapters.onRegistrationFocusChange(this.layout, this.model, this.context, view, hasFocus);
                return;
            }
            default: {
                BindingAdapters.onRegistrationFieldFocusChange(this.layout, this.model, this.context, view, hasFocus);
                return;
            }
        }
    }
}
