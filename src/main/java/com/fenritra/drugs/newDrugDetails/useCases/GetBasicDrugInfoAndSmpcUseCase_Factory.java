/*
 * Builds GetBasicDrugInfoAndSmpcUseCase objects from a DrugRepository and a ConfigCatWrapper
 * reached through Providers. The providers are resolved only when get() is called, and the results
 * are then passed to newInstance.
 */
package com.fenritra.drugs.newDrugDetails.useCases;

import dagger.internal.Factory;
import javax.inject.Provider;


import com.fenritra.drugs.app.analytics.ConfigCatWrapper;
import com.fenritra.drugs.data.repository.DrugRepository;

public final class GetBasicDrugInfoAndSmpcUseCase_Factory implements Factory {
    /**
     * This field is declared before drugRepositoryProvider but is filled from the second
     * constructor argument. Callers must follow the constructor order, repository first and config
     * second.
     */
    private final Provider configCatWrapperProvider;
    private final Provider drugRepositoryProvider;

    public GetBasicDrugInfoAndSmpcUseCase_Factory(Provider provider, Provider provider2) {
        this.drugRepositoryProvider = provider;
        this.configCatWrapperProvider = provider2;
    }

    public static GetBasicDrugInfoAndSmpcUseCase_Factory create(Provider provider, Provider provider2) {
        return new GetBasicDrugInfoAndSmpcUseCase_Factory(provider, provider2);
    }

    public static GetBasicDrugInfoAndSmpcUseCase newInstance(DrugRepository drugRepository, ConfigCatWrapper configCatWrapper) {
        return new GetBasicDrugInfoAndSmpcUseCase(drugRepository, configCatWrapper);
    }

    @Override
    public GetBasicDrugInfoAndSmpcUseCase get() {
        return newInstance((DrugRepository) this.drugRepositoryProvider.get(), (ConfigCatWrapper) this.configCatWrapperProvider.get());
    }
}
