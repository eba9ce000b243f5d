/*
 * Backs a profile edit form through data binding by keeping a three-level profession choice
 * (title, specialization, subspecialization) in step with the edited user and deriving field
 * visibility, prompts and validity from it. The three Profession fields mirror the user's string
 * fields. Popup menus use list positions as item ids, and the companion handlers turn those ids
 * back into the setters. A title change for a healthcare professional waits for dialog
 * confirmation, while other title changes apply at once. Each setter then notifies the bound
 * properties that depend on the changed selection.
 */
package com.fenritra.drugs.viewModel

import android.content.Context
import android.content.DialogInterface
import android.text.TextUtils
import android.view.Menu
import android.view.MenuItem
import android.view.View

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.PopupMenu
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable

import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.textfield.TextInputLayout
import com.fenritra.drugs.BR
import com.fenritra.drugs.R
import com.fenritra.drugs.activities.ProfileSaveDelegate
import com.fenritra.drugs.data.CountryDataImpl
import com.fenritra.drugs.data.repository.ProfessionsRepository
import com.fenritra.drugs.network.entity.IntTitle
import com.fenritra.drugs.network.entity.Profession
import com.fenritra.drugs.network.entity.User
import com.fenritra.drugs.utils.UserUtil

class ProfilePageEditViewModel(
    val context: Context,
    val user: User,
    val professionsRepository: ProfessionsRepository,
    val profileSaveDelegate: ProfileSaveDelegate,
) : BaseObservable(), InstitutionSuggest, EmailValidation {

    /**
     * Read once at construction, so later repository changes do not reach this screen. The
     * position-based setters index into this list.
     */
    val professions: List<Profession> = professionsRepository.professions
    var titleProfession: Profession? = null
    var specProfession: Profession? = null
    var subSpecProfession: Profession? = null

    override var isEmailValid: Boolean = true
    override var emailErrorMessage: String = ""
    override var isFetchingInstitutions: Boolean = false

    override var isInstitutionValid: Boolean = false

    override var isVerifyingEmail: Boolean = false

    /**
     * Held so setTitle can dismiss a still-open dialog before showing another.
     */
    var alertDialog: AlertDialog? = null

    /**
     * Each level is searched only inside the one above it, so a missing match leaves that level
     * and every level below it null.
     */
    init {
        // Restore the selected title, specialization and subspecialization from the user's saved values
        titleProfession = professions.find {
            it.internationalTitle == user.internationalTitle
        }
        specProfession = titleProfession?.professions?.find {
            it.localTitle == user.specialization
        }
        subSpecProfession = specProfession?.professions?.find {
            it.localTitle == user.subspecialization
        }
    }

    /**
     * Clears both lower levels because they belong to the old title. It then notifies every
     * binding derived from the title so visibility, entries and prompts refresh together.
     */
    private fun updateUserTitle(internationalTitle: String, title: String) {
            user.internationalTitle = internationalTitle
            user.title = title
            user.specialization = ""
            user.subspecialization = ""
            notifyPropertyChanged(BR.title)
            notifyPropertyChanged(BR.nameVisibility)
            notifyPropertyChanged(BR.workplaceVisibility)
            notifyPropertyChanged(BR.doctorEducationNumberVisibility)
            notifyPropertyChanged(BR.doctorEducationNumber)
            notifyPropertyChanged(BR.doctorLicenseNumberVisibility)
            notifyPropertyChanged(BR.doctorLicenseNumber)
            notifyPropertyChanged(BR.doctorLicenseNumberLength)
            notifyPropertyChanged(BR.specEntries)
            notifyPropertyChanged(BR.specVisibility)
            notifyPropertyChanged(BR.specialization)
            notifyPropertyChanged(BR.subspecEntries)
            notifyPropertyChanged(BR.subspecVisibility)
            notifyPropertyChanged(BR.subSpecialization)
    }

    /**
     * A level counts as set only if it offers choices. For example, a title whose profession has
     * no child professions passes once the title is chosen, even with an empty specialization.
     */
    fun areProfessionsSet(): Boolean {
        return if (TextUtils.isEmpty(user.title)) {
            false
        } else {
            if (specEntries.isNullOrEmpty()) {
                true
            } else {
                !TextUtils.isEmpty(user.specialization)
            } &&
                    if (subspecEntries.isNullOrEmpty()) {
                        true
                    } else {
                        !TextUtils.isEmpty(user.subspecialization)
                    }
        }
    }

    fun onTitleClick(view: View) {
        val popup = PopupMenu(context, view)
        val menu = popup.menu
        // Each item id is its index, which the companion handlers pass back to setTitle as a
        // position into professions.
        titleEntries.forEachIndexed { i, string -> menu.add(Menu.NONE, i, Menu.FIRST, string) }
        popup.setOnMenuItemClickListener(ProfileMenuItemClickListener(this, 0))
        popup.show()
    }

    fun onSpecializationClick(view: View) {
        val popup = PopupMenu(context, view)
        val menu = popup.menu
        // With no title selected specEntries is null and the popup shows with no items.
        specEntries?.forEachIndexed { i, string -> menu.add(Menu.NONE, i, Menu.FIRST, string) }
        popup.setOnMenuItemClickListener(ProfileMenuItemClickListener(this, 1))
        popup.show()
    }

    fun onSubSpecializationClick(view: View) {
        val popup = PopupMenu(context, view)
        val menu = popup.menu
        subspecEntries?.forEachIndexed { i, string -> menu.add(Menu.NONE, i, Menu.FIRST, string) }
        popup.setOnMenuItemClickListener(ProfileMenuItemClickListener(this, 2))
        popup.show()
    }

    /**
     * Saving starts only after the email check reports success.
     */
    override fun onEmailValidated() {
        profileSaveDelegate.onProfileSave()
    }

    /**
     * Only sets the error when focus leaves an empty name. Nothing here clears it later.
     */
    fun onNameFocusChanged(textInputLayout: TextInputLayout, hasFocus: Boolean) {
        if (!hasFocus && user.name.isEmpty()) {
            textInputLayout.error = context.getString(R.string.name_is_required)
        }
    }

    @get:Bindable
    val doctorEducationNumberVisibility: Int
        get() {
            val titleType = IntTitle.fromIntTitle(user.internationalTitle)
            val required = UserUtil.isEducationNumberRequired(user, context)
            return if (required && titleType == IntTitle.MD && TextUtils.isEmpty(user.mdEducationNumber)) View.VISIBLE else View.GONE
        }

    /**
     * Trimming on write means a name of only spaces is stored as empty and fails isNameValid.
     */
    var name: String
        get() = user.name
        set(name) {
            user.name = name.trim()
        }

    /**
     * A user who is not a healthcare professional always passes, whatever the name.
     */
    fun isNameValid() = !isHCP || user.name.isNotEmpty()

    @get:Bindable
    val nameVisibility: Int
        get() = if (isHCP) View.VISIBLE else View.GONE

    /**
     * A required number must be exactly 15 characters and all digits. "12345" fails on length, and
     * an empty string fails even though isNumeric accepts it.
     */
    fun isEducationNumberValid(): Boolean {
        return !UserUtil.isEducationNumberRequired(user, context) ||
                isNumeric(user.mdEducationNumber) && user.mdEducationNumber.length == 15
    }

    val email: String
        get() = user.email

    /**
     * Captured at construction, so updateEmail compares against the original address and not the
     * last typed one.
     */
    override val currentEmail: String = user.email

    val allowEmailEditing: Boolean
        get() = false

    /**
     * The required length comes from country data, the same value the form binds as
     * doctorLicenseNumberLength.
     */
    fun isLicenseNumberValid(): Boolean {
        return !UserUtil.isLicenseNumberRequired(user, context) ||
                isNumeric(user.mdLicenseNumber) && user.mdLicenseNumber.length == getDoctorLicenseNumberLength()
    }

    @get:Bindable
    val subspecVisibility: Int
        get() = if (user.subspecialization.isNotEmpty() || !subspecEntries.isNullOrEmpty()) {
            View.VISIBLE
        } else {
            View.GONE
        }

    @get:Bindable
    val specVisibility: Int
        get() = if (user.specialization.isNotEmpty() || !specEntries.isNullOrEmpty()) {
            View.VISIBLE
        } else {
            View.GONE
        }

    var workplace: String
        get() = user.institution
        set(workplace) {
            user.institution = workplace.trim()
        }

    @get:Bindable
    val workplaceVisibility: Int
        get() = if (isHCP && UserUtil.isInstitutionRequired(context)) {
            View.VISIBLE
        } else {
            View.GONE
        }

    /**
     * The institution is checked only when both the healthcare flag and the country rule ask for
     * it, matching workplaceVisibility.
     */
    fun isSetInstitutionValid(): Boolean {
        return !isHCP || !UserUtil.isInstitutionRequired(context) || user.institution.isNotEmpty()
    }

    @Bindable
    fun getDoctorEducationNumber() = user.mdEducationNumber

    fun setDoctorEducationNumber(eduNumber: String) {
        user.mdEducationNumber = eduNumber.trim()
    }

    @Bindable
    fun getDoctorLicenseNumber() = user.mdLicenseNumber

    fun setDoctorLicenseNumber(licNumber: String) {
        user.mdLicenseNumber = licNumber.trim()
    }

    @get:Bindable
    val title: String
        get() = user.title.ifEmpty {
            context.getString(R.string.doctor_ranks)
        }

    /**
     * Built from professions in order, so a menu index equals the index into professions.
     */
    val titleEntries: Array<String>
        get() = professions.map { it.localTitle }.toTypedArray()

    @get:Bindable
    val specEntries: Array<String>?
        get() = titleProfession?.professions?.map { it.localTitle }?.toTypedArray()

    @get:Bindable
    val subspecEntries: Array<String>?
        get() = specProfession?.professions?.map { it.localTitle }?.toTypedArray()

    /**
     * The previous selections are saved before being overwritten so the neutral button can restore
     * them.
     */
    fun setTitle(position: Int) {
        val previousTitle = titleProfession
        val previousSpec = specProfession
        val previousSubSpec = subSpecProfession
        titleProfession = professions[position]
        specProfession = null
        subSpecProfession = null
        // These values come from the new entry and throw if it lacks either title string.
        val localTitleString = titleProfession!!.localTitle!!
        val newIntTitleString = titleProfession!!.internationalTitle!!
        // isHCP already reflects the new title here, so the dialog depends on where the user is
        // moving to. Until confirmed, only the Profession fields change and user still holds the
        // old title.
        if (isHCP) {
            alertDialog?.dismiss()
            alertDialog = MaterialAlertDialogBuilder(context)
                .setTitle(R.string.profession_change_info_title)
                .setMessage(R.string.profession_change_info_text)
                .setCancelable(false)
                .setPositiveButton(R.string.ok, ProfileDialogClickListener(this, newIntTitleString, 0, localTitleString))
                .setNeutralButton(R.string.dialog_more_info) { _, _ ->
                    titleProfession = previousTitle
                    // Only title is renotified, and it reads user.title, which was never changed,
                    // so the label keeps the old value.
                    specProfession = previousSpec
                    subSpecProfession = previousSubSpec
                    notifyPropertyChanged(BR.title)
                }
                .show()
        } else {
            // Clears the numbers before the notifications in updateUserTitle, so the bound fields
            // read the emptied values.
            user.mdEducationNumber = ""
            user.mdLicenseNumber = ""
            updateUserTitle(newIntTitleString, localTitleString)
        }
    }

    /**
     * Throws if no title is selected. The position indexes both specEntries and the title's
     * professions, which share one order.
     */
    fun setSpecialization(position: Int) {
        user.specialization = specEntries!![position]
        specProfession = titleProfession?.professions?.get(position)
        user.subspecialization = ""
        subSpecProfession = null
        notifyPropertyChanged(BR.specialization)
        notifyPropertyChanged(BR.subspecVisibility)
        notifyPropertyChanged(BR.subspecEntries)
        notifyPropertyChanged(BR.subSpecialization)
    }

    fun setSubspecPosition(position: Int) {
        // Throws if no specialization is selected.
        user.subspecialization = specProfession!!.professions.get(position).localTitle
        subSpecProfession = specProfession?.professions?.get(position)
        notifyPropertyChanged(BR.subSpecialization)
    }

    @Bindable
    fun getDoctorLicenseNumberLength(): Int {
        return CountryDataImpl.getDoctorLicenseNumberLength(context)
    }

    @get:Bindable
    val doctorLicenseNumberVisibility: Int
        get() {

            // Same rule as the education number: shown only for a required, empty MD license
            // number.
            val titleType = IntTitle.fromIntTitle(user.internationalTitle)

            return if (
                UserUtil.isLicenseNumberRequired(user, context) &&
                titleType == IntTitle.MD &&
                TextUtils.isEmpty(user.mdLicenseNumber)
            ) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }

    /**
     * Reads isVerifyingEmail, which is refreshed on screen only after updateEmailProgressBar is
     * called.
     */
    @get:Bindable
    val emailProgressBarVisibility: Int
        get() = if (isVerifyingEmail) View.VISIBLE else View.GONE

    @get:Bindable
    val institutionProgressBarVisibility: Int
        get() = if (isFetchingInstitutions) View.VISIBLE else View.GONE

    /**
     * Going back to the original address marks it valid. Any other address leaves isEmailValid as
     * it was.
     */
    override fun updateEmail(email: String) {
        if (currentEmail == email) {
            user.email = email
            isEmailValid = true
        } else {
            user.email = email
        }
    }

    override fun updateEmailProgressBar() {
        notifyPropertyChanged(BR.emailProgressBarVisibility)
    }

    override fun updateInstitutionProgressBarVisibility() {
        notifyPropertyChanged(BR.institutionProgressBarVisibility)
    }

    override fun setInstitutionName(institution: String) {
        user.institution = institution
    }

    override fun setInstitutionPost(post: String) {
        user.post = post
    }

    override fun setInstitutionAddress(address: String) {
        user.address = address
    }

    override fun updateInstitutionRelatedFields() {
        // no op
    }

    override var institutionErrorMessage: String = ""

    override var institutionQuery: String = ""

    /**
     * An empty string passes because all() is true on no characters, so callers also check the
     * length.
     */
    private fun isNumeric(str: String) = str.all(Character::isDigit)

    /**
     * False while no title is selected.
     */
    val isHCP: Boolean
        get() = titleProfession?.isHCP ?: false

    @get:Bindable
    val specialization: String
        get() {
            // Students get a different prompt from other titles when nothing is chosen.
            return user.specialization.ifEmpty {
                if (IntTitle.fromIntTitle(user.internationalTitle) == IntTitle.STUDENT) {
                    context.getString(R.string.choose_specialization_student)
                } else {
                    context.getString(R.string.choose_specialization_doctor)
                }
            }
        }

    @get:Bindable
    val subSpecialization: String
        get() = user.subspecialization.ifEmpty {
            context.getString(R.string.choose_subspecialization)
        }

    companion object {
        /**
         * Applies the title confirmed in the dialog. The dialog and button arguments are unused.
         */
        @JvmStatic
        fun onConfirmDialogClick(viewModel: ProfilePageEditViewModel, internationalTitle: String, title: String, dialog: DialogInterface, which: Int) {
            viewModel.updateUserTitle(internationalTitle, title)
        }

        /**
         * Renotifies title so the label reads the unchanged user.title again.
         */
        @JvmStatic
        fun onTitleDialogDismissed(viewModel: ProfilePageEditViewModel, dialog: DialogInterface, which: Int) {
            viewModel.notifyPropertyChanged(BR.title)
        }

        @JvmStatic
        fun onPopupMenuItemClick(viewModel: ProfilePageEditViewModel, menuItem: MenuItem): Boolean {
            // The menu item id is the professions index assigned in onTitleClick. Returning true
            // marks the click as handled.
            viewModel.setTitle(menuItem.itemId)
            return true
        }

        @JvmStatic
        fun onOptionsMenuItemClick(viewModel: ProfilePageEditViewModel, menuItem: MenuItem): Boolean {
            // The item id is the index assigned in onSpecializationClick.
            viewModel.setSpecialization(menuItem.itemId)
            return true
        }

        @JvmStatic
        fun onSelectionMenuItemClick(viewModel: ProfilePageEditViewModel, menuItem: MenuItem): Boolean {
            // The item id is the index assigned in onSubSpecializationClick.
            viewModel.setSubspecPosition(menuItem.itemId)
            return true
        }
    }
}
