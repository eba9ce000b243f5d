/*
 * Backs the first registration step, where the user enters an email and password. The continue and
 * SSO buttons end in RegistrationSubject or PopupSubject events, which move the flow to another
 * state or show a no-connection popup. Email checking reaches this class through the
 * EmailValidation overrides. A pending flag makes a continue tapped before the email was valid run
 * again once validation reports back.
 */
package com.fenritra.drugs.viewModel

import android.app.Activity
import android.text.TextUtils
import android.view.View

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable

import com.fenritra.drugs.BR
import com.fenritra.drugs.R
import com.fenritra.drugs.activities.RegistrationActivity
import com.fenritra.drugs.app.analytics.CrashAnalytics
import com.fenritra.drugs.app.rx_subjects.PopupSubject
import com.fenritra.drugs.app.rx_subjects.RegistrationSubject
import com.fenritra.drugs.data.model.RegistrationModel
import com.fenritra.drugs.utils.NetworkUtil
import com.fenritra.drugs.utils.ViewUtil

class RegistrationViewModel1(val activity: Activity, model: RegistrationModel) : BaseObservable(), EmailValidation {

    @get:Bindable
    var model: RegistrationModel = model
        set(value) {
            field = value
            notifyPropertyChanged(BR.model)
        }

    /**
     * Points to this instance so the layout can bind through viewModel. Notifying BR.viewModel
     * re-evaluates every expression that reads through it, which is how validateFieldsAndContinue
     * shows new error messages.
     */
    @get:Bindable
    var viewModel: RegistrationViewModel1 = this
        set(value) {
            field = value
            notifyPropertyChanged(BR.viewModel)
        }

    override var isEmailValid: Boolean = false
    override var emailErrorMessage: String = ""
    /**
     * Set when continue fails because the email is not valid; onEmailValidated retries only while
     * it is true.
     */
    private var canContinueToNextScreen = false
    override var isVerifyingEmail: Boolean = false
    /**
     * Always reports an empty string.
     */
    override val currentEmail: String
        get() = ""

    /**
     * Enabled when the email is non-empty and the model marks the password valid; email validity
     * plays no part.
     */
    @Bindable
    fun getButtonState(): Boolean {
        return !TextUtils.isEmpty(model.user.email) && model.validPassword
    }

    @Bindable
    fun getProgressBarEmailVisiblility(): Boolean {
        return this.isVerifyingEmail
    }

    /**
     * The keyboard is closed only while the button state is enabled, and a failure there is logged
     * without stopping. Validation runs on every tap.
     */
    fun onClickContinue(view: View) {
        if (getButtonState()) {
            try {
                ViewUtil.closeSoftKeyboard(view, this.activity)
            } catch (e: Exception) {
                CrashAnalytics.logException(e)
            }
        }
        validateFieldsAndContinue()
    }

    fun doGoogleLogin(view: View) {
        RegistrationSubject.show(RegistrationActivity.RegistrationStateType.GOOGLE_SSO)
    }

    fun doAppleLogin(view: View) {
        RegistrationSubject.show(RegistrationActivity.RegistrationStateType.APPLE_SSO)
    }

    /**
     * Example: continue tapped with a network, a valid password and an email not yet valid sets
     * the flag to true. When validation later sets isEmailValid, this reruns
     * validateFieldsAndContinue, which moves to TITLE, and the flag becomes false. If the email is
     * still invalid, the flag stays true.
     */
    override fun onEmailValidated() {
        if (this.canContinueToNextScreen) {
            validateFieldsAndContinue()
            this.canContinueToNextScreen = isEmailValid.not()
        }
    }

    override fun updateEmail(email: String) {
        model.user.email = email
    }

    override fun updateEmailProgressBar() {
        notifyPropertyChanged(BR.progressBarEmailVisiblility)
        notifyPropertyChanged(BR.buttonState)
    }

    /**
     * Moves to TITLE only when both fields are valid and a network is available. With no network,
     * either branch shows the no-connection popup. With a network and an invalid field, it sets an
     * error message for each invalid field and refreshes the bindings.
     */
    fun validateFieldsAndContinue() {
        if (this.isEmailValid && model.validPassword) {
            if (NetworkUtil.isNetworkAvailable(activity)) {
                RegistrationSubject.show(RegistrationActivity.RegistrationStateType.TITLE)
            } else {
                PopupSubject.show(RegistrationActivity.PopupType.NO_CONNECTION)
            }
        } else if (NetworkUtil.isNetworkAvailable(activity)) {
            if (!isEmailValid) {
                emailErrorMessage = activity.getString(R.string.registration_phone_validation_phone_missing)
            }
            if (!model.validPassword) {
                model.passwordErrorMessage = activity.getString(R.string.registration_phone_validation_phone_missing)
            }
            canContinueToNextScreen = isEmailValid.not()
            notifyPropertyChanged(BR.viewModel)
        } else {
            PopupSubject.show(RegistrationActivity.PopupType.NO_CONNECTION)
        }
    }
}
