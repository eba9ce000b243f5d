/*
 * Presents stored CME entries as list sections filtered by a search text, and refreshes them from
 * the backend. The search text feeds a switchMap, so each new query swaps in the repository's
 * filtered LiveData for that text and every emission is rebuilt into sections. updateCmes returns
 * nothing; the sections change only when that LiveData emits.
 */
package com.fenritra.drugs.viewModels

import android.app.Application
import android.content.SharedPreferences
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import app.adapter.Section2
import com.fenritra.drugs.R
import com.fenritra.drugs.app.CmeContentManager
import com.fenritra.drugs.app.toUiText
import com.fenritra.drugs.data.CountryDataImpl
import com.fenritra.drugs.data.repository.CmeRepository
import com.fenritra.drugs.network.entity.Cme
import com.fenritra.drugs.utils.AnalyticsUtil
import com.fenritra.drugs.utils.UserUtil
import com.fenritra.drugs.views.nextViews.CmeInfoNextView
import com.fenritra.drugs.views.nextViews.sectionHelpers.Section
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class CmeViewModel(
    application: Application,
    private val preferences: SharedPreferences,
    private val analyticsUtil: AnalyticsUtil,
    private val cmeRepository: CmeRepository,
    private val cmeContentManager: CmeContentManager,
) : BaseAndroidViewModel(application) {

    /**
     * This starts as an empty string, so cmeSections has a source before search is first called.
     */
    private val searchQuery = MutableLiveData("")

    // The stored courses that match the search, as one section
    val cmeSections: LiveData<List<Section2>> = searchQuery.switchMap { query ->
        cmeRepository.getFilteredLiveData(query).map { cmes -> createSections(cmes) }
    }

    fun search(query: String) {
        // setValue notifies even for an equal value, so this check stops a repeated query from
        // recreating the repository source.
        if (searchQuery.value != query) searchQuery.value = query
    }

    fun updateCmes() {
        // This runs on the IO dispatcher with the language of the locale from CountryDataImpl and
        // the stored access token.
        viewModelScope.launch(Dispatchers.IO) {
            cmeRepository.updateAll(
                CountryDataImpl.getLocale(getApplication()).language,
                UserUtil.getAccessToken(getApplication()),
            )
        }
    }

    private fun createSections(cmes: List<Cme>): List<Section2> {
        // The empty check comes before the filter, so if every entry is archived the result is
        // still one section with an empty list. Entries with a null status are kept.
        if (cmes.isEmpty()) return emptyList()
        val items = cmes.filter { it.status?.isArchived != true }.map { CmeInfoNextView(R.string.cmeForYou, it) }
        return listOf(Section(id = CME_SECTION_ID, list = items.toMutableList<Any>(), title = R.string.eduMain.toUiText()))
    }

    companion object {
        const val CME_SECTION_ID = "cme_tab_section_id"
    }
}
