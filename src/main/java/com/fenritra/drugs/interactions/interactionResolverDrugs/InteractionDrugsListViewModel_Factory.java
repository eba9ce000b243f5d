/*
 * Dagger factory for InteractionDrugsListViewModel, written with raw Provider types: each get()
 * pulls one object from every provider, casts it to the parameter type and passes all six to
 * newInstance. A wrong binding therefore shows up as a ClassCastException at get() rather than at
 * compile time. The fields are declared alphabetically but filled by position, so the order of the
 * constructor's arguments is what ties each provider to its role.
 */
package com.fenritra.drugs.interactions.interactionResolverDrugs;

import dagger.internal.Factory;
import javax.inject.Provider;
import kotlinx.coroutines.CoroutineDispatcher;


import com.fenritra.drugs.interactions.useCases.GetInteractionResolverDrugsUseCase;
import com.fenritra.drugs.interactions.useCases.GetSelectedDrugUseCase;
import com.fenritra.drugs.interactions.useCases.GetSelectedInteractionItemUseCase;
import com.fenritra.drugs.interactions.useCases.GetSelectedSuggestionUseCase;
import com.fenritra.drugs.interactions.util.DrugOpenHelper;


public final class InteractionDrugsListViewModel_Factory implements Factory {
    private final Provider drugOpenHelperProvider;
    private final Provider getInteractionResolverDrugsUseCaseProvider;
    private final Provider getSelectedDrugUseCaseProvider;
    private final Provider getSelectedInteractionItemUseCaseProvider;
    private final Provider getSelectedSuggestionUseCaseProvider;
    private final Provider ioDispatcherProvider;

    /**
     * Argument order follows newInstance: dispatcher, selected suggestion, selected drug, selected
     * interaction item, resolver drugs, drug open helper; swapping two providers still compiles
     * because all are raw.
     */
    public InteractionDrugsListViewModel_Factory(Provider provider, Provider provider2, Provider provider3, Provider provider4, Provider provider5, Provider provider6) {
        this.ioDispatcherProvider = provider;
        this.getSelectedSuggestionUseCaseProvider = provider2;
        this.getSelectedDrugUseCaseProvider = provider3;
        this.getSelectedInteractionItemUseCaseProvider = provider4;
        this.getInteractionResolverDrugsUseCaseProvider = provider5;
        this.drugOpenHelperProvider = provider6;
    }

    public static InteractionDrugsListViewModel_Factory create(Provider provider, Provider provider2, Provider provider3, Provider provider4, Provider provider5, Provider provider6) {
        return new InteractionDrugsListViewModel_Factory(provider, provider2, provider3, provider4, provider5, provider6);
    }

    /**
     * Builds the view model straight from already resolved objects, without going through the
     * providers.
     */
    public static InteractionDrugsListViewModel newInstance(CoroutineDispatcher coroutineDispatcher, GetSelectedSuggestionUseCase getSelectedSuggestionUseCase, GetSelectedDrugUseCase getSelectedDrugUseCase, GetSelectedInteractionItemUseCase getSelectedInteractionItemUseCase, GetInteractionResolverDrugsUseCase getInteractionResolverDrugsUseCase, DrugOpenHelper drugOpenHelper) {
        return new InteractionDrugsListViewModel(coroutineDispatcher, getSelectedSuggestionUseCase, getSelectedDrugUseCase, getSelectedInteractionItemUseCase, getInteractionResolverDrugsUseCase, drugOpenHelper);
    }

    @Override
    public InteractionDrugsListViewModel get() {
        // Each call asks every provider anew and builds a new view model, so dependencies are
        // shared only where their providers are scoped.
        return newInstance((CoroutineDispatcher) this.ioDispatcherProvider.get(), (GetSelectedSuggestionUseCase) this.getSelectedSuggestionUseCaseProvider.get(), (GetSelectedDrugUseCase) this.getSelectedDrugUseCaseProvider.get(), (GetSelectedInteractionItemUseCase) this.getSelectedInteractionItemUseCaseProvider.get(), (GetInteractionResolverDrugsUseCase) this.getInteractionResolverDrugsUseCaseProvider.get(), (DrugOpenHelper) this.drugOpenHelperProvider.get());
    }
}
