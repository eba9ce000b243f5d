/*
 * Declares the interaction checker's data access. Lookups return Either, with a Failure on the
 * left. Two methods build paging sources for the checker search and the resolver search. The rest
 * read and change a local list of saved drugs and active ingredients keyed by ix id.
 * getInteractions and getSavedInteractionResults return Flows; every other lookup returns a single
 * result. The two search methods are not suspend functions, because Pager's source factory cannot
 * suspend.
 */
package com.fenritra.drugs.interactions.domain

import androidx.paging.PagingConfig
import com.fenritra.drugs.extensions.Either
import com.fenritra.drugs.interactions.InteractionBase
import com.fenritra.drugs.interactions.InteractionDrug
import com.fenritra.drugs.interactions.exceptions.Failure
import com.fenritra.drugs.interactions.interactionAlternatives.InteractionAlternatives
import com.fenritra.drugs.interactions.interactionDetails.InteractionArticle
import com.fenritra.drugs.interactions.interactionResolverDrugs.InteractionResolverDrug
import com.fenritra.drugs.interactions.interactionsLegend.InteractionLegend
import com.fenritra.drugs.interactions.interactionsResolverLegend.InteractionResolverLegend
import com.fenritra.drugs.interactions.interactionsTab.Interactions
import com.fenritra.drugs.interactions.search.InteractionSearchApiPagingSource
import kotlinx.coroutines.flow.Flow

interface InteractionsRepository {

    suspend fun getInteractions(
        accessToken: String,
        drugIxIds: List<String>,
        activeIngredientIxIds: List<String>,
    ): Flow<Either<Failure, Interactions>>

    suspend fun getInteractionsSingle(
        drugIxId: String?,
        activeIngredientIxId: String?,
        drugIxIds: List<String>,
        activeIngredientIxIds: List<String>,
        accessToken: String,
    ): Either<Failure, Interactions>

    /**
     * GetInteractionResolverSuggestionsUseCase passes its arguments by position: drugId and atcId
     * become the items to replace, addedAlternatives and excludedInteractionBases become the two
     * id lists, and textQuery becomes the token. Swapping same-typed parameters here would still
     * compile while shifting its arguments.
     */
    suspend fun getInteractionsSuggestions(
        replacingDrugIxId: String?,
        replacingActiveIngredientIxId: String?,
        drugIxIds: List<String>,
        activeIngredientIxIds: List<String>,
        accessToken: String,
    ): Either<Failure, InteractionAlternatives>

    suspend fun getInteractionsLegend(ixId: String): Either<Failure, InteractionLegend>

    suspend fun getArticle(accessToken: String, id: String): Either<Failure, InteractionArticle>

    suspend fun getInteractionDrug(drugId: String): Either<Failure, InteractionDrug>

    /**
     * Called from a Pager factory in GetSearchPaginationFlowUseCase. The factory runs again each
     * time the pager needs a new source.
     */
    fun getInteractionsSearch(query: String, pagingConfig: PagingConfig): InteractionSearchApiPagingSource

    fun getSavedInteractionResults(): Flow<List<InteractionBase>>

    suspend fun saveInteractionsResult(interactionBase: InteractionBase)

    suspend fun isIxIdSaved(ixId: String): Boolean

    /**
     * Returns null when no saved item has this ix id.
     */
    suspend fun findByIxId(ixId: String): InteractionBase?

    suspend fun getSavedDrugs(): List<InteractionBase>

    suspend fun getSavedActiveIngredients(): List<InteractionBase>

    /**
     * Accepts any number of ids, including none.
     */
    suspend fun deleteByIxId(vararg ixIds: String)

    suspend fun removeInteractionsResult(interactionBase: InteractionBase)

    suspend fun removeAllSavedResults()

    suspend fun getNumOfSavedResults(): Int

    suspend fun getInteractionsResolverLegend(ixId: String): Either<Failure, InteractionResolverLegend>

    /**
     * Same factory role as getInteractionsSearch, but for GetResolverSearchPaginationFlowUseCase.
     */
    fun getInteractionsResolverSearch(query: String, pagingConfig: PagingConfig): InteractionSearchApiPagingSource

    suspend fun getInteractionResolverDrugs(
        accessToken: String,
        uuid: String,
        replacingDugIxId: String?,
        replacingActiveIngredientIxId: String?,
    ): Either<Failure, List<InteractionResolverDrug>>
}
