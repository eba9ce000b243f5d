/*
 * Base fragment that replays queued runnables at lifecycle points and keeps one tracked alert
 * dialog. Runnables posted through IOnPostExecute run in onCreate and onResume, and are dropped in
 * onDestroy and onPause. Every dialog helper builds a dialog and routes it through
 * showAlertDialog, which closes the previously tracked dialog before showing the new one. The
 * lateinit collaborators must be assigned before the feature-flag or database helpers use them.
 */
package com.fenritra.drugs.fragments

import android.content.DialogInterface
import android.content.SharedPreferences
import android.os.Bundle
import android.text.Html
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.fenritra.drugs.R
import com.fenritra.drugs.activities.DatabaseInfoActivity
import com.fenritra.drugs.app.analytics.ConfigCatWrapper
import com.fenritra.drugs.app.analytics.CrashAnalytics
import com.fenritra.drugs.data.DatabaseHelperWrapper
import com.fenritra.drugs.data.repository.DatabaseInfoRepository
import com.fenritra.drugs.utils.AnalyticsUtil
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint open class BaseFragment : Hilt_BaseFragment(), IOnPostExecute {

    lateinit var analyticsUtil: AnalyticsUtil

    /**
     * The dialog currently tracked. It is replaced on each showAlertDialog call and dismissed in
     * onDestroy if still showing.
     */
    var alertDialog: AlertDialog? = null

    /**
     * Backing lists for IOnPostExecute. Resume tasks live only until the next onPause, and create
     * tasks until onDestroy.
     */
    override val runnablesPostOnResume = ArrayList<Runnable>()
    override val runnablesPostOnCreate = ArrayList<Runnable>()

    lateinit var sharedPreferences: SharedPreferences
    lateinit var databaseHelperWrapper: DatabaseHelperWrapper
    lateinit var databaseInfoRepository: DatabaseInfoRepository
    lateinit var configCatWrapper: ConfigCatWrapper

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Only tasks posted before this point run. Ones posted later stay queued but never
        // execute, because onCreate does not repeat for this instance.
        executeOnCreateRunnables()
    }

    override fun onDestroy() {
        super.onDestroy()

        clearOnCreateRunnables()
        if (alertDialog != null && alertDialog!!.isShowing) {
            alertDialog!!.dismiss()
        }
    }

    override fun onPause() {
        super.onPause()

        // Clearing here means a task posted for resume runs on at most one resume, and is dropped
        // at the following pause.
        clearOnResumeRunnables()
    }

    override fun onResume() {
        super.onResume()

        executeOnResumeRunnables()
    }

    /**
     * Does nothing when the host is not an AppCompatActivity or has no support action bar. Null
     * values clear the title or subtitle.
     */
    fun setTitleAndSubtitle(title: String?, subtitle: String?) {
        val activity = activity
        if (activity is AppCompatActivity) {
            val supportActionBar =
                activity.supportActionBar
            if (supportActionBar != null) {
                supportActionBar.title = title
                supportActionBar.subtitle = subtitle
            }
        }
    }

    /**
     * Expects a non-null dialog. The earlier tracked dialog is dismissed first, so passing the
     * dialog that is already showing closes it and reopens it.
     */
    open fun showAlertDialog(alertDialog: AlertDialog?) {
        if (this.alertDialog != null && this.alertDialog!!.isShowing) {
            this.alertDialog!!.dismiss()
        }
        this.alertDialog = alertDialog
        if (!alertDialog!!.isShowing) {
            this.alertDialog!!.show()
        }
    }

    open fun showAlertDialogWithMessage(
        @StringRes messageId: Int,
        @StringRes buttonPositiveTextId: Int? = null,
        @StringRes buttonNegativeTextId: Int? = null,
        positiveCallback: ((DialogInterface, Int) -> Unit)?,
        negativeCallback: ((DialogInterface, Int) -> Unit)?,
        @StringRes titleId: Int? = null,
        isCancelable: Boolean = true,
        fromHtml: Boolean = false,
    ): AlertDialog {
        val builder = MaterialAlertDialogBuilder(requireContext())
        if (titleId != null) {
            builder.setTitle(titleId)
        }

        // A button is added only when its text id is given. A null callback leaves the click to
        // the dialog's default dismissal.
        if (buttonPositiveTextId != null) {
            builder.setPositiveButton(buttonPositiveTextId) { dialog, which ->
                positiveCallback?.invoke(dialog, which)
            }
        }
        if (buttonNegativeTextId != null) {
            builder.setNegativeButton(buttonNegativeTextId) { dialog, which ->
                negativeCallback?.invoke(dialog, which)
            }
        }
        builder.setCancelable(isCancelable)
        // The resource text is flattened to a plain string and parsed as HTML in legacy mode.
        if (fromHtml) {
            builder.setMessage(Html.fromHtml(getText(messageId).toString(), Html.FROM_HTML_MODE_LEGACY))
        } else {
            builder.setMessage(messageId)
        }

        // The returned dialog is already shown and tracked, so callers may keep it to dismiss it
        // later.
        val alertDialog = builder.create()
        showAlertDialog(alertDialog)
        return alertDialog
    }

    fun showAlertDialogWithTitleAndMessage(
        title: String,
        message: String,
    ) {
        val builder = MaterialAlertDialogBuilder(requireContext())

        builder.setTitle(title)

        builder.setMessage(message)
        builder.setPositiveButton(R.string.label_ok) { dialog, _ -> dialog.dismiss() }

        builder.setCancelable(true)

        val alertDialog = builder.create()
        showAlertDialog(alertDialog)
    }

    fun showProgressAlertDialogWithMessage(@StringRes messageId: Int) {
        val builder = MaterialAlertDialogBuilder(requireContext())

        builder.setMessage(messageId)
        builder.setView(R.layout.dialog_progress)
        builder.setCancelable(false)

        val alertDialog = builder.create()
        showAlertDialog(alertDialog)
    }

    fun isUsingApiSearch(): Boolean {
        // Defaults to true when the flag value is unavailable, and the result is recorded for
        // crash reports.
        val isEnabled = configCatWrapper.getBooleanValue(
            ConfigCatWrapper.FeatureFlags.IS_SEARCH_API_ENABLED.id,
            true,
        )
        CrashAnalytics.setValue("Drugs search - isUsingApiSearch", isEnabled)
        return isEnabled
    }

    fun reInitialiseDatabases() {
        DatabaseInfoActivity.startIntent(requireContext(), true)
    }

    companion object {
        @JvmStatic
        fun onTitleDialogDismiss(dialog: DialogInterface, which: Int) {
            dialog.dismiss()
        }

        @JvmStatic
        fun invokeFirstMessageCallback(callback: ((DialogInterface, Int) -> Unit)?, dialog: DialogInterface, which: Int) {
            callback?.invoke(dialog, which)
        }

        @JvmStatic
        fun invokeSecondMessageCallback(callback: ((DialogInterface, Int) -> Unit)?, dialog: DialogInterface, which: Int) {
            callback?.invoke(dialog, which)
        }
    }
}
