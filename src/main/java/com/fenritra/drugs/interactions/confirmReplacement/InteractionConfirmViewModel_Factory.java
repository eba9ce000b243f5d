/*
 * Builds InteractionConfirmViewModel instances for Dagger from eight providers: an IO
 * CoroutineDispatcher and seven use cases. The constructor or create stores the providers, and get
 * pulls one value from each and passes them to newInstance, which calls the view model
 * constructor. newInstance can also be called directly with ready objects, which skips the
 * providers.
 */
package com.fenritra.drugs.interactions.confirmReplacement;

import dagger.internal.Factory;
import javax.inject.Provider;
import kotlinx.coroutines.CoroutineDispatcher;

import com.fenritra.drugs.interactions.useCases.GetResolverSearchSavedResultsFlowUseCase;
import com.fenritra.drugs.interactions.useCases.GetSelectedDrugUseCase;
import com.fenritra.drugs.interactions.useCases.GetSelectedInteractionItemUseCase;
import com.fenritra.drugs.interactions.useCases.GetSelectedInteractionUseCase;
import com.fenritra.drugs.interactions.useCases.GetSelectedSuggestionUseCase;
import com.fenritra.drugs.interactions.useCases.RemoveDrugByIxIdUseCase;
import com.fenritra.drugs.interactions.useCases.SaveIxDrugUseCase;


public final class InteractionConfirmViewModel_Factory implements Factory {
    /**
     * Raw Provider fields, so the cast in get is the only type check; a provider of the wrong type
     * fails there with ClassCastException.
     */
    private final Provider ioDispatcherProvider;

    private final Provider getResolverSearchSavedResultsFlowUseCaseProvider;

    private final Provider getSelectedDrugUseCaseProvider;

    private final Provider getSelectedInteractionItemUseCaseProvider;

    private final Provider getSelectedInteractionUseCaseProvider;

    private final Provider getSelectedSuggestionUseCaseProvider;

    private final Provider removeDrugByIxIdUseCaseProvider;

    private final Provider saveIxDrugUseCaseProvider;

    /**
     * The parameter order is the dispatcher, then the interaction, interaction item, drug,
     * suggestion, saved-results flow, remove and save use cases. The fields are declared in a
     * different order, so match them by name, not by position. Swapping two arguments compiles but
     * fails at a cast in get.
     */
    public InteractionConfirmViewModel_Factory(Provider ioDispatcherProvider,
            Provider getSelectedInteractionUseCaseProvider,
            Provider getSelectedInteractionItemUseCaseProvider,
            Provider getSelectedDrugUseCaseProvider,
            Provider getSelectedSuggestionUseCaseProvider,
            Provider getResolverSearchSavedResultsFlowUseCaseProvider,
            Provider removeDrugByIxIdUseCaseProvider,
            Provider saveIxDrugUseCaseProvider) {
        this.ioDispatcherProvider = ioDispatcherProvider;
        this.getSelectedInteractionUseCaseProvider = getSelectedInteractionUseCaseProvider;
        this.getSelectedInteractionItemUseCaseProvider = getSelectedInteractionItemUseCaseProvider;
        this.getSelectedDrugUseCaseProvider = getSelectedDrugUseCaseProvider;
        this.getSelectedSuggestionUseCaseProvider = getSelectedSuggestionUseCaseProvider;
        this.getResolverSearchSavedResultsFlowUseCaseProvider = getResolverSearchSavedResultsFlowUseCaseProvider;
        this.removeDrugByIxIdUseCaseProvider = removeDrugByIxIdUseCaseProvider;
        this.saveIxDrugUseCaseProvider = saveIxDrugUseCaseProvider;
    }

    public static InteractionConfirmViewModel_Factory create(Provider ioDispatcherProvider,
            Provider getSelectedInteractionUseCaseProvider,
            Provider getSelectedInteractionItemUseCaseProvider,
            Provider getSelectedDrugUseCaseProvider,
            Provider getSelectedSuggestionUseCaseProvider,
            Provider getResolverSearchSavedResultsFlowUseCaseProvider,
            Provider removeDrugByIxIdUseCaseProvider,
            Provider saveIxDrugUseCaseProvider) {
        return new InteractionConfirmViewModel_Factory(ioDispatcherProvider, getSelectedInteractionUseCaseProvider, getSelectedInteractionItemUseCaseProvider, getSelectedDrugUseCaseProvider, getSelectedSuggestionUseCaseProvider, getResolverSearchSavedResultsFlowUseCaseProvider, removeDrugByIxIdUseCaseProvider, saveIxDrugUseCaseProvider);
    }

    /**
     * The argument order mirrors the view model constructor exactly, so keep both in step when
     * adding a dependency.
     */
    public static InteractionConfirmViewModel newInstance(CoroutineDispatcher ioDispatcher,
            GetSelectedInteractionUseCase getSelectedInteractionUseCase,
            GetSelectedInteractionItemUseCase getSelectedInteractionItemUseCase,
            GetSelectedDrugUseCase getSelectedDrugUseCase,
            GetSelectedSuggestionUseCase getSelectedSuggestionUseCase,
            GetResolverSearchSavedResultsFlowUseCase getResolverSearchSavedResultsFlowUseCase,
            RemoveDrugByIxIdUseCase removeDrugByIxIdUseCase,
            SaveIxDrugUseCase saveIxDrugUseCase) {
        return new InteractionConfirmViewModel(ioDispatcher, getSelectedInteractionUseCase, getSelectedInteractionItemUseCase, getSelectedDrugUseCase, getSelectedSuggestionUseCase, getResolverSearchSavedResultsFlowUseCase, removeDrugByIxIdUseCase, saveIxDrugUseCase);
    }

    /**
     * Each call builds a new view model and calls get on every provider, so whether the
     * dependencies are shared is decided by the providers, not here.
     */
    @Override
    public InteractionConfirmViewModel get() {
        return newInstance(((CoroutineDispatcher) this.ioDispatcherProvider.get()), ((GetSelectedInteractionUseCase) this.getSelectedInteractionUseCaseProvider.get()), ((GetSelectedInteractionItemUseCase) this.getSelectedInteractionItemUseCaseProvider.get()), ((GetSelectedDrugUseCase) this.getSelectedDrugUseCaseProvider.get()), ((GetSelectedSuggestionUseCase) this.getSelectedSuggestionUseCaseProvider.get()), ((GetResolverSearchSavedResultsFlowUseCase) this.getResolverSearchSavedResultsFlowUseCaseProvider.get()), ((RemoveDrugByIxIdUseCase) this.removeDrugByIxIdUseCaseProvider.get()), ((SaveIxDrugUseCase) this.saveIxDrugUseCaseProvider.get()));
    }
}
