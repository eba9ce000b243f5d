/*
 * Runs a multi-step account registration flow that swaps step fragments into one container in
 * response to state values published on RegistrationSubject, and shows dialogs for popup types
 * from PopupSubject; both streams are subscribed only between onResume and onPause. The injected
 * RegistrationModel holds the form data, the popup currently shown and whether registration
 * finished, and onStop writes it to preferences as JSON. A CREATE_USER state builds a request from
 * the model and passes it to the view model, whose LiveData result is routed to
 * registrationSuccess or registrationFailure. Success stores the token and user, logs analytics
 * and attribution events, updates email consent with retries and publishes FINISH, which opens the
 * main screen or closes the activity.
 */
package com.fenritra.drugs.activities

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.text.TextUtils
import android.view.MenuItem
import android.widget.ProgressBar
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.commit
import androidx.lifecycle.lifecycleScope
import com.appsflyer.AppsFlyerLib
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.gson.Gson
import com.fenritra.drugs.R
import com.fenritra.drugs.app.analytics.ConfigCatWrapper
import com.fenritra.drugs.app.analytics.CrashAnalytics
import com.fenritra.drugs.app.rx_subjects.PopupSubject
import com.fenritra.drugs.app.rx_subjects.RegistrationSubject
import com.fenritra.drugs.app.rx_subjects.UserTypeSubject
import com.fenritra.drugs.data.model.RegistrationModel
import com.fenritra.drugs.extensions.Either
import com.fenritra.drugs.extensions.Response
import com.fenritra.drugs.extensions.either
import com.fenritra.drugs.fragments.RegistrationFragment1
import com.fenritra.drugs.fragments.RegistrationFragment2
import com.fenritra.drugs.fragments.RegistrationFragment3
import com.fenritra.drugs.network.FenritraClient
import com.fenritra.drugs.network.entity.AuthProvider
import com.fenritra.drugs.network.entity.CreateUserRequest
import com.fenritra.drugs.network.entity.CreateUserResponse
import com.fenritra.drugs.network.entity.EmailConsentObject
import com.fenritra.drugs.network.entity.IntTitle
import com.fenritra.drugs.utils.FreemiumUtil
import com.fenritra.drugs.utils.NetworkUtil
import com.fenritra.drugs.utils.RxJavaUtil
import com.fenritra.drugs.utils.UserUtil
import com.fenritra.drugs.viewModels.RegistrationViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import javax.inject.Inject

@AndroidEntryPoint
class RegistrationActivity : Hilt_RegistrationActivity() {
    /**
     * Obtained lazily through the viewModels delegate, so the same instance outlives configuration
     * changes and its createUser LiveData keeps the last result.
     */
    private val registrationViewModel by viewModels<RegistrationViewModel>()

    companion object {
        // Static entry points that forward dialog callbacks to the activity's private handlers;
        // the DialogInterface and which arguments are ignored.
        @JvmStatic
        fun handleDialogDismiss(activity: RegistrationActivity, dialogInterface: DialogInterface) = activity.onDialogDismiss()

        @JvmStatic
        fun handleErrorDialogDismiss(activity: RegistrationActivity, dialogInterface: DialogInterface) = activity.onErrorDialogDismiss()

        @JvmStatic
        fun handleConfirmationDismiss(activity: RegistrationActivity, dialogInterface: DialogInterface) = activity.onConfirmationDismiss()

        @JvmStatic
        fun handleConfirmationPositive(activity: RegistrationActivity, dialogInterface: DialogInterface, which: Int) =
            activity.onConfirmationPositive()

        val TAG = RegistrationActivity::class.java.simpleName
        // Preference key under which saveModel stores the serialized RegistrationModel.
        const val SAVED_USER_DATA = "saved_user_data"
        const val SSO_EMAIL = "sso_email"
        const val SSO_NAME = "sso_name"
        const val SSO_PROVIDER = "sso_provider"
        const val SKIP_USER_DETAILS_SCREEN = "skip_user_details_screen"
        // ssoEmail is non-null here, which onCreate relies on: with skipUserDetailsScreen true it
        // reads the SSO_EMAIL extra with a non-null assertion, so launching with that flag but
        // without the extra throws.
        fun startActivity(
            context: Context,
            ssoEmail: String,
            ssoName: String?,
            ssoProvider: String?,
            skipUserDetailsScreen: Boolean = false,
        ) {
            context.startActivity(
                Intent(context, RegistrationActivity::class.java).apply {
                    putExtra(SSO_EMAIL, ssoEmail)
                    putExtra(SSO_NAME, ssoName)
                    putExtra(SSO_PROVIDER, ssoProvider)
                    putExtra(SKIP_USER_DETAILS_SCREEN, skipUserDetailsScreen)
                },
            )
        }
    }

    /**
     * The first five values and SUBSPECIALISATION map to fragments in createFragment; CREATE_USER,
     * FINISH, APPLE_SSO and GOOGLE_SSO are handled as actions in the onResume subscriber and throw
     * if passed to createFragment.
     */
    enum class RegistrationStateType {
        USER_DETAILS,
        TITLE,
        SPECIALISATION,
        SUBSPECIALISATION,
        INSTITUTION,
        CREATE_USER,
        FINISH,
        APPLE_SSO,
        GOOGLE_SSO,
    }

    /**
     * Each value selects one dialog in showPopupDialog and is stored in
     * registrationModel.popUpType while shown.
     */
    enum class PopupType {
        UNSPECIFIED_ERROR,
        NO_CONNECTION,
        IS_MD,
        CREATING_USER,
        FIELDS_NOT_VALID,
    }

    @Inject
    lateinit var registrationModel: RegistrationModel

    /**
     * Kept so onPause can unsubscribe; each onResume overwrites them with fresh subscriptions.
     */
    private var registrationSubscription: Subscription? = null
    private var popupSubscription: Subscription? = null

    @Inject
    lateinit var appsFlyerLib: AppsFlyerLib

    /* ALERT DIALOGS FOR HANDLING POPUP-S */
    private fun createDialog(title: Int): AlertDialog {
        // Plain message dialog with an OK button that only closes it.
        val builder = MaterialAlertDialogBuilder(this)
        builder.setMessage(title)
        builder.setPositiveButton(R.string.ok, null)
        builder.setOnDismissListener(RegistrationDismissListener(this, 0))
        return builder.create()
    }

    private fun onDialogDismiss() {
        // Clearing the type stops onCreate from re-showing this dialog after the activity is
        // recreated.
        registrationModel.popUpType = null
    }

    /**
     * Same look as createDialog, but dismissing it goes through onErrorDialogDismiss, which
     * restarts the flow.
     */
    private fun createErrorDialog(title: Int): AlertDialog {
        val builder = MaterialAlertDialogBuilder(this)
        builder.setMessage(title)
        builder.setPositiveButton(R.string.ok, null)
        builder.setOnDismissListener(RegistrationDismissListener(this, 1))

        return builder.create()
    }

    private fun onErrorDialogDismiss() {
        registrationModel.popUpType = null
        // Pops every back stack entry, then publishes USER_DETAILS so the resumed subscriber opens
        // the first step again with an empty stack beneath it.
        supportFragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        RegistrationSubject.show(RegistrationStateType.USER_DETAILS)
    }

    /**
     * Asks for confirmation of the chosen title; the cancel button has no listener, so cancelling
     * only closes the dialog and leaves the user on the current step.
     */
    private fun createConfirmationDialog(): AlertDialog {
        val builder = MaterialAlertDialogBuilder(this)
        builder.setTitle(R.string.are_you_mdtitle)
        builder.setMessage(R.string.are_you_mdbody)
        builder.setCancelable(true)
        builder.setPositiveButton(R.string.i_am_a, DialogClickListener(1, this))
        builder.setNegativeButton(R.string.button_cancel, null)
        builder.setOnDismissListener(RegistrationDismissListener(this, 2))
        return builder.create()
    }

    private fun onConfirmationPositive() {
        registrationModel.popUpType = null
        // Goes to SPECIALISATION only when the chosen title is an HCP one with at least one
        // profession; a null title, a non-HCP title or an empty professions list all skip to
        // INSTITUTION.
        if (registrationModel.currentTitleProfession?.isHCP == true &&
            registrationModel.currentTitleProfession?.professions?.isNotEmpty() == true
        ) {
            RegistrationSubject.show(RegistrationStateType.SPECIALISATION)
        } else {
            RegistrationSubject.show(RegistrationStateType.INSTITUTION)
        }
    }

    private fun onConfirmationDismiss() {
        registrationModel.popUpType = null
    }

    /**
     * Not cancelable and has no dismiss listener, so it stays until code dismisses it;
     * registrationSuccess closes it through alertDialog.
     */
    private fun createProgresBarDialog(message: Int): AlertDialog {
        val builder = MaterialAlertDialogBuilder(this)
        builder.setMessage(message)
        val progressBar = ProgressBar(this)
        builder.setView(progressBar)
        builder.setCancelable(false)
        return builder.create()
    }

    private fun showPopupDialog(popupType: PopupType) {
        // Recorded before the dialog is built so that, if the activity is recreated while it is
        // up, onCreate can rebuild the same dialog from the model.
        registrationModel.popUpType = popupType
        val alertDialog: AlertDialog = when (popupType) {
            PopupType.NO_CONNECTION -> createDialog(R.string.registration_internet_connection)
            PopupType.CREATING_USER -> createProgresBarDialog(R.string.please_wait)
            PopupType.IS_MD -> createConfirmationDialog()
            PopupType.UNSPECIFIED_ERROR -> createDialog(R.string.unspecified_error)
            // Uses the same message as UNSPECIFIED_ERROR but the error dialog, so dismissing
            // returns to the user details step.
            PopupType.FIELDS_NOT_VALID -> createErrorDialog(R.string.unspecified_error)
        }

        showAlertDialog(alertDialog)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_registration)

        /**
         * Registration View Model Life cycle callbacks
         */
        registrationViewModel.createUser.observe(
            this,
            {
                (it as Either<Throwable, Response<CreateUserResponse>>).either(
                    RegistrationFailureCallback(this),
                    RegistrationSuccessCallback(this),
                )
            },
        )

        /* TOOL BAR */
        val toolbar = findViewById<Toolbar>(R.id.toolbar)!!
        // Toolbar is asserted non-null; the layout must contain R.id.toolbar.
        setSupportActionBar(toolbar)
        /* TOOL BAR BACK BUTTON */
        if (supportActionBar != null) {
            // The up arrow is routed in onOptionsItemSelected to the same back callback as the
            // system back button.
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        }

        if (resources.getBoolean(R.bool.portrait_only)) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }

        setTitle(R.string.main_registration_title)

        // Default provider for email sign-up; the SSO paths overwrite it in saveNewSSOUserData.
        registrationModel.user.authProvider = AuthProvider.EMAIL

        val skipUserDetails = intent.getBooleanExtra(SKIP_USER_DETAILS_SCREEN, false)
        val ssoEmail = intent.getStringExtra(SSO_EMAIL)
        val ssoName = intent.getStringExtra(SSO_NAME)
        val ssoProvider = intent.getStringExtra(SSO_PROVIDER)
        // we need to create the fragment
        if (savedInstanceState == null) {
            // Only on a fresh start; after recreation the FragmentManager restores the fragments
            // itself. The SSO skip path fills the model first, then starts directly at the TITLE
            // step.
            val fragment = if (skipUserDetails) {
                saveNewSSOUserData(ssoEmail!!, ssoName, ssoProvider)
                createFragment(RegistrationStateType.TITLE)
            } else {
                createFragment(RegistrationStateType.USER_DETAILS)
            }

            // The first fragment is also added to the back stack, so the stack count is 1 on the
            // first step, which the back callback treats as the point to leave registration.
            openFragment(fragment, false)
        } else if (registrationModel.popUpType != null) {
            // Restores the dialog that was open when the activity was destroyed, using the type
            // kept in the injected model.
            showPopupDialog(registrationModel.popUpType!!)
        }

        initBackpress()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            // Sends the toolbar up arrow through the dispatcher so the callback from initBackpress
            // handles it exactly like system back.
            onBackPressedDispatcher.onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /* RESPONSE FROM REQUEST HANDLING */
    internal fun registrationSuccess(response: CreateUserResponse) {
        // we have to remove old saved data
        UserUtil.clearEtags(preferences.edit())

        // The token and user must be stored before updateUserEmailConsent runs, because that call
        // reads the access token back with a non-null assertion.
        val user = response.user
        UserUtil.setAccessToken(this, response.accessToken)
        UserUtil.setUser(this, user)

        // Bound to the activity lifecycle, so the coroutine is cancelled if the activity is
        // destroyed before it completes.
        lifecycleScope.launch {
            authenticateUserOnRevenueCatAndUploadToAdmin()
        }

        analyticsUtil.updateWith(user)
        analyticsUtil.sendEvent(getString(R.string.report_registration_success))

        configCatWrapper.updateDefaultUser(this)

        // APPSFLYER Logs the sign up or log in event
        val eventValues = hashMapOf<String, Any>(getString(R.string.af_registration_method) to user.internationalTitle)
        // The registration method value sent is the user's international title.
        appsFlyerLib.logEvent(this, getString(R.string.report_registration_success), eventValues)

        // An extra event is logged only when the title equals the MD international title.
        if (user.internationalTitle == IntTitle.MD.international)
            appsFlyerLib.logEvent(this, getString(R.string.report_hcp), null)

        // Makes saveModel delete the saved form data in onStop instead of writing it again.
        registrationModel.didRegister = true

        val userType = UserUtil.getUserType(this)
        // Publishes the new user type to its listeners.
        UserTypeSubject.getInstance(this).userTypeUpdated(userType)
        Toast.makeText(applicationContext, R.string.thanks_for_register, Toast.LENGTH_LONG).show()

        // dismissing alert dialog
        alertDialog?.dismiss()

        // Consent is always sent as true and is sent before FINISH closes the flow; the request
        // keeps running after the activity leaves.
        updateUserEmailConsent(this, true)
        RegistrationSubject.show(RegistrationStateType.FINISH)
    }

    internal fun registrationFailure(t: Throwable) {
        // Replaces the progress popup type with UNSPECIFIED_ERROR, whose dismissal leaves the user
        // on the current step to retry.
        showPopupDialog(PopupType.UNSPECIFIED_ERROR)
        CrashAnalytics.logException(t)
    }

    override fun onStop() {
        super.onStop()
        saveModel()
    }

    private fun saveModel() {
        // Gson writes the whole model, including popUpType and validation flags; after a
        // successful registration the stored copy is removed instead.
        if (registrationModel.didRegister) {
            preferences.edit().remove(SAVED_USER_DATA).apply()
        } else {
            preferences.edit().putString(SAVED_USER_DATA, Gson().toJson(registrationModel)).apply()
        }
    }

    private fun initBackpress() {
        onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // With two or more entries one step is popped; at one entry (the first step)
                    // FINISH is published, which finishes the activity or opens the main screen.
                    // Example: stack [details, title] has count 2, so back returns to details;
                    // pressing back again there publishes FINISH.
                    if (supportFragmentManager.backStackEntryCount > 1) {
                        supportFragmentManager.popBackStack()
                    } else {
                        RegistrationSubject.show(RegistrationStateType.FINISH)
                    }
                }
            },
        )
    }

    override fun onResume() {
        super.onResume()

        /* OBSERVE CHANGES OF REGISTRATION STATE-S */
        registrationSubscription = RegistrationSubject.subject
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                when (it) {
                    RegistrationStateType.APPLE_SSO -> {
                        doAppleLogin()
                    }
                    RegistrationStateType.GOOGLE_SSO -> {
                        doGoogleLogin()
                    }
                    RegistrationStateType.CREATE_USER -> {
                        val request = CreateUserRequest()
                        // The request is built from the model before the connectivity check; with
                        // no network the NO_CONNECTION dialog is shown and nothing is sent.
                        request.user = registrationModel.user.toCreateUser()

                        if (!NetworkUtil.isNetworkAvailable(this)) {
                            showPopupDialog(PopupType.NO_CONNECTION)
                        } else {
                            showPopupDialog(PopupType.CREATING_USER)
                            // The progress dialog is shown first; the result arrives later through
                            // the createUser observer set up in onCreate.
                            registrationViewModel.createUser(request)
                        }
                    }
                    RegistrationStateType.FINISH -> {
                        if (UserUtil.isRegistered(this)) {
                            // The paywall flag is set only for freemium builds where the user is
                            // not subscribed, and its value comes from a feature flag that
                            // defaults to false.
                            if (FreemiumUtil.hasFreemiumFeatures(this)) {
                                if (!FreemiumUtil.isSubscribed(this)) {
                                    PaywallActivity.setShouldShowPaywall(
                                        this,
                                        configCatWrapper.getBooleanValue(
                                            ConfigCatWrapper.FeatureFlags.SHOW_REGISTRATION_PAYWALL.id,
                                            false,
                                        ),
                                    )
                                }
                            }
                            // Clearing the task removes registration from the back stack so back
                            // from the main screen cannot return here.
                            MainActivity.startActivity(
                                this,
                                Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK,
                            )
                        } else {
                            // An unregistered user leaving the first step just closes
                            // registration.
                            finish()
                        }
                    }
                    else -> {
                        // Remaining states are the fragment steps; each is opened with animation
                        // and pushed on the back stack so back returns to the previous step.
                        val fragment = createFragment(it!!)
                        openFragment(fragment, true)

                        // Only TITLE, SPECIALISATION and SUBSPECIALISATION send a step event;
                        // other fragment steps send none.
                        when (it) {
                            RegistrationStateType.TITLE -> analyticsUtil?.sendEvent(
                                getString(R.string.report_began_registration),
                            )
                            RegistrationStateType.SPECIALISATION -> analyticsUtil?.sendEvent(
                                getString(R.string.report_choose_specialisation),
                            )
                            RegistrationStateType.SUBSPECIALISATION -> analyticsUtil?.sendEvent(
                                getString(R.string.report_choose_subspecialisation),
                            )
                            else -> {}
                        }
                    }
                }
            }

        /* OBSERVE POPUPS TO SHOW */
        popupSubscription = PopupSubject.subject
            .subscribe { popupType -> showPopupDialog(popupType!!) }
    }

    override fun onPause() {
        super.onPause()

        // States or popups published while paused are not received by this activity, since both
        // subscriptions end here.
        if (registrationSubscription != null && !registrationSubscription!!.isUnsubscribed) {
            registrationSubscription!!.unsubscribe()
        }

        if (popupSubscription != null && !popupSubscription!!.isUnsubscribed) {
            popupSubscription!!.unsubscribe()
        }
    }

    override fun handleSSONewUser(ssoEmail: String, ssoName: String?, ssoProvider: String?) {
        // The SSO data must be in the model before TITLE is shown so the following steps and
        // CREATE_USER use it.
        saveNewSSOUserData(ssoEmail, ssoName, ssoProvider)
        RegistrationSubject.show(RegistrationStateType.TITLE)
    }

    private fun saveNewSSOUserData(ssoEmail: String?, ssoName: String?, ssoProvider: String?) {
        // The provider string is resolved with AuthProvider.find for both the analytics type and
        // the model.
        val eventProps = hashMapOf("Type" to AuthProvider.find(ssoProvider).analyticsName)
        analyticsUtil.sendEvent("SSO registration started", eventProps)

        registrationModel.user.authProvider = AuthProvider.find(ssoProvider)
        // Null email or name is stored as an empty string, and validName is false when the name is
        // null or empty, so the name still needs valid input.
        registrationModel.user.email = ssoEmail ?: ""
        registrationModel.user.name = ssoName ?: ""
        registrationModel.validName = !TextUtils.isEmpty(ssoName)
    }

    private fun openFragment(fragment: Fragment, animate: Boolean) {
        // Both branches replace the container and push the transaction on the back stack; they
        // differ only in the enter, exit, pop-enter and pop-exit slide animations.
        if (animate) {
            supportFragmentManager.commit {
                setCustomAnimations(
                    R.anim.slide_from_right,
                    R.anim.slide_to_left,
                    R.anim.slide_from_left,
                    R.anim.slide_to_right,
                )
                replace(R.id.container, fragment)
                addToBackStack(null)
            }
        } else {
            supportFragmentManager.commit {
                replace(R.id.container, fragment)
                addToBackStack(null)
            }
        }
    }

    private fun createFragment(type: RegistrationStateType): Fragment {
        // Every fragment step shares RegistrationFragment2, which gets the state type to tell
        // TITLE, SPECIALISATION and SUBSPECIALISATION apart.
        return when (type) {
            RegistrationStateType.USER_DETAILS -> RegistrationFragment1.newInstance()
            RegistrationStateType.TITLE, RegistrationStateType.SPECIALISATION, RegistrationStateType.SUBSPECIALISATION ->
                RegistrationFragment2.newInstance(type)
            RegistrationStateType.INSTITUTION -> RegistrationFragment3.newInstance()
            else -> {
                // Reached for action-only states, which the onResume subscriber handles before any
                // fragment is made.
                throw IllegalArgumentException("Fragment type: $type. Must be one of FragmentType.USER_DETAILS, FragmentType.TITLE, FragmentType.SPECIALISATION, FragmentType.SUBSPECIALISATION or FragmentType.INSTITUTION")
            }
        }
    }

    private fun updateUserEmailConsent(context: Context, emailConsent: Boolean) {
        // Read back from storage; registrationSuccess stores it just before this call, so the
        // non-null assertion below depends on that order.
        val accessToken = UserUtil.getAccessToken(context)

        val fenritraApiClient = FenritraClient.getFenritraApiClient(context)

        // The request runs on the IO scheduler with its result delivered on the main thread,
        // failures are retried under RxJavaUtil.exponentialBackoff with 5 and 5 seconds, and the
        // outcome goes to the closure built with the context.
        fenritraApiClient.updateEmailConsent(accessToken!!, EmailConsentObject(emailConsent))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .retryWhen(RxJavaUtil.exponentialBackoff(5, 5L, TimeUnit.SECONDS))
            .subscribe(RegistrationActivityUpdateUserEmailConsentClosure(context))
    }
}
