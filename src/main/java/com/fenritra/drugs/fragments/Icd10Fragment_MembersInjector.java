/*
 * Injects Icd10Fragment in two stages. The five fields it inherits from BaseFragment are set
 * through BaseFragment_MembersInjector, and its own top bar icon manager through a local static
 * setter. create() builds the injector from six providers. injectMembers pulls one value from each
 * provider and assigns them, base fields first.
 */
package com.fenritra.drugs.fragments;

import android.content.SharedPreferences;

import com.fenritra.drugs.app.TopBarIconManager;
import com.fenritra.drugs.app.analytics.ConfigCatWrapper;
import com.fenritra.drugs.data.DatabaseHelperWrapper;
import com.fenritra.drugs.data.repository.DatabaseInfoRepository;
import com.fenritra.drugs.utils.AnalyticsUtil;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class Icd10Fragment_MembersInjector
implements MembersInjector {
    private final Provider analyticsUtilProvider;
    private final Provider configCatWrapperProvider;
    private final Provider databaseHelperWrapperProvider;
    private final Provider databaseInfoRepositoryProvider;
    private final Provider sharedPreferencesProvider;
    private final Provider topBarIconManagerProvider;

    /**
     * The parameter order differs from the field declaration order. Callers must pass providers in
     * this parameter order, because all parameters are raw Provider, so a swap still compiles and
     * fails only at the cast in injectMembers.
     */
    public Icd10Fragment_MembersInjector(Provider databaseInfoRepositoryProvider, Provider sharedPreferencesProvider, Provider analyticsUtilProvider, Provider databaseHelperWrapperProvider, Provider configCatWrapperProvider, Provider topBarIconManagerProvider) {
        this.databaseInfoRepositoryProvider = databaseInfoRepositoryProvider;
        this.sharedPreferencesProvider = sharedPreferencesProvider;
        this.analyticsUtilProvider = analyticsUtilProvider;
        this.databaseHelperWrapperProvider = databaseHelperWrapperProvider;
        this.configCatWrapperProvider = configCatWrapperProvider;
        this.topBarIconManagerProvider = topBarIconManagerProvider;
    }

    public static MembersInjector create(Provider databaseInfoRepositoryProvider, Provider sharedPreferencesProvider, Provider analyticsUtilProvider, Provider databaseHelperWrapperProvider, Provider configCatWrapperProvider, Provider topBarIconManagerProvider) {
        // Only delegates to the constructor, keeping the same argument order.
        return new Icd10Fragment_MembersInjector(databaseInfoRepositoryProvider, sharedPreferencesProvider, analyticsUtilProvider, databaseHelperWrapperProvider, configCatWrapperProvider, topBarIconManagerProvider);
    }

    public static void injectTopBarIconManager(Icd10Fragment icd10Fragment, TopBarIconManager topBarIconManager) {
        // Writes the field directly, so it must stay accessible from this package.
        icd10Fragment.topBarIconManager = topBarIconManager;
    }

    public void injectMembers(Icd10Fragment icd10Fragment) {
        // Base-class fields are set before the subclass field, reusing BaseFragment's setters
        // instead of duplicating them here.
        BaseFragment_MembersInjector.injectDatabaseInfoRepository(icd10Fragment, (DatabaseInfoRepository)this.databaseInfoRepositoryProvider.get());
        BaseFragment_MembersInjector.injectSharedPreferences(icd10Fragment, (SharedPreferences)this.sharedPreferencesProvider.get());
        BaseFragment_MembersInjector.injectAnalyticsUtil(icd10Fragment, (AnalyticsUtil)this.analyticsUtilProvider.get());
        BaseFragment_MembersInjector.injectDatabaseHelperWrapper(icd10Fragment, (DatabaseHelperWrapper)this.databaseHelperWrapperProvider.get());
        BaseFragment_MembersInjector.injectConfigCatWrapper(icd10Fragment, (ConfigCatWrapper)this.configCatWrapperProvider.get());
        // This is set last, after every inherited field is already in place.
        Icd10Fragment_MembersInjector.injectTopBarIconManager(icd10Fragment, (TopBarIconManager)this.topBarIconManagerProvider.get());
    }

    public void injectMembers(Object instance) {
        // Raw-interface bridge. Any instance that is not an Icd10Fragment throws
        // ClassCastException.
        injectMembers((Icd10Fragment) instance);
    }
}
