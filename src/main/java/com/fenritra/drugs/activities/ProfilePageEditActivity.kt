/*
 * Lets the user edit their profile, checks the form, and sends any changes to the server. onCreate
 * restores the in-progress User from saved state or loads the stored one, wraps it in a
 * ProfilePageEditViewModel bound to the layout, and starts observing EditProfileViewModel. Save
 * requests from the button, the menu item or the static onSaveClick all end in onProfileSave. It
 * either marks the invalid fields or calls update, which sends the user only when a field differs
 * from the stored copy. A successful server update stores the returned user, reports before and
 * after values to analytics, and closes the screen.
 */
package com.fenritra.drugs.activities

import android.os.Bundle
import android.text.TextUtils
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.Toast

import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope

import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.fenritra.drugs.R
import com.fenritra.drugs.app.analytics.CrashAnalytics
import com.fenritra.drugs.app.rx_subjects.UserTypeSubject
import com.fenritra.drugs.data.repository.ProfessionsRepository
import com.fenritra.drugs.databinding.ActivityProfilePageEditBinding
import com.fenritra.drugs.network.entity.User
import com.fenritra.drugs.utils.NetworkUtil
import com.fenritra.drugs.utils.UserUtil
import com.fenritra.drugs.utils.ViewUtil
import com.fenritra.drugs.viewModel.ProfilePageEditViewModel
import com.fenritra.drugs.viewModels.EditProfileViewModel
import com.fenritra.drugs.views.adapters.BindingAdapters

import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ProfilePageEditActivity : Hilt_ProfilePageEditActivity(), ProfileSaveDelegate {

    /**
     * Runs the network update; its LiveData drive the success, progress and error handling wired
     * in setupLiveData.
     */
    private val editProfileViewModel: EditProfileViewModel by viewModels()

    @Inject
    lateinit var professionsRepository: ProfessionsRepository

    companion object {
        /**
         * Static, so the layout's data binding can send a save click to the given activity.
         */
        @JvmStatic
        fun onSaveClick(activity: ProfilePageEditActivity, view: View) = activity.onProfileSave()

        /**
         * Bundle key under which the edited User survives activity recreation.
         */
        const val CURRENT_USER_CHANGES = "current_user_changes"
        /**
         * Preference key recording whether a failed save had a changed, invalid email; the Up
         * action removes it.
         */
        const val USER_CHANGED_EMAIL = "user_changed_email"
    }

    lateinit var binding: ActivityProfilePageEditBinding
    /**
     * Comes from saved state or from UserUtil in onCreate; update compares it with the stored user
     * and sends it.
     */
    lateinit var user: User

    private fun setupLiveData() {
        // Etags are cleared and the returned user is stored locally before the user type is
        // re-read, so UserTypeSubject receives the type from the new data.
        editProfileViewModel.updateOnlineUser.observe(this) { user: User ->
            UserUtil.clearEtags(this@ProfilePageEditActivity)
            // Read before updateLocalUser, so oldUser still holds the pre-edit values for the
            // analytics map.
            val oldUser = UserUtil.getUser(this@ProfilePageEditActivity)
            val newUser = UserUtil.updateLocalUser(this@ProfilePageEditActivity, user)
            val newUserType = UserUtil.getUserType(this@ProfilePageEditActivity)
            UserTypeSubject.getInstance(this@ProfilePageEditActivity).userTypeUpdated(newUserType)

            Toast.makeText(this@ProfilePageEditActivity, getString(R.string.will_update_in_seconds), Toast.LENGTH_LONG).show()
            analyticsUtil.updateWith(newUser)
            configCatWrapper.updateDefaultUser(this)

            // Profile values before and after the edit, reported to analytics
            val profileUpdateMap: HashMap<String, String> =
                hashMapOf(
                    getString(R.string.prop_profile_from_level) to oldUser.internationalTitle,
                    getString(R.string.prop_profile_to_level) to (newUser?.internationalTitle ?: ""),
                    getString(R.string.prop_profile_from_speciality) to oldUser.specialization,
                    getString(R.string.prop_profile_to_speciality) to (newUser?.specialization ?: ""),
                    getString(R.string.prop_profile_from_subspeciality) to oldUser.subspecialization,
                    getString(R.string.prop_profile_to_subspeciality) to (newUser?.subspecialization ?: ""),
                )

            analyticsUtil.sendEvent(getString(R.string.evnt_profile_edit), profileUpdateMap)
            finish()
        }

        // True shows a non-cancellable dialog while the request runs; false dismisses whatever
        // dialog is current.
        editProfileViewModel.showProgress.observe(this) { showProgress: Boolean ->
            if (showProgress) {
                showAlertDialog(
                    MaterialAlertDialogBuilder(this)
                        .setTitle(R.string.updating_profile)
                        .setCancelable(false)
                        .create(),
                )
            } else {
                alertDialog?.dismiss()
            }
        }

        // The user sees a dialog, and the log gets a new Throwable that carries only the original
        // error's message.
        editProfileViewModel.updateUserError.observe(this) { error: Throwable ->
            showAlertDialogWithMessage(R.string.error_updating_profile)
            CrashAnalytics.logException(Throwable("Could not update user profile, error: " + error.message))
        }
    }

    private fun setupUi() {
        // editText is assumed non-null; each focus change passes the layout and focus state to the
        // view model's onNameFocusChanged.
        binding.nameSurnameTil.editText!!.onFocusChangeListener =
            View.OnFocusChangeListener { _, hasFocus ->
                binding.viewModel!!.onNameFocusChanged(
                    binding.nameSurnameTil,
                    hasFocus,
                )
            }
        binding.saveProfile.setOnClickListener { onProfileSave() }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle(R.string.profile_heading)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_profile_page_edit)

        setSupportActionBar(binding.toolbarActivityProfileEdit.toolbarActionbar)
        supportActionBar?.show()
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // Refreshes professions on the IO dispatcher while the UI is set up; the coroutine is
        // cancelled with the activity's lifecycle.
        lifecycleScope.launch(Dispatchers.IO) {
            professionsRepository.updateAll()
        }

        // After recreation the saved in-progress user wins over the stored one, so unsaved edits
        // survive rotation; on a fresh start a stored user must exist or the !! throws.
        user = if (savedInstanceState != null &&
            savedInstanceState.containsKey(CURRENT_USER_CHANGES)
        ) {
            savedInstanceState.getSerializable(CURRENT_USER_CHANGES) as User
        } else {
            UserUtil.getUser(this)!!
        }

        // Assigned before setupUi, because its listeners and onProfileSave dereference
        // binding.viewModel with !!.
        binding.viewModel = ProfilePageEditViewModel(this, user, professionsRepository, this)
        setupUi()
        setupLiveData()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_profile_edit, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                // Leaving through Up drops the changed-email flag that a failed save may have
                // written.
                preferences.edit().remove(USER_CHANGED_EMAIL).apply()
                finish()
                return true
            }

            R.id.save -> {
                onProfileSave()
                true
            }

            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onPause() {
        super.onPause()
        // Dismisses the view model's dialog so it is not left showing while the activity is
        // paused.
        binding.viewModel?.alertDialog?.dismiss()
    }

    /**
     * Every check runs first, and one failure blocks the update; for example, a valid name with an
     * empty license number still stops the save.
     */
    override fun onProfileSave() {
        ViewUtil.closeSoftKeyboard(binding.root, this)
        val profilePageEditViewModel = binding.viewModel!!
        val nameFilled = profilePageEditViewModel.isNameValid()
        val emailFilled = profilePageEditViewModel.isEmailValid
        val levelValid =
            profilePageEditViewModel.isSetInstitutionValid()
        val educationNumberValid =
            profilePageEditViewModel.isEducationNumberValid()
        val licenseNumberValid = profilePageEditViewModel.isLicenseNumberValid()
        if (!profilePageEditViewModel.areProfessionsSet() ||
            !nameFilled ||
            !emailFilled ||
            !levelValid ||
            !educationNumberValid ||
            !licenseNumberValid
        ) {
            showAlertDialogWithMessage(R.string.fill_form_correctly)
            // Field errors are set again on each attempt, so a field that was fixed gets its error
            // cleared to null.
            binding.nameSurnameTil.error =
                if (profilePageEditViewModel.user.name.isEmpty()) {
                    getString(R.string.cant_be_empty)
                } else {
                    null
                }
            binding.institutionNameTil.error =
                if (profilePageEditViewModel.user
                        .institution
                        .isEmpty()
                ) {
                    getString(
                        R.string
                            .cant_be_empty,
                    )
                } else {
                    null
                }
            // An empty value takes priority over an invalid one: an empty education number shows
            // cant_be_empty, not invalid_tax_id.
            binding.educationNumberTil.error =
                if (profilePageEditViewModel.user
                        .mdEducationNumber
                        .isEmpty()
                ) {
                    getString(R.string.cant_be_empty)
                } else if (!educationNumberValid) {
                    getString(R.string.invalid_tax_id)
                } else {
                    null
                }
            binding.licenseNumberTil.error =
                if (profilePageEditViewModel.user
                        .mdLicenseNumber
                        .isEmpty()
                ) {
                    getString(R.string.cant_be_empty)
                } else if (!licenseNumberValid) {
                    getString(R.string.invalid_license_number)
                } else {
                    null
                }

            // Runs only when the email failed validation; the flag stores whether the entered
            // email differs from the stored user's email.
            if (!emailFilled) {
                BindingAdapters.checkEmail(
                    binding.emailTil,
                    profilePageEditViewModel,
                )
                val isEmailChanged =
                    profilePageEditViewModel
                        .email != UserUtil.getUser(applicationContext).email
                preferences.edit().putBoolean(USER_CHANGED_EMAIL, isEmailChanged).apply()
            }
        } else {
            update()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Saves the edited user so onCreate can restore it instead of reloading the stored one.
        outState.putSerializable(CURRENT_USER_CHANGES, user)
    }

    /**
     * Sends a request only if at least one of the eight compared fields differs from the stored
     * user.
     */
    fun update() {
        val current = UserUtil.getUser(applicationContext)
        // Example: if only the title changed, the combined equality is false, the negation is
        // true, and the request path runs.
        if (!(
                current.name == user.name &&
                    current.email == user.email &&
                    current.title == user.title &&
                    current.specialization == user.specialization &&
                    current.subspecialization == user.subspecialization &&
                    current.institution == user.institution &&
                    current.mdEducationNumber == user.mdEducationNumber &&
                    current.mdLicenseNumber == user.mdLicenseNumber
            )
        ) {
            val accessToken = UserUtil.getAccessToken(this)
            // Needs both a network connection and a non-empty access token; otherwise an error
            // dialog appears and the edits stay on screen.
            if (NetworkUtil.isNetworkAvailable(this) && !TextUtils.isEmpty(accessToken)) {
                ViewUtil.closeSoftKeyboard(binding.root, this)
                editProfileViewModel.updateUser(accessToken!!, user)
            } else {
                showAlertDialogWithMessage(R.string.error_connecting_to_network)
            }
        } else {
            // Nothing changed, so the screen closes without a network call, after any open dialog
            // is dismissed.
            alertDialog?.dismiss()
            finish()
        }
    }
}
