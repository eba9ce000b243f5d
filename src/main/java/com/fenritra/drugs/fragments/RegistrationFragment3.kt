/*
 * Runs the last registration step. The view model decides once, when the view is made, which of
 * the institution, licence and education fields appear and how long the licence counter runs. Each
 * field is pre-filled from the model's user and writes its text back on change, except the
 * institution, whose text becomes the view model's institutionQuery. Property changes of the view
 * model toggle the institution progress bar and, for BR.viewModel, refresh all four error texts.
 * The finish button hands its view to onClickFinish.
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
import com.fenritra.drugs.viewModel.RegistrationViewModel3
import com.fenritra.drugs.views.adapters.FieldFocusListener
import com.fenritra.drugs.views.adapters.TextLayoutFocusListener
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

// Registration, last step: name, institution and, where the country asks for them, licence and education numbers.
@AndroidEntryPoint
class RegistrationFragment3 : Hilt_RegistrationFragment3() {

    @Inject
    lateinit var registrationModel: RegistrationModel

    /**
     * Assigned in onViewCreated, before any listener that reads it is attached.
     */
    private lateinit var viewModel: RegistrationViewModel3

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_registration_3, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = RegistrationViewModel3(requireActivity(), registrationModel)
        val user = registrationModel.user

        val nameLayout = view.requireViewById<TextInputLayout>(R.id.registration_name_layout)
        val institutionLayout = view.requireViewById<TextInputLayout>(R.id.registration_institution_layout)
        val licenseLayout = view.requireViewById<TextInputLayout>(R.id.registration_license_number_layout)
        val educationLayout = view.requireViewById<TextInputLayout>(R.id.registration_education_number_layout)
        val progressBar = view.requireViewById<ProgressBar>(R.id.registration_institution_progress)

        // The view model returns the View visibility value itself, which is assigned as it is.
        institutionLayout.visibility = viewModel.isInstitutionVisible()
        licenseLayout.visibility = viewModel.isLicenseNumberVisible()
        educationLayout.visibility = viewModel.isEducationNumberVisible()
        // Only a positive length sets the counter limit; with 0 the layout keeps its own. A length
        // of 8, for instance, makes the counter count toward 8.
        if (viewModel.getDoctorLicenseNumberLength() > 0) licenseLayout.counterMaxLength = viewModel.getDoctorLicenseNumberLength()

        view.requireViewById<EditText>(R.id.registration_name).apply {
            // Set before the watcher is added, here and in the fields below, so pre-filling writes
            // nothing back.
            setText(user.name)
            onFocusChangeListener = TextLayoutFocusListener(nameLayout, registrationModel, requireContext(), 1)
            doAfterTextChanged { user.name = it?.toString() ?: "" }
        }
        view.requireViewById<EditText>(R.id.registration_institution).apply {
            setText(user.institution)
            // Unlike the other fields, the institution's focus listener works on the view model,
            // not on the registration model.
            onFocusChangeListener = FieldFocusListener(institutionLayout, viewModel, requireContext(), 0)
            // Typing does not set user.institution; the text goes to the view model as a query.
            doAfterTextChanged { viewModel.institutionQuery = it?.toString() ?: "" }
        }
        view.requireViewById<EditText>(R.id.registration_license_number).apply {
            setText(user.mdLicenseNumber)
            onFocusChangeListener = TextLayoutFocusListener(licenseLayout, registrationModel, requireContext(), 1)
            doAfterTextChanged { user.mdLicenseNumber = it?.toString() ?: "" }
        }
        view.requireViewById<EditText>(R.id.registration_education_number).apply {
            setText(user.mdEducationNumber)
            onFocusChangeListener = TextLayoutFocusListener(educationLayout, registrationModel, requireContext(), 1)
            doAfterTextChanged { user.mdEducationNumber = it?.toString() ?: "" }
        }

        viewModel.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                progressBar.isVisible = viewModel.getProgressBarInstitutionVisiblility()
                if (propertyId == BR.viewModel) {
                    nameLayout.error = registrationModel.nameErrorMessage
                    // An empty institution message becomes null, so no error is shown. The other
                    // three messages are passed as the model holds them.
                    institutionLayout.error = viewModel.institutionErrorMessage.ifEmpty { null }
                    licenseLayout.error = registrationModel.mdLicenseNumberErrorMessage
                    educationLayout.error = registrationModel.mdEducationNumberErrorMessage
                }
            }
        })

        view.requireViewById<Button>(R.id.registration_finish).setOnClickListener { viewModel.onClickFinish(it) }
    }

    companion object {
        fun newInstance(): RegistrationFragment3 = RegistrationFragment3()
    }
}
