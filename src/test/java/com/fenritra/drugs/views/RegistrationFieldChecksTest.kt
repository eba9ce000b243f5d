/*
 * Calls the binding adapters that run when a registration field loses focus, passing real
 * TextInputLayout and EditText pairs. It checks the validity flags they set on a RegistrationModel
 * or an EmailValidation, and the error shown on the layout. field builds such a pair with a chosen
 * view ID and text. The country persisted first sets the rule the licence number is checked
 * against.
 */
package com.fenritra.drugs.views

import android.view.ContextThemeWrapper
import android.view.View
import android.widget.EditText
import com.fenritra.drugs.R
import com.fenritra.drugs.data.model.RegistrationModel
import com.fenritra.drugs.utils.Country
import com.fenritra.drugs.utils.CountryManager
import com.fenritra.drugs.viewModel.EmailValidation
import com.fenritra.drugs.views.adapters.BindingAdapters
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The registration form checks a field when the user leaves it; the checks decide whether registration can go on. */
@RunWith(RobolectricTestRunner::class)
class RegistrationFieldChecksTest {
    /**
     * The Material text input views require a Material theme, so the application context is
     * wrapped in the app's theme.
     */
    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_Fenritra)

    /**
     * The ID matters. The same adapter sets validName for registration_name and
     * validMdLicenseNumber for registration_license_number.
     */
    private fun field(id: Int, text: String): Pair<TextInputLayout, EditText> {
        val edit = TextInputEditText(context).apply {
            this.id = id
            setText(text)
        }
        return TextInputLayout(context).apply { addView(edit) } to edit
    }

    @Test
    fun emptyNameAndPasswordAreRejectedAndALicenceNumberNeedsTheCountrysLength() {
        CountryManager(context).persistCountry(Country.PL)
        val model = RegistrationModel()

        val (nameLayout, name) = field(R.id.registration_name, "")
        // false is the focus state: the user has just left the field.
        BindingAdapters.onRegistrationFieldFocusChange(nameLayout, model, context, name, false)
        assertFalse(model.validName)
        assertNotNull(nameLayout.error)
        name.setText("Ana Novak")
        // Running the check again after valid text is typed clears the error and sets the flag.
        BindingAdapters.onRegistrationFieldFocusChange(nameLayout, model, context, name, false)
        assertTrue(model.validName)
        assertNull(nameLayout.error)

        val (passwordLayout, password) = field(View.generateViewId(), "")
        // The password goes through a different adapter, which rejects it when empty whatever the
        // view ID.
        BindingAdapters.onRegistrationFocusChange(passwordLayout, model, context, password, false)
        assertFalse(model.validPassword)

        val (licenceLayout, licence) = field(R.id.registration_license_number, "12345")
        // With Poland persisted, the five-digit number is rejected and the seven-digit one further
        // down is accepted.
        BindingAdapters.onRegistrationFieldFocusChange(licenceLayout, model, context, licence, false)
        assertFalse(model.validMdLicenseNumber)
        licence.setText("1234567")
        BindingAdapters.onRegistrationFieldFocusChange(licenceLayout, model, context, licence, false)
        assertTrue(model.validMdLicenseNumber)
    }

    @Test
    fun aMalformedEmailIsMarkedInvalidBeforeTheFormGoesOn() {
        // The stub counts calls to onEmailValidated and leaves the other callbacks empty.
        val email = object : EmailValidation {
            override var isEmailValid = true
            override var isVerifyingEmail = false
            override var emailErrorMessage = ""
            override val currentEmail = ""
            var validatedTimes = 0
            override fun updateEmail(email: String) = Unit
            override fun updateEmailProgressBar() = Unit
            override fun onEmailValidated() {
                validatedTimes++
            }
        }
        // The address has nothing after the @, so it is malformed.
        val (layout, edit) = field(View.generateViewId(), "ana.novak@")
        BindingAdapters.checkEmail(layout, email)
        assertFalse(email.isEmailValid)
        assertNotNull(layout.error)

        edit.setText("ana.novak@example.org")
        BindingAdapters.checkEmail(layout, email)
        assertTrue(email.isEmailValid)
        assertNull(layout.error)
        // onEmailValidated runs on every check, valid or not, so the two checks give two calls.
        assertEquals(2, email.validatedTimes)
    }
}
