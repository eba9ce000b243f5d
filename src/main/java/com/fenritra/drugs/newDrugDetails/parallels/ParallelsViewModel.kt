/*
 * Turns the stream of parallels results for one drug into the screen's list of sections.
 * fetchParallelsInfo runs on the injected IO dispatcher, checks whether offline mode may be used,
 * and collects the use case's flow. Every result passes through handleParallelsInfoResult and
 * replaces the whole ParallelsUiState. API and local results become an ATC section followed by a
 * parallels section, built by perCountryParallelsInfo and mapped to row views by
 * createNextViewsFromList, while loading and each error case become a single section.
 */
package com.fenritra.drugs.newDrugDetails.parallels

import app.adapter.RoundedCornerItem
import app.adapter.Section2
import android.app.Application
import androidx.lifecycle.viewModelScope
import com.fenritra.drugs.R
import com.fenritra.drugs.app.UiText
import com.fenritra.drugs.app.toUiText
import com.fenritra.drugs.app.analytics.CrashAnalytics
import com.fenritra.drugs.app.analytics.sendDrugDetailDataLoading
import com.fenritra.drugs.interactions.di.IoDispatcher
import com.fenritra.drugs.interactions.views.InteractionsErrorNextView
import com.fenritra.drugs.newDrugDetails.basicDrugInfoAndSmpc.ViewInfo
import com.fenritra.drugs.newDrugDetails.restrictionsOfUse.DrugDetailsError
import com.fenritra.drugs.newDrugDetails.views.AtcParallelsNextView
import com.fenritra.drugs.newDrugDetails.views.LoadingWithTextNextView
import com.fenritra.drugs.newDrugDetails.views.NoButtonErrorNextView
import com.fenritra.drugs.newDrugDetails.views.ParallelsCountNextView
import com.fenritra.drugs.newDrugDetails.views.ParallelsInfoClickableNextView
import com.fenritra.drugs.newDrugDetails.views.ParallelsInfoUnClickableNextView
import com.fenritra.drugs.utils.AnalyticsUtil
import com.fenritra.drugs.utils.FreemiumUtil
import com.fenritra.drugs.viewModels.BaseAndroidViewModel
import com.fenritra.drugs.views.nextViews.sectionHelpers.Section
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class ParallelsViewModel(
    application: Application,
    @IoDispatcher
    private val ioDispatcher: CoroutineDispatcher,
    private val getRemoteParallelsUseCase: GetRemoteParallelsUseCase,
    private val perCountryParallelsInfo: PerCountryParallelsInfo,
    private val analyticsUtil: AnalyticsUtil,
) : BaseAndroidViewModel(application) {

    /**
     * Holds a default ParallelsUiState until fetchParallelsInfo emits its first result, and only
     * this class writes to it.
     */
    private val _parallelsUiState = MutableStateFlow(ParallelsUiState())
    /**
     * The screen observes this read-only view; each emission carries a complete, freshly built
     * list of sections.
     */
    val parallelsUiState: StateFlow<ParallelsUiState> = _parallelsUiState

    /**
     * Maps each ViewInfo to its row view by concrete type and keeps the input order. An item of
     * any other type adds no row, so the result can be shorter than the input and is empty for an
     * empty list.
     */
    private fun createNextViewsFromList(infoList: List<ViewInfo>): List<RoundedCornerItem> {
        val list: MutableList<RoundedCornerItem> = mutableListOf()

        infoList.forEach { info ->
            when (info) {
                is AtcViewInfoImpl -> list.add(AtcParallelsNextView(info))
                is BasicCountParallelsInfoImpl -> list.add(ParallelsCountNextView(info))
                is BasicClickableParallelsInfoImpl -> list.add(ParallelsInfoClickableNextView(info))
                is BasicUnClickableParallelsInfoImpl -> list.add(ParallelsInfoUnClickableNextView(info))
            }
        }

        return list
    }

    /**
     * Always returns exactly two sections, ATC first and parallels second, even when
     * perCountryParallelsInfo gives an empty list for either.
     */
    private fun createSectionsForParallels(parallelsView: ParallelsView): List<Section2> {
        val sections = mutableListOf<Section2>()

        sections.add(
            Section(
                "atcs_section",
                createNextViewsFromList(perCountryParallelsInfo.getAtcs(parallelsView)).toMutableList(),
                R.string.atc_key.toUiText(),
            ),
        )

        sections.add(
            Section(
                "parallels_section",
                createNextViewsFromList(perCountryParallelsInfo.getParallels(parallelsView)).toMutableList(),
                R.string.parallels.toUiText(),
            ),
        )

        return sections
    }

    /**
     * Builds a new section list for one result, and only success and error results send analytics.
     * For example, ApiResult yields the two data sections and one "API"/"Success" event, while
     * Loading shows a single loading row and reports nothing.
     */
    private fun handleParallelsInfoResult(remoteParallelsResult: RemoteParallelsResult): List<Section2> {
        val sections = mutableListOf<Section2>()

        when (remoteParallelsResult) {
            is RemoteParallelsResult.ApiResult -> {
                sendParallelsAnalytics("API", "Success")
                sections.addAll(createSectionsForParallels(remoteParallelsResult.parallelsView))
            }

            is RemoteParallelsResult.LocalResult -> {
                sendParallelsAnalytics("database", "Success")
                sections.addAll(createSectionsForParallels(remoteParallelsResult.parallelsView))
            }

            is RemoteParallelsResult.Loading -> {
                sections.add(
                    Section(
                        "loading_section",
                        mutableListOf(LoadingWithTextNextView(UiText.ResourceText(R.string.dv_header_loading_drug))),
                    ),
                )
            }

            is RemoteParallelsResult.LocalDrugNotFoundError -> {
                // A drug missing from local data shows a two-text error row and, unlike the other
                // error cases, is neither logged to CrashAnalytics nor reported to analytics.
                sections.add(
                    Section(
                        "local_drug_not_found_section",
                        mutableListOf(
                            NoButtonErrorNextView(
                                UiText.ResourceText(R.string.drug_details_header_initial_error),
                                UiText.ResourceText(2131951893),
                            ),
                        ),
                    ),
                )
            }

            is RemoteParallelsResult.Error -> {
                // Each handled error type logs its throwable to CrashAnalytics before sending the
                // analytics event, so the failure is recorded even though the screen shows only a
                // generic message.
                when (val error = remoteParallelsResult.error) {
                    is DrugDetailsError.GeneralNetworkError -> {
                        CrashAnalytics.logException(error.throwable)
                        sendParallelsAnalytics("database", "Error other")
                        sections.add(
                            Section(
                                "general_error_section",
                                mutableListOf(
                                    InteractionsErrorNextView(
                                        UiText.ResourceText(R.string.dv_header_general_error_title),
                                        UiText.ResourceText(R.string.dv_header_general_error_subtitle),
                                        UiText.ResourceText(R.string.dv_header_general_error),
                                    ),
                                ),
                            ),
                        )
                    }

                    is DrugDetailsError.NoNetworkError -> {
                        CrashAnalytics.logException(error.throwable)
                        sendParallelsAnalytics("database", "Error connection")
                        sections.add(
                            Section(
                                "no_internet_section",
                                mutableListOf(
                                    InteractionsErrorNextView(
                                        UiText.ResourceText(R.string.dv_error_no_connection_title),
                                        UiText.ResourceText(R.string.dv_error_no_connection_subtitle),
                                        UiText.ResourceText(R.string.dv_error_no_connection_not_yet_cached),
                                    ),
                                ),
                            ),
                        )
                    }

                    is DrugDetailsError.TimeoutError -> {
                        // A timeout reuses the no-internet id and texts, so the screen shows it
                        // the same way as a lost connection, and only the analytics status ("API
                        // timeout") differs.
                        CrashAnalytics.logException(error.throwable)
                        sendParallelsAnalytics("database", "API timeout")
                        sections.add(
                            Section(
                                "no_internet_section",
                                mutableListOf(
                                    InteractionsErrorNextView(
                                        UiText.ResourceText(R.string.dv_error_no_connection_title),
                                        UiText.ResourceText(R.string.dv_error_no_connection_subtitle),
                                        UiText.ResourceText(R.string.dv_error_no_connection_not_yet_cached),
                                    ),
                                ),
                            ),
                        )
                    }
                }
            }
        }

        return sections
    }

    /**
     * All events from this screen share the "parallels" label, and callers vary only the source
     * and status.
     */
    private fun sendParallelsAnalytics(source: String, status: String) {
        analyticsUtil.sendDrugDetailDataLoading(source, status, "parallels")
    }

    /**
     * Each call launches its own collector in viewModelScope, which is cancelled when the
     * ViewModel is cleared.
     */
    fun fetchParallelsInfo(drugUuid: String) {
        viewModelScope.launch(ioDispatcher) {
            // This is read once per fetch, so a change in offline access takes effect only on the
            // next call.
            val canAccessOfflineMode = FreemiumUtil.canAccessOfflineMode(getApplication())
            // collectLatest drops handling of an older result when a newer one arrives, so the
            // state ends on the most recent result; for example, Loading then ApiResult leaves the
            // two data sections.
            getRemoteParallelsUseCase(drugUuid, canAccessOfflineMode).collectLatest { remoteParallelsResult ->
                _parallelsUiState.emit(ParallelsUiState(handleParallelsInfoResult(remoteParallelsResult)))
            }
        }
    }
}

/**
 * These section ids equal the string literals used when building sections above, so code matching
 * on a section id can compare against these.
 */
const val PARALLELS_SECTION = "parallels_section"
const val ATCS_SECTION = "atcs_section"
const val LOADING_SECTION = "loading_section"
const val GENERAL_ERROR_SECTION = "general_error_section"
const val NO_INTERNET_SECTION = "no_internet_section"
