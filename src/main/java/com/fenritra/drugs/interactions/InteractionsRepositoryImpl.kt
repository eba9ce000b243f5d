/*
 * Repository for the interaction checker that passes remote requests to the online data source and
 * saved results to the local data source. Remote calls return an Either. Some calls go through
 * handleResponse, and others use parseResponse with their own catches that turn exceptions into
 * Failure values. getInteractions wraps its call in a one-value flow moved onto the IO dispatcher.
 * Both search methods build the same paging source with a lowercased country code and a callback
 * that sends one analytics event per results page. The saved-result methods delegate straight to
 * local storage and add no logic.
 */
package com.fenritra.drugs.interactions

import android.content.Context
import com.fenritra.drugs.data.CountryDataImpl
import com.fenritra.drugs.data.dataSource.NetworkConnectionInterceptor
import com.fenritra.drugs.extensions.Either
import com.fenritra.drugs.extensions.handleResponse
import com.fenritra.drugs.extensions.parseResponse
import com.fenritra.drugs.interactions.dataSource.InteractionsLocalDataSource
import com.fenritra.drugs.interactions.dataSource.InteractionsOnlineDataSource
import com.fenritra.drugs.interactions.di.IoDispatcher
import com.fenritra.drugs.interactions.domain.InteractionsRepository
import com.fenritra.drugs.interactions.exceptions.Failure
import com.fenritra.drugs.interactions.search.InteractionSearchApiPagingSource
import com.fenritra.drugs.utils.AnalyticsUtil
import androidx.paging.PagingConfig
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class InteractionsRepositoryImpl(
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
    private val context: Context,
    private val analyticsUtil: AnalyticsUtil,
    private val interactionsOnlineDataSource: InteractionsOnlineDataSource,
    private val interactionsLocalDataSource: InteractionsLocalDataSource,
) : InteractionsRepository {

    /**
     * Although suspend, this only builds a cold flow, so no request is made until a collector
     * subscribes, and each new collection repeats the request.
     */
    override suspend fun getInteractions(
        accessToken: String,
        drugIxIds: List<String>,
        activeIngredientIxIds: List<String>,
    ) =
        flow {
            // Emits exactly one value, the wrapped response, then the flow completes.
            emit(
                handleResponse {
                    interactionsOnlineDataSource.getInteractions(
                        accessToken,
                        drugIxIds,
                        activeIngredientIxIds,
                    )
                },
            )
        }.flowOn(ioDispatcher)

    override suspend fun getInteractionsSingle(
        replacingDrugIxId: String?,
        replacingActiveIngredientIxId: String?,
        drugIxIds: List<String>,
        activeIngredientIxIds: List<String>,
        accessToken: String,
    ) = handleResponse {
        // Named arguments bind each repository parameter to the data source parameter by name, so
        // the two parameter orders can differ.
        interactionsOnlineDataSource.getInteractionsSingle(
            createdId = replacingDrugIxId,
            createdTable = replacingActiveIngredientIxId,
            drugs = drugIxIds,
            ingredients = activeIngredientIxIds,
            locale = accessToken,
        )
    }

    override suspend fun getInteractionsSuggestions(
        replacingDrugIxId: String?,
        replacingActiveIngredientIxId: String?,
        drugIxIds: List<String>,
        activeIngredientIxIds: List<String>,
        accessToken: String,
    ) = handleResponse {
        interactionsOnlineDataSource.getInteractionsSuggestions(
            createdId = replacingDrugIxId,
            createdTable = replacingActiveIngredientIxId,
            drugs = drugIxIds,
            ingredients = activeIngredientIxIds,
            locale = accessToken,
        )
    }

    override suspend fun getInteractionsLegend(ixId: String) = try {
        // The connectivity catch is listed before the general Exception branch so it is checked
        // first, giving NetworkError for lost connectivity and ServerError for any other thrown
        // exception.
        parseResponse(interactionsOnlineDataSource.getInteractionsLegend(ixId))
    } catch (exception: NetworkConnectionInterceptor.NoConnectivityException) {
        Either.Left(Failure.NetworkError(exception))
    } catch (exception: Exception) {
        Either.Left(Failure.ServerError(exception))
    }

    override suspend fun getArticle(ixId: String, articleId: String) = try {
        parseResponse(interactionsOnlineDataSource.getArticle(ixId, articleId))
    } catch (exception: NetworkConnectionInterceptor.NoConnectivityException) {
        Either.Left(Failure.NetworkError(exception))
    } catch (exception: Exception) {
        Either.Left(Failure.ServerError(exception))
    }

    override suspend fun getInteractionDrug(drugId: String) = try {
        parseResponse(interactionsOnlineDataSource.getInteractionDrug(drugId))
    } catch (exception: NetworkConnectionInterceptor.NoConnectivityException) {
        Either.Left(Failure.NetworkError(exception))
    } catch (exception: Exception) {
        Either.Left(Failure.ServerError(exception))
    }

    override fun getInteractionsSearch(
        query: String,
        pagingConfig: PagingConfig,
    ): InteractionSearchApiPagingSource {
        // The country part of the locale is lowercased, so a country of "DE" becomes "de" before
        // it is sent with the search.
        val countryCode = CountryDataImpl.getLocale(context).country.lowercase()

        // Each loaded results page is reported to analytics
        return InteractionSearchApiPagingSource(
            interactionsOnlineDataSource,
            countryCode,
            query,
            pagingConfig,
            ::sendAnalyticsForSearchPosition,
        )
    }

    /**
     * A page position of 3 is sent as the string "3" under "Results page", together with the
     * query, in one "Search pagination" event.
     */
    internal fun sendAnalyticsForSearchPosition(query: String, positionWithinSearchResults: Int) {
        val intToString = positionWithinSearchResults.toString()

        hashMapOf(
            "Results page" to intToString,
            "From" to "Interactions checker",
            "Query" to query,
        ).let { analyticsUtil.sendEvent("Search pagination", it) }
    }

    override fun getSavedInteractionResults() = interactionsLocalDataSource.getSavedInteractionResults()

    override suspend fun saveInteractionsResult(interactionBase: InteractionBase) =
        interactionsLocalDataSource.saveInteractionsResult(interactionBase)

    override suspend fun isIxIdSaved(ixId: String) = interactionsLocalDataSource.isIxIdSaved(ixId)
    override suspend fun findByIxId(ixId: String) = interactionsLocalDataSource.findByIxId(ixId)
    override suspend fun getSavedDrugs() = interactionsLocalDataSource.getSavedDrugs()
    override suspend fun getSavedActiveIngredients() = interactionsLocalDataSource.getSavedActiveIngredients()
    /**
     * The spread builds a new array from the varargs, and calling with no ids passes an empty
     * array.
     */
    override suspend fun deleteByIxId(vararg ixIds: String) = interactionsLocalDataSource.deleteByIxId(arrayOf(*ixIds))

    override suspend fun removeInteractionsResult(interactionBase: InteractionBase) =
        interactionsLocalDataSource.removeInteractionsResult(interactionBase)

    override suspend fun removeAllSavedResults() = interactionsLocalDataSource.removeAllSavedResults()
    override suspend fun getNumOfSavedResults() = interactionsLocalDataSource.getNumOfSavedResults()

    /**
     * This uses the same exception-to-Failure mapping as the legend, article and drug lookups
     * above.
     */
    override suspend fun getInteractionsResolverLegend(ixId: String) = try {
        parseResponse(interactionsOnlineDataSource.getInteractionsResolverLegend(ixId))
    } catch (exception: NetworkConnectionInterceptor.NoConnectivityException) {
        Either.Left(Failure.NetworkError(exception))
    } catch (exception: Exception) {
        Either.Left(Failure.ServerError(exception))
    }

    /**
     * This builds the same paging source type and analytics callback as getInteractionsSearch, so
     * the two searches differ only in which method the caller uses.
     */
    override fun getInteractionsResolverSearch(
        query: String,
        pagingConfig: PagingConfig,
    ): InteractionSearchApiPagingSource {
        val countryCode = CountryDataImpl.getLocale(context).country.lowercase()

        return InteractionSearchApiPagingSource(
            interactionsOnlineDataSource,
            countryCode,
            query,
            pagingConfig,
            ::sendAnalyticsForSearchPosition,
        )
    }

    override suspend fun getInteractionResolverDrugs(
        accessToken: String,
        uuid: String,
        replacingDugIxId: String?,
        replacingActiveIngredientIxId: String?,
    ) = handleResponse {
        // These arguments are positional, so their order must match the data source's parameter
        // order, and the two nullable ids are passed through unchanged.
        interactionsOnlineDataSource.getInteractionResolverDrugs(
            accessToken,
            uuid,
            replacingDugIxId,
            replacingActiveIngredientIxId)
    }
}
