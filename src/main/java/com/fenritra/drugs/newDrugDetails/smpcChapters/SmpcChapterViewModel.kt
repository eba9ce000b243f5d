/*
 * Loads one SmPC chapter for a drug, tracks whether that drug is saved in the interaction checker,
 * and turns UI actions into deep links, paywall launches and analytics events. Three private state
 * flows hold the chapter content, the user's entitlements and the add-to-interactions state. A
 * closure object merges them into one public StateFlow that is kept active while the UI is
 * subscribed. Nothing is loaded until fetchSmpcChapterInfo is called: it first sets the add/remove
 * state, then starts two coroutines on the IO dispatcher whose results go to closure objects.
 * doAction is the single entry point for user actions.
 */
package com.fenritra.drugs.newDrugDetails.smpcChapters

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import androidx.lifecycle.viewModelScope
import com.fenritra.drugs.R
import com.fenritra.drugs.app.ToolsManager
import com.fenritra.drugs.app.analytics.ConfigCatWrapper
import com.fenritra.drugs.app.analytics.sendIcAddItemEvent
import com.fenritra.drugs.app.analytics.sendDrugDetailDataLoading
import com.fenritra.drugs.app.analytics.sendShortcutArrowTapped
import com.fenritra.drugs.app.analytics.sendShortcutBottomSheetCollapsed
import com.fenritra.drugs.app.analytics.sendShortcutDeselected
import com.fenritra.drugs.app.analytics.sendShortcutTapped
import com.fenritra.drugs.extensions.launchPaywalls
import com.fenritra.drugs.interactions.di.IoDispatcher
import com.fenritra.drugs.interactions.useCases.GetInteractionDrugFromRemoteByIxIdUseCase
import com.fenritra.drugs.interactions.useCases.IsInteractionDrugSavedUseCase
import com.fenritra.drugs.interactions.useCases.RemoveDrugByIxIdUseCase
import com.fenritra.drugs.interactions.useCases.SaveIxDrugUseCase
import com.fenritra.drugs.interactions.util.getWhileUiSubscribed
import com.fenritra.drugs.newDrugDetails.views.AddToInteractionsNextView
import com.fenritra.drugs.useCases.GetUserEntitlementsUseCase
import com.fenritra.drugs.utils.AnalyticsUtil
import com.fenritra.drugs.utils.FreemiumUtil
import com.fenritra.drugs.viewModels.BaseViewModel
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import java.util.Locale

/**
 * Use cases, analytics and tool access are all passed in through the constructor; the internal
 * ones can also be reached by the closure classes in this package.
 */
class SmpcChapterViewModel(
    @IoDispatcher
    private val ioDispatcher: CoroutineDispatcher,
    private val getSmpcChapterUseCase: GetSmpcChapterUseCase,
    private val getUserEntitlementsUseCase: GetUserEntitlementsUseCase,
    internal val icxSaveIxDrugUseCase: SaveIxDrugUseCase,
    internal val removeDrugByIxIdUseCase: RemoveDrugByIxIdUseCase,
    internal val getInteractionDrugFromRemoteByIxIdUseCase: GetInteractionDrugFromRemoteByIxIdUseCase,
    private val isInteractionDrugSavedUseCase: IsInteractionDrugSavedUseCase,
    internal var toolManager: ToolsManager,
    private val analyticsUtil: AnalyticsUtil,
    internal val configCatWrapper: ConfigCatWrapper,
) : BaseViewModel() {

    /**
     * Holds the chapter content on its own; the public state only sees it through the combine
     * below. It is internal so that code outside this class in the module can write to it.
     */
    internal val _smpcChapterUiState: MutableStateFlow<SmpcChapterUiState> =
        MutableStateFlow(SmpcChapterUiState())

    /**
     * Starts as an empty set rather than null, so the merged state has a non-null entitlement
     * value before the first fetch.
     */
    internal val _userEntitlements = MutableStateFlow<Set<String>?>(
        emptySet<String>(),
    )
    /**
     * Keeps its default value until setAddToIcxInitialState has checked storage, so the button can
     * briefly show the default state.
     */
    internal val _addToIcxUiState: MutableStateFlow<AddToIcxUiState> =
        MutableStateFlow(AddToIcxUiState())

    // Chapter content, entitlements and interaction-checker state merged into one UI state
    val smpcChapterUiState: StateFlow<SmpcChapterUiState> =
        combine(
            _smpcChapterUiState,
            _userEntitlements,
            _addToIcxUiState,
            SmpcChapterViewModelSmpcChapterUiStateClosure(),
        ).stateIn(viewModelScope, getWhileUiSubscribed(), SmpcChapterUiState())

    /**
     * Adds the drug to the interaction checker or removes it, depending on addToInteraction. The
     * work runs on the IO dispatcher inside a closure that gets the state, this ViewModel, the
     * registration id and the drug name.
     */
    private fun addRemoveToInteractions(
        context: Context,
        drugName: String,
        registrationId: String?,
        addToInteraction: AddToInteractionsNextView.AddToIcxState,
    ) {
        // A null registration id makes the click do nothing, because drugs are saved and removed
        // by this id.
        registrationId?.let { registrationId ->
            viewModelScope.launch(
                ioDispatcher,
                block = SmpcChapterViewModelAddRemoveToInteractionsClosure1x1(
                    addToInteraction,
                    this,
                    registrationId,
                    drugName,
                ),
            )
        }
    }

    /**
     * Sends each action type to exactly one private handler, and passes the context along wherever
     * an intent or resource lookup needs it.
     */
    internal fun doAction(context: Context, action: SmpcChapterAction) {
        when (action) {
            is SmpcChapterAction.AddToInteractionsClick -> {
                addRemoveToInteractions(
                    context = context,
                    drugName = action.drugName,
                    registrationId = action.registrationId,
                    addToInteraction = action.state,
                )
            }

            is SmpcChapterAction.OpenDosingTool -> {
                onToolClick(
                    context = context,
                    toolId = action.toolId,
                    drugName = action.drugName,
                )
            }

            is SmpcChapterAction.OpenPaywall -> {
                onPaywallClick(
                    context = context,
                    from = action.from,
                )
            }

            is SmpcChapterAction.SendBottomSheetCollapsed -> {
                sendBottomSheetCollapsed()
            }

            is SmpcChapterAction.SendShortcutDeselected -> {
                sendShortcutDeselected(
                    shortcutType = action.shortcutType,
                )
            }

            is SmpcChapterAction.SendShortcutTapped -> {
                sendShortcutTapped(
                    shortcutType = action.shortcutType,
                )
            }

            is SmpcChapterAction.SendShortcutArrowTapped -> {
                sendShortcutArrowTapped(
                    shortcutType = action.shortcutType,
                    positionNavigatedTo = action.positionNavigatedTo,
                    numberOfPositions = action.numberOfPositions,
                    drugName = action.drugName,
                )
            }

            is SmpcChapterAction.Retry -> {
                retry(
                    drugUuid = action.drugUuid,
                    registrationId = action.registrationId,
                    drugName = action.drugName,
                    chapter = action.chapter,
                    context = context,
                )
            }

            is SmpcChapterAction.SnackBarActionClick -> {
                // The snackbar action opens the interactions screen through a deep link, not
                // through direct navigation.
                getSnackbarAction(context)
            }
        }
    }

    private fun getSnackbarAction(context: Context) {
        Intent(
            Intent.ACTION_VIEW,
            Uri.parse(
                String.format(
                    Locale.getDefault(),
                    "%s://interactions",
                    context.getString(R.string.deep_link_base),
                ),
            ),
        ).apply {
            // Setting the package limits the ACTION_VIEW intent to this app, so no other app that
            // handles the same scheme can take it.
            `package` = context.packageName
        }.also {
            context.startActivity(it)
        }
    }

    /**
     * The from label is passed on so the paywall knows which screen opened it.
     */
    private fun onPaywallClick(context: Context, from: String) {
        context.launchPaywalls(configCatWrapper, from)
    }

    private fun onToolClick(context: Context, toolId: String?, drugName: String?) {
        // TextUtils.isEmpty is true for both null and "", so a missing tool id starts no activity.
        if (!TextUtils.isEmpty(toolId)) {
            val intent = Intent(Intent.ACTION_VIEW)
            val uri = context.getString(R.string.deep_link_base) + "://tool/" + toolId +
                    "?from = SmPC chapter" +
                    "&drug = " + drugName
            intent.data = Uri.parse(uri)
            // As with the snackbar link, the intent is limited to this app's own package.
            intent.`package` = context.packageName
            context.startActivity(intent)
        }
    }

    /**
     * Retry repeats the whole fetch, so the add/remove check and the entitlement collection also
     * start again.
     */
    private fun retry(
        drugUuid: String,
        registrationId: String?,
        drugName: String,
        chapter: SmpcChapterType,
        context: Context,
    ) {
        fetchSmpcChapterInfo(drugUuid, registrationId, drugName, chapter, context)
    }

    private fun sendBottomSheetCollapsed() {
        analyticsUtil.sendShortcutBottomSheetCollapsed()
    }

    /**
     * The added flag, the null argument and the SmPC chapter source are fixed, so every add event
     * from this screen reports the same origin.
     */
    internal fun sendIcAddItemEvent(drugName: String) {
        analyticsUtil.sendIcAddItemEvent(
            drugName,
            true,
            null,
            "SmPC chapter",
        )
    }

    private fun sendShortcutArrowTapped(
        shortcutType: String,
        positionNavigatedTo: String,
        numberOfPositions: String,
        drugName: String,
    ) {
        analyticsUtil.sendShortcutArrowTapped(shortcutType, positionNavigatedTo, numberOfPositions, drugName)
    }

    private fun sendShortcutDeselected(shortcutType: String) {
        analyticsUtil.sendShortcutDeselected(shortcutType)
    }

    private fun sendShortcutTapped(shortcutType: String) {
        analyticsUtil.sendShortcutTapped(shortcutType)
    }

    /**
     * Passes the drug name, the chapter name and the drug id to the drug-detail loading analytics
     * event.
     */
    internal fun sendSmpcChapterAnalytics(context: Context, drugName: String, chapterName: String, drugId: String) {
        analyticsUtil.sendDrugDetailDataLoading(
            drugName,
            chapterName,
            drugId,
        )
    }

    /**
     * If the drug is already saved, the button offers REMOVE; otherwise it offers ADD. With a null
     * registration id, no check runs and the default state stays.
     */
    private fun setAddToIcxInitialState(registrationId: String?) {
        registrationId?.let {
            viewModelScope.launch(ioDispatcher) {
                if (isInteractionDrugSavedUseCase(registrationId)) {
                    _addToIcxUiState.value = AddToIcxUiState(
                        AddToInteractionsNextView.AddToIcxState.REMOVE,
                    )
                } else {
                    _addToIcxUiState.value = AddToIcxUiState(
                        AddToInteractionsNextView.AddToIcxState.ADD,
                    )
                }
            }
        }
    }

    /**
     * The add/remove check starts first, but all three coroutines run at the same time, so their
     * results can arrive in any order.
     */
    fun fetchSmpcChapterInfo(
        drugUuid: String,
        registrationId: String?,
        drugName: String,
        chapter: SmpcChapterType,
        context: Context,
    ) {
        setAddToIcxInitialState(registrationId)
        viewModelScope.launch(ioDispatcher) {
            // The entitlement flow is shared in viewModelScope and starts at null. With
            // collectLatest, a new entitlement value cancels any handling of the previous value
            // that has not finished.
            getUserEntitlementsUseCase()
                .stateIn(viewModelScope, getWhileUiSubscribed(), null).collectLatest(
                    SmpcChapterViewModelFetchSmpcChapterInfoClosure1x1(this@SmpcChapterViewModel),
                )
        }

        viewModelScope.launch(ioDispatcher) {
            // Starts a named timing event just before the chapter request.
            analyticsUtil.startTimingEvent("Drug details data loading")
            // The third argument tells the use case whether this user may read offline content, as
            // decided by FreemiumUtil.
            val result = getSmpcChapterUseCase(
                drugUuid,
                chapter,
                FreemiumUtil.canAccessOfflineMode(context),
            )
            // Each new chapter emission cancels unfinished handling of the one before. The closure
            // gets the context, chapter, drug name and uuid it needs to update the state and send
            // events.
            result.collectLatest(
                SmpcChapterViewModelFetchSmpcChapterInfoClosure2x1(
                    this@SmpcChapterViewModel,
                    context,
                    chapter,
                    drugName,
                    drugUuid,
                ),
            )
        }
    }
}
