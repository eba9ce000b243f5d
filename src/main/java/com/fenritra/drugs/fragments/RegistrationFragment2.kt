/*
 * Shows one selection list of the registration flow. Which list it is comes from a
 * RegistrationStateType that newInstance stores in the arguments. The view model built from that
 * type fills the recycler view through its sectionAdapter.
 */
package com.fenritra.drugs.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import com.fenritra.drugs.R
import com.fenritra.drugs.activities.RegistrationActivity
import com.fenritra.drugs.data.model.RegistrationModel
import com.fenritra.drugs.data.repository.ProfessionsRepository
import com.fenritra.drugs.utils.AnalyticsUtil
import com.fenritra.drugs.viewModel.RegistrationViewModel2
import com.fenritra.drugs.viewModel.registrationRecyclerView
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

// Registration, step 2: the list of titles, specialisations or sub-specialisations to choose from.
@AndroidEntryPoint
class RegistrationFragment2 : Hilt_RegistrationFragment2() {

    @Inject
    lateinit var registrationModel: RegistrationModel

    @Inject
    lateinit var analyticsUtil: AnalyticsUtil

    @Inject
    lateinit var professionsRepository: ProfessionsRepository

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_registration_2, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The type is stored as its name, and valueOf turns it back into the constant. An absent
        // argument fails at the non-null assertion.
        val type = RegistrationActivity.RegistrationStateType.valueOf(requireArguments().getString(KEY_TYPE)!!)
        // Built anew for each view, with the step type and the injected model, analytics and
        // professions repository.
        val viewModel = RegistrationViewModel2(requireActivity(), type, registrationModel, analyticsUtil, professionsRepository)
        registrationRecyclerView(view.requireViewById<RecyclerView>(R.id.registration_recycler_view), viewModel.sectionAdapter)
    }

    companion object {
        private const val KEY_TYPE = "registration_state_type"

        /**
         * Storing the enum by name keeps the argument a plain string in the Bundle.
         */
        fun newInstance(type: RegistrationActivity.RegistrationStateType): RegistrationFragment2 =
            RegistrationFragment2().apply { arguments = bundleOf(KEY_TYPE to type.name) }
    }
}
