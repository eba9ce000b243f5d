/*
 * Decides whether to show a one-time bottom sheet, builds it and ties analytics events and caller
 * callbacks to it. The layout to show is kept in default SharedPreferences under one key through
 * the companion functions. showBottomSheetIfAvailable reads and removes that key, creates a
 * BottomSheetWithCustomView for the layout, and attaches show, dismiss, cancel and button handlers
 * that each branch on the layout id. The convenience methods write the layout and then show it at
 * once, so the write has to finish before the read. The offline reminder does not use that key; a
 * flag set by an offline call and cleared by a later online call drives it.
 */
package com.fenritra.drugs.data.model.impl

import android.content.Context
import androidx.annotation.LayoutRes
import androidx.preference.PreferenceManager
import com.google.android.material.button.MaterialButton
import com.google.android.material.progressindicator.CircularProgressIndicatorSpec
import com.google.android.material.progressindicator.IndeterminateDrawable
import com.fenritra.drugs.R
import com.fenritra.drugs.app.analytics.ConfigCatWrapper
import com.fenritra.drugs.app.analytics.sendBottomActionTapped
import com.fenritra.drugs.app.analytics.sendBottomCollapsed
import com.fenritra.drugs.app.analytics.sendBottomSheetDisplayed
import com.fenritra.drugs.extensions.launchPaywalls
import com.fenritra.drugs.utils.AnalyticsUtil
import com.fenritra.drugs.utils.FreemiumUtil
import com.fenritra.drugs.utils.NetworkUtil
import com.fenritra.drugs.views.adapters.BottomSheetWithCustomView

class BottomSheetManager(
    val analyticsUtil: AnalyticsUtil,
    val configCatWrapper: ConfigCatWrapper
) {

    /**
     * Holds only the most recently created sheet; each show path overwrites it, so hideBottomSheet
     * acts only on the last one.
     */
    private var _bottomSheet: BottomSheetWithCustomView? = null

    /**
     * Returns false when no layout is stored; otherwise it shows the sheet and returns true.
     * Because the stored layout is consumed, a second call without a new setBottomSheetViewInfo
     * returns false.
     */
    fun showBottomSheetIfAvailable(context: Context, onClickAction: (() -> Unit)? = null, onCancelAction: (() -> Unit)? = null): Boolean {

        // Passing true removes the key as it is read, so each stored layout is shown only once.
        val bottomSheetViewInfo = getBottomSheetViewInfo(context, true)
        if (bottomSheetViewInfo != null) {

            _bottomSheet = BottomSheetWithCustomView(context, bottomSheetViewInfo).also {
                // The first callback argument is matched against layout ids; only these four
                // layouts send a displayed event, and a layout such as bottom_sheet_no_sub_trial
                // sends none.
                it.show { bottomSheetWithCustomView, _ ->
                    when (bottomSheetWithCustomView) {
                        R.layout.bottom_sheet_plus_label -> {
                            analyticsUtil.sendEvent(context.getString(R.string.ev_plus_label_shown), hashMapOf(
                                context.getString(
                                    R.string.param_subscription_status
                                ) to context.getString(R.string.free)
                            )
                            )
                        }

                        R.layout.bottom_sheet_new_interactions -> {
                            analyticsUtil.sendBottomSheetDisplayed(
                                from = "Interactions"
                            )
                        }

                        R.layout.bottom_sheet_sub_trial_offered -> {
                            analyticsUtil.sendEvent(context.getString((R.string.ev_dialog_displayed)))
                        }

                        R.layout.bottom_sheet_sub_trial_no_card -> {
                            analyticsUtil.sendEvent(context.getString((R.string.ev_dialog_displayed)))
                        }
                    }
                }
            }

            // For the plus label, a dismiss is logged as an action tap with the dismissed value;
            // the two trial layouts log ev_dialog_cant_be_displayed instead.
            _bottomSheet?.setOnDismissCallback { layoutRes, dialog ->
                when (layoutRes) {
                    R.layout.bottom_sheet_plus_label -> {
                        analyticsUtil.sendEvent(context.getString(R.string.ev_action_tapped), hashMapOf(
                            context.getString(R.string.collection) to context.getString(R.string.dismissed_str),
                            context.getString(
                                R.string.param_subscription_status
                            ) to context.getString(R.string.free)
                        )
                        )
                    }
                    R.layout.bottom_sheet_sub_trial_offered -> {
                        analyticsUtil.sendEvent(context.getString((R.string.ev_dialog_cant_be_displayed)))
                    }
                    R.layout.bottom_sheet_sub_trial_no_card -> {
                        analyticsUtil.sendEvent(context.getString((R.string.ev_dialog_cant_be_displayed)))
                    }
                }
            }

            // Only the new interactions layout reacts to cancel, so onCancelAction is never called
            // for the other layouts.
            _bottomSheet?.setOnCanceledCallback { layoutRes, dialog ->
                when (layoutRes) {
                    R.layout.bottom_sheet_new_interactions -> {
                        analyticsUtil.sendBottomCollapsed(
                            from = "Interactions"
                        )
                        onCancelAction?.invoke()
                    }
                }
            }

            // No layout check here, so any layout containing btnGotIt sends the Interactions tap
            // event; the dialog is dismissed before onClickAction runs.
            _bottomSheet?.setOnClickListener(R.id.btnGotIt) { layoutRes, dialog ->
                analyticsUtil.sendBottomActionTapped(
                    from = "Interactions"
                )
                dialog.dismiss()
                onClickAction?.invoke()
            }

            // Acts only for the no sub trial layout and does not dismiss the sheet, so the button
            // keeps spinning until other code, such as hideBottomSheet, closes it.
            _bottomSheet?.setOnClickListener(R.id.btn_start_subscription) { layoutRes, dialog ->
                if (layoutRes == R.layout.bottom_sheet_no_sub_trial) {
                    // Swap the button label for a spinning progress indicator
                    val progressIndicatorSpec = CircularProgressIndicatorSpec(context, /* attrs = */ null, /* defStyleAttr = */ 0, /* defStyleRes = */ R.style.CircularShapeAppearance)
                    val progressDrawable = IndeterminateDrawable.createCircularDrawable(context, progressIndicatorSpec)

                    dialog.findViewById<MaterialButton>(R.id.btn_start_subscription)!!.apply {
                        // Clearing the text leaves the progress drawable as the button's only
                        // content.
                        text = ""
                        icon = progressDrawable
                    }

                    onClickAction?.invoke()
                }
            }

            _bottomSheet?.setOnClickListener(R.id.btn_no_thanks) { layoutRes, dialog ->
                if (layoutRes == R.layout.bottom_sheet_plus_label) {
                    analyticsUtil.sendEvent(context.getString((R.string.ev_action_tapped)), hashMapOf(
                        context.getString(R.string.param_subscription_status) to context.getString(R.string.free),
                        context.getString(R.string.collection) to context.getString(R.string.no_thanks_str)
                    ))
                    // The paywall is launched before the dismiss, so the dismiss handler above
                    // also sends its dismissed event for this layout.
                    context.launchPaywalls(configCatWrapper, source = context.getString(R.string.previous_attempt_free_trial))
                    dialog.dismiss()
                }
            }
            // True is returned once the handlers are attached; the result does not depend on any
            // user action.
            return true
        }
        return false
    }

    fun showBottomSheetOCRWeb(context: Context, onPositiveButtonClicked: (() -> Unit)?, onDismiss: (() -> Unit)?) {
        // The layout is committed first so the read inside showBottomSheetIfAvailable finds it and
        // removes it straight away.
        setBottomSheetViewInfo(context, R.layout.bottom_sheet_new_interactions)
        showBottomSheetIfAvailable(context, onPositiveButtonClicked, onDismiss)
    }

    fun showBottomSheetNoSubTrial(context: Context, onPositiveButtonClicked: (() -> Unit)?) {
        setBottomSheetViewInfo(context, R.layout.bottom_sheet_no_sub_trial)
        // Passing null for the cancel action means a cancel here has no caller effect.
        showBottomSheetIfAvailable(context, onPositiveButtonClicked, null)
    }

    fun hideBottomSheet() {
        _bottomSheet?.hide()
    }

    /**
     * Works as a two-call state machine. For example, a call while offline sets the flag to true;
     * the next online call for a freemium user who is not subscribed shows the reminder and clears
     * the flag; a further online call shows nothing.
     */
    fun showBottomSheetOfflineModeReminder(context: Context) {
        // Without freemium features the method returns before the flag is read or changed.
        if (!FreemiumUtil.hasFreemiumFeatures(context)) return

        // The reminder is shown once the network is back after the user has been offline
        if (NetworkUtil.isNetworkAvailable(context)) {
            // If the user is subscribed, the flag is not cleared here, so it stays true until an
            // online call made while not subscribed.
            if (FreemiumUtil.hasUserAccessedOfflineMode(context) && !FreemiumUtil.isSubscribed(context)) {
                _bottomSheet = BottomSheetWithCustomView(context, R.layout.bottom_sheet_offline_mode_reminder)
                _bottomSheet?.show { i, bottomSheetWithCustomView ->
                    if (i == R.layout.bottom_sheet_offline_mode_reminder) {
                        analyticsUtil.sendEvent(context.getString((R.string.ev_offline_reminder_shown)))
                    }
                }

                _bottomSheet?.setOnClickListener(R.id.btn_start_trial) { layoutRes, dialog ->
                    if (layoutRes == R.layout.bottom_sheet_offline_mode_reminder) {
                        analyticsUtil.sendEvent(context.getString((R.string.ev_offline_reminder_action)), hashMapOf(context.getString(R.string.param_offline_reminder_action) to context.getString(R.string.offline_reminder_start_trial)))
                        context.launchPaywalls(configCatWrapper, source = context.getString(R.string.no_internet_connection_free_trial))
                        dialog.dismiss()
                    }
                }

                _bottomSheet?.setOnDismissCallback { layoutRes, dialog ->
                    if (layoutRes == R.layout.bottom_sheet_offline_mode_reminder) {
                        analyticsUtil.sendEvent(context.getString((R.string.ev_offline_reminder_action)), hashMapOf(context.getString(R.string.param_offline_reminder_action) to context.getString(R.string.offline_reminder_dismissed)))
                    }
                }

                // Cleared only after the reminder is built, so it appears once per offline period.
                FreemiumUtil.setUserAccessedOfflineMode(context, false)
            }
        } else {
            FreemiumUtil.setUserAccessedOfflineMode(context, true)
        }
    }

    companion object {
        private const val SHOW_BOTTOM_SHEET_WITH_VIEW = "show_bottom_sheet_with_view"

        /**
         * commit() writes synchronously and returns whether the write succeeded, so an immediate
         * getBottomSheetViewInfo sees the new layout.
         */
        fun setBottomSheetViewInfo(
            context: Context,
            @LayoutRes layoutRes: Int
        ) = PreferenceManager.getDefaultSharedPreferences(context).edit().putInt(SHOW_BOTTOM_SHEET_WITH_VIEW, layoutRes).commit()

        /**
         * Returns null when the key is absent. The contains check keeps a missing key apart from
         * the default of 0. With removeImmediately false, the value stays for a later read.
         */
        fun getBottomSheetViewInfo(context: Context, removeImmediately: Boolean): Int? {
            val prefs = PreferenceManager.getDefaultSharedPreferences(context)

            if (prefs.contains(SHOW_BOTTOM_SHEET_WITH_VIEW)) {
                val value = prefs.getInt(SHOW_BOTTOM_SHEET_WITH_VIEW, 0)

                if (removeImmediately)
                    prefs.edit().remove(SHOW_BOTTOM_SHEET_WITH_VIEW).commit()

                return value
            }

            return null
        }

        /**
         * Drops a pending layout without showing it, and returns the commit result.
         */
        fun removeBottomSheetViewInfo(
            context: Context
        ) = PreferenceManager.getDefaultSharedPreferences(context).edit().remove(SHOW_BOTTOM_SHEET_WITH_VIEW).commit()
    }
}
