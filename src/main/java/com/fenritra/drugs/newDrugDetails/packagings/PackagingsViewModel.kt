/*
 * Turns a drug's packaging lookup into list sections for a screen. fetchPackagingsInfo asks
 * GetRemotePackagingsUseCase for a flow of results for one drug UUID. handleParallelsInfoResult
 * maps each emitted RemotePackagingsResult into sections: data results pass through
 * PerCountryPackagingsInfo and createNextViewsFromList, while loading and error results each
 * become a single fixed section. Every mapping replaces the whole PackagingsUiState held in one
 * StateFlow, which the screen observes. Data and error results also report their source and
 * outcome to analytics under the "packaging" category.
 */
package com.fenritra.drugs.newDrugDetails.packagings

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
import com.fenritra.drugs.newDrugDetails.basicDrugInfoAndSmpc.CollapsibleViewInfoImpl
import com.fenritra.drugs.newDrugDetails.basicDrugInfoAndSmpc.NoInfoForDrugImpl
import com.fenritra.drugs.newDrugDetails.basicDrugInfoAndSmpc.ViewInfo
import com.fenritra.drugs.newDrugDetails.restrictionsOfUse.DrugDetailsError
import com.fenritra.drugs.newDrugDetails.views.CollapsibleNextView
import com.fenritra.drugs.newDrugDetails.views.LoadingWithTextNextView
import com.fenritra.drugs.newDrugDetails.views.NoButtonErrorNextView
import com.fenritra.drugs.newDrugDetails.views.NoInfoForDrugNextView
import com.fenritra.drugs.newDrugDetails.views.PackagingsInfoUnClickableNextView
import com.fenritra.drugs.newDrugDetails.views.TwoColumnNextView
import com.fenritra.drugs.utils.AnalyticsUtil
import com.fenritra.drugs.utils.FreemiumUtil
import com.fenritra.drugs.viewModels.BaseAndroidViewModel
import com.fenritra.drugs.views.nextViews.sectionHelpers.Section
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest

/**
 * PACKAGING_SECTION is only a prefix: createSectionsForParallels appends each section's index to
 * it, while the other three ids are used as they stand.
 */
const val LOADING_SECTION = "loading_section"
const val NO_INTERNET_SECTION = "no_internet_section"
const val PACKAGING_SECTION = "packaging_section"
const val GENERAL_ERROR_SECTION = "general_error_section"

class PackagingsViewModel(
    application: Application,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
    private val getRemotePackagingsUseCase: GetRemotePackagingsUseCase,
    private val perCountryPackagingsInfo: PerCountryPackagingsInfo,
    private val analyticsUtil: AnalyticsUtil,
) : BaseAndroidViewModel(application) {
    /**
     * Written from the IO coroutine in fetchPackagingsInfo, which StateFlow allows from any
     * thread; the public property below is typed read-only so only this class sets values.
     */
    private val _packagingsUiState = MutableStateFlow(PackagingsUiState())
    val packagingsUiState: StateFlow<PackagingsUiState> = _packagingsUiState

    /**
     * Maps each ViewInfo to its row view by runtime type, keeping input order; a ViewInfo of any
     * type not matched here adds no row, so it is dropped rather than causing a failure.
     */
    private fun createNextViewsFromList(listInfos: List<ViewInfo>): List<RoundedCornerItem> {
        val nextViews = mutableListOf<RoundedCornerItem>()
        listInfos.forEach { viewInfo ->
            when (viewInfo) {
                is TwoColumnViewInfoImpl -> nextViews.add(TwoColumnNextView(viewInfo))
                is CollapsibleViewInfoImpl -> nextViews.add(CollapsibleNextView(viewInfo))
                is BasicUnClickablePackagingsViewInfoImpl -> nextViews.add(PackagingsInfoUnClickableNextView(viewInfo))
                is NoInfoForDrugImpl -> nextViews.add(NoInfoForDrugNextView(viewInfo))
            }
        }
        return nextViews
    }

    /**
     * Builds one Section for each PackagingSection that perCountryPackagingsInfo returns, in the
     * same order; an empty result gives no sections.
     */
    private fun createSectionsForParallels(packagingsViews: List<PackagingsView>): List<Section2> {
        val sections = mutableListOf<Section2>()
        // The index keeps ids distinct, e.g. the third section gets the id "packaging_section2";
        // its title and footer are turned into UiText.
        perCountryPackagingsInfo.getPackagings(packagingsViews).forEachIndexed { key, section ->
            sections.add(
                Section(
                    PACKAGING_SECTION + key,
                    createNextViewsFromList(section.listInfos).toMutableList(),
                    section.title.toUiText(),
                    section.footer.toUiText(),
                ),
            )
        }
        return sections
    }

    /**
     * Maps one result to the full section list for the screen. API and local data can give any
     * number of sections, while each loading or error branch here adds exactly one.
     */
    private fun handleParallelsInfoResult(parallelsInfoResult: RemotePackagingsResult): List<Section2> {
        val sections = mutableListOf<Section2>()

        when (parallelsInfoResult) {
            is RemotePackagingsResult.ApiResult -> {
                // Analytics fire on every data or error emission but not for Loading or
                // LocalDrugNotFoundError, so a flow that emits the same result twice reports it
                // twice.
                sendPackagingsAnalytics("API", "Success")
                sections.addAll(createSectionsForParallels(parallelsInfoResult.packagingsViews))
            }

            is RemotePackagingsResult.LocalResult -> {
                sendPackagingsAnalytics("database", "Success")
                sections.addAll(createSectionsForParallels(parallelsInfoResult.packagingsViews))
            }

            is RemotePackagingsResult.Loading -> {
                // A loading emission replaces any sections shown before it, since the state is
                // rebuilt from this list alone.
                val loading = LoadingWithTextNextView(
                    UiText.ResourceText(R.string.gathering_info_loading_dialog)
                )

                sections.add(
                    Section(
                        LOADING_SECTION,
                        mutableListOf(loading),
                    ),
                )
            }

            is RemotePackagingsResult.LocalDrugNotFoundError -> {
                val errorView = NoButtonErrorNextView(
                    UiText.ResourceText(R.string.local_parallels_not_found_title),
                    UiText.ResourceText(R.string.local_parallels_not_found_body),
                )

                // This id is a literal, not one of the constants above.
                sections.add(
                    Section(
                        "local_drug_not_found_section",
                        mutableListOf(errorView),
                    ),
                )
            }

            is RemotePackagingsResult.Error -> {
                when (val error: DrugDetailsError = parallelsInfoResult.error) {
                    is DrugDetailsError.GeneralNetworkError -> {
                        // All three network error cases log the throwable before showing an error
                        // view that has a button.
                        CrashAnalytics.logException(error.throwable)
                        sendPackagingsAnalytics("API", "Error other")
                        val errorView = InteractionsErrorNextView(
                            UiText.ResourceText(R.string.general_server_error_title),
                            UiText.ResourceText(R.string.general_server_error_body),
                            UiText.ResourceText(R.string.general_server_error_button),
                        )

                        sections.add(
                            Section(
                                GENERAL_ERROR_SECTION,
                                mutableListOf(errorView),
                            ),
                        )
                    }

                    is DrugDetailsError.NoNetworkError -> {
                        CrashAnalytics.logException(error.throwable)
                        sendPackagingsAnalytics("API", "Error connection")
                        val errorView = InteractionsErrorNextView(
                            UiText.ResourceText(R.string.no_network_error_title),
                            UiText.ResourceText(R.string.no_network_error_body),
                            UiText.ResourceText(R.string.no_network_error_button),
                        )

                        sections.add(
                            Section(
                                NO_INTERNET_SECTION,
                                mutableListOf(errorView),
                            ),
                        )
                    }

                    is DrugDetailsError.TimeoutError -> {
                        // A timeout is reported separately in analytics but shows the same
                        // no-network texts and section id as NoNetworkError.
                        CrashAnalytics.logException(error.throwable)
                        sendPackagingsAnalytics("API", "API timeout")
                        val errorView = InteractionsErrorNextView(
                            UiText.ResourceText(R.string.no_network_error_title),
                            UiText.ResourceText(R.string.no_network_error_body),
                            UiText.ResourceText(R.string.no_network_error_button),
                        )

                        sections.add(
                            Section(
                                NO_INTERNET_SECTION,
                                mutableListOf(errorView),
                            ),
                        )
                    }
                }
            }
        }

        return sections
    }

    /**
     * Fixes the category to "packaging". Source is "API" or "database" and type is the outcome,
     * e.g. ("API", "Error connection") for NoNetworkError.
     */
    private fun sendPackagingsAnalytics(source: String, type: String) {
        analyticsUtil.sendDrugDetailDataLoading(source, type, "packaging")
    }

    /**
     * Each call launches a new coroutine in viewModelScope on the IO dispatcher, so the caller is
     * not blocked and the work is cancelled when the ViewModel is cleared.
     */
    fun fetchPackagingsInfo(drugUuid: String) {
        viewModelScope.launch(ioDispatcher) {
            // The offline-mode flag is read once per call and passed to the use case along with
            // the UUID.
            val canAccessOfflineMode = FreemiumUtil.canAccessOfflineMode(getApplication<Application>())
            val result = getRemotePackagingsUseCase(drugUuid, canAccessOfflineMode)

            // collectLatest cancels an unfinished block when a newer result arrives; each block
            // here only sets the state, so the latest emission always wins.
            result.collectLatest {
                _packagingsUiState.value = PackagingsUiState(handleParallelsInfoResult(it))
            }
        }
    }
}
