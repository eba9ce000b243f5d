/*
 * Shows one Smpc chapter of a drug in Compose. It asks the hosting fragment's SmpcChapterViewModel
 * to load the chapter, collects that model's ui state, and chooses between a spinner, an error
 * screen with optional retry, or the chapter itself. The chapter view stacks an optional row of
 * dosing shortcuts with a bottom sheet of jump links, a WebView with the chapter HTML, a
 * disclaimer, a dosing-tool button and an add/remove-interactions button. Every user action goes
 * back as a SmpcChapterAction through uiState.onRetry, and add-to-interactions results show as
 * toasts.
 */
package com.fenritra.drugs.newDrugDetails.smpcChapters.compose

import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.findViewTreeViewModelStoreOwner
import com.fenritra.drugs.R
import com.fenritra.drugs.newDrugDetails.smpcChapters.SmpcChapterAction
import com.fenritra.drugs.newDrugDetails.smpcChapters.SmpcChapterContent
import com.fenritra.drugs.newDrugDetails.smpcChapters.SmpcChapterType
import com.fenritra.drugs.newDrugDetails.smpcChapters.SmpcChapterUiState
import com.fenritra.drugs.newDrugDetails.smpcChapters.SmpcChapterViewModel
import com.fenritra.drugs.newDrugDetails.views.AddToInteractionsNextView

@Composable
fun SmcpChapter(
    drugUuid: String,
    registrationId: String?,
    drugName: String,
    chapter: SmpcChapterType,
    onLinkingClicked: WebViewClient,
    showAddToIC: Boolean,
) {
    val context = LocalContext.current
    val view = LocalView.current
    // The view model of the fragment that hosts this view
    val viewModel = remember(view) {
        // The !! makes composition throw NullPointerException when no ViewModelStoreOwner is in
        // the view tree. Keying remember on view keeps the lookup from repeating on every
        // recomposition.
        ViewModelProvider(view.findViewTreeViewModelStoreOwner()!!)[SmpcChapterViewModel::class.java]
    }

    // Refetches only when drugUuid or chapter changes. A change to registrationId or drugName
    // alone does not restart the load.
    LaunchedEffect(drugUuid, chapter) {
        viewModel.fetchSmpcChapterInfo(drugUuid, registrationId, drugName, chapter, context)
    }

    // Collection pauses while the lifecycle is below STARTED and resumes with the latest state.
    val uiState by viewModel.smpcChapterUiState.collectAsStateWithLifecycle()
    // The retry action is rebuilt on each recomposition, so it always carries the current
    // arguments.
    val retry = SmpcChapterAction.Retry(drugUuid, registrationId, drugName, chapter)

    // The effect restarts only when addToIcxUiState differs by equality, so an equal state emitted
    // again shows no new toast.
    LaunchedEffect(uiState.addToIcxUiState) {
        // The first true flag wins. For example, if isInInteractionBasket and isRequestError are
        // both set, only the drug-added message shows; if none is set, no toast appears.
        val message = when {
            uiState.addToIcxUiState.isInInteractionBasket -> R.string.add_to_interactions_drug_added
            uiState.addToIcxUiState.isRequestError -> R.string.max_interaction_drugs
            uiState.addToIcxUiState.isNoDrugError -> R.string.drug_added_not_found_msg
            uiState.addToIcxUiState.isNoInternetError -> R.string.no_connection_message
            else -> null
        }
        message?.let { Toast.makeText(context, it, Toast.LENGTH_SHORT).show() }
    }

    when {
        // Loading takes priority over every error. The drug-not-found error gets no retry button.
        // A null content with no flags set leaves the screen empty.
        uiState.isLoading -> LoadingScreen()
        uiState.isDrugNotFoundError ->
            ErrorMessage(stringResource(R.string.no_offline_data_yet), stringResource(R.string.no_offline_data_description), null)
        uiState.isNoNetworkError ->
            ErrorMessage(stringResource(R.string.no_connection_message), stringResource(R.string.no_connection_description)) {
                // If onRetry is null, the retry button does nothing.
                uiState.onRetry?.invoke(retry)
            }
        uiState.isGeneralNetworkError ->
            ErrorMessage(stringResource(R.string.server_error_message), stringResource(R.string.server_error_description)) {
                uiState.onRetry?.invoke(retry)
            }
        else -> uiState.content?.let { content ->
            ChapterContent(uiState, content, registrationId, drugName, onLinkingClicked, showAddToIC)
        }
    }
}

@Composable
fun LoadingScreen() {
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        CircularProgressIndicator()
    }
}

@Composable
private fun ErrorMessage(title: String, description: String, onRetry: (() -> Unit)?) {
    Column(
        modifier = Modifier.fillMaxSize().padding(24.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(text = title, style = MaterialTheme.typography.titleMedium)
        Text(text = description, style = MaterialTheme.typography.bodyMedium)
        // The retry button appears only when a callback is passed, which is why the not-found
        // screen passes null.
        onRetry?.let {
            TextButton(onClick = it) { Text(text = stringResource(R.string.retry)) }
        }
    }
}

@Composable
private fun ChapterContent(
    uiState: SmpcChapterUiState,
    content: SmpcChapterContent,
    registrationId: String?,
    drugName: String,
    onLinkingClicked: WebViewClient,
    showAddToIC: Boolean,
) {
    // One callback carries every action here (paywall, analytics, dosing tool, interactions), so
    // while it is null, all these clicks are silently dropped.
    val accept = uiState.onRetry
    // A null selection means no bottom sheet is shown. Selecting a shortcut opens its sheet below
    // the row.
    var selectedShortcut by remember { mutableStateOf<ChapterShortcutType?>(null) }
    // Holds the WebView created by the AndroidView factory so that segment taps can scroll it with
    // JavaScript.
    var webView by remember { mutableStateOf<WebView?>(null) }

    Column(modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState())) {
        val links = content.drugChapterLinks
        if (uiState.areLinksEnabled && links != null) {
            Row(modifier = Modifier.fillMaxWidth().padding(8.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                // Only shortcut types whose id has a category in links are shown, in the enum's
                // declaration order.
                ChapterShortcutType.entries.filter { links.getCategory(it.id) != null }.forEach { type ->
                    ChapterShortcut(
                        type = type,
                        isSelected = selectedShortcut == type,
                        isEnabled = true,
                        modifier = Modifier.weight(1f),
                        badge = if (uiState.hasCoveredTopic) {
                            {
                                // The badge exists only for covered topics. It shows the
                                // limited-time label when full access is granted and the Pro label
                                // otherwise.
                                if (uiState.hasFullDosingShortcutsAccess) {
                                    LimitedTimeLabel(title = stringResource(R.string.dosing_shortcuts_limited_time))
                                } else {
                                    ProOnlyLabel()
                                }
                            }
                        } else {
                            null
                        },
                        onClick = {
                            // Basic users open the paywall unless the shortcuts are unlocked for them
                            if (uiState.hasCoveredTopic && !uiState.hasFullDosingShortcutsAccess) {
                                // Locked users open the paywall and the selection stays unchanged.
                                accept?.invoke(SmpcChapterAction.OpenPaywall("Dosing shortcuts"))
                            } else if (selectedShortcut == type) {
                                // Tapping the selected shortcut again closes its sheet. Tapping a
                                // different one switches to it and sends only a tapped event, with
                                // no deselect for the previous one.
                                selectedShortcut = null
                                accept?.invoke(SmpcChapterAction.SendShortcutDeselected(type.analyticsId))
                            } else {
                                selectedShortcut = type
                                accept?.invoke(SmpcChapterAction.SendShortcutTapped(type.analyticsId))
                            }
                        },
                    )
                }
            }

            // A category missing for the selected type yields an empty segment list, so the sheet
            // shows a title and no rows.
            selectedShortcut?.let { type ->
                val segments = links.getCategory(type.id)?.segments.orEmpty()
                ChapterBottomSheetContent(
                    title = {
                        BottomSheetTitle(title = stringResource(type.description)) {
                            // Closing from the title clears the selection, which removes the sheet
                            // on the next recomposition.
                            selectedShortcut = null
                            accept?.invoke(SmpcChapterAction.SendBottomSheetCollapsed)
                        }
                    },
                    content = {
                        segments.forEachIndexed { index, segment ->
                            Text(
                                text = segment.segmentDisplayName,
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .clickable {
                                        // Scrolls the page to the element whose id is the
                                        // segment's anchor. Before the factory has run, webView is
                                        // null and nothing happens.
                                        webView?.evaluateJavascript(
                                            "document.getElementById('${segment.anchor}').scrollIntoView();",
                                            null,
                                        )
                                        // The position is 1-based. For example, tapping the third
                                        // of five segments sends "3" and "5".
                                        accept?.invoke(
                                            SmpcChapterAction.SendShortcutArrowTapped(
                                                type.analyticsId,
                                                (index + 1).toString(),
                                                segments.size.toString(),
                                                drugName,
                                            ),
                                        )
                                    }
                                    .padding(vertical = 8.dp),
                            )
                        }
                    },
                    shortcuts = {},
                )
            }
        }

        // The factory runs once per view, while update reloads the HTML whenever content.content
        // changes. A null body loads an empty page.
        AndroidView(
            modifier = Modifier.fillMaxWidth(),
            factory = { context ->
                WebView(context).apply {
                    // JavaScript must be on for the evaluateJavascript scroll used by the segment
                    // rows.
                    settings.javaScriptEnabled = true
                    // Link taps and page loading are handled by the caller's WebViewClient.
                    webViewClient = onLinkingClicked
                    // Writing this state triggers recomposition, so the clickable lambdas above
                    // pick up the new WebView.
                    webView = this
                }
            },
            update = { it.loadDataWithBaseURL(null, content.content ?: "", "text/html", "utf-8", null) },
        )

        content.disclaimer?.let {
            Text(text = it, modifier = Modifier.padding(16.dp), style = MaterialTheme.typography.bodySmall)
        }

        // The dosing-tool button appears only when the content carries a recommendations tool.
        content.recommendationsTool?.let { tool ->
            TextButton(
                onClick = { accept?.invoke(SmpcChapterAction.OpenDosingTool(tool.bestQuestionId, drugName)) },
                modifier = Modifier.padding(horizontal = 8.dp),
            ) {
                Text(text = tool.bestQuestionTitle)
            }
        }

        // The button needs a registration id to act on, so it is hidden when registrationId is
        // null even if showAddToIC is true.
        if (showAddToIC && registrationId != null) {
            val state = uiState.addToIcxUiState.addToInteractionsState
            Button(
                onClick = { accept?.invoke(SmpcChapterAction.AddToInteractionsClick(drugName, registrationId, state)) },
                modifier = Modifier.fillMaxWidth().padding(16.dp),
            ) {
                // The REMOVE state shows the remove label, and every other state shows add. The
                // same state is passed with the click so the handler knows which operation was
                // meant.
                Text(
                    text = stringResource(
                        if (state == AddToInteractionsNextView.AddToIcxState.REMOVE) R.string.remove else R.string.add,
                    ),
                )
            }
        }
    }
}
