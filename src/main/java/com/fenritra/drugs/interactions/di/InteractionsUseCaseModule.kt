/*
 * Builds each interactions use case from its dependencies, mostly by passing one
 * InteractionsRepository straight to the constructor. The class has no fields, so every provider
 * call constructs a fresh object and nothing is cached or shared between calls. Return types are
 * inferred from the constructor expression, so each provider's type is the concrete use-case
 * class. Three providers also take a CoroutineDispatcher tagged @IoDispatcher. Five take no
 * arguments, and one is built from preferences and a flag wrapper instead of the repository.
 */
package com.fenritra.drugs.interactions.di

import android.content.SharedPreferences
import com.fenritra.drugs.app.analytics.ConfigCatWrapper
import com.fenritra.drugs.interactions.domain.InteractionsRepository
import com.fenritra.drugs.interactions.useCases.FindDrugByIxIdUseCase
import com.fenritra.drugs.interactions.useCases.GetInteractionDetailsUseCase
import com.fenritra.drugs.interactions.useCases.GetInteractionDrugFromRemoteByIxIdUseCase
import com.fenritra.drugs.interactions.useCases.GetInteractionResolverDrugsUseCase
import com.fenritra.drugs.interactions.useCases.GetInteractionResolverSuggestionsUseCase
import com.fenritra.drugs.interactions.useCases.GetInteractionsLegendResolverUseCase
import com.fenritra.drugs.interactions.useCases.GetInteractionsLegendUseCase
import com.fenritra.drugs.interactions.useCases.GetInteractionsSingleUseCase
import com.fenritra.drugs.interactions.useCases.GetInteractionsUseCase
import com.fenritra.drugs.interactions.useCases.GetMinDrugsUseCase
import com.fenritra.drugs.interactions.useCases.GetResolverSearchPaginationFlowUseCase
import com.fenritra.drugs.interactions.useCases.GetResolverSearchSavedResultsFlowUseCase
import com.fenritra.drugs.interactions.useCases.GetSavedActiveIngredientsUseCase
import com.fenritra.drugs.interactions.useCases.GetSavedDrugsUseCase
import com.fenritra.drugs.interactions.useCases.GetSavedInteractionsResultsUseCase
import com.fenritra.drugs.interactions.useCases.GetSearchPaginationFlowUseCase
import com.fenritra.drugs.interactions.useCases.GetSelectedDrugUseCase
import com.fenritra.drugs.interactions.useCases.GetSelectedInteractionItemUseCase
import com.fenritra.drugs.interactions.useCases.GetSelectedInteractionUseCase
import com.fenritra.drugs.interactions.useCases.GetSelectedSuggestionUseCase
import com.fenritra.drugs.interactions.useCases.IsInteractionDrugSavedUseCase
import com.fenritra.drugs.interactions.useCases.RemoveAllDrugsUseCase
import com.fenritra.drugs.interactions.useCases.RemoveDrugByIxIdUseCase
import com.fenritra.drugs.interactions.useCases.RemoveDrugUseCase
import com.fenritra.drugs.interactions.useCases.SaveIxDrugUseCase
import com.fenritra.drugs.interactions.useCases.ShowOCRToWebBottomSheetUseCase
import kotlinx.coroutines.CoroutineDispatcher

class InteractionsUseCaseModule {

    fun provideInteractionsUseCase(
        interactionsRepository: InteractionsRepository,
    ) = GetInteractionsUseCase(interactionsRepository)

    /**
     * Despite the provider's name, this returns GetInteractionsLegendUseCase built on the
     * repository.
     */
    fun providesGetInteractionClassificationsUseCaseFromRemote(
        interactionsRepository: InteractionsRepository
    ) = GetInteractionsLegendUseCase(interactionsRepository)

    fun provideGetInteractionDetailsUseCase(
        interactionsRepository: InteractionsRepository
    ) = GetInteractionDetailsUseCase(interactionsRepository)

    fun provideGetInteractionsSingleUseCase(
        interactionsRepository: InteractionsRepository,
        @com.fenritra.drugs.interactions.di.IoDispatcher ioDispatcher: CoroutineDispatcher
    ) = GetInteractionsSingleUseCase(interactionsRepository, ioDispatcher)

    /**
     * Produces GetSearchPaginationFlowUseCase; the resolver search further down is a separate
     * class over the same repository.
     */
    fun provideInteractionsSearchUseCase(
        interactionsRepository: InteractionsRepository
    ) = GetSearchPaginationFlowUseCase(interactionsRepository)

    /**
     * Builds GetSavedInteractionsResultsUseCase directly on the repository, like the save and
     * remove providers that follow.
     */
    fun provideSavedInteractionResultsUseCase(interactionsRepository: InteractionsRepository) = GetSavedInteractionsResultsUseCase(interactionsRepository)

    fun provideSaveInteractionResultUseCase(interactionsRepository: InteractionsRepository) = SaveIxDrugUseCase(interactionsRepository)

    fun provideRemoveInteractionResultUseCase(interactionsRepository: InteractionsRepository) =
        RemoveDrugUseCase(interactionsRepository)

    fun provideRemoveAllInteractionResultsUseCase(interactionsRepository: InteractionsRepository) =
        RemoveAllDrugsUseCase(interactionsRepository)

    fun provideIsInteractionDrugSavedUseCase(interactionsRepository: InteractionsRepository) = IsInteractionDrugSavedUseCase(interactionsRepository)

    /**
     * Takes no dependencies, and each call yields a separate instance, so code that relies on one
     * shared selection must keep and reuse the same object.
     */
    fun provideGetUserSelectedInteractionUseCase() = GetSelectedInteractionUseCase()

    /**
     * Same no-argument pattern as above, written with the fully qualified class name even though
     * the class is imported.
     */
    fun provideGetUserSelectedInteractionItemToReplaceUseCase() = com.fenritra.drugs.interactions.useCases.GetSelectedInteractionItemUseCase()

    fun provideGetSavedActiveIngredientUseCase(
        interactionsRepository: InteractionsRepository
    ) = GetSavedActiveIngredientsUseCase(interactionsRepository)

    /**
     * Builds GetResolverSearchPaginationFlowUseCase, the resolver-side counterpart of the search
     * provider, also referenced by its full name.
     */
    fun provideInteractionsResolverSearchUseCase(
        interactionsRepository: InteractionsRepository
    ) = com.fenritra.drugs.interactions.useCases.GetResolverSearchPaginationFlowUseCase(interactionsRepository)

    fun provideGetResolverSearchSavedResultsFlowUseCase() = GetResolverSearchSavedResultsFlowUseCase()

    fun provideGetSavedDrugsUseCase(
        interactionsRepository: InteractionsRepository
    ) = GetSavedDrugsUseCase(interactionsRepository)

    /**
     * GetMinDrugsUseCase receives only the repository and no dispatcher, so any thread switching
     * is left to the use case or its caller.
     */
    fun provideGetMinDrugsUseCase(interactionsRepository: InteractionsRepository) = GetMinDrugsUseCase(interactionsRepository)

    fun provideFindDrugByIxIdUseCase(interactionsRepository: InteractionsRepository) = FindDrugByIxIdUseCase(interactionsRepository)

    fun provideRemoveDrugByIxIdUseCase(interactionsRepository: InteractionsRepository) =
        RemoveDrugByIxIdUseCase(interactionsRepository)

    /**
     * The suggestions and drug-list resolver use cases both take the I/O-tagged dispatcher after
     * the repository, in that argument order.
     */
    fun provideGetInteractionResolverSuggestionsUseCase(
        interactionsRepository: InteractionsRepository,
        @com.fenritra.drugs.interactions.di.IoDispatcher ioDispatcher: CoroutineDispatcher
    ) = GetInteractionResolverSuggestionsUseCase(interactionsRepository, ioDispatcher)

    fun provideGetInteractionResolverDrugsListUseCase(
        interactionsRepository: InteractionsRepository,
        @com.fenritra.drugs.interactions.di.IoDispatcher ioDispatcher: CoroutineDispatcher
    ) = GetInteractionResolverDrugsUseCase(interactionsRepository, ioDispatcher)

    /**
     * The legend use case for the resolver receives only the repository, with no dispatcher.
     */
    fun provideGetInteractionClassificationsResolverUseCase(
        interactionsRepository: InteractionsRepository
    ) = GetInteractionsLegendResolverUseCase(interactionsRepository)

    fun provideGetUserSelectedSuggestionUseCase() = GetSelectedSuggestionUseCase()

    fun provideGetSelectedDrugUseCase() = GetSelectedDrugUseCase()

    fun provideGetInteractionDrugFromRemoteByIxIdUseCase(
        interactionsRepository: InteractionsRepository
    ) = GetInteractionDrugFromRemoteByIxIdUseCase(interactionsRepository)

    /**
     * The only provider here that needs no repository; it passes SharedPreferences and the
     * ConfigCatWrapper in that constructor order.
     */
    fun provideShowOCRToWebBottomSheetUseCase(
        preferences: SharedPreferences,
        configCatWrapper: ConfigCatWrapper
    ) = ShowOCRToWebBottomSheetUseCase(preferences, configCatWrapper)
}
