/*
 * Runs the first registration step. The e-mail and password fields write into the user of the
 * injected RegistrationModel: the e-mail through the view model's updateEmail, the password
 * directly. Property changes of the view model show or hide the progress bar and, for
 * BR.viewModel, refresh both error texts. The three buttons hand the clicked view to the view
 * model. The e-mail focus check is attached in onResume and removed in onPause.
 */
package com.fenritra.drugs.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ProgressBar
import androidx.core.view.isVisible
import androidx.core.widget.doAfterTextChanged
import androidx.databinding.Observable
import com.google.android.material.textfield.TextInputLayout
import com.fenritra.drugs.BR
import com.fenritra.drugs.R
import com.fenritra.drugs.data.model.RegistrationModel
import com.fenritra.drugs.utils.AnalyticsUtil
import com.fenritra.drugs.viewModel.RegistrationViewModel1
import com.fenritra.drugs.views.adapters.BindingAdapters
import com.fenritra.drugs.views.adapters.TextLayoutFocusListener
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

// Registration, step 1: e-mail and password, or sign-up with Google or Apple.
@AndroidEntryPoint
class RegistrationFragment1 : Hilt_RegistrationFragment1() {

    @Inject
    lateinit var registrationModel: RegistrationModel

    @Inject
    lateinit var analyticsUtil: AnalyticsUtil

    /**
     * Assigned in onViewCreated, which runs before onResume reads it.
     */
    private lateinit var viewModel: RegistrationViewModel1

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_registration_1, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Constructed directly, so each new view gets a fresh view model tied to the current
        // activity.
        viewModel = RegistrationViewModel1(requireActivity(), registrationModel)

        val emailLayout = view.requireViewById<TextInputLayout>(R.id.registration_email_layout)
        val email = view.requireViewById<EditText>(R.id.registration_email)
        val passwordLayout = view.requireViewById<TextInputLayout>(R.id.registration_password_layout)
        val password = view.requireViewById<EditText>(R.id.registration_password)
        val progressBar = view.requireViewById<ProgressBar>(R.id.registration_email_progress)

        // Filled before the text watchers are added, so pre-filling from the model neither calls
        // updateEmail nor writes the password back.
        email.setText(registrationModel.user.email)
        password.setText(registrationModel.user.password)
        // A null Editable is passed on as an empty string.
        email.doAfterTextChanged { viewModel.updateEmail(it?.toString() ?: "") }
        password.onFocusChangeListener = TextLayoutFocusListener(passwordLayout, registrationModel, requireContext(), 0)
        password.doAfterTextChanged { registrationModel.user.password = it?.toString() ?: "" }

        viewModel.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                // The progress bar is checked on every property change; the errors only when the
                // whole view model is reported as changed.
                progressBar.isVisible = viewModel.getProgressBarEmailVisiblility()
                if (propertyId == BR.viewModel) {
                    // An empty message is turned into null, so the layout shows no error.
                    emailLayout.error = viewModel.emailErrorMessage.ifEmpty { null }
                    passwordLayout.error = registrationModel.passwordErrorMessage
                }
            }
        })

        view.requireViewById<Button>(R.id.registration_continue).setOnClickListener { viewModel.onClickContinue(it) }
        view.requireViewById<Button>(R.id.registration_google).setOnClickListener { viewModel.doGoogleLogin(it) }
        view.requireViewById<Button>(R.id.registration_apple).setOnClickListener { viewModel.doAppleLogin(it) }
    }

    // The e-mail field checks its text when it loses focus (set while the step is shown). Leaving the step (Google or
    // Apple sign-up opens the next one) removes the focused field: its text must not overwrite the e-mail sign-in stored.
    override fun onResume() {
        super.onResume()
        BindingAdapters.setEmail(requireView().requireViewById(R.id.registration_email_layout), viewModel)
    }

    override fun onPause() {
        super.onPause()
        requireView().requireViewById<EditText>(R.id.registration_email).onFocusChangeListener = null
    }

    companion object {
        fun newInstance(): RegistrationFragment1 = RegistrationFragment1()
    }
}
