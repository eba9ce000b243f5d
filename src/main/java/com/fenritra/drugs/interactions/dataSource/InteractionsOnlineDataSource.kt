/*
 * Wraps FenritraApi for the interaction feature. Each method passes its arguments to one API call
 * and returns the raw Retrofit Response, so status checks and body handling are left to the
 * caller. The only state is the API instance.
 */
package com.fenritra.drugs.interactions.dataSource

import com.fenritra.drugs.data.dataSource.FenritraApi
import com.fenritra.drugs.interactions.InteractionDrug
import com.fenritra.drugs.interactions.InteractionSearchResult
import com.fenritra.drugs.interactions.interactionAlternatives.InteractionAlternatives
import com.fenritra.drugs.interactions.interactionDetails.InteractionArticle
import com.fenritra.drugs.interactions.interactionResolverDrugs.InteractionResolverDrug
import com.fenritra.drugs.interactions.interactionsLegend.InteractionLegend
import com.fenritra.drugs.interactions.interactionsResolverLegend.InteractionResolverLegend
import com.fenritra.drugs.interactions.interactionsTab.Interactions
import com.fenritra.drugs.newDrugDetails.basicDrugInfoAndSmpc.InteractionDrugBody

import retrofit2.Response

class InteractionsOnlineDataSource(
    private val fenritraApi: FenritraApi,
) {
    suspend fun getInteractions(
        locale: String,
        drugIds: List<String>,
        ingredientIds: List<String>,
    ): Response<Interactions> {
        return fenritraApi.getInteractions(
            locale,
            drugIds,
            ingredientIds,
        )
    }

    /**
     * When filter and sort are omitted, they are forwarded as null.
     */
    suspend fun getInteractionResolverDrugs(
        locale: String,
        ixId: String,
        filter: String? = null,
        sort: String? = null,
    ): Response<List<InteractionResolverDrug>> {
        return fenritraApi.getInteractionResolverDrugs(
            locale,
            ixId,
            filter,
            sort,
        )
    }

    /**
     * locale comes last and has no default, so callers that skip the optional arguments must pass
     * it by name, as in getInteractionsSuggestions(drugs = ids, locale = locale). The id lists
     * default to empty.
     */
    suspend fun getInteractionsSuggestions(
        createdId: String? = null,
        createdTable: String? = null,
        drugs: List<String> = emptyList(),
        ingredients: List<String> = emptyList(),
        locale: String,
    ): Response<InteractionAlternatives> {
        return fenritraApi.getInteractionsSuggestions(
            createdId,
            createdTable,
            drugs,
            ingredients,
            locale,
        )
    }

    /**
     * Takes the same arguments as getInteractionsSuggestions but calls getInteractionsSingle and
     * returns Interactions.
     */
    suspend fun getInteractionsSingle(
        createdId: String? = null,
        createdTable: String? = null,
        drugs: List<String> = emptyList(),
        ingredients: List<String> = emptyList(),
        locale: String,
    ): Response<Interactions> {
        return fenritraApi.getInteractionsSingle(
            createdId,
            createdTable,
            drugs,
            ingredients,
            locale,
        )
    }

    suspend fun getInteractionsLegend(locale: String): Response<InteractionLegend> {
        return fenritraApi.getInteractionsClassifications(locale)
    }

    suspend fun getInteractionsResolverLegend(locale: String): Response<InteractionResolverLegend> {
        return fenritraApi.getInteractionsClassificationsResolver(locale)
    }

    /**
     * The id is sent as the registrationId of an InteractionDrugBody rather than as a bare
     * parameter.
     */
    suspend fun getInteractionDrug(id: String): Response<InteractionDrug> {
        return fenritraApi.getInteractionDrug(
            InteractionDrugBody(
                registrationId = id,
            ),
        )
    }

    suspend fun getInteractionsSearch(
        query: String,
        locale: String,
        enforceSearchResult: Boolean,
        enforceSearchResultCount: Boolean,
        page: Int,
    ): Response<InteractionSearchResult> {
        return fenritraApi.getInteractionsSearch(
            query,
            locale,
            enforceSearchResult,
            enforceSearchResultCount,
            page,
        )
    }

    /**
     * The arguments are swapped when forwarded, because the API call takes articleId first and
     * then interactionId.
     */
    suspend fun getArticle(interactionId: String, articleId: String): Response<InteractionArticle> {
        return fenritraApi.getInteractionsArticle(articleId, interactionId)
    }

    /**
     * Returns the same FenritraApi instance this class was constructed with.
     */
    fun getFenritraApi(): FenritraApi = fenritraApi
}
