/*
 * Keeps the app's drug reads and writes in one class. Favourite and recent drugs go to their DAOs,
 * and single backend reads go through handleResponse into Either<Failure, T>. Drug lists come back
 * as DrugListPagingSource instances. Backend lists pass the pager's page number to the API, and
 * remotePage throws the Left of a failed call, so the paging source ends that list with an error.
 * Offline lists turn the page into a row offset with pageSize, and every list item is wrapped as a
 * PaginationUiListModel type.
 */
package com.fenritra.drugs.data.repository

import android.content.Context
import androidx.paging.PagingSource
import com.fenritra.drugs.app.UiText
import com.fenritra.drugs.data.DatabaseHelperWrapper
import com.fenritra.drugs.data.dao.FavoriteDrugsDao
import com.fenritra.drugs.data.dao.RecentDrugsDao
import com.fenritra.drugs.data.dataSource.AtcLocalDataSource
import com.fenritra.drugs.data.dataSource.DrugsApiDataSource
import com.fenritra.drugs.data.entity.FavoriteDrugInfo
import com.fenritra.drugs.data.entity.RecentDrugInfo
import com.fenritra.drugs.data.entity.toDrugInfoModel
import com.fenritra.drugs.data.model.Drug
import com.fenritra.drugs.data.model.DrugFTS
import com.fenritra.drugs.data.model.Packaging
import com.fenritra.drugs.extensions.Either
import com.fenritra.drugs.extensions.handleResponse
import com.fenritra.drugs.interactions.exceptions.Failure
import com.fenritra.drugs.interactions.interactionResolverDrugs.DrugInfoModel
import com.fenritra.drugs.network.entity.DrugFTSApi
import com.fenritra.drugs.network.entity.DrugsFTSApiResponse
import com.fenritra.drugs.newDrugDetails.LocalDrugWrapper
import com.fenritra.drugs.newDrugDetails.basicDrugInfoAndSmpc.BasicDrugInfoAndSmpcModel
import com.fenritra.drugs.newDrugDetails.basicDrugInfoAndSmpc.RestrictionsCategory
import com.fenritra.drugs.newDrugDetails.basicDrugInfoAndSmpc.SmcpExtractionsModel
import com.fenritra.drugs.newDrugDetails.basicDrugInfoAndSmpc.SmpcExtractions
import com.fenritra.drugs.newDrugDetails.drugLists.dataSource.DrugsLocalDataSource
import com.fenritra.drugs.newDrugDetails.drugLists.model.MzzTsApiResponse
import com.fenritra.drugs.newDrugDetails.drugLists.model.PaginationUiListModel
import com.fenritra.drugs.newDrugDetails.drugLists.model.toMzzTsPackagingApi
import com.fenritra.drugs.newDrugDetails.packagings.PackagingsModel
import com.fenritra.drugs.newDrugDetails.parallels.ParallelsModel
import com.fenritra.drugs.newDrugDetails.smpcChapters.SmcpChaptersModel
import com.fenritra.drugs.newDrugDetails.smpcChapters.SmpcChapterType
import com.fenritra.drugs.paginationSource.commonPagingConfig
import com.fenritra.drugs.utils.AnalyticsUtil
import com.fenritra.drugs.utils.Country
import com.j256.ormlite.dao.RawRowMapper
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import retrofit2.Response
import java.sql.SQLException
import com.fenritra.drugs.data.model.DrugInfo as DrugInfoModelLocal

/**
 * The drugs: the backend's drug API, the offline drug database and the favourite and recent drugs
 * kept on the device.
 */
class DrugRepository(
    val context: Context,
    val analyticsUtil: AnalyticsUtil,
    val drugsApiDataSource: DrugsApiDataSource,
    val drugsLocalDataSource: DrugsLocalDataSource,
    val atcLocalDataSource: AtcLocalDataSource,
    val databaseHelperWrapper: DatabaseHelperWrapper,
    val favoriteDrugsDao: FavoriteDrugsDao,
    val recentDrugsDao: RecentDrugsDao,
) {
    /**
     * Rows per offline page, read from the shared paging config so that offset(page) lines up with
     * the pages the pager asks for; it is a Long because the local queries take Long limits and
     * offsets.
     */
    private val pageSize = commonPagingConfig.pageSize.toLong()

    // --- Favourite drugs ---

    suspend fun getFavoriteDrug(id: String): FavoriteDrugInfo? = favoriteDrugsDao.getById(id)

    suspend fun getFavoriteDrugs(): List<FavoriteDrugInfo> = favoriteDrugsDao.getAll()

    fun getFavoriteDrugsAsFlow(): Flow<List<FavoriteDrugInfo>> = favoriteDrugsDao.getAllAsFlow()

    // Stores the drugs as favourites and returns the first one as stored
    suspend fun setFavoriteDrug(vararg drugInfo: DrugInfoModelLocal): FavoriteDrugInfo? {
        // All the given drugs are converted to favourite rows and inserted in one DAO call.
        favoriteDrugsDao.insert(*drugInfo.map { it.toFavoriteDrugInfo() }.toTypedArray())
        // Reads back only the first drug, by its id, so the caller gets the row as it was stored;
        // with no arguments nothing is read and the result is null.
        return drugInfo.firstOrNull()?.let { favoriteDrugsDao.getById(it.drugId) }
    }

    suspend fun updateFavoriteDrugs(vararg drugInfo: com.fenritra.drugs.data.entity.DrugInfo) {
        favoriteDrugsDao.update(*drugInfo.map { it.toFavoriteDrugInfo() }.toTypedArray())
    }

    /**
     * Only drugId is used, so the rest of drugInfo plays no part in the delete.
     */
    suspend fun removeFavoriteDrug(drugInfo: DrugInfoModelLocal) {
        favoriteDrugsDao.deleteById(drugInfo.drugId)
    }

    suspend fun removeFavoriteDrug(id: String) {
        favoriteDrugsDao.deleteById(id)
    }

    suspend fun removeFavoriteDrugs(vararg drugInfo: com.fenritra.drugs.data.entity.DrugInfo) {
        // One deleteById per drug, in argument order, rather than a single batch call.
        drugInfo.forEach { favoriteDrugsDao.deleteById(it.drugId) }
    }

    suspend fun deleteAllFavoriteDrugs() {
        favoriteDrugsDao.deleteAll()
    }

    // --- Recent drugs (at most RecentDrugsDao.MAX_DRUS_IN_RECENTS, the oldest dropped first) ---

    suspend fun getRecentDrugs(): List<DrugInfoModelLocal> = recentDrugsDao.getAll().map { it.toDrugInfoModel() }

    /**
     * Maps each list the DAO emits to the app's DrugInfo model, the same type getRecentDrugs
     * returns.
     */
    fun getRecentDrugsAsFlow(): Flow<List<DrugInfoModelLocal>> =
        recentDrugsDao.getAllAsFlow().map { recents -> recents.map { it.toDrugInfoModel() } }

    suspend fun getRecentDrug(id: String): RecentDrugInfo? = recentDrugsDao.getById(id)

    suspend fun getRecentIndexPositionByDrugId(id: String): Int = recentDrugsDao.getRecentIndexPositionByDrugId(id)

    suspend fun setRecentDrug(drugInfo: DrugInfoModelLocal) {
        recentDrugsDao.insert(drugInfo.toRecentDrugInfo())
    }

    suspend fun setRecentDrugs(vararg drugInfo: DrugInfoModelLocal) {
        // Each drug gets its own insert, one after another in argument order.
        drugInfo.forEach { recentDrugsDao.insert(it.toRecentDrugInfo()) }
    }

    suspend fun updateRecentDrugs(vararg drugInfo: com.fenritra.drugs.data.entity.DrugInfo) {
        recentDrugsDao.updateAll(*drugInfo.map { it.toRecentDrugInfo() }.toTypedArray())
    }

    suspend fun removeRecentDrug(drugInfo: DrugInfoModelLocal) {
        // Looks up the stored row by drugId and deletes that row, so a drug that is not in the
        // recents leads to no delete call.
        recentDrugsDao.getById(drugInfo.drugId)?.let { recentDrugsDao.delete(it) }
    }

    suspend fun removeRecentDrugs(vararg drugInfo: com.fenritra.drugs.data.entity.DrugInfo) {
        recentDrugsDao.deleteDrugs(*drugInfo.map { it.toRecentDrugInfo() }.toTypedArray())
    }

    suspend fun deleteAllRecentDrugs() {
        recentDrugsDao.deleteAll()
    }

    // --- The backend ---

    suspend fun getBasicDrugInfoAndSmpc(drugUuid: String): Either<Failure, BasicDrugInfoAndSmpcModel> =
        handleResponse { drugsApiDataSource.getBasicDrugInfoAndSmpc(drugUuid) }

    /**
     * As with the other single backend reads here, handleResponse runs the Retrofit call and
     * returns either Left with a Failure or Right with the body.
     */
    suspend fun getDrugInfo(drugUuid: String): Either<Failure, DrugInfoModel?> =
        handleResponse { drugsApiDataSource.getDrugInfo(drugUuid) }

    suspend fun getRemotePackagings(drugUuid: String): Either<Failure, List<PackagingsModel>> =
        handleResponse { drugsApiDataSource.getPackagings(drugUuid) }

    suspend fun getRemoteParallels(drugUuid: String): Either<Failure, ParallelsModel> =
        handleResponse { drugsApiDataSource.getParallels(drugUuid) }

    suspend fun getSmcpChapter(drugUuid: String, chapter: SmpcChapterType): Either<Failure, SmcpChaptersModel?> =
        handleResponse { drugsApiDataSource.getSmcpChapter(drugUuid, chapter) }

    /**
     * Backend counterpart of getLocalSmpcExtractions for the same category, returned as an Either
     * rather than as a nullable value.
     */
    suspend fun getRemoteSmcpExtractions(
        drugUuid: String,
        category: RestrictionsCategory,
    ): Either<Failure, SmcpExtractionsModel?> =
        handleResponse { drugsApiDataSource.getSmcpExtractions(drugUuid, category) }

    suspend fun getRemoteDrugsFilteredByUuids(
        accessToken: String,
        drugsIds: List<String>,
        limit: Int?,
    ): Either<Failure, DrugsFTSApiResponse> =
        handleResponse { drugsApiDataSource.getDrugsFilteredByUuids(accessToken, drugsIds, limit, null) }

    /**
     * The page number goes to the API as it is, the items come from the response's drugs field
     * rather than from data, and an empty page ends the list.
     */
    fun getRemoteDrugSearch(accessToken: String, searchQuery: String): PagingSource<Any, Any> =
        DrugListPagingSource { page ->
            remotePage { drugsApiDataSource.getDrugs(searchQuery, page) }.drugs.map { PaginationUiListModel.DrugFts(it) }
        }

    fun getRemoteDrugsBasedOnICDPagingSource(accessToken: String, icdCode: String): PagingSource<Any, Any> =
        remoteDrugList { page -> drugsApiDataSource.getDrugsBasedOnICD(accessToken, icdCode, page) }

    fun getRemoteParallelsByATC(accessToken: String, atcCode: String): PagingSource<Any, Any> =
        remoteDrugList { page -> drugsApiDataSource.getParallelsByATCList(accessToken, atcCode, page) }

    fun getRemoteParallelsByActiveIngredient(accessToken: String, activeIngredient: String): PagingSource<Any, Any> =
        remoteDrugList { page -> drugsApiDataSource.getParallelsByActiveIngredientList(accessToken, activeIngredient, page) }

    fun getRemoteImportedDrugs(accessToken: String, drugUuid: String): PagingSource<Any, Any> =
        DrugListPagingSource { page ->
            remotePage { drugsApiDataSource.getImportedDrugsList(accessToken, drugUuid, page) }.data.map { PaginationUiListModel.DrugFts(it) }
        }

    fun getRemoteSupplementHealthTopic(accessToken: String, drugUuid: String): PagingSource<Any, Any> =
        remoteDrugList { page -> drugsApiDataSource.getSupplementHealthTopicList(accessToken, drugUuid, page) }

    fun getRemoteSupplementIndication(accessToken: String, drugUuid: String): PagingSource<Any, Any> =
        remoteDrugList { page -> drugsApiDataSource.getSupplementIndicationList(accessToken, drugUuid, page) }

    /**
     * The first non-empty page starts with a header item built from the response's description,
     * followed by one MzzTsDrug per entry tagged Mzz.
     */
    fun getRemoteMzz(accessToken: String, drugUuid: String): PagingSource<Any, Any> =
        DrugListPagingSource { page ->
            remotePage { drugsApiDataSource.getMzzList(accessToken, drugUuid, page) }.toMzzTsItems(page, MzzTsType.Mzz)
        }

    fun getRemoteTs(accessToken: String, drugUuid: String): PagingSource<Any, Any> =
        DrugListPagingSource { page ->
            remotePage { drugsApiDataSource.getTsList(accessToken, drugUuid, page) }.toMzzTsItems(page, MzzTsType.Ts)
        }

    // --- The offline drug database ---

    fun getLocalDrugWrapper(drugUuid: String): LocalDrugWrapper? =
        try {
            // Null when the offline database has no drug with this uuid; otherwise the drug found
            // is wrapped together with the database helper and the ATC data source.
            drugsLocalDataSource.getDrug(drugUuid)?.let { drug -> LocalDrugWrapper(databaseHelperWrapper, atcLocalDataSource, drug) }
        } catch (e: SQLException) {
            // A database error is logged to analytics and then reported the same way as a missing
            // drug, as null.
            analyticsUtil.logException(e)
            null
        }

    // The SmPC extractions of one category (pregnancy, hepatic, renal, breastfeeding) of a drug
    fun getLocalSmpcExtractions(drugUuid: String, category: RestrictionsCategory): SmcpExtractionsModel? =
        try {
            // Joins the extractions to the drug through the link table, in id order. The row
            // mapper returns each row's strings as they are, so values[0], [1] and [2] are title,
            // content and color in SELECT order. The mapIndexed index becomes each item's order,
            // so the third row gets order 2, and an empty result gives null rather than an empty
            // model.
            databaseHelperWrapper.databaseHelper.smpcExtractionsDao.queryRaw(
                "SELECT e.title, e.content, e.color FROM smpc_extractions e " +
                    "JOIN drugs_smpc_extractions d ON d.smpc_extraction_id = e.id " +
                    "WHERE d.drug_id = ? AND e.category = ? ORDER BY e.id",
                RawRowMapper { _, values -> values },
                drugUuid,
                category.id,
            ).results
                .mapIndexed { order, values -> SmpcExtractions(values[0], values[1], values[2], order) }
                .takeIf { it.isNotEmpty() }
                ?.let { SmcpExtractionsModel(null, it) }
        } catch (e: SQLException) {
            // Logged like the errors of getLocalDrugWrapper; the caller sees null, as for a drug
            // with no extractions in this category.
            analyticsUtil.logException(e)
            null
        }

    /**
     * The country string is resolved with Country.valueOfCountry and !!. An unknown country
     * therefore throws inside the page load, and DrugListPagingSource turns that into an error
     * result. Page 1 reads from offset 0.
     */
    fun geLocalDrugsSearch(country: String, searchQuery: String): PagingSource<Any, Any> =
        DrugListPagingSource { page ->
            drugsLocalDataSource.searchDrugs(Country.valueOfCountry(country)!!, searchQuery, pageSize, offset(page))
                .map { PaginationUiListModel.DrugFts(it) }
        }

    /**
     * This method and the offline lists below pass a query with pageSize and offset(page) to
     * localDrugList, which wraps each row as a PaginationUiListModel.Drug.
     */
    fun getLocalDrugsBasedOnICDPagingSource(icdCode: String): PagingSource<Any, Any> =
        localDrugList { page -> drugsLocalDataSource.getDrugsByIcd(icdCode, pageSize, offset(page)) }

    fun getLocalParallelsByATC(atcCode: String): PagingSource<Any, Any> =
        localDrugList { page -> drugsLocalDataSource.getDrugsByAtc(atcCode, pageSize, offset(page)) }

    fun getLocalParallelsByActiveIngredient(activeIngredient: String): PagingSource<Any, Any> =
        localDrugList { page -> drugsLocalDataSource.getDrugsByActiveIngredient(activeIngredient, pageSize, offset(page)) }

    fun getLocalImportedDrugs(drugUuid: String): PagingSource<Any, Any> =
        localDrugList { page -> drugsLocalDataSource.getImportedDrugs(drugUuid, pageSize, offset(page)) }

    fun getLocalSupplementHealthTopic(healthTopic: String): PagingSource<Any, Any> =
        localDrugList { page -> drugsLocalDataSource.getSupplementsByHealthTopic(healthTopic, pageSize, offset(page)) }

    fun getLocalSupplementIndication(indication: String): PagingSource<Any, Any> =
        localDrugList { page -> drugsLocalDataSource.getSupplementsByIndication(indication, pageSize, offset(page)) }

    /**
     * Unlike getRemoteMzz there is no header item; each packaging is paired with its drug by the
     * local toMzzTsItems.
     */
    fun getLocalMzz(drugUuid: String): PagingSource<Any, Any> =
        DrugListPagingSource { page ->
            drugsLocalDataSource.getMzzPackagings(drugUuid, pageSize, offset(page)).toMzzTsItems(MzzTsType.Mzz)
        }

    fun getLocalTs(drugUuid: String): PagingSource<Any, Any> =
        DrugListPagingSource { page ->
            drugsLocalDataSource.getTsPackagings(drugUuid, pageSize, offset(page)).toMzzTsItems(MzzTsType.Ts)
        }

    /**
     * Turns a page counted from 1 into a row offset: with a page size of 20, page 1 starts at row
     * 0 and page 3 at row 40.
     */
    private fun offset(page: Int): Long = (page - 1) * pageSize

    // A page of the backend's answer; a failed call ends the list with the failure
    private suspend fun <T> remotePage(call: suspend () -> Response<T>): T =
        when (val result = handleResponse(call)) {
            is Either.Left -> throw result.value
            is Either.Right -> result.value
        }

    /**
     * For backend lists whose call returns DrugsFTSApiResponse: each item of the response's data
     * becomes a DrugFts, and remotePage throws a failed call.
     */
    private fun remoteDrugList(call: suspend (page: Int) -> Response<DrugsFTSApiResponse>): PagingSource<Any, Any> =
        DrugListPagingSource { page -> remotePage { call(page) }.data.map { PaginationUiListModel.DrugFts(it) } }

    private fun localDrugList(query: (page: Int) -> List<Drug>): PagingSource<Any, Any> =
        DrugListPagingSource { page -> query(page).map { PaginationUiListModel.Drug(it) } }

    private fun MzzTsApiResponse.toMzzTsItems(page: Int, type: MzzTsType): List<Any> {
        val drugs = data.map { PaginationUiListModel.MzzTsDrug(it.drug, it.packaging.toMzzTsPackagingApi(), type) }
        // The header goes only on page 1 and only when that page has drugs, so later pages never
        // repeat it. An empty first page stays empty, which ends the list. For example, page 1
        // with 3 drugs gives 4 items.
        return if (page == 1 && drugs.isNotEmpty()) listOf(PaginationUiListModel.MzzTsHeader(UiText.Text(description))) + drugs else drugs
    }

    /**
     * Each packaging is paired with its drug, read by drugId. Packagings whose drug is not found
     * are dropped, so a page can hold fewer than pageSize items. A page where all of them are
     * dropped is empty, which ends the list.
     */
    private fun List<Packaging>.toMzzTsItems(type: MzzTsType): List<Any> =
        mapNotNull { packaging ->
            drugsLocalDataSource.getDrug(packaging.drugId)?.let { drug ->
                PaginationUiListModel.MzzTsDrug(drug.toDrugFTS(), packaging.toMzzTsPackagingApi(), type)
            }
        }

    /**
     * Copies an offline Drug into a DrugFTS for the MzzTsDrug items.
     */
    private fun Drug.toDrugFTS(): DrugFTS = DrugFTS().also {
        it.drugId = id
        it.registeredName = registeredName
        it.activeIngredient = activeIngredient
        // Null when the drug has no insurance list.
        it.insuranceListCode = insuranceList?.code
        // A drug counts as having an SmPC exactly when it has an spcId.
        it.hasSmpc = spcId != null
        it.isSupplement = isSupplement
        it.atc = atc
        it.smpcUrl = smpcUrl
    }

    /**
     * The arguments are positional, so they must follow the order of the FavoriteDrugInfo
     * constructor; toRecentDrugInfo copies the same nine fields in the same order.
     */
    private fun com.fenritra.drugs.data.entity.DrugInfo.toFavoriteDrugInfo() = FavoriteDrugInfo(
        drugId, registeredName, activeIngredient, isSupplement, hasSmpc, hasPdf, smpcUrl, insuranceListCode, atc,
    )

    private fun com.fenritra.drugs.data.entity.DrugInfo.toRecentDrugInfo() = RecentDrugInfo(
        drugId, registeredName, activeIngredient, isSupplement, hasSmpc, hasPdf, smpcUrl, insuranceListCode, atc,
    )
}
