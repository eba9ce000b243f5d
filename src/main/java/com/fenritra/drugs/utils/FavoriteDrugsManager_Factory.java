/*
 * Dagger factory that builds a new FavoriteDrugsManager on each get call, taking a DrugRepository
 * from the injected provider at that moment. create wraps a provider, and newInstance builds
 * directly from a repository.
 */
package com.fenritra.drugs.utils;

import com.fenritra.drugs.data.repository.DrugRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FavoriteDrugsManager_Factory implements Factory<FavoriteDrugsManager> {
    private final Provider<DrugRepository> drugRepositoryProvider;

    public FavoriteDrugsManager_Factory(Provider<DrugRepository> drugRepositoryProvider) {
        this.drugRepositoryProvider = drugRepositoryProvider;
    }

    public static FavoriteDrugsManager_Factory create(Provider<DrugRepository> drugRepositoryProvider) {
        return new FavoriteDrugsManager_Factory(drugRepositoryProvider);
    }

    public static FavoriteDrugsManager newInstance(DrugRepository drugRepository) {
        return new FavoriteDrugsManager(drugRepository);
    }

    @Override
    public FavoriteDrugsManager get() {
        // The provider is queried on every call, so the repository's scope is set by the provider,
        // not by this factory.
        return newInstance(drugRepositoryProvider.get());
    }
}
