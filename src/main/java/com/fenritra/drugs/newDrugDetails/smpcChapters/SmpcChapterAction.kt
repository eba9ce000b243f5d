/*
 * Lists the events an SmPC chapter screen can raise, each subclass carrying the data its handler
 * needs: adding a drug to interactions, opening a dosing tool or paywall, shortcut analytics,
 * retrying a chapter load and a snackbar action.
 */
package com.fenritra.drugs.newDrugDetails.smpcChapters

import com.fenritra.drugs.newDrugDetails.views.AddToInteractionsNextView

sealed class SmpcChapterAction {
    class AddToInteractionsClick(
        val drugName: String,
        val registrationId: String?,
        val state: AddToInteractionsNextView.AddToIcxState,
    ) : SmpcChapterAction()

    class OpenDosingTool(val toolId: String?, val drugName: String?) : SmpcChapterAction()

    class OpenPaywall(val from: String) : SmpcChapterAction()

    /**
     * Carries no data, so a single data object instance stands for every collapse.
     */
    data object SendBottomSheetCollapsed : SmpcChapterAction()

    class SendShortcutDeselected(val shortcutType: String) : SmpcChapterAction()

    class SendShortcutTapped(val shortcutType: String) : SmpcChapterAction()

    class SendShortcutArrowTapped(
        val shortcutType: String,
        val positionNavigatedTo: String,
        val numberOfPositions: String,
        val drugName: String,
    ) : SmpcChapterAction()

    class Retry(
        val drugUuid: String,
        val registrationId: String?,
        val drugName: String,
        val chapter: SmpcChapterType,
    ) : SmpcChapterAction()

    data object SnackBarActionClick : SmpcChapterAction()
}
