/*
 * Fills the four injected fields of Icd10DetailFragment from providers. A component builds it with
 * create(), passing one provider per dependency. It later calls injectMembers, which asks each
 * provider for a value and writes it through the static setters in a fixed order. The static
 * setters can also be used alone to set a single field.
 */
package com.fenritra.drugs.fragments;

import com.fenritra.drugs.data.DatabaseHelperWrapper;
import com.fenritra.drugs.useCases.AddRemoveFavoritesUseCase;
import com.fenritra.drugs.utils.AnalyticsUtil;
import com.fenritra.drugs.utils.IcdFavoriteManager;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class Icd10DetailFragment_MembersInjector
implements MembersInjector {
    /**
     * The providers are raw-typed, so each get() result is cast in injectMembers. A provider that
     * supplies the wrong type fails there with ClassCastException.
     */
    private final Provider addRemoveFavoritesUseCaseProvider;
    private final Provider analyticsUtilProvider;
    private final Provider databaseHelperWrapperProvider;
    private final Provider icdFavoriteManagerProvider;

    public Icd10DetailFragment_MembersInjector(Provider analyticsUtilProvider, Provider databaseHelperWrapperProvider, Provider icdFavoriteManagerProvider, Provider addRemoveFavoritesUseCaseProvider) {
        this.analyticsUtilProvider = analyticsUtilProvider;
        this.databaseHelperWrapperProvider = databaseHelperWrapperProvider;
        this.icdFavoriteManagerProvider = icdFavoriteManagerProvider;
        this.addRemoveFavoritesUseCaseProvider = addRemoveFavoritesUseCaseProvider;
    }

    /**
     * Only wraps the constructor. Arguments are matched by position, with analytics first and the
     * favourites use case last.
     */
    public static MembersInjector create(Provider analyticsUtilProvider, Provider databaseHelperWrapperProvider, Provider icdFavoriteManagerProvider, Provider addRemoveFavoritesUseCaseProvider) {
        return new Icd10DetailFragment_MembersInjector(analyticsUtilProvider, databaseHelperWrapperProvider, icdFavoriteManagerProvider, addRemoveFavoritesUseCaseProvider);
    }

    public static void injectAddRemoveFavoritesUseCase(Icd10DetailFragment icd10DetailFragment, AddRemoveFavoritesUseCase addRemoveFavoritesUseCase) {
        // Assigns the field directly, so the field cannot be private and must stay visible within
        // this package.
        icd10DetailFragment.addRemoveFavoritesUseCase = addRemoveFavoritesUseCase;
    }

    public static void injectAnalyticsUtil(Icd10DetailFragment icd10DetailFragment, AnalyticsUtil analyticsUtil) {
        icd10DetailFragment.analyticsUtil = analyticsUtil;
    }

    public static void injectDatabaseHelperWrapper(Icd10DetailFragment icd10DetailFragment, DatabaseHelperWrapper databaseHelperWrapper) {
        icd10DetailFragment.databaseHelperWrapper = databaseHelperWrapper;
    }

    public static void injectIcdFavoriteManager(Icd10DetailFragment icd10DetailFragment, IcdFavoriteManager icdFavoriteManager) {
        icd10DetailFragment.icdFavoriteManager = icdFavoriteManager;
    }

    public void injectMembers(Icd10DetailFragment icd10DetailFragment) {
        // Each provider is asked once per call. Whether that yields a new object or a shared one
        // depends on the provider.
        Icd10DetailFragment_MembersInjector.injectAnalyticsUtil(icd10DetailFragment, (AnalyticsUtil)this.analyticsUtilProvider.get());
        Icd10DetailFragment_MembersInjector.injectDatabaseHelperWrapper(icd10DetailFragment, (DatabaseHelperWrapper)this.databaseHelperWrapperProvider.get());
        Icd10DetailFragment_MembersInjector.injectIcdFavoriteManager(icd10DetailFragment, (IcdFavoriteManager)this.icdFavoriteManagerProvider.get());
        Icd10DetailFragment_MembersInjector.injectAddRemoveFavoritesUseCase(icd10DetailFragment, (AddRemoveFavoritesUseCase)this.addRemoveFavoritesUseCaseProvider.get());
    }

    public void injectMembers(Object instance) {
        // Bridge for the raw MembersInjector interface. Passing anything that is not an
        // Icd10DetailFragment throws ClassCastException.
        injectMembers((Icd10DetailFragment) instance);
    }
}
