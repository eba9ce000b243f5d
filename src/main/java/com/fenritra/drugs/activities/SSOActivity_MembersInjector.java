/*
 * Supplies an SSOActivity with its dependencies from twelve javax.inject Providers, acting as a
 * Dagger MembersInjector. Providers are held from construction and resolved only during
 * injectMembers. There, each provider is asked once per call, its result is cast from Object,
 * eleven results are handed to BaseActivity_MembersInjector's static setters, and the last one
 * fills the activity's freemiumUtil field. The Object overload is for callers using the raw
 * interface and simply casts then delegates.
 */
package com.fenritra.drugs.activities;

import dagger.MembersInjector;
import javax.inject.Provider;

import android.content.SharedPreferences;

import com.fenritra.drugs.app.PromotionManager;
import com.fenritra.drugs.app.analytics.ConfigCatWrapper;
import com.fenritra.drugs.data.DatabaseHelperWrapper;
import com.fenritra.drugs.data.model.SubscriptionHandlingModel;
import com.fenritra.drugs.data.model.impl.BottomSheetManager;
import com.fenritra.drugs.di.FavoriteToolsManger;
import com.fenritra.drugs.useCases.SyncFavoritesUseCase;
import com.fenritra.drugs.utils.AnalyticsUtil;
import com.fenritra.drugs.utils.FavoriteDrugsManager;
import com.fenritra.drugs.utils.FreemiumUtil;
import com.fenritra.drugs.utils.RecentDrugsManager;

/**
 * Because the interface and provider fields are raw, the casts in injectMembers are where a wrong
 * provider is finally detected.
 */
public final class SSOActivity_MembersInjector implements MembersInjector {
    private final Provider analyticsUtilProvider;

    private final Provider preferencesProvider;

    private final Provider subscriptionHandlingModelProvider;

    private final Provider bottomSheetManagerProvider;

    private final Provider configCatWrapperProvider;

    private final Provider databaseHelperWrapperProvider;

    private final Provider promotionManagerProvider;

    private final Provider favoriteDrugsManagerProvider;

    private final Provider recentDrugsManagerProvider;

    private final Provider favoriteToolsMangerProvider;

    private final Provider syncFavoritesUseCaseProvider;

    /**
     * freemiumUtilProvider is the single provider consumed by this class's own setter rather than
     * by BaseActivity_MembersInjector.
     */
    private final Provider freemiumUtilProvider;

    /**
     * The constructor holds the providers without resolving them, so nothing is created until
     * injection. Repeated injectMembers calls query the providers again.
     */
    public SSOActivity_MembersInjector(Provider analyticsUtilProvider,
            Provider preferencesProvider,
            Provider subscriptionHandlingModelProvider,
            Provider bottomSheetManagerProvider,
            Provider configCatWrapperProvider,
            Provider databaseHelperWrapperProvider,
            Provider promotionManagerProvider,
            Provider favoriteDrugsManagerProvider,
            Provider recentDrugsManagerProvider,
            Provider favoriteToolsMangerProvider,
            Provider syncFavoritesUseCaseProvider,
            Provider freemiumUtilProvider) {
        this.analyticsUtilProvider = analyticsUtilProvider;
        this.preferencesProvider = preferencesProvider;
        this.subscriptionHandlingModelProvider = subscriptionHandlingModelProvider;
        this.bottomSheetManagerProvider = bottomSheetManagerProvider;
        this.configCatWrapperProvider = configCatWrapperProvider;
        this.databaseHelperWrapperProvider = databaseHelperWrapperProvider;
        this.promotionManagerProvider = promotionManagerProvider;
        this.favoriteDrugsManagerProvider = favoriteDrugsManagerProvider;
        this.recentDrugsManagerProvider = recentDrugsManagerProvider;
        this.favoriteToolsMangerProvider = favoriteToolsMangerProvider;
        this.syncFavoritesUseCaseProvider = syncFavoritesUseCaseProvider;
        this.freemiumUtilProvider = freemiumUtilProvider;
    }

    /**
     * The factory mirrors the constructor. Order is the sole link between provider and field, so a
     * swapped pair compiles yet breaks at injection. A FreemiumUtil provider placed first, for
     * instance, fails the cast to AnalyticsUtil with ClassCastException.
     */
    public static MembersInjector create(
            Provider analyticsUtilProvider,
            Provider preferencesProvider,
            Provider subscriptionHandlingModelProvider,
            Provider bottomSheetManagerProvider,
            Provider configCatWrapperProvider,
            Provider databaseHelperWrapperProvider,
            Provider promotionManagerProvider,
            Provider favoriteDrugsManagerProvider,
            Provider recentDrugsManagerProvider,
            Provider favoriteToolsMangerProvider,
            Provider syncFavoritesUseCaseProvider,
            Provider freemiumUtilProvider) {
        return new SSOActivity_MembersInjector(analyticsUtilProvider, preferencesProvider, subscriptionHandlingModelProvider, bottomSheetManagerProvider, configCatWrapperProvider, databaseHelperWrapperProvider, promotionManagerProvider, favoriteDrugsManagerProvider, recentDrugsManagerProvider, favoriteToolsMangerProvider, syncFavoritesUseCaseProvider, freemiumUtilProvider);
    }

    /**
     * Assignments happen one after another. When a get throws or a cast fails, the fields before
     * that point stay set and the remainder stay unset. Whether each value is shared or newly
     * built is up to the provider's binding.
     */
    public void injectMembers(SSOActivity instance) {
        BaseActivity_MembersInjector.injectAnalyticsUtil(instance, (AnalyticsUtil) analyticsUtilProvider.get());
        BaseActivity_MembersInjector.injectPreferences(instance, (SharedPreferences) preferencesProvider.get());
        BaseActivity_MembersInjector.injectSubscriptionHandlingModel(instance, (SubscriptionHandlingModel) subscriptionHandlingModelProvider.get());
        BaseActivity_MembersInjector.injectBottomSheetManager(instance, (BottomSheetManager) bottomSheetManagerProvider.get());
        BaseActivity_MembersInjector.injectConfigCatWrapper(instance, (ConfigCatWrapper) configCatWrapperProvider.get());
        BaseActivity_MembersInjector.injectDatabaseHelperWrapper(instance, (DatabaseHelperWrapper) databaseHelperWrapperProvider.get());
        BaseActivity_MembersInjector.injectPromotionManager(instance, (PromotionManager) promotionManagerProvider.get());
        BaseActivity_MembersInjector.injectFavoriteDrugsManager(instance, (FavoriteDrugsManager) favoriteDrugsManagerProvider.get());
        BaseActivity_MembersInjector.injectRecentDrugsManager(instance, (RecentDrugsManager) recentDrugsManagerProvider.get());
        BaseActivity_MembersInjector.injectFavoriteToolsManger(instance, (FavoriteToolsManger) favoriteToolsMangerProvider.get());
        BaseActivity_MembersInjector.injectSyncFavoritesUseCase(instance, (SyncFavoritesUseCase) syncFavoritesUseCaseProvider.get());
        // freemiumUtil is set after the eleven values passed through BaseActivity_MembersInjector.
        injectFreemiumUtil(instance, (FreemiumUtil) freemiumUtilProvider.get());
    }

    /**
     * A wrong argument type fails at this cast, before any provider is called.
     */
    public void injectMembers(Object o) {
        injectMembers((SSOActivity) o);
    }

    /**
     * This lets freemiumUtil be set on its own. It assigns the field directly, stores null if
     * given null, and throws NullPointerException for a null instance. It needs the field to be
     * reachable from this package.
     */
    public static void injectFreemiumUtil(SSOActivity instance, FreemiumUtil freemiumUtil) {
        instance.freemiumUtil = freemiumUtil;
    }
}
