/*
 * Thin suspend wrapper over `FenritraApi` for drug searches, drug lists and drug-detail sections.
 * Each method forwards its arguments and returns the raw Retrofit `Response` without checking the
 * status, so callers handle errors and empty bodies. Several wrappers take arguments in a
 * different order from the API method they call, so edits must keep the mapping matched up.
 */
package com.fenritra.drugs.data.dataSource

import com.fenritra.drugs.interactions.interactionResolverDrugs.DrugInfoModel
import com.fenritra.drugs.network.entity.DrugSearchResult
import com.fenritra.drugs.network.entity.DrugsFTSApiResponse
import com.fenritra.drugs.network.entity.ImportedDrugsResponse
import com.fenritra.drugs.newDrugDetails.basicDrugInfoAndSmpc.BasicDrugInfoAndSmpcModel
import com.fenritra.drugs.newDrugDetails.basicDrugInfoAndSmpc.RestrictionsCategory
import com.fenritra.drugs.newDrugDetails.basicDrugInfoAndSmpc.SmcpExtractionsModel
import com.fenritra.drugs.newDrugDetails.drugLists.model.MzzTsApiResponse
import com.fenritra.drugs.newDrugDetails.packagings.PackagingsModel
import com.fenritra.drugs.newDrugDetails.parallels.ParallelsModel
import com.fenritra.drugs.newDrugDetails.smpcChapters.SmcpChaptersModel
import com.fenritra.drugs.newDrugDetails.smpcChapters.SmpcChapterType
import retrofit2.Response

class DrugsApiDataSource(
    val fenritraApi: FenritraApi,
) {
    /**
     * The token moves from first position here to last in the API call, after the code and page.
     */
    suspend fun getDrugsBasedOnICD(
        accessToken: String,
        code: String,
        page: Int,
    ): Response<DrugsFTSApiResponse> = fenritraApi.getDrugsBasedOnICD(code, page, accessToken)

    /**
     * The id comes first and the page last when calling the API. Pages of results come back as
     * `ImportedDrugsResponse`.
     */
    suspend fun getImportedDrugsList(
        accessToken: String,
        id: String,
        page: Int,
    ): Response<ImportedDrugsResponse> = fenritraApi.getImportedDrugsList(id, accessToken, page)

    /**
     * Unlike most list wrappers here, the argument order matches the API call exactly.
     */
    suspend fun getParallelsByActiveIngredientList(
        accessToken: String,
        id: String,
        page: Int,
    ): Response<DrugsFTSApiResponse> = fenritraApi.getParallelsByActiveIngredientList(accessToken, id, page)

    suspend fun getParallelsByATCList(
        accessToken: String,
        id: String,
        page: Int,
    ): Response<DrugsFTSApiResponse> = fenritraApi.getParallelsByATCList(accessToken, id, page)

    /**
     * This call and `getTsList` share the `MzzTsApiResponse` type and the id, token, page
     * ordering.
     */
    suspend fun getMzzList(
        accessToken: String,
        id: String,
        page: Int,
    ): Response<MzzTsApiResponse> = fenritraApi.getMzzList(id, accessToken, page)

    suspend fun getTsList(
        accessToken: String,
        id: String,
        page: Int,
    ): Response<MzzTsApiResponse> = fenritraApi.getTsList(id, accessToken, page)

    /**
     * Unlike the other search calls, this one takes no access token.
     */
    suspend fun getDrugs(
        query: String,
        page: Int,
    ): Response<DrugSearchResult> = fenritraApi.getDrugs(query, page)

    /**
     * The token is placed last. `limit` and `offset` are nullable and forwarded as-is, so null
     * leaves them unset.
     */
    suspend fun getDrugsFilteredByUuids(
        accessToken: String,
        drugsIds: List<String>,
        limit: Int?,
        offset: Int?,
    ): Response<DrugsFTSApiResponse> = fenritraApi.getDrugsFilteredByUuids(drugsIds, limit, offset, accessToken)

    /**
     * The detail methods below take only a query string and send no token.
     */
    suspend fun getDrugInfo(query: String): Response<DrugInfoModel> = fenritraApi.getDrugInfo(query)

    suspend fun getParallels(query: String): Response<ParallelsModel> = fenritraApi.getParallels(query)

    suspend fun getPackagings(query: String): Response<List<PackagingsModel>> = fenritraApi.getPackagings(query)

    suspend fun getBasicDrugInfoAndSmpc(query: String): Response<BasicDrugInfoAndSmpcModel> =
        fenritraApi.getBasicDrugInfoAndSmpc(query)

    /**
     * The API receives the enum's `id` value rather than the enum itself, so the chapter type must
     * map to an id the API understands.
     */
    suspend fun getSmcpChapter(
        drugId: String,
        id: SmpcChapterType,
    ): Response<SmcpChaptersModel> = fenritraApi.getSmcpChapter(drugId, id.id)

    /**
     * Same pattern as `getSmcpChapter`: only `RestrictionsCategory.id` is sent.
     */
    suspend fun getSmcpExtractions(
        drugId: String,
        id: RestrictionsCategory,
    ): Response<SmcpExtractionsModel> = fenritraApi.getSmcpExtractions(drugId, id.id)

    /**
     * This call and the health-topic list below reorder arguments to id, token, page.
     */
    suspend fun getSupplementIndicationList(
        accessToken: String,
        id: String,
        page: Int,
    ): Response<DrugsFTSApiResponse> = fenritraApi.getSupplementIndicationList(id, accessToken, page)

    suspend fun getSupplementHealthTopicList(
        accessToken: String,
        id: String,
        page: Int,
    ): Response<DrugsFTSApiResponse> = fenritraApi.getSupplementHealthTopicList(id, accessToken, page)
}
