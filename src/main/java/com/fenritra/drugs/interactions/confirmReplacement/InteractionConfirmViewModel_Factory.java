package com.fenritra.drugs.interactions.confirmReplacement;

import factories.InjectFactory;

import com.fenritra.drugs.interactions.useCases.GetResolverSearchSavedResultsFlowUseCase;
import com.fenritra.drugs.interactions.useCases.GetSelectedDrugUseCase;
import com.fenritra.drugs.interactions.useCases.GetSelectedInteractionItemUseCase;
import com.fenritra.drugs.interactions.useCases.GetSelectedInteractionUseCase;
import com.fenritra.drugs.interactions.useCases.GetSelectedSuggestionUseCase;
import com.fenritra.drugs.interactions.useCases.RemoveDrugByIxIdUseCase;
import com.fenritra.drugs.interactions.useCases.SaveIxDrugUseCase;

import providers.Provider2;
import coroutines.CoroutineDispatcher;

public final class InteractionConfirmViewModel_Factory implements InjectFactory {
    private final Provider2 ioDispatcherProvider;

    private final Provider2 getResolverSearchSavedResultsFlowUseCaseProvider;

    private final Provider2 getSelectedDrugUseCaseProvider;

    private final Provider2 getSelectedInteractionItemUseCaseProvider;

    private final Provider2 getSelectedInteractionUseCaseProvider;

    private final Provider2 getSelectedSuggestionUseCaseProvider;

    private final Provider2 removeDrugByIxIdUseCaseProvider;

    private final Provider2 saveIxDrugUseCaseProvider;

    public InteractionConfirmViewModel_Factory(Provider2 ioDispatcherProvider,
            Provider2 getSelectedInteractionUseCaseProvider,
            Provider2 getSelectedInteractionItemUseCaseProvider,
            Provider2 getSelectedDrugUseCaseProvider,
            Provider2 getSelectedSuggestionUseCaseProvider,
            Provider2 getResolverSearchSavedResultsFlowUseCaseProvider,
            Provider2 removeDrugByIxIdUseCaseProvider,
            Provider2 saveIxDrugUseCaseProvider) {
        this.ioDispatcherProvider = ioDispatcherProvider;
        this.getSelectedInteractionUseCaseProvider = getSelectedInteractionUseCaseProvider;
        this.getSelectedInteractionItemUseCaseProvider = getSelectedInteractionItemUseCaseProvider;
        this.getSelectedDrugUseCaseProvider = getSelectedDrugUseCaseProvider;
        this.getSelectedSuggestionUseCaseProvider = getSelectedSuggestionUseCaseProvider;
        this.getResolverSearchSavedResultsFlowUseCaseProvider = getResolverSearchSavedResultsFlowUseCaseProvider;
        this.removeDrugByIxIdUseCaseProvider = removeDrugByIxIdUseCaseProvider;
        this.saveIxDrugUseCaseProvider = saveIxDrugUseCaseProvider;
    }

    public static InteractionConfirmViewModel_Factory create(Provider2 ioDispatcherProvider,
            Provider2 getSelectedInteractionUseCaseProvider,
            Provider2 getSelectedInteractionItemUseCaseProvider,
            Provider2 getSelectedDrugUseCaseProvider,
            Provider2 getSelectedSuggestionUseCaseProvider,
            Provider2 getResolverSearchSavedResultsFlowUseCaseProvider,
            Provider2 removeDrugByIxIdUseCaseProvider,
            Provider2 saveIxDrugUseCaseProvider) {
        return new InteractionConfirmViewModel_Factory(ioDispatcherProvider, getSelectedInteractionUseCaseProvider, getSelectedInteractionItemUseCaseProvider, getSelectedDrugUseCaseProvider, getSelectedSuggestionUseCaseProvider, getResolverSearchSavedResultsFlowUseCaseProvider, removeDrugByIxIdUseCaseProvider, saveIxDrugUseCaseProvider);
    }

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

    @Override
    public InteractionConfirmViewModel get() {
        return newInstance(((CoroutineDispatcher) this.ioDispatcherProvider.get()), ((GetSelectedInteractionUseCase) this.getSelectedInteractionUseCaseProvider.get()), ((GetSelectedInteractionItemUseCase) this.getSelectedInteractionItemUseCaseProvider.get()), ((GetSelectedDrugUseCase) this.getSelectedDrugUseCaseProvider.get()), ((GetSelectedSuggestionUseCase) this.getSelectedSuggestionUseCaseProvider.get()), ((GetResolverSearchSavedResultsFlowUseCase) this.getResolverSearchSavedResultsFlowUseCaseProvider.get()), ((RemoveDrugByIxIdUseCase) this.removeDrugByIxIdUseCaseProvider.get()), ((SaveIxDrugUseCase) this.saveIxDrugUseCaseProvider.get()));
    }
}
