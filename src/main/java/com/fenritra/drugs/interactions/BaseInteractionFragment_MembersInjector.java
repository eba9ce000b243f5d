/*
 * Fills the injected fields of a BaseInteractionFragment from eight Dagger providers. The
 * constructor or create stores the providers, and injectMembers then calls get on each provider
 * once per injection. It writes five values through the BaseFragment_MembersInjector static
 * setters and three through this class's own setters. The providers are raw, so each value is cast
 * to its field type, and a provider that returns the wrong type fails with ClassCastException
 * during injection.
 */
package com.fenritra.drugs.interactions;

import android.content.SharedPreferences;

import com.fenritra.drugs.app.TopBarIconManager;
import com.fenritra.drugs.app.analytics.ConfigCatWrapper;
import com.fenritra.drugs.data.DatabaseHelperWrapper;
import com.fenritra.drugs.data.model.impl.BottomSheetManager;
import com.fenritra.drugs.data.repository.DatabaseInfoRepository;
import com.fenritra.drugs.fragments.BaseFragment_MembersInjector;
import com.fenritra.drugs.interactions.useCases.ShowOCRToWebBottomSheetUseCase;
import com.fenritra.drugs.utils.AnalyticsUtil;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class BaseInteractionFragment_MembersInjector implements MembersInjector<BaseInteractionFragment> {
    /**
     * Each raw Provider field pairs with a cast in injectMembers, so both must change together
     * when a dependency's type changes.
     */
    private final Provider analyticsUtilProvider;

    private final Provider bottomSheetManagerProvider;

    private final Provider configCatWrapperProvider;

    private final Provider databaseHelperWrapperProvider;

    private final Provider databaseInfoRepositoryProvider;

    private final Provider sharedPreferencesProvider;

    private final Provider showOCRToWebBottomSheetUseCaseProvider;

    private final Provider topBarIconManagerProvider;

    /**
     * Providers are matched to fields by position, not by type, so swapping two arguments compiles
     * but fails at a cast in injectMembers.
     */
    public BaseInteractionFragment_MembersInjector(Provider databaseInfoRepositoryProvider,
            Provider sharedPreferencesProvider, Provider analyticsUtilProvider,
            Provider databaseHelperWrapperProvider,
            Provider configCatWrapperProvider,
            Provider topBarIconManagerProvider,
            Provider showOCRToWebBottomSheetUseCaseProvider,
            Provider bottomSheetManagerProvider) {
        this.databaseInfoRepositoryProvider = databaseInfoRepositoryProvider;
        this.sharedPreferencesProvider = sharedPreferencesProvider;
        this.analyticsUtilProvider = analyticsUtilProvider;
        this.databaseHelperWrapperProvider = databaseHelperWrapperProvider;
        this.configCatWrapperProvider = configCatWrapperProvider;
        this.topBarIconManagerProvider = topBarIconManagerProvider;
        this.showOCRToWebBottomSheetUseCaseProvider = showOCRToWebBottomSheetUseCaseProvider;
        this.bottomSheetManagerProvider = bottomSheetManagerProvider;
    }

    /**
     * Keeps the constructor's positional order: iconManagerProvider becomes
     * topBarIconManagerProvider and useCaseProvider becomes
     * showOCRToWebBottomSheetUseCaseProvider.
     */
    public static MembersInjector create(
            Provider databaseInfoRepositoryProvider, Provider sharedPreferencesProvider,
            Provider analyticsUtilProvider, Provider databaseHelperWrapperProvider,
            Provider configCatWrapperProvider,
            Provider iconManagerProvider,
            Provider useCaseProvider,
            Provider bottomSheetManagerProvider) {
        return new BaseInteractionFragment_MembersInjector(databaseInfoRepositoryProvider,
                sharedPreferencesProvider, analyticsUtilProvider, databaseHelperWrapperProvider,
                configCatWrapperProvider, iconManagerProvider, useCaseProvider,
                bottomSheetManagerProvider);
    }

    /**
     * Writes the field directly, so the field must be reachable from this package; the two setters
     * below work the same way.
     */
    public static void injectBottomSheetManager(BaseInteractionFragment instance,
            BottomSheetManager bottomSheetManager) {
        instance.bottomSheetManager = bottomSheetManager;
    }

    public static void injectShowOCRToWebBottomSheetUseCase(BaseInteractionFragment instance,
            ShowOCRToWebBottomSheetUseCase showOCRToWebBottomSheetUseCase) {
        instance.showOCRToWebBottomSheetUseCase = showOCRToWebBottomSheetUseCase;
    }

    public static void injectTopBarIconManager(BaseInteractionFragment instance,
            TopBarIconManager topBarIconManager) {
        instance.topBarIconManager = topBarIconManager;
    }

    /**
     * Calls get on every provider each time it runs, so whether the fragment receives a fresh or a
     * shared instance depends on each provider's scope. The first five values go through
     * BaseFragment_MembersInjector, and the last three through this class's own setters.
     */
    public void injectMembers(BaseInteractionFragment instance) {
        BaseFragment_MembersInjector.injectDatabaseInfoRepository(instance, ((DatabaseInfoRepository) this.databaseInfoRepositoryProvider.get()));
        BaseFragment_MembersInjector.injectSharedPreferences(instance, ((SharedPreferences) this.sharedPreferencesProvider.get()));
        BaseFragment_MembersInjector.injectAnalyticsUtil(instance, ((AnalyticsUtil) this.analyticsUtilProvider.get()));
        BaseFragment_MembersInjector.injectDatabaseHelperWrapper(instance, ((DatabaseHelperWrapper) this.databaseHelperWrapperProvider.get()));
        BaseFragment_MembersInjector.injectConfigCatWrapper(instance, ((ConfigCatWrapper) this.configCatWrapperProvider.get()));
        injectTopBarIconManager(instance, ((TopBarIconManager) this.topBarIconManagerProvider.get()));
        injectShowOCRToWebBottomSheetUseCase(instance, ((ShowOCRToWebBottomSheetUseCase) this.showOCRToWebBottomSheetUseCaseProvider.get()));
        injectBottomSheetManager(instance, ((BottomSheetManager) this.bottomSheetManagerProvider.get()));
    }
}
