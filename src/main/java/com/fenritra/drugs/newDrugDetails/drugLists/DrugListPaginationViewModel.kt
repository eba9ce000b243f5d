/*
 * Serves a paged list of drug-related items for one of several list kinds, each read either from
 * the local database or from a remote source with an access token. The kind held in drugListType
 * picks a repository paging source in createPagingSourceFactory, and the Pager turns that source
 * into a flow cached in the view model's scope. retryOnLocalDb swaps a remote kind for its local
 * counterpart through fallback. The swap only changes which source gets built, so it shows up when
 * the pager next creates a paging source.
 */
package com.fenritra.drugs.newDrugDetails.drugLists

import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingData
import androidx.paging.PagingSource
import androidx.paging.cachedIn
import com.fenritra.drugs.data.repository.DrugRepository
import com.fenritra.drugs.paginationSource.commonPagingConfig
import com.fenritra.drugs.viewModels.BaseViewModel
import kotlinx.coroutines.flow.Flow

/**
 * drugListType is mutable so retryOnLocalDb can replace it; in this class it is set from the
 * constructor and otherwise changed only by that method.
 */
class DrugListPaginationViewModel constructor(
    var drugListType: DrugListType,
    private val drugRepository: DrugRepository,
) : BaseViewModel() {

    // The factory reads drugListType on every invocation, so a fallback set by retryOnLocalDb applies to the next paging source.
    var paginatedData: Flow<PagingData<Any>> = Pager(
        config = commonPagingConfig,
        pagingSourceFactory = { createPagingSourceFactory(drugListType) },
    ).flow.cachedIn(viewModelScope)

    /**
     * Each branch turns the fields of one list kind into repository arguments, and remote kinds
     * pass their access token first. Keys and items are typed Any so every source fits one Pager
     * and one PagingData type.
     */
    private fun createPagingSourceFactory(
        drugListType: DrugListType,
    ): PagingSource<Any, Any> = when (drugListType) {
        is DrugListType.ATC_LOCAL ->
            { drugRepository.getLocalParallelsByATC(drugListType.atcCode) }
        is DrugListType.ATC_REMOTE ->
            {
                drugRepository.getRemoteParallelsByATC(
                    drugListType.accessToken,
                    drugListType.atcCode,
                )
            }
        is DrugListType.PARALLELS_LOCAL ->
            { drugRepository.getLocalParallelsByActiveIngredient(drugListType.activeIngredient) }
        is DrugListType.PARALLELS_REMOTE ->
            {
                drugRepository.getRemoteParallelsByActiveIngredient(
                    drugListType.accessToken,
                    drugListType.activeIngredient,
                )
            }
        is DrugListType.IMPORTED_DRUGS_LOCAL ->
            { drugRepository.getLocalImportedDrugs(drugListType.drugUuid) }
        is DrugListType.IMPORTED_DRUGS_REMOTE ->
            {
                drugRepository.getRemoteImportedDrugs(
                    drugListType.accessToken,
                    drugListType.drugUuid,
                )
            }
        is DrugListType.SUPPLEMENT_HEALTH_TOPIC_LOCAL ->
            {
                drugRepository.getLocalSupplementHealthTopic(
                    drugListType.supplementHealthTopic,
                )
            }
        is DrugListType.SUPPLEMENT_HEALTH_TOPIC_REMOTE ->
            {
                // The remote supplement lists are fetched by drugUuid, while the local ones use
                // the topic or indication text. The remote types carry that text as well so
                // fallback can build the local kind.
                drugRepository.getRemoteSupplementHealthTopic(
                    drugListType.accessToken,
                    drugListType.drugUuid,
                )
            }
        is DrugListType.SUPPLEMENT_INDICATION_LOCAL ->
            {
                drugRepository.getLocalSupplementIndication(
                    drugListType.supplementIndication,
                )
            }
        is DrugListType.SUPPLEMENT_INDICATION_REMOTE ->
            {
                drugRepository.getRemoteSupplementIndication(
                    drugListType.accessToken,
                    drugListType.drugUuid,
                )
            }
        is DrugListType.MZZ_LOCAL ->
            { drugRepository.getLocalMzz(drugListType.drugUuid) }
        is DrugListType.MZZ_REMOTE ->
            { drugRepository.getRemoteMzz(drugListType.accessToken, drugListType.drugUuid) }
        is DrugListType.TS_LOCAL ->
            { drugRepository.getLocalTs(drugListType.drugUuid) }
        is DrugListType.TS_REMOTE ->
            { drugRepository.getRemoteTs(drugListType.accessToken, drugListType.drugUuid) }
        is DrugListType.SEARCH_LOCAL ->
            {
                // The local search filters by country as well as by the query text.
                drugRepository.geLocalDrugsSearch(
                    drugListType.country,
                    drugListType.searchQuery,
                )
            }
        is DrugListType.SEARCH_REMOTE ->
            {
                // The remote search is called without the country. SEARCH_REMOTE still carries it
                // so fallback can build SEARCH_LOCAL.
                drugRepository.getRemoteDrugSearch(
                    drugListType.accessToken,
                    drugListType.searchQuery,
                )
            }
        is DrugListType.ICD_LOCAL ->
            { drugRepository.getLocalDrugsBasedOnICDPagingSource(drugListType.icdCode) }
        is DrugListType.ICD_REMOTE ->
            {
                drugRepository.getRemoteDrugsBasedOnICDPagingSource(
                    drugListType.accessToken,
                    drugListType.icdCode,
                )
            }
        else -> throw IllegalArgumentException("No data passed to DrugListViewModel")
    }

    // Maps a remote list type to its local-database counterpart, or null when there is none.
    private fun fallback(type: DrugListType): DrugListType? {
        // Only the identifiers a local query needs are copied. The access token is always dropped,
        // and drugUuid is dropped for the two supplement kinds. Local kinds return null. Example:
        // ICD_REMOTE(token, "J45") becomes ICD_LOCAL("J45").
        return when (type) {
            is DrugListType.ATC_REMOTE -> DrugListType.ATC_LOCAL(type.atcCode)
            is DrugListType.PARALLELS_REMOTE -> DrugListType.PARALLELS_LOCAL(type.activeIngredient)
            is DrugListType.IMPORTED_DRUGS_REMOTE -> DrugListType.IMPORTED_DRUGS_LOCAL(type.drugUuid)
            is DrugListType.SUPPLEMENT_HEALTH_TOPIC_REMOTE ->
                DrugListType.SUPPLEMENT_HEALTH_TOPIC_LOCAL(
                    type.supplementHealthTopic,
                )
            is DrugListType.SUPPLEMENT_INDICATION_REMOTE ->
                DrugListType.SUPPLEMENT_INDICATION_LOCAL(
                    type.supplementIndication,
                )
            is DrugListType.MZZ_REMOTE -> DrugListType.MZZ_LOCAL(type.drugUuid)
            is DrugListType.TS_REMOTE -> DrugListType.TS_LOCAL(type.drugUuid)
            is DrugListType.SEARCH_REMOTE -> DrugListType.SEARCH_LOCAL(type.country, type.searchQuery)
            is DrugListType.ICD_REMOTE -> DrugListType.ICD_LOCAL(type.icdCode)

            else -> null
        }
    }

    /**
     * When the current kind is already local, fallback returns null and nothing changes, so a
     * second call after a swap does nothing. This method does not invalidate the current paging
     * source. The local source is built only when the pager asks its factory for a new one, such
     * as on a refresh.
     */
    fun retryOnLocalDb() {
        fallback(drugListType)?.let { drugListType = it }
    }

    /**
     * Every _REMOTE kind has a _LOCAL counterpart that fallback maps it to. These are plain
     * classes, not data classes, so two instances with equal fields are not equal to each other.
     */
    sealed class DrugListType {

        class ATC_LOCAL(val atcCode: String) : DrugListType()

        class ATC_REMOTE(val accessToken: String, val atcCode: String) : DrugListType()

        class ICD_LOCAL(val icdCode: String) : DrugListType()

        class ICD_REMOTE(val accessToken: String, val icdCode: String) : DrugListType()

        class IMPORTED_DRUGS_LOCAL(val drugUuid: String) : DrugListType()

        class IMPORTED_DRUGS_REMOTE(val accessToken: String, val drugUuid: String) : DrugListType()

        class MZZ_LOCAL(val drugUuid: String) : DrugListType()

        class MZZ_REMOTE(val accessToken: String, val drugUuid: String) : DrugListType()

        class PARALLELS_LOCAL(val activeIngredient: String) : DrugListType()

        class PARALLELS_REMOTE(val accessToken: String, val activeIngredient: String) :
            DrugListType()

        class SEARCH_LOCAL(val country: String, val searchQuery: String) : DrugListType()

        class SEARCH_REMOTE(
            val accessToken: String,
            val country: String,
            val searchQuery: String,
        ) : DrugListType()

        class SUPPLEMENT_HEALTH_TOPIC_LOCAL(val supplementHealthTopic: String) : DrugListType()

        class SUPPLEMENT_HEALTH_TOPIC_REMOTE(
            val accessToken: String,
            val drugUuid: String,
            val supplementHealthTopic: String,
        ) : DrugListType()

        class SUPPLEMENT_INDICATION_LOCAL(val supplementIndication: String) : DrugListType()

        class SUPPLEMENT_INDICATION_REMOTE(
            val accessToken: String,
            val drugUuid: String,
            val supplementIndication: String,
        ) : DrugListType()

        class TS_LOCAL(
            val drugUuid: String,
        ) : DrugListType()

        class TS_REMOTE(
            val accessToken: String,
            val drugUuid: String,
        ) : DrugListType()
    }

    /**
     * Builds the view model with its starting list kind. The repository is not a parameter, so
     * whatever implements create must supply it.
     */
    interface Factory {
        fun create(drugListType: DrugListType): DrugListPaginationViewModel
    }
}
