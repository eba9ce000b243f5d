/*
 * Turns the results of a restrictions-of-use lookup into a list of UI sections held in a StateFlow
 * for a drug details screen. fetchRestrictionsOfUseDetails runs the use case on the IO dispatcher
 * and rebuilds the whole state for each emitted result through handleRestrictionsOfUseResult. That
 * method maps data, loading and error results into sections, using the per-country info object to
 * supply ViewInfo items and createNextView to turn each item into a row view. hideFeedbackSection
 * and showGiveFeedbackSection then edit the current sections by id. They only change something
 * after a result containing the ask-feedback section has been published.
 */
package com.fenritra.drugs.newDrugDetails.restrictionsOfUse

import android.app.Application
import androidx.lifecycle.viewModelScope
import app.adapter.RoundedCornerItem
import app.adapter.Section2
import com.fenritra.drugs.app.UiText
import com.fenritra.drugs.app.analytics.CrashAnalytics
import com.fenritra.drugs.extensions.add
import com.fenritra.drugs.interactions.di.IoDispatcher
import com.fenritra.drugs.interactions.views.InteractionsErrorNextView
import com.fenritra.drugs.interactions.views.LoadingInteractionsNextView
import com.fenritra.drugs.newDrugDetails.basicDrugInfoAndSmpc.ViewInfo
import com.fenritra.drugs.newDrugDetails.views.ImpairmentInfoNextView
import com.fenritra.drugs.newDrugDetails.views.NoButtonErrorNextView
import com.fenritra.drugs.newDrugDetails.views.RestrictionAskFeedbackNextView
import com.fenritra.drugs.newDrugDetails.views.RestrictionCautionFooterNextView
import com.fenritra.drugs.newDrugDetails.views.RestrictionGiveFeedbackNextView
import com.fenritra.drugs.newDrugDetails.views.SmpcInfoClickableNextView
import com.fenritra.drugs.utils.FreemiumUtil
import com.fenritra.drugs.viewModels.BaseAndroidViewModel
import com.fenritra.drugs.views.nextViews.FooterNextView
import com.fenritra.drugs.views.nextViews.HeadlineNextView
import com.fenritra.drugs.views.nextViews.SpaceNextView
import com.fenritra.drugs.views.nextViews.sectionHelpers.Section
import com.fenritra.drugs.views.nextViews.sectionHelpers.SectionWithTitleAndFooterNextView
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * Ids given to the sections built here; later calls find sections in the published list by
 * comparing these strings.
 */
const val LOADING_SECTION = "loading_section"
const val NO_INTERNET_SECTION = "no_internet_section"
const val LOCAL_DRUG_NOT_FOUND_SECTION = "local_drug_not_found_section"
const val GENERAL_ERROR_SECTION = "general_error_section"
const val SMPC_LINK_SECTION = "smpc_link_section"

/**
 * Only a prefix: impairment sections append their index, giving impairment_section_0,
 * impairment_section_1 and so on, so each impairment section has its own id.
 */
const val IMPAIRMENT_SECTION = "impairment_section_"
const val CAUTION_SECTION = "caution_section"

/**
 * hideFeedbackSection and showGiveFeedbackSection match on these two ids, so changing either
 * string changes which sections those calls touch.
 */
const val ASK_FEEDBACK_SECTION = "ask_feedback_section"
const val GIVE_FEEDBACK_SECTION = "give_feedback_section"

class RestrictionsOfUseDetailsViewModel(
    application: Application,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
    private val getRestrictionsOfUseDetailsUseCase: GetRestrictionsOfUseDetailsUseCase,
    private val perCountryRestrictionsOfUseInfo: PerCountryRestrictionsOfUseInfo,
) : BaseAndroidViewModel(
    application,
) {

    /**
     * Sections start as null until the first result is handled; every update replaces the whole
     * state object instead of mutating the list inside it.
     */
    private val _restrictionsOfUseDetailsUiState = MutableStateFlow(RestrictionsOfUseUiState())
    val restrictionsOfUseDetailsUiState: StateFlow<RestrictionsOfUseUiState> = _restrictionsOfUseDetailsUiState

    /**
     * Chooses a row view by the concrete ViewInfo type; a null input or any unlisted type yields
     * null, which callers either drop or replace with a spacer.
     */
    private fun createNextView(info: ViewInfo?) : RoundedCornerItem? = when (info) {
        is SmpcLinkInfoImpl -> SmpcInfoClickableNextView(info)
        is ImpairmentInfoImpl -> ImpairmentInfoNextView(info)
        is ImpairmentSectionHeaderInfoImpl -> HeadlineNextView(info.title)
        is ImpairmentSectionFooterInfoImpl -> FooterNextView(info.title)
        is FeedbackInfoImpl -> RestrictionAskFeedbackNextView()
        is CautionInfoImpl -> RestrictionCautionFooterNextView(info)
        else -> null
    }

    /**
     * Keeps input order and skips every entry that createNextView maps to null, so a list holding
     * only null or unknown items gives an empty list.
     */
    private fun createNextViewsFromList(list: List<ViewInfo?>): List<RoundedCornerItem> {
        val nextViews = arrayListOf<RoundedCornerItem>()
        list.forEach { info -> createNextView(info)?.add(nextViews) }
        return nextViews
    }

    /**
     * Builds the full section list for one result. Both data results give impairment sections
     * followed by SMPC link, caution and ask-feedback sections. Loading and the three handled
     * errors give one section each, and any other error kind gives an empty list.
     */
    private fun handleRestrictionsOfUseResult(categoryId: String, response: RestrictionsOfUseDetailsResult): List<Section2> {
        val sections = arrayListOf<Section2> ()
        when (response) {
            is RestrictionsOfUseDetailsResult.ApiResult ->
                perCountryRestrictionsOfUseInfo.getImpairmentSection(categoryId, response.smpcExtractionsModel).forEachIndexed { index, section ->
                    sections.add(
                        SectionWithTitleAndFooterNextView(
                            IMPAIRMENT_SECTION + index,
                            createNextViewsFromList(section.list).toMutableList(),
                            // Sections without a header get an empty spacer instead
                            createNextView(section.header) ?: SpaceNextView(),
                            createNextView(section.footer),
                        ),
                    )
                }.also {
                    // Runs once after every impairment section has been added, so the trailing
                    // sections always come last; two impairment sections give ids
                    // impairment_section_0, impairment_section_1, smpc_link_section,
                    // caution_section, ask_feedback_section.
                    sections.add(
                        Section(
                            SMPC_LINK_SECTION,
                            createNextViewsFromList(
                                perCountryRestrictionsOfUseInfo
                                    .getSmpcLinkSection(categoryId, response.smpcExtractionsModel),
                            ).toMutableList(),
                        ),
                    )
                    // In this branch the caution rows form a plain Section with no header.
                    sections.add(
                        Section(
                            CAUTION_SECTION,
                            createNextViewsFromList(
                                perCountryRestrictionsOfUseInfo
                                    .getCautionSection(response.smpcExtractionsModel),
                            ).toMutableList(),
                        ),
                    )
                    // Built with no header or footer; showGiveFeedbackSection swaps this section
                    // by its id, and hideFeedbackSection removes it.
                    sections.add(
                        SectionWithTitleAndFooterNextView(
                            ASK_FEEDBACK_SECTION,
                            createNextViewsFromList(
                                perCountryRestrictionsOfUseInfo
                                    .getFeedbackSection(response.smpcExtractionsModel),
                            ).toMutableList(),
                            null,
                            null,
                        ),
                    )
                }

            is RestrictionsOfUseDetailsResult.LocalResult ->
                perCountryRestrictionsOfUseInfo.getImpairmentSection(categoryId, response.smpcExtractionsModel).forEachIndexed { index, section ->
                    sections.add(
                        SectionWithTitleAndFooterNextView(
                            IMPAIRMENT_SECTION + index,
                            createNextViewsFromList(section.list).toMutableList(),
                            createNextView(section.header) ?: SpaceNextView(),
                            createNextView(section.footer),
                        ),
                    )
                }.also {
                    // Same order as the API branch: link, caution, then ask-feedback after all
                    // impairment sections.
                    sections.add(
                        Section(
                            SMPC_LINK_SECTION,
                            createNextViewsFromList(
                                perCountryRestrictionsOfUseInfo
                                    .getSmpcLinkSection(categoryId, response.smpcExtractionsModel),
                            ).toMutableList(),
                        ),
                    )
                    // Unlike the API branch, the caution rows get a SpaceNextView(32) as their
                    // header.
                    sections.add(
                        SectionWithTitleAndFooterNextView(
                            CAUTION_SECTION,
                            createNextViewsFromList(
                                perCountryRestrictionsOfUseInfo
                                    .getCautionSection(response.smpcExtractionsModel),
                            ).toMutableList(),
                            SpaceNextView(32),
                            null,
                        ),
                    )
                    sections.add(
                        SectionWithTitleAndFooterNextView(
                            ASK_FEEDBACK_SECTION,
                            createNextViewsFromList(
                                perCountryRestrictionsOfUseInfo
                                    .getFeedbackSection(response.smpcExtractionsModel),
                            ).toMutableList(),
                            null,
                            null,
                        ),
                    )
                }

            is RestrictionsOfUseDetailsResult.LocalDrugNotFoundError ->
                sections.add(
                    Section(
                        LOCAL_DRUG_NOT_FOUND_SECTION,
                        mutableListOf(
                            NoButtonErrorNextView(
                                titleText = UiText.ResourceText(com.fenritra.drugs.R.string.no_offline_data_yet),
                                subtitleText = UiText.ResourceText(com.fenritra.drugs.R.string.no_offline_data_description),
                            ),
                        ),
                    ),
                )

            is RestrictionsOfUseDetailsResult.Loading -> {
                // A single loading row; the next result from the flow replaces the whole state,
                // and this row with it.
                sections.add(Section(
                    LOADING_SECTION,
                    mutableListOf(LoadingInteractionsNextView()),
                )
                )
            }

            is RestrictionsOfUseDetailsResult.Error ->
                when (response.error) {
                    is DrugDetailsError.GeneralNetworkError -> {
                        // The throwable is reported before the server-error section with its retry
                        // text is added.
                        CrashAnalytics.logException(response.error.throwable)
                        sections.add(
                        Section(
                            GENERAL_ERROR_SECTION,
                            mutableListOf(
                                InteractionsErrorNextView(
                                    title = UiText.ResourceText(com.fenritra.drugs.R.string.server_error_message),
                                    description = UiText.ResourceText(com.fenritra.drugs.R.string.server_error_description),
                                    buttonText = UiText.ResourceText(com.fenritra.drugs.R.string.retry),
                                ),
                            ),
                        ),
                    ) }
                    is DrugDetailsError.NoNetworkError -> {
                        CrashAnalytics.logException(response.error.throwable)
                        sections.add(
                        Section(
                            NO_INTERNET_SECTION,
                            mutableListOf(
                                InteractionsErrorNextView(
                                    title = UiText.ResourceText(com.fenritra.drugs.R.string.no_connection_message),
                                    description = UiText.ResourceText(com.fenritra.drugs.R.string.no_connection_description),
                                    buttonText = UiText.ResourceText(com.fenritra.drugs.R.string.no_connection_retry),
                                ),
                            ),
                        ),
                    ) }
                    is DrugDetailsError.TimeoutError -> {
                        // Timeout is logged and shown exactly like no network, with the same
                        // NO_INTERNET_SECTION id and connection texts, so the screen cannot tell
                        // the two apart.
                        CrashAnalytics.logException(response.error.throwable)
                        sections.add(
                        Section(
                            NO_INTERNET_SECTION,
                            mutableListOf(
                                InteractionsErrorNextView(
                                    title = UiText.ResourceText(com.fenritra.drugs.R.string.no_connection_message),
                                    description = UiText.ResourceText(com.fenritra.drugs.R.string.no_connection_description),
                                    buttonText = UiText.ResourceText(com.fenritra.drugs.R.string.no_connection_retry),
                                ),
                            ),
                        ),
                    ) }
                    else -> {}
                }
        }
        return sections
    }

    /**
     * Each call starts its own collection in viewModelScope, which lasts until the flow ends or
     * the ViewModel is cleared; earlier calls are not cancelled here.
     */
    fun fetchRestrictionsOfUseDetails(drugUuid: String, categoryId: String) {
        viewModelScope.launch(ioDispatcher) {
             // The offline-access flag is read once per call, so a change while the flow is still
             // being collected is not seen by this call.
             val hasAccess = FreemiumUtil.canAccessOfflineMode(getApplication())
                val result = getRestrictionsOfUseDetailsUseCase.invoke(drugUuid, categoryId, hasAccess)
                // Every emission, including Loading, rebuilds and replaces the whole state, so the
                // screen shows only the most recent result.
                result.collectLatest {
                    _restrictionsOfUseDetailsUiState.value =  RestrictionsOfUseUiState(
                        handleRestrictionsOfUseResult(categoryId, it),
                    )
                }
        }
    }

    /**
     * Removes both feedback sections, whichever is present. With null sections the state stays
     * null. With no feedback section the same list is republished.
     */
    fun hideFeedbackSection() {
        val sections = restrictionsOfUseDetailsUiState.value.sections
        val filteredSections = sections?.filter {
            it.id != GIVE_FEEDBACK_SECTION && it.id != ASK_FEEDBACK_SECTION
        }?.toMutableList()

        _restrictionsOfUseDetailsUiState.value = RestrictionsOfUseUiState(filteredSections)
    }

    /**
     * The ask section keeps its place in the list. If it is missing or sections are null, the
     * state is republished unchanged.
     */
    fun showGiveFeedbackSection() {
        val sections = restrictionsOfUseDetailsUiState.value.sections
        // Swap the feedback question for the feedback form
        val updatedSections = sections?.map { section ->
            if (section.id == ASK_FEEDBACK_SECTION) {
                // The new section has a different id, so a second call finds no ask section and
                // changes nothing; hideFeedbackSection still removes it through
                // GIVE_FEEDBACK_SECTION.
                SectionWithTitleAndFooterNextView(
                    GIVE_FEEDBACK_SECTION,
                    mutableListOf(RestrictionGiveFeedbackNextView()),
                    null,
                    null,
                )
            } else {
                section
            }
        }?.toMutableList()
        _restrictionsOfUseDetailsUiState.value = RestrictionsOfUseUiState(updatedSections)
    }
}
