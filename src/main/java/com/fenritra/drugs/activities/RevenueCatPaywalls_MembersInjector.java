package com.fenritra.drugs.activities;

import android.content.SharedPreferences;

import com.appsflyer.AppsFlyerLib;
import com.fenritra.drugs.app.PromotionManager;
import com.fenritra.drugs.app.analytics.ConfigCatWrapper;
import com.fenritra.drugs.data.DatabaseHelperWrapper;
import com.fenritra.drugs.data.model.SubscriptionHandlingModel;
import com.fenritra.drugs.data.model.impl.BottomSheetManager;
import com.fenritra.drugs.di.FavoriteToolsManger;
import com.fenritra.drugs.useCases.SyncFavoritesUseCase;
import com.fenritra.drugs.utils.AnalyticsUtil;
import com.fenritra.drugs.utils.FavoriteDrugsManager;
import com.fenritra.drugs.utils.RecentDrugsManager;

public final class RevenueCatPaywalls_MembersInjector implements u9.a_2 {
    private final Ia.a_2 analyticsUtilProvider;

    private final Ia.a_2 preferencesProvider;

    private final Ia.a_2 subscriptionHandlingModelProvider;

    private final Ia.a_2 bottomSheetManagerProvider;

    private final Ia.a_2 configCatWrapperProvider;

    private final Ia.a_2 databaseHelperWrapperProvider;

    private final Ia.a_2 promotionManagerProvider;

    private final Ia.a_2 favoriteDrugsManagerProvider;

    private final Ia.a_2 recentDrugsManagerProvider;

    private final Ia.a_2 favoriteToolsMangerProvider;

    private final Ia.a_2 syncFavoritesUseCaseProvider;

    private final Ia.a_2 appsFlyerLibProvider;

    public RevenueCatPaywalls_MembersInjector(Ia.a_2 analyticsUtilProvider,
            Ia.a_2 preferencesProvider,
            Ia.a_2 subscriptionHandlingModelProvider,
            Ia.a_2 bottomSheetManagerProvider,
            Ia.a_2 configCatWrapperProvider,
            Ia.a_2 databaseHelperWrapperProvider,
            Ia.a_2 promotionManagerProvider,
            Ia.a_2 favoriteDrugsManagerProvider,
            Ia.a_2 recentDrugsManagerProvider,
            Ia.a_2 favoriteToolsMangerProvider,
            Ia.a_2 syncFavoritesUseCaseProvider,
            Ia.a_2 appsFlyerLibProvider) {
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
        this.appsFlyerLibProvider = appsFlyerLibProvider;
    }

    public static u9.a_2 create(
            Ia.a_2 analyticsUtilProvider,
            Ia.a_2 preferencesProvider,
            Ia.a_2 subscriptionHandlingModelProvider,
            Ia.a_2 bottomSheetManagerProvider,
            Ia.a_2 configCatWrapperProvider,
            Ia.a_2 databaseHelperWrapperProvider,
            Ia.a_2 promotionManagerProvider,
            Ia.a_2 favoriteDrugsManagerProvider,
            Ia.a_2 recentDrugsManagerProvider,
            Ia.a_2 favoriteToolsMangerProvider,
            Ia.a_2 syncFavoritesUseCaseProvider,
            Ia.a_2 appsFlyerLibProvider) {
        return new RevenueCatPaywalls_MembersInjector(analyticsUtilProvider, preferencesProvider, subscriptionHandlingModelProvider, bottomSheetManagerProvider, configCatWrapperProvider, databaseHelperWrapperProvider, promotionManagerProvider, favoriteDrugsManagerProvider, recentDrugsManagerProvider, favoriteToolsMangerProvider, syncFavoritesUseCaseProvider, appsFlyerLibProvider);
    }

    public void injectMembers(RevenueCatPaywalls instance) {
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
        injectAppsFlyerLib(instance, (AppsFlyerLib) appsFlyerLibProvider.get());
    }

    public void injectMembers(Object o) {
        injectMembers((RevenueCatPaywalls) o);
    }

    public static void injectAppsFlyerLib(RevenueCatPaywalls instance, AppsFlyerLib appsFlyerLib) {
        instance.appsFlyerLib = appsFlyerLib;
    }
}
