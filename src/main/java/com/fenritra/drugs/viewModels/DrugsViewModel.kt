/*
 * Drives the drug search screen through one StateFlow of DrugsUiState. Each search replaces the
 * whole state. A blank query loads favourite and recent drugs. Any other query waits briefly, then
 * loads one page from the backend if asked and answered with a page, otherwise from the local
 * database. Each call cancels the one before, so only the newest search writes the state.
 */
package com.fenritra.drugs.viewModels

import android.app.Application
import android.text.TextUtils
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingSource
import app.adapter.Section2
import com.fenritra.drugs.R
import com.fenritra.drugs.app.toUiText
import com.fenritra.drugs.contentProvider.AdContentProvider
import com.fenritra.drugs.data.model.DrugInfo
import com.fenritra.drugs.data.repository.DrugRepository
import com.fenritra.drugs.newDrugDetails.drugLists.model.PaginationUiListModel
import com.fenritra.drugs.utils.CountryManager
import com.fenritra.drugs.utils.FavoriteDrugsManager
import com.fenritra.drugs.utils.RecentDrugsManager
import com.fenritra.drugs.utils.UserUtil
import com.fenritra.drugs.views.nextViews.DrugNextView
import com.fenritra.drugs.views.nextViews.DrugOpenLocation
import com.fenritra.drugs.views.nextViews.sectionHelpers.Section
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class DrugsViewModel(
    application: Application,
    private val drugRepository: DrugRepository,
    private val adContentProvider: AdContentProvider,
    private val favoriteDrugsManager: FavoriteDrugsManager,
    private val recentDrugsManager: RecentDrugsManager,
) : BaseAndroidViewModel(application) {

    /**
     * This is the private mutable source, exposed read-only as uiState so only this class changes
     * it.
     */
    private val _uiState = MutableStateFlow(DrugsUiState())
    val uiState: StateFlow<DrugsUiState> = _uiState

    /**
     * The last query passed to search, blank ones included; other classes can read it but not set
     * it.
     */
    var lastQuery: SearchQuery? = null
        private set

    private var searchJob: Job? = null

    // An empty query shows the favourite and recent drugs; any other query the first results of the search.
    fun search(searchQuery: SearchQuery) {
        lastQuery = searchQuery
        // A cancelled job stops at its delay or when withContext returns, so an older search never
        // overwrites a newer state.
        searchJob?.cancel()
        searchJob = viewModelScope.launch {
            // trim makes a query of only spaces count as empty; this branch skips the delay.
            if (TextUtils.isEmpty(searchQuery.query.trim())) {
                _uiState.value = DrugsUiState(favoriteAndRecentDrugs = getFavoriteAndRecentDrugs())
                return@launch
            }
            // Typing "asp" quickly starts three jobs, and only the one not replaced within 300 ms
            // gets past this point.
            delay(SEARCH_DELAY_MS)
            val results = withContext(Dispatchers.IO) { getSearchResults(searchQuery) }
            when (results) {
                is PagingSource.LoadResult.Page -> {
                    // Items that are not DrugFts are dropped, so fewer rows than the page holds
                    // may be shown.
                    val drugs = results.data.mapNotNull { (it as? PaginationUiListModel.DrugFts)?.drugFtsData }
                        .map { DrugNextView(it, searchQuery.query, DrugOpenLocation.SEARCH.value) }
                    // Each branch builds a fresh DrugsUiState, so nothing from the previous state
                    // carries over; an empty page gives a null drugInfo and a true noResults.
                    _uiState.value = DrugsUiState(
                        showSearch = true,
                        drugInfo = if (drugs.isEmpty()) null else listOf(Section(id = SEARCH_SECTION_ID, list = drugs.toMutableList<Any>())),
                        ads = adContentProvider.getSearchAdSection(true)?.let { listOf(it) },
                        noResults = drugs.isEmpty(),
                    )
                }
                is PagingSource.LoadResult.Error -> _uiState.value = DrugsUiState(showSearch = true, dbErrorState = results.throwable)
                else -> _uiState.value = DrugsUiState(showSearch = true, noResults = true)
            }
        }
    }

    // The backend's search when asked for and reachable, the offline database otherwise.
    private suspend fun getSearchResults(searchQuery: SearchQuery): PagingSource.LoadResult<Any, Any> {
        // A refresh load with no key, for up to 30 items and without placeholders.
        val params = PagingSource.LoadParams.Refresh<Any>(null, SEARCH_RESULTS_LIMIT, false)
        if (searchQuery.usingApi) {
            // Without a stored token an empty string is sent.
            val accessToken = UserUtil.getAccessToken(getApplication()) ?: ""
            val remote = drugRepository.getRemoteDrugSearch(accessToken, searchQuery.query).load(params)
            // Only a page counts as a backend answer; an error or invalid result falls through to
            // the local search.
            if (remote is PagingSource.LoadResult.Page<Any, Any>) return remote
        }
        // Without a stored country the local search gets an empty code.
        val country = CountryManager.getCountryCode(getApplication()) ?: ""
        return drugRepository.geLocalDrugsSearch(country, searchQuery.query).load(params)
    }

    private suspend fun getFavoriteAndRecentDrugs(): List<Section2> =
        favoriteAndRecentSections(favoriteDrugsManager.getFavorites().map { DrugInfo(it) }, recentDrugsManager.getRecentDrugs())

    companion object {
        const val SEARCH_RESULTS_LIMIT = 30
        const val SEARCH_DELAY_MS = 300L
        const val SEARCH_SECTION_ID = "drugs_search_section_id"
        const val FAVORITES_SECTION_ID = "drugs_favorites_section_id"
        const val RECENTS_SECTION_ID = "drugs_recents_section_id"

        // The favourite and the recent drugs, each under its heading (the Drugs tab, the drug stats screen).
        fun favoriteAndRecentSections(favorites: List<DrugInfo>, recents: List<DrugInfo>): MutableList<Section2> {
            val sections = mutableListOf<Section2>()
            if (favorites.isNotEmpty()) {
                val list = favorites.map { DrugNextView(it, DrugOpenLocation.FAVORITES) }.toMutableList<Any>()
                sections.add(Section(id = FAVORITES_SECTION_ID, list = list, title = R.string.drugs_favorites.toUiText()))
            }
            if (recents.isNotEmpty()) {
                val list = recents.map { DrugNextView(it, DrugOpenLocation.RECENTS) }.toMutableList<Any>()
                sections.add(Section(id = RECENTS_SECTION_ID, list = list, title = R.string.drugs_recents.toUiText()))
            }
            return sections
        }
    }
}
