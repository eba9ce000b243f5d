/*
 * Turns drug detail data into lists of adapter sections for two screens, basic drug info and SmPC,
 * and drives the add-to-interactions button. fetchBasicDrugInfoAndSmpc either re-emits the view
 * already held for the same drug uuid into a replaying shared flow, or collects the use case's
 * flow. handleBasicDrugInfoResult and handleSmpcInfoResult map each result, loading state or error
 * into sections. Country-specific providers supply the view infos, and createNextView maps each
 * one to an adapter item. Button state lives in _addToIcxUiState. Sections, popups and snackbar
 * callbacks share the single _basicDrugInfoUiState, and every emit replaces it whole.
 */
package com.fenritra.drugs.newDrugDetails.basicDrugInfoAndSmpc

import android.app.Application
import androidx.lifecycle.viewModelScope
import app.adapter.RoundedCornerItem
import app.adapter.Section2
import com.fenritra.drugs.R
import com.fenritra.drugs.app.UiText
import com.fenritra.drugs.app.toUiText
import com.fenritra.drugs.app.analytics.CrashAnalytics
import com.fenritra.drugs.app.analytics.sendDrugDetailDataLoading
import com.fenritra.drugs.app.analytics.sendIcAddItemEvent
import com.fenritra.drugs.extensions.add
import com.fenritra.drugs.interactions.di.IoDispatcher
import com.fenritra.drugs.interactions.useCases.GetInteractionDrugFromRemoteByIxIdUseCase
import com.fenritra.drugs.interactions.useCases.IsInteractionDrugSavedUseCase
import com.fenritra.drugs.interactions.useCases.RemoveDrugByIxIdUseCase
import com.fenritra.drugs.interactions.useCases.SaveIxDrugUseCase
import com.fenritra.drugs.interactions.util.whileUiSubscribed
import com.fenritra.drugs.interactions.views.InteractionsErrorNextView
import com.fenritra.drugs.network.entity.Tool
import com.fenritra.drugs.newDrugDetails.restrictionsOfUse.DrugDetailsError
import com.fenritra.drugs.newDrugDetails.useCases.GetBasicDrugInfoAndSmpcUseCase
import com.fenritra.drugs.newDrugDetails.useCases.RemoteBasicDrugInfoAndSmpcResult
import com.fenritra.drugs.newDrugDetails.views.AddToInteractionsNextView
import com.fenritra.drugs.newDrugDetails.views.BasicDrugInfoNextView
import com.fenritra.drugs.newDrugDetails.views.BasicUnClickableDrugInfoNextView
import com.fenritra.drugs.newDrugDetails.views.CmrAdNextView
import com.fenritra.drugs.newDrugDetails.views.CollapsibleNextView
import com.fenritra.drugs.newDrugDetails.views.LoadingWithTextNextView
import com.fenritra.drugs.newDrugDetails.views.NoButtonErrorNextView
import com.fenritra.drugs.newDrugDetails.views.NoInfoForDrugNextView
import com.fenritra.drugs.newDrugDetails.views.RestrictionsNextView
import com.fenritra.drugs.newDrugDetails.views.RestrictionsOfUseLockedNextView
import com.fenritra.drugs.newDrugDetails.views.RestrictionsTitleNextView
import com.fenritra.drugs.newDrugDetails.views.TherapeuticProtocolsNextView
import com.fenritra.drugs.newDrugDetails.views.WarningInfoNextView
import com.fenritra.drugs.utils.AnalyticsUtil
import com.fenritra.drugs.utils.FreemiumUtil
import com.fenritra.drugs.utils.IFreemiumUtil
import com.fenritra.drugs.viewModels.BaseAndroidViewModel
import com.fenritra.drugs.views.nextViews.FooterNextView
import com.fenritra.drugs.views.nextViews.SpaceNextView
import com.fenritra.drugs.views.nextViews.ToolNextView
import com.fenritra.drugs.views.nextViews.sectionHelpers.Section
import com.fenritra.drugs.views.nextViews.sectionHelpers.SectionWithTitleAndFooterNextView
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.stateIn

/**
 * Section IDs, with the same values as the string literals the builders below use, so a change
 * here must be matched there. RESTRICTIONS_OF_USE_SECTION ends in an underscore, matching the
 * prefix of the indexed IDs built in createRestrictionOfUseSection: restrictions_of_use_section_0,
 * restrictions_of_use_section_1 and so on.
 */
const val ADD_TO_INTERACTIONS_SECTION = "add_to_interactions_section"
const val LOADING_SECTION = "loading_section"
const val NO_INTERNET_SECTION = "no_internet_section"
const val GENERAL_ERROR_SECTION = "general_error_section"
const val PHARMACOLOGIC_SECTION = "pharmacologic_section"
const val TOOLS_SECTION = "tools_section"
const val CLINICAL_INFO_SECTION = "clinical_info_section"
const val PRESCRIBING_INFO = "prescribing_info"
const val OTHER_INFO = "other_info"
const val PDF_LINK_SECTION = "pdf_link_section"
const val RESTRICTIONS_OF_USE_SECTION = "restrictions_of_use_section_"
const val CMR_AD_SECTION = "cmr_ad_section"
const val QUICK_LINKS_SECTION = "quick_links_section"
const val LOCAL_DRUG_NOT_FOUND_SECTION = "local_drug_not_found_section"

/**
 * The three use cases declared internal are read by the add/remove closure in its own class, so
 * they cannot be private.
 */
class BasicDrugInfoAndSmpcViewModel(
    application: Application,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
    private val getBasicDrugInfoAndSmpcUseCase: GetBasicDrugInfoAndSmpcUseCase,
    internal val icxSaveIxDrugUseCase: SaveIxDrugUseCase,
    internal val removeDrugByIxIdUseCase: RemoveDrugByIxIdUseCase,
    internal val getInteractionDrugFromRemoteByIxIdUseCase: GetInteractionDrugFromRemoteByIxIdUseCase,
    private val isInteractionDrugSavedUseCase: IsInteractionDrugSavedUseCase,
    private val perCountryBasicDrugInfo: PerCountryBasicDrugInfo,
    private val freemiumUtil: IFreemiumUtil,
    private val analyticsUtil: AnalyticsUtil,
    private val perCountrySmpcInfo: PerCountrySmpcInfo,
) : BaseAndroidViewModel(application) {

    /**
     * Uuid of the drug whose view is held. fetchBasicDrugInfoAndSmpc compares it with the
     * requested uuid to decide whether basicDrugInfoAndSmpcView still applies.
     */
    private var drugUuid: String? = null
    /**
     * Held result for drugUuid. While it is non-null, a fetch for the same uuid re-emits it
     * instead of calling the use case, and updateLocalState rebuilds sections from it. This class
     * only ever clears it.
     */
    internal var basicDrugInfoAndSmpcView: BasicDrugInfoAndSmpcView? = null

    /**
     * Registration ID of the drug behind the add-to-interactions button, stored when that item's
     * callback runs. handleAddToIcx and setAddToIcxInitialState do nothing while it is null.
     */
    private var drugRegistrationId: String? = null
    /**
     * When false, createNextView drops AddToInteractionsViewInfoImpl entries, so the
     * add-to-interactions section is built with an empty list. It is read only while items are
     * built, so it must be set before sections are created.
     */
    var showAddToIc = true

    /**
     * Shared by the basic-info sections and all popup and snackbar callbacks. Each emit replaces
     * the whole state, so an emit for a popup carries null sections, and an emit for sections
     * carries null popups.
     */
    internal val _basicDrugInfoUiState = MutableStateFlow(BasicDrugInfoUiState())
    val basicDrugInfoUiState: StateFlow<BasicDrugInfoUiState> = _basicDrugInfoUiState

    /**
     * No member of this class emits to this SmPC state.
     */
    internal val _smpcUiState = MutableStateFlow(SmpcUiState())
    val smpcUiState: StateFlow<SmpcUiState> = _smpcUiState

    /**
     * replay = 1 keeps the latest result, so a collector that subscribes later still receives it
     * at once. On a cache hit, fetchBasicDrugInfoAndSmpc emits the held view here.
     */
    internal val _remoteBasicDrugInfoAndSmpcResult = MutableSharedFlow<RemoteBasicDrugInfoAndSmpcResult>(replay = 1)

    /**
     * Button state for add-to-interactions, written by setAddToIcxInitialState and by the
     * add/remove closure.
     */
    internal val _addToIcxUiState = MutableStateFlow(AddToIcxUiState())
    /**
     * Read-only form handed to AddToInteractionsNextView. stateIn runs in viewModelScope under
     * whileUiSubscribed and starts from a default AddToIcxUiState().
     */
    private val addToIcxUiState: StateFlow<AddToIcxUiState> =
        _addToIcxUiState.stateIn(
            viewModelScope,
            whileUiSubscribed,
            AddToIcxUiState(),
        )

    /**
     * Clears the no-drug-found popup. It emits a fresh default state, so sections and every other
     * popup field also become null. The three clear methods below behave the same way.
     */
    internal fun clearNoDrugFoundState() {
        viewModelScope.launch {
            _basicDrugInfoUiState.emit(
                BasicDrugInfoUiState(
                    showNoIcxDrugFoundPopup = null,
                ),
            )
        }
    }

    internal fun clearMaxDrugsMaxState() {
        viewModelScope.launch {
            _basicDrugInfoUiState.emit(
                BasicDrugInfoUiState(
                    showMaxIcxDrugsPopup = null,
                ),
            )
        }
    }

    internal fun clearShowNoInternetState() {
        viewModelScope.launch {
            _basicDrugInfoUiState.emit(
                BasicDrugInfoUiState(
                    showNoInternetPopup = null,
                ),
            )
        }
    }

    internal fun clearSnackBarState() {
        viewModelScope.launch {
            _basicDrugInfoUiState.emit(
                BasicDrugInfoUiState(
                    showSnackBar = null,
                ),
            )
        }
    }

    /**
     * Maps one ViewInfo to its adapter item by concrete type. It returns null for a null input,
     * for any type not listed, and for AddToInteractionsViewInfoImpl when showAddToIc is false.
     * ToolViewInfoImpl requires selected() to return a Tool, otherwise the cast throws.
     */
    private fun createNextView(viewInfo: ViewInfo?): RoundedCornerItem? {
        return when (viewInfo) {
            is BasicDrugViewInfoImpl -> BasicDrugInfoNextView(viewInfo)
            is BasicUnClickableDrugViewInfoImpl -> BasicUnClickableDrugInfoNextView(viewInfo)
            is CollapsibleViewInfoImpl -> CollapsibleNextView(viewInfo)
            is WarningViewInfoImpl -> WarningInfoNextView(viewInfo)
            is AddToInteractionsViewInfoImpl ->
                if (showAddToIc) {
                    // The lambda must store the registration ID before calling
                    // setAddToIcxInitialState, because that method does nothing while
                    // drugRegistrationId is null.
                    AddToInteractionsNextView(viewInfo, ioDispatcher, viewModelScope, addToIcxUiState) {
                        drugRegistrationId = viewInfo.registrationId
                        setAddToIcxInitialState()
                    }
                } else {
                    null
                }
            is ToolViewInfoImpl -> ToolNextView((viewInfo.selected() as Tool), from = viewInfo.drugName)
            is CmrAdViewInfoImpl -> CmrAdNextView(viewInfo)
            is TherapeuticProtocolsViewInfoImpl -> TherapeuticProtocolsNextView(viewInfo)
            is PrescriptionRestrictionLockedStateInfoImpl -> RestrictionsOfUseLockedNextView(viewInfo)
            is PrescriptionRestrictionHeaderInfoImpl -> RestrictionsTitleNextView(viewInfo)
            is PrescriptionRestrictionFooterInfoImpl -> FooterNextView(viewInfo.footer)
            is RestrictionsInfoImpl -> RestrictionsNextView(viewInfo)
            is NoInfoForDrugImpl -> NoInfoForDrugNextView(viewInfo)
            else -> null
        }
    }

    /**
     * Builds adapter items in input order and skips every entry for which createNextView returns
     * null. An empty or all-null input gives an empty list.
     */
    private fun createNextViewsFromList(viewInfoList: List<ViewInfo?>): List<RoundedCornerItem> {
        return mutableListOf<RoundedCornerItem>().apply {
            viewInfoList.forEach {
                createNextView(it)?.add(this)
            }
        }
    }

    /**
     * Creates one section per restriction group from perCountryBasicDrugInfo, with an ID based on
     * its position: the third group gets restrictions_of_use_section_2. A group without a footer
     * leaves footerNextView null.
     */
    private fun createRestrictionOfUseSection(view: BasicDrugInfoAndSmpcView): List<Section2> =
        mutableListOf<Section2>().apply {
            perCountryBasicDrugInfo.getRestrictionsOfUseSections(view).forEachIndexed { index, it ->
                add(
                    SectionWithTitleAndFooterNextView(
                        id = "restrictions_of_use_section_$index",
                        list = createNextViewsFromList(it.list).toMutableList(),
                        // A section without its own header gets a spacer instead
                        titleNextView = createNextView(it.header) ?: SpaceNextView(),
                        footerNextView = createNextView(it.footer),
                    ),
                )
            }
        }

    /**
     * Builds the basic-info sections in a fixed order: quick links, CMR ad, add to interactions
     * (untitled), each restriction group, tools, prescribing info, other info. Each fixed section
     * is added even when its item list is empty.
     */
    private fun createSectionsForBasicDrugInfo(view: BasicDrugInfoAndSmpcView): List<Section2> {
        return mutableListOf<Section2>().apply {
            add(Section("quick_links_section", createNextViewsFromList(perCountryBasicDrugInfo.getQuickLinks(view)).toMutableList(), R.string.quick_links.toUiText()))
            add(Section("cmr_ad_section", createNextViewsFromList(perCountryBasicDrugInfo.getCmrAdSection(view)).toMutableList(), R.string.cmr_ad_section.toUiText()))
            add(Section("add_to_interactions_section", createNextViewsFromList(perCountryBasicDrugInfo.getAddToInteractions(view)).toMutableList()))
            addAll(createRestrictionOfUseSection(view))
            add(Section("tools_section", createNextViewsFromList(perCountryBasicDrugInfo.getToolsForDrug(view)).toMutableList(), R.string.tools_for_drug.toUiText()))
            add(Section("prescribing_info", createNextViewsFromList(perCountryBasicDrugInfo.getPrescribingInfo(view)).toMutableList(), R.string.prescribing_info.toUiText()))
            add(
                Section(
                    id = "other_info",
                    list = createNextViewsFromList(perCountryBasicDrugInfo.getOtherInfo(view)).toMutableList(),
                    title = R.string.other_info.toUiText(),
                ),
            )
        }
    }

    /**
     * Clinical and pharmacologic sections are always added, even when empty. The PDF link section
     * is added only when its provider returns entries.
     */
    private fun createSectionsForSmpcInfo(view: BasicDrugInfoAndSmpcView): List<Section2> {
        return mutableListOf<Section2>().apply {
            add(Section("clinical_info_section", createNextViewsFromList(perCountrySmpcInfo.getClinicalInfo(view)).toMutableList(), R.string.clinical_info.toUiText()))
            add(Section("pharmacologic_section", createNextViewsFromList(perCountrySmpcInfo.getPharmacologicInfo(view)).toMutableList(), R.string.pharmacologic_info.toUiText()))
            perCountrySmpcInfo.getPdfLinkInfo(view).let { pdfLinkSection ->
                if (pdfLinkSection.isNotEmpty()) {
                    add(Section("pdf_link_section", createNextViewsFromList(pdfLinkSection).toMutableList(), R.string.pdf_link.toUiText()))
                }
            }
        }
    }

    /**
     * On a cache hit this returns right after emitting. Otherwise it collects a SharedFlow made by
     * shareIn, which never completes, so the caller stays suspended until its coroutine is
     * cancelled.
     */
    internal suspend fun fetchBasicDrugInfoAndSmpc(drugUuid: String) {
        // A different drug invalidates the cached view
        if (this.drugUuid != drugUuid) {
            basicDrugInfoAndSmpcView = null
        }
        this.drugUuid = drugUuid

        // Cache hit for the same uuid: re-emit the held view as an ApiResult and skip both the
        // timing event and the use case.
        basicDrugInfoAndSmpcView?.let {
            _remoteBasicDrugInfoAndSmpcResult.emit(RemoteBasicDrugInfoAndSmpcResult.ApiResult(it))
            return
        }
        // Timing starts only on the use-case path; the cache-hit path above never starts it.
        analyticsUtil.startTimingEvent("Drug details data loading")
        // Users with offline access ask the use case for cached data; all other users pass
        // useCachedData = false.
        val isUserPro = FreemiumUtil.canAccessOfflineMode(getApplication<Application>())

        val basicDrugInfoAndSmpcFlow = getBasicDrugInfoAndSmpcUseCase(drugUuid = drugUuid, useCachedData = isUserPro)

        // collectLatest cancels the handling of a result that is still in progress when a newer
        // one arrives, so the closure completes only for the latest result.
        basicDrugInfoAndSmpcFlow.shareIn(viewModelScope, whileUiSubscribed)
            .collectLatest(BasicDrugInfoAndSmpcViewModelFetchBasicDrugInfoAndSmpcClosure2(this))
    }

    /**
     * Maps one result to basic-info sections. An API or database success builds the full section
     * list, while Loading, LocalDrugNotFoundError and each network error give a single section.
     * Every success and network error also sends an analytics event, so each further call, such as
     * the one from updateLocalState, sends another.
     */
    internal fun handleBasicDrugInfoResult(result: RemoteBasicDrugInfoAndSmpcResult): List<Section2> {
        return mutableListOf<Section2>().apply {
            when (result) {
                is RemoteBasicDrugInfoAndSmpcResult.ApiResult -> {
                    sendBasicInfoAndSmpcAnalytics("API", "Success")
                    addAll(createSectionsForBasicDrugInfo(result.basicDrugInfoAndSmpcView))
                }
                is RemoteBasicDrugInfoAndSmpcResult.LocalResult -> {
                    sendBasicInfoAndSmpcAnalytics("database", "Success")
                    addAll(createSectionsForBasicDrugInfo(result.basicDrugInfoAndSmpcView))
                }
                is RemoteBasicDrugInfoAndSmpcResult.Loading -> {
                    // Loading shows one section holding a single loading item, and sends no
                    // analytics event.
                    add(Section("loading_section", mutableListOf(LoadingWithTextNextView(UiText.ResourceText(2131951887)))))
                }
                is RemoteBasicDrugInfoAndSmpcResult.LocalDrugNotFoundError -> {
                    add(
                        Section(
                            "local_drug_not_found_section",
                            mutableListOf(NoButtonErrorNextView(UiText.ResourceText(2131951894), UiText.ResourceText(2131951893))),
                        ),
                    )
                }
                is RemoteBasicDrugInfoAndSmpcResult.Error -> {
                    // Each error branch logs its throwable to CrashAnalytics and sends a status
                    // that tells the three cases apart: Error other, Error connection or API
                    // timeout.
                    when (result.error) {
                        is DrugDetailsError.GeneralNetworkError -> {
                            CrashAnalytics.logException(result.error.throwable)
                            sendBasicInfoAndSmpcAnalytics("API", "Error other")
                            add(
                                Section(
                                    "general_error_section",
                                    mutableListOf(
                                        InteractionsErrorNextView(
                                            UiText.ResourceText(2131951886),
                                            UiText.ResourceText(2131951885),
                                            UiText.ResourceText(2131951884),
                                        ),
                                    ),
                                ),
                            )
                        }
                        is DrugDetailsError.NoNetworkError -> {
                            CrashAnalytics.logException(result.error.throwable)
                            sendBasicInfoAndSmpcAnalytics("API", "Error connection")
                            add(
                                Section(
                                    "no_internet_section",
                                    mutableListOf(
                                        InteractionsErrorNextView(
                                            UiText.ResourceText(2131951890),
                                            UiText.ResourceText(2131951889),
                                            UiText.ResourceText(2131951888),
                                        ),
                                    ),
                                ),
                            )
                        }
                        is DrugDetailsError.TimeoutError -> {
                            // A timeout reuses the no-internet section ID and texts, so the user
                            // sees the same screen as for NoNetworkError; only the analytics
                            // status differs.
                            CrashAnalytics.logException(result.error.throwable)
                            sendBasicInfoAndSmpcAnalytics("API", "API timeout")
                            add(
                                Section(
                                    "no_internet_section",
                                    mutableListOf(
                                        InteractionsErrorNextView(
                                            UiText.ResourceText(2131951890),
                                            UiText.ResourceText(2131951889),
                                            UiText.ResourceText(2131951888),
                                        ),
                                    ),
                                ),
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Same mapping as handleBasicDrugInfoResult, except that success builds SmPC sections. Loading
     * and error sections use the same IDs and texts, and the analytics calls are the same.
     */
    internal fun handleSmpcInfoResult(result: RemoteBasicDrugInfoAndSmpcResult): List<Section2> {
        return mutableListOf<Section2>().apply {
            when (result) {
                is RemoteBasicDrugInfoAndSmpcResult.ApiResult -> {
                    sendBasicInfoAndSmpcAnalytics("API", "Success")
                    addAll(createSectionsForSmpcInfo(result.basicDrugInfoAndSmpcView))
                }
                is RemoteBasicDrugInfoAndSmpcResult.LocalResult -> {
                    sendBasicInfoAndSmpcAnalytics("database", "Success")
                    addAll(createSectionsForSmpcInfo(result.basicDrugInfoAndSmpcView))
                }
                is RemoteBasicDrugInfoAndSmpcResult.Loading -> {
                    add(Section("loading_section", mutableListOf(LoadingWithTextNextView(UiText.ResourceText(2131951887)))))
                }
                is RemoteBasicDrugInfoAndSmpcResult.LocalDrugNotFoundError -> {
                    add(
                        Section(
                            "local_drug_not_found_section",
                            mutableListOf(NoButtonErrorNextView(UiText.ResourceText(2131951894), UiText.ResourceText(2131951893))),
                        ),
                    )
                }
                is RemoteBasicDrugInfoAndSmpcResult.Error -> {
                    when (result.error) {
                        is DrugDetailsError.GeneralNetworkError -> {
                            CrashAnalytics.logException(result.error.throwable)
                            sendBasicInfoAndSmpcAnalytics("API", "Error other")
                            add(
                                Section(
                                    "general_error_section",
                                    mutableListOf(
                                        InteractionsErrorNextView(
                                            UiText.ResourceText(2131951886),
                                            UiText.ResourceText(2131951885),
                                            UiText.ResourceText(2131951884),
                                        ),
                                    ),
                                ),
                            )
                        }
                        is DrugDetailsError.NoNetworkError -> {
                            CrashAnalytics.logException(result.error.throwable)
                            sendBasicInfoAndSmpcAnalytics("API", "Error connection")
                            add(
                                Section(
                                    "no_internet_section",
                                    mutableListOf(
                                        InteractionsErrorNextView(
                                            UiText.ResourceText(2131951890),
                                            UiText.ResourceText(2131951889),
                                            UiText.ResourceText(2131951888),
                                        ),
                                    ),
                                ),
                            )
                        }
                        is DrugDetailsError.TimeoutError -> {
                            CrashAnalytics.logException(result.error.throwable)
                            sendBasicInfoAndSmpcAnalytics("API", "API timeout")
                            add(
                                Section(
                                    "no_internet_section",
                                    mutableListOf(
                                        InteractionsErrorNextView(
                                            UiText.ResourceText(2131951890),
                                            UiText.ResourceText(2131951889),
                                            UiText.ResourceText(2131951888),
                                        ),
                                    ),
                                ),
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Every call tags the event with basic, whichever of the two handlers calls it.
     */
    private fun sendBasicInfoAndSmpcAnalytics(source: String, status: String) =
        analyticsUtil.sendDrugDetailDataLoading(source, status, "basic")

    /**
     * Starts two sibling coroutines inside one viewModelScope launch. The first runs on the
     * inherited dispatcher, and the second runs on ioDispatcher with the drug uuid. They run
     * concurrently, so nothing here fixes which one finishes first.
     */
    fun fetchBasicDrugInfo(drugUuid: String) {
        viewModelScope.launch {
            launch(block = BasicDrugInfoAndSmpcViewModelFetchBasicDrugInfoClosure1x1(this@BasicDrugInfoAndSmpcViewModel))

            launch(ioDispatcher, block = BasicDrugInfoAndSmpcViewModelFetchBasicDrugInfoClosure1x2(this@BasicDrugInfoAndSmpcViewModel, drugUuid))
        }
    }

    /**
     * Same two-coroutine pattern as fetchBasicDrugInfo, using the SmPC closures.
     */
    fun fetchSmpc(drugUuid: String) {
        viewModelScope.launch {
            launch(block = BasicDrugInfoAndSmpcViewModelFetchSmpcClosure1x1(this@BasicDrugInfoAndSmpcViewModel))

            launch(ioDispatcher, block = BasicDrugInfoAndSmpcViewModelFetchSmpcClosure1x2(this@BasicDrugInfoAndSmpcViewModel, drugUuid))
        }
    }

    /**
     * Does nothing until the add-to-interactions item has stored drugRegistrationId. Otherwise it
     * runs the add/remove closure on ioDispatcher with that ID, the tapped state and the analytics
     * callback.
     */
    fun handleAddToIcx(state: AddToInteractionsNextView.AddToIcxState, analyticsCallback: () -> Unit) {
        drugRegistrationId?.let {
            viewModelScope.launch(
                ioDispatcher,
                block = BasicDrugInfoAndSmpcViewModelHandleAddToIcxClosure1x1(state, this, it, analyticsCallback),
            )
        }
    }

    /**
     * Logs an add-item event for a drug from the drug info screen, with no list position.
     */
    fun sendIcAddItemEvent(drugRegisteredName: String) {
        analyticsUtil.sendIcAddItemEvent(title = drugRegisteredName, isDrug = true, drugPosition = null, from = "Drug info")
    }

    /**
     * Sets the button's starting state: NOT_PRO when interactions are not accessible, otherwise
     * REMOVE if the drug is already saved and ADD if it is not. The access check comes first, so
     * the saved lookup runs only for users with access.
     */
    fun setAddToIcxInitialState() {
        drugRegistrationId?.let {
            viewModelScope.launch(ioDispatcher) {
                val canAccessProFeatures = freemiumUtil.canAccessInteractions()
                if (!canAccessProFeatures) {
                    if (!canAccessProFeatures) {
                        _addToIcxUiState.emit(AddToIcxUiState(AddToInteractionsNextView.AddToIcxState.NOT_PRO))
                    }
                    return@launch
                }

                val isDrugSaved = isInteractionDrugSavedUseCase(it)

                if (isDrugSaved) {
                    _addToIcxUiState.emit(AddToIcxUiState(AddToInteractionsNextView.AddToIcxState.REMOVE))
                } else {
                    _addToIcxUiState.emit(AddToIcxUiState(AddToInteractionsNextView.AddToIcxState.ADD))
                }
            }
        }
    }

    /**
     * Rebuilds basic-info sections from the held view without fetching, and does nothing when no
     * view is held. The view is wrapped as an ApiResult, so analytics reports source API, and the
     * new state has every popup field null.
     */
    fun updateLocalState() {
        basicDrugInfoAndSmpcView?.let {
            viewModelScope.launch {
                _basicDrugInfoUiState.emit(
                    BasicDrugInfoUiState(
                        handleBasicDrugInfoResult(
                            RemoteBasicDrugInfoAndSmpcResult.ApiResult(it),
                        ),
                    ),
                )
            }
        }
    }
}
