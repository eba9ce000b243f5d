/*
 * Dagger factory that builds a new IcdFavoriteManager on each get call, taking an
 * IcdFavoriteRepository from the injected provider at that moment. create wraps a provider, and
 * newInstance builds directly from a repository.
 */
package com.fenritra.drugs.utils;

import com.fenritra.drugs.data.repository.icdRepository.IcdFavoriteRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IcdFavoriteManager_Factory implements Factory<IcdFavoriteManager> {
    private final Provider<IcdFavoriteRepository> repoProvider;

    public IcdFavoriteManager_Factory(Provider<IcdFavoriteRepository> repoProvider) {
        this.repoProvider = repoProvider;
    }

    public static IcdFavoriteManager_Factory create(Provider<IcdFavoriteRepository> repoProvider) {
        return new IcdFavoriteManager_Factory(repoProvider);
    }

    public static IcdFavoriteManager newInstance(IcdFavoriteRepository icdFavoriteRepository) {
        return new IcdFavoriteManager(icdFavoriteRepository);
    }

    @Override
    public IcdFavoriteManager get() {
        // The provider is queried on every call, so the repository's scope is set by the provider,
        // not by this factory.
        return newInstance(repoProvider.get());
    }
}
