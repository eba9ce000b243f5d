/*
 * Builds GetSmpcChapterUseCase objects from a DrugRepository and a ConfigCatWrapper, each supplied
 * through a Provider. The constructor only stores the providers and resolves nothing until get()
 * runs. get() asks each provider once and passes both results to newInstance. Callers that already
 * hold the two dependencies can call newInstance directly.
 */
package com.fenritra.drugs.newDrugDetails.smpcChapters;

import dagger.internal.Factory;
import javax.inject.Provider;


import com.fenritra.drugs.app.analytics.ConfigCatWrapper;
import com.fenritra.drugs.data.repository.DrugRepository;

public final class GetSmpcChapterUseCase_Factory implements Factory {
    private final Provider drugRepositoryProvider;
    private final Provider configCatWrapperProvider;

    /**
     * The first provider must yield a DrugRepository and the second a ConfigCatWrapper. The
     * Providers are raw, so a swapped pair compiles and fails only when get() casts the results.
     */
    public GetSmpcChapterUseCase_Factory(Provider provider, Provider provider2) {
        this.drugRepositoryProvider = provider;
        this.configCatWrapperProvider = provider2;
    }

    public static GetSmpcChapterUseCase_Factory create(Provider provider, Provider provider2) {
        return new GetSmpcChapterUseCase_Factory(provider, provider2);
    }

    public static GetSmpcChapterUseCase newInstance(DrugRepository drugRepository, ConfigCatWrapper configCatWrapper) {
        return new GetSmpcChapterUseCase(drugRepository, configCatWrapper);
    }

    @Override
    public GetSmpcChapterUseCase get() {
        return newInstance((DrugRepository) this.drugRepositoryProvider.get(), (ConfigCatWrapper) this.configCatWrapperProvider.get());
    }
}
