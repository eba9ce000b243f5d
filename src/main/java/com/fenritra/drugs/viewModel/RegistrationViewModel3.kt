/*
 * Backs the registration step for the user's name, institution, and, depending on user and
 * country, education and license numbers. As an InstitutionSuggest, it receives the picked
 * institution's name, address and post into the model's user. Its update callbacks then re-notify
 * the progress-bar and button bindings. getButtonState and onClickFinish apply the same four
 * checks. Finishing either emits CREATE_USER or fills error messages and rebinds the view.
 */
package com.fenritra.drugs.viewModel

import android.content.SharedPreferences
import androidx.preference.PreferenceManager
import android.view.View
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import androidx.fragment.app.FragmentActivity
import com.fenritra.drugs.BR
import com.fenritra.drugs.R
import com.fenritra.drugs.activities.RegistrationActivity
import com.fenritra.drugs.app.rx_subjects.RegistrationSubject
import com.fenritra.drugs.data.CountryDataImpl
import com.fenritra.drugs.data.model.RegistrationModel
import com.fenritra.drugs.utils.UserUtil
import com.fenritra.drugs.utils.ViewUtil

class RegistrationViewModel3(
    val activity: FragmentActivity,
    model: RegistrationModel
) : BaseObservable(), InstitutionSuggest {
  val preferences: SharedPreferences = PreferenceManager.getDefaultSharedPreferences(activity)!!
  override var institutionQuery = ""
  override var institutionErrorMessage = ""
  /**
   * Starts valid when no institution is required, or when the user already has one, for example on
   * returning to this step.
   */
  override var isInstitutionValid = !UserUtil.isInstitutionRequired(activity) || model.user.institution.isNotEmpty()

  @get:Bindable
  var model: RegistrationModel = model
    set(viewModel) {
      field = viewModel
      notifyPropertyChanged(BR.model)
    }

  /**
   * Points at this instance unless replaced. Notifying BR.viewModel makes bindings that read
   * through it re-read fields such as error messages.
   */
  @get:Bindable
  var viewModel: RegistrationViewModel3 = this
    set(viewModel) {
      field = viewModel
      notifyPropertyChanged(BR.viewModel)
    }

  override var isFetchingInstitutions = false

  fun isEducationNumberVisible() =
    if (UserUtil.isEducationNumberRequired(model.user, activity)) View.VISIBLE else View.GONE

  fun isLicenseNumberVisible() =
    if (UserUtil.isLicenseNumberRequired(model.user, activity)) View.VISIBLE else View.GONE
  fun isInstitutionVisible() =
    if (UserUtil.isInstitutionRequired(activity)) View.VISIBLE else View.GONE

  /**
   * The button is enabled only when the name, institution and both numbers pass. A number that is
   * not required always passes.
   */
  @Bindable
  fun getButtonState() =
    model.validName && isInstitutionValid && isEducationNumberValid() && isLicenseNumberValid()

  @Bindable
  fun getProgressBarInstitutionVisiblility() = isFetchingInstitutions

  /**
   * On failure, each failed flag gets the generic error text. The notify then refreshes the view
   * so the messages appear.
   */
  private fun validateFieldsAndContinue(v: View) {
    if (isInstitutionValid && viewModel.model.validName && isEducationNumberValid() && isLicenseNumberValid()) {
      ViewUtil.closeSoftKeyboard(v, activity)
      RegistrationSubject.show(RegistrationActivity.RegistrationStateType.CREATE_USER)
    } else {
      if (!model.validName) {
        model.nameErrorMessage = activity.getString(R.string.global_error)
      }
      if (!isInstitutionValid) {
        this.institutionErrorMessage = activity.getString(R.string.global_error)
      }
      if (!model.validMdEducationNumber) {
        model.mdEducationNumberErrorMessage = activity.getString(R.string.global_error)
      }
      if (!model.validMdLicenseNumber) {
        model.mdLicenseNumberErrorMessage = activity.getString(R.string.global_error)
      }
      notifyPropertyChanged(BR.viewModel)
    }
  }

  /**
   * A required number must pass the model's flag and contain only digits, so "12a4" fails. An
   * empty string passes the digit test, so only the flag rejects it.
   */
  private fun isEducationNumberValid(): Boolean {
    val ok = !UserUtil.isEducationNumberRequired(model.user, activity) ||
        model.validMdEducationNumber && isNumeric(model.user.mdEducationNumber)
    return ok
  }

  private fun isLicenseNumberValid(): Boolean {
    val ok = !UserUtil.isLicenseNumberRequired(model.user, activity) ||
        model.validMdLicenseNumber && isNumeric(model.user.mdLicenseNumber)
    return ok
  }

  fun getDoctorLicenseNumberLength(): Int {
    return CountryDataImpl.getDoctorLicenseNumberLength(this.activity)
  }

  override fun setInstitutionName(institution: String) {
    model.user.institution = institution
  }

  override fun setInstitutionAddress(address: String) {
    model.user.address = address
  }

  override fun setInstitutionPost(post: String) {
    model.user.post = post
  }

  /**
   * Called through viewModel, so bindings on a replaced viewModel are the ones notified.
   */
  override fun updateInstitutionProgressBarVisibility() {
    viewModel.notifyPropertyChanged(BR.progressBarInstitutionVisiblility)
  }

  override fun updateInstitutionRelatedFields() {
    viewModel.notifyPropertyChanged(BR.progressBarInstitutionVisiblility)
    viewModel.notifyPropertyChanged(BR.buttonState)
  }

  /**
   * Character.isDigit also accepts non-ASCII Unicode digits. An empty string returns true.
   */
  private fun isNumeric(str: String): Boolean {
    for (i in 0 until str.length) {
      if (!Character.isDigit(str[i])) {
        return false
      }
    }
    return true
  }

  /**
   * The view is passed on only so the soft keyboard can be closed on success.
   */
  fun onClickFinish(view: View) {
    viewModel.let { validateFieldsAndContinue(view) }
  }
}
