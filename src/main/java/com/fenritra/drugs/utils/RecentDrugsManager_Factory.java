/*
 * Dagger factory that builds a new RecentDrugsManager on each get call, taking a DrugRepository
 * from the injected provider at that moment. create wraps a provider, and newInstance builds
 * directly from a repository.
 */
package com.fenritra.drugs.utils;

import com.fenritra.drugs.data.repository.DrugRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RecentDrugsManager_Factory implements Factory<RecentDrugsManager> {
    private final Provider<DrugRepository> drugRepositoryProvider;

    public RecentDrugsManager_Factory(Provider<DrugRepository> drugRepositoryProvider) {
        this.drugRepositoryProvider = drugRepositoryProvider;
    }

    public static RecentDrugsManager_Factory create(Provider<DrugRepository> drugRepositoryProvider) {
        return new RecentDrugsManager_Factory(drugRepositoryProvider);
    }

    public static RecentDrugsManager newInstance(DrugRepository drugRepository) {
        return new RecentDrugsManager(drugRepository);
    }

    @Override
    public RecentDrugsManager get() {
        // The provider is queried on every call, so the repository's scope is set by the provider,
        // not by this factory.
        return newInstance(drugRepositoryProvider.get());
    }
}
