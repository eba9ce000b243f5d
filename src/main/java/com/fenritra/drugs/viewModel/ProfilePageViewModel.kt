/*
 * Backs a data-bound profile screen for the signed-in user held in the mutable user field. Getters
 * build two-line styled labels and expose user fields as bindable properties. Click handlers open
 * confirmation dialogs, run network calls on the io scheduler and handle the results on the main
 * thread. Logging out and a successful account deletion both post the current user to logoutUser,
 * and whoever observes it decides what happens next. Bound views re-read the @Bindable getters
 * only when a property change is notified, which updateUserInfo does for every displayed field.
 */
package com.fenritra.drugs.viewModel

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.TextAppearanceSpan
import android.view.View
import android.widget.CompoundButton
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.credentials.CredentialManager
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.fenritra.drugs.BR
import com.fenritra.drugs.R
import com.fenritra.drugs.activities.ProfilePageEditActivity
import com.fenritra.drugs.network.FenritraClient
import com.fenritra.drugs.network.entity.AuthProvider
import com.fenritra.drugs.network.entity.EmailConsentObject
import com.fenritra.drugs.network.entity.IntTitle
import com.fenritra.drugs.network.entity.User
import com.fenritra.drugs.utils.AnalyticsUtil
import com.fenritra.drugs.utils.ApiUtil
import com.fenritra.drugs.utils.UserUtil
import com.tools.library.app.CustomTabs

import rx.Subscriber
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class ProfilePageViewModel(
    val activity: FragmentActivity,
    val analyticsUtil: AnalyticsUtil,
    var user: User,
) : BaseObservable() {

    /**
     * Holds the latest dialog shown by this model. Each public handler dismisses it before
     * replacing it, so those entry points leave at most one such dialog open.
     */
    var alertDialog: AlertDialog? = null
    val credentialManager: CredentialManager = CredentialManager.create(activity)

    /**
     * Backing LiveData for the sign-out signal. signOut and the delete-success callback write it
     * on the main thread, and it is exposed read-only as logoutUser.
     */
    private val _logoutUser: MutableLiveData<User> = MutableLiveData()
    val logoutUser: LiveData<User> = _logoutUser

    /**
     * Joins the two strings with a newline and gives each part its own style. For "Ab" and "Cd"
     * the text is "Ab\nCd" (length 5): the main style spans 0 to 2 and the type style spans 2 to
     * 5, so the newline takes the second style.
     */
    private fun createSpannableString(itemNameString: String, typeNameString: String): SpannableString {
        val joinedString = "$itemNameString\n$typeNameString"

        val itemSpannable = SpannableString(joinedString)

        itemSpannable.setSpan(TextAppearanceSpan(activity, R.style.itemMainNameProfileStyle), 0, itemNameString.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        itemSpannable.setSpan(TextAppearanceSpan(activity, R.style.itemTypeProfileStyle), itemNameString.length, itemSpannable.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        return itemSpannable
    }

    fun getLogOutText(): SpannableString {
        val itemNameString = activity.getString(R.string.profile_page_logout_from_app_logout)
        val typeNameString = activity.getString(R.string.profile_page_logout_from_app_text)

        return createSpannableString(itemNameString, typeNameString)
    }

    fun getEmailConsentText(): SpannableString {
        val itemNameString = activity.getString(R.string.profile_page_receive_emails_text)
        val typeNameString = activity.getString(R.string.profile_page_receive_emails_extra_text)

        return createSpannableString(itemNameString, typeNameString)
    }

    fun getDownloadDataText(): SpannableString {
        val itemNameString = activity.getString(R.string.profile_page_download_data_button)
        val typeNameString = activity.getString(R.string.profile_page_download_data_extra)

        return createSpannableString(itemNameString, typeNameString)
    }

    /**
     * Same layout as createSpannableString, but with the light variant of both styles.
     */
    fun getDeleteAccountText(): SpannableString {
        val itemNameString = activity.getString(R.string.profile_page_delete_account)
        val typeNameString = activity.getString(R.string.profile_page_delete_account_extra)
        val joinedString = "$itemNameString\n$typeNameString"
        val itemSpannable = SpannableString(joinedString)
        itemSpannable.setSpan(TextAppearanceSpan(activity, R.style.itemMainNameProfileLightStyle), 0, itemNameString.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        itemSpannable.setSpan(TextAppearanceSpan(activity, R.style.itemTypeProfileLightStyle), itemNameString.length, itemSpannable.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return itemSpannable
    }

    fun getPasswordText(): SpannableString {
        val itemNameString = activity.getString(R.string.profile_page_password_change)
        val typeNameString = activity.getString(R.string.change)
        return createSpannableString(itemNameString, typeNameString)
    }

    fun onEditProfile(view: View) {
        val intent = Intent(view.context, ProfilePageEditActivity::class.java)
        view.context.startActivity(intent)
    }

    /**
     * Shows a confirmation that names the user's email. The positive button gets a
     * ProfilePageDialogClickListener built with this model, the context and 0. The request itself
     * is in performDownloadData.
     */
    fun onDownloadData(view: View) {
        val context = view.context
        val message = "${context.getString(R.string.profile_page_dialog_download_data_message_extra)} ${user.email}"

        alertDialog?.dismiss()
        alertDialog = MaterialAlertDialogBuilder(context)
            .setMessage(message)
            .setPositiveButton(R.string.profile_page_button_continue, ProfilePageDialogClickListener(this, context, 0))
            .setNegativeButton(R.string.common_cancel, null)
            .show()
    }

    /**
     * Sends an analytics event, then requests the user's data with the stored access token and the
     * argument 1. Each emitted item shows a fixed toast on the main thread, and onCompleted and
     * onError have empty bodies. The !! throws a NullPointerException when no token is stored.
     */
    private fun performDownloadData(context: Context) {
        analyticsUtil.sendEvent(context.getString(R.string.analyticsEventAppProfileDownloadData))
        val accessToken = UserUtil.getAccessToken(context)
        FenritraClient.getFenritraApiClient(context).downloadUserInfo(accessToken!!, 1)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Subscriber<User>() {

                override fun onNext(user: User?) {
                    Toast.makeText(context, "\ud83d\udce9 \u2714", Toast.LENGTH_LONG).show()
                }

                override fun onCompleted() {}

                override fun onError(e: Throwable?) {}
            })
    }

    /**
     * Posts the user to logoutUser first, then reports a sign-out event. Its Type parameter is the
     * provider's analytics name, or the email provider's name when authProvider is null.
     */
    private fun signOut(user: User) {
        _logoutUser.value = user
        val tp = (user.authProvider?.analyticsName ?: AuthProvider.EMAIL.analyticsName)
        val paramsMap = hashMapOf<String, String>("Type" to tp)
        analyticsUtil.sendEvent(activity.getString(R.string.analyticsEventAppSignOut), paramsMap)
    }

    /**
     * Signs out the model's current user field; the dialog argument is not read.
     */
    private fun performLogOut(dialog: DialogInterface) {
        signOut(user)
    }

    /**
     * Asks for confirmation before signing out. Cancel has no listener, so it only closes the
     * dialog.
     */
    fun logOut(view: View) {
        alertDialog?.dismiss()
        alertDialog = MaterialAlertDialogBuilder(view.context)
            .setTitle(R.string.profile_page_logout_from_app_logout)
            .setMessage(R.string.profile_page_logout_text)
            .setPositiveButton(R.string.profile_page_button_continue) { dialog: DialogInterface, _: Int -> performLogOut(dialog) }
            .setNegativeButton(R.string.common_cancel, null)
            .show()
    }

    /**
     * First of two confirmations for deleting the account. Its positive button gets a
     * ProfilePageDialogClickListener built with the context and this model.
     */
    fun onDeleteAccount(view: View) {
        alertDialog?.dismiss()

        val context = view.context
        alertDialog = MaterialAlertDialogBuilder(context)
            .setMessage(R.string.profile_page_dialog_delete_account_message)
            .setPositiveButton(R.string.profile_page_dialog_delete_account_second_button, ProfilePageDialogClickListener(context, this))
            .setNegativeButton(R.string.profile_page_dialog_delete_account_first_button, null)
            .show()
    }

    // Second confirmation before the account is deleted
    private fun buildDeleteAccountDialog(dialog: DialogInterface, context: Context) {
        // Overwrites the alertDialog reference without dismissing the previous dialog; an
        // AlertDialog closes itself by default when one of its buttons is clicked. The positive
        // button's listener is built with 2.
        alertDialog = MaterialAlertDialogBuilder(context)
            .setMessage(R.string.profile_page_dialog_delete_account_title_2)
            .setNegativeButton(R.string.profile_page_dialog_delete_account_first_button, null)
            .setPositiveButton(R.string.profile_page_dialog_delete_account_second_button, ProfilePageDialogClickListener(this, context, 2))
            .show()
    }

    /**
     * Sends the delete request with the stored token, which throws on a missing token. Only a
     * response whose "result" entry equals "ok" shows the deleted message, logs the analytics
     * event and posts the user to logoutUser. Any other value, or no such key, leaves the screen
     * unchanged, and errors are only printed.
     */
    private fun performDeleteAccount(dialog: DialogInterface, context: Context) {
        val accessToken = UserUtil.getAccessToken(context)
        FenritraClient.getFenritraApiClient(context).deleteUser(accessToken!!)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Subscriber<Map<String, String>>() {

                override fun onNext(result: Map<String, String>) {
                    if (result["result"] == "ok") {
                        Toast.makeText(context, context.getString(R.string.profile_page_deleted_user), Toast.LENGTH_LONG).show()
                        analyticsUtil.sendEvent(activity.getString(R.string.analyticsEventAppDeleteAccount))
                        _logoutUser.value = user
                    }
                }

                override fun onCompleted() {}

                override fun onError(e: Throwable?) {
                    e?.printStackTrace()
                }
            })
    }

    /**
     * Sends an analytics event first. Then it builds the change-password address from a string
     * resource, has UserUtil append the access token and swaps in the authority from ApiUtil
     * before opening the result in a custom tab.
     */
    fun onPasswordChange(view: View) {
        val context = view.context
        analyticsUtil.sendEvent(context.getString(R.string.analyticsEventAppProfileChangePasswordClicked))
        val sessionRestoredUri = UserUtil.appendAccessTokenToUrl(context, Uri.parse(context.getString(R.string.change_password_path)))
        val uri = sessionRestoredUri.buildUpon().authority(ApiUtil.getUrlAuthority(context)).build()
        CustomTabs.openTab(context, uri!!)
    }

    /**
     * Sends the new consent to the server and stores the returned user locally. The early return
     * skips the request when the switch already matches the stored consent. So if onError's
     * revert, which sets the switch back to that value, reaches this handler, it starts no second
     * request.
     */
    fun onEmailConsentChange(button: CompoundButton, isChecked: Boolean) {
        val context = button.context
        if (isChecked == hasEmailConsent()) return
        val accessToken = UserUtil.getAccessToken(context)
        FenritraClient.getFenritraApiClient(button.context).updateEmailConsent(accessToken!!, EmailConsentObject(isChecked))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Subscriber<User>() {

                override fun onNext(user: User?) {
                    user?.let {
                        // Replaces the model's user with what UserUtil.updateLocalUser returns; no
                        // bound field is notified here.
                        this@ProfilePageViewModel.user = UserUtil.updateLocalUser(context, it)
                    }
                }

                override fun onError(e: Throwable?) {
                    e?.printStackTrace()
                    // On failure, puts the switch back to the consent stored in user, which this
                    // request has not changed.
                    button.isChecked = hasEmailConsent()
                }
                override fun onCompleted() {}
            })
    }

    /**
     * Tells bindings to re-read every displayed user field after user has been replaced or edited.
     */
    fun updateUserInfo() {
        notifyPropertyChanged(BR.email)
        notifyPropertyChanged(BR.name)
        notifyPropertyChanged(BR.title)
        notifyPropertyChanged(BR.specialty)
        notifyPropertyChanged(BR.specialtyTitle)
        notifyPropertyChanged(BR.subspecialty)
        notifyPropertyChanged(BR.workplace)
        notifyPropertyChanged(BR.educationNumber)
        notifyPropertyChanged(BR.licenseNumber)
    }

    @Bindable
    fun getName(): String = user.name

    @Bindable
    fun getEmail(): String = user.email

    @Bindable
    fun getTitle(): String = user.title

    @Bindable
    fun getSpecialty(): String = user.specialization

    @Bindable
    fun getSubspecialty(): String = user.subspecialization

    /**
     * Returns a string resource id, not text. A student title maps to medical_student, and every
     * other result of fromIntTitle maps to medical_doctor.
     */
    @Bindable
    fun getSpecialtyTitle(): Int {
        return when (IntTitle.fromIntTitle(user.internationalTitle)) {
            IntTitle.STUDENT -> R.string.medical_student
            else -> R.string.medical_doctor
        }
    }

    @Bindable
    fun getWorkplace(): String = user.institution

    /**
     * Shows the license row only when the passed value is non-empty and UserUtil says the user
     * needs a license number. Otherwise it returns GONE, which takes no layout space.
     */
    fun getLicenseNumberVisibility(licenseNumber: String): Int {
        return if (!TextUtils.isEmpty(licenseNumber) && UserUtil.isLicenseNumberRequired(user, activity)) View.VISIBLE else View.GONE
    }

    @Bindable
    fun getLicenseNumber(): String = user.mdLicenseNumber

    /**
     * Same rule as the license row, applied to the education number.
     */
    fun getEducationNumberVisibility(edunumber: String): Int {
        return if (!TextUtils.isEmpty(edunumber) && UserUtil.isEducationNumberRequired(user, activity)) View.VISIBLE else View.GONE
    }

    @Bindable
    fun getEducationNumber(): String = user.mdEducationNumber

    /**
     * A null emailConsent counts as no consent.
     */
    fun hasEmailConsent(): Boolean = user.emailConsent ?: false

    /**
     * Static entry points that forward dialog clicks to private actions of the given model. None
     * of them reads the which argument.
     */
    companion object {
        @JvmStatic
        fun onDialogClick(context: Context, viewModel: ProfilePageViewModel, dialog: DialogInterface, which: Int) {
            viewModel.performDownloadData(context)
        }

        @JvmStatic
        fun onLogOutConfirmed(viewModel: ProfilePageViewModel, dialog: DialogInterface, which: Int) {
            viewModel.performLogOut(dialog)
        }

        @JvmStatic
        fun onDialogItemClick(context: Context, viewModel: ProfilePageViewModel, dialog: DialogInterface, which: Int) {
            viewModel.buildDeleteAccountDialog(dialog, context)
        }

        @JvmStatic
        fun onDialogButtonClick(context: Context, viewModel: ProfilePageViewModel, dialog: DialogInterface, which: Int) {
            viewModel.performDeleteAccount(dialog, context)
        }
    }
}
