package com.fenritra.drugs.app;
import android.content.SharedPreferences;

import com.appsflyer.AppsFlyerLib;
import com.fenritra.drugs.activities.BaseActivity;
import com.fenritra.drugs.activities.BaseActivity_MembersInjector;
import com.fenritra.drugs.activities.CountrySelectionActivity;
import com.fenritra.drugs.activities.CountrySelectionActivity_MembersInjector;
import com.fenritra.drugs.activities.DataCollectionActivity;
import com.fenritra.drugs.activities.DataCollectionActivity_MembersInjector;
import com.fenritra.drugs.activities.DatabaseInfoActivity;
import com.fenritra.drugs.activities.DatabaseInfoActivity_MembersInjector;
import com.fenritra.drugs.app.analytics.ConfigCatWrapper;
import com.fenritra.drugs.data.DatabaseHelperWrapper;
import com.fenritra.drugs.data.model.SubscriptionHandlingModel;
import com.fenritra.drugs.di.FavoriteToolsManger;
import com.fenritra.drugs.interactions.confirmReplacement.InteractionConfirmActivity;
import com.fenritra.drugs.interactions.interactionDetails.InteractionDetailsActivity;
import com.fenritra.drugs.interactions.interactionResolver.InteractionResolverActivity;
import com.fenritra.drugs.interactions.interactionResolverDrugs.InteractionResolverDrugsActivity;
import com.fenritra.drugs.newDrugDetails.drugLists.DrugListPaginatedActivity;
import com.fenritra.drugs.useCases.SyncFavoritesUseCase;
import com.fenritra.drugs.utils.AnalyticsUtil;
import com.fenritra.drugs.utils.CountryManager;
import com.fenritra.drugs.utils.FavoriteDrugsManager;
import com.fenritra.drugs.utils.RecentDrugsManager;
import com.tools.library.utils.IToolsManager;

public final class DaggerFenritra_HiltComponents_SingletonC {
  public static final class ActivityCImpl extends Fenritra_HiltComponents.ActivityC {
    private final SingletonCImpl singletonCImpl;

    private BaseActivity injectBaseActivity2(BaseActivity instance) {
      BaseActivity_MembersInjector.injectAnalyticsUtil(instance,
          (AnalyticsUtil) SingletonCImpl.analyticsUtilProvider(singletonCImpl).get());
      BaseActivity_MembersInjector.injectPreferences(instance,
          (SharedPreferences) SingletonCImpl.sharedPreferencesProvider(singletonCImpl).get());
      BaseActivity_MembersInjector.injectSubscriptionHandlingModel(instance,
          (SubscriptionHandlingModel) SingletonCImpl.subscriptionHandlingModelProvider(singletonCImpl).get());
      BaseActivity_MembersInjector.injectBottomSheetManager(instance, bottomSheetManager());
      BaseActivity_MembersInjector.injectConfigCatWrapper(instance,
          (ConfigCatWrapper) SingletonCImpl.configCatWrapperProvider(singletonCImpl).get());
      BaseActivity_MembersInjector.injectDatabaseHelperWrapper(instance,
          (DatabaseHelperWrapper) SingletonCImpl.databaseHelperWrapperProvider(singletonCImpl).get());
      BaseActivity_MembersInjector.injectPromotionManager(instance,
          (PromotionManager) SingletonCImpl.promotionManagerProvider(singletonCImpl).get());
      BaseActivity_MembersInjector.injectFavoriteDrugsManager(instance,
          (FavoriteDrugsManager) SingletonCImpl.favoriteDrugsManagerProvider(singletonCImpl).get());
      BaseActivity_MembersInjector.injectRecentDrugsManager(instance,
          (RecentDrugsManager) SingletonCImpl.recentDrugsManagerProvider(singletonCImpl).get());
      BaseActivity_MembersInjector.injectFavoriteToolsManger(instance,
          (FavoriteToolsManger) SingletonCImpl.favoriteToolsMangerProvider(singletonCImpl).get());
      BaseActivity_MembersInjector.injectSyncFavoritesUseCase(instance,
          (SyncFavoritesUseCase) SingletonCImpl.syncFavoritesUseCaseProvider(singletonCImpl).get());
      return instance;
    }

    private com.tools.library.activities.BaseActivity injectBaseActivity3(
        com.tools.library.activities.BaseActivity instance) {
      com.tools.library.activities.BaseActivity_MembersInjector.injectToolManager(instance,
          (IToolsManager) SingletonCImpl.toolsManagerProvider(singletonCImpl).get());
      return instance;
    }

    private CountrySelectionActivity injectCountrySelectionActivity2(CountrySelectionActivity instance) {
      BaseActivity_MembersInjector.injectAnalyticsUtil(instance,
          (AnalyticsUtil) SingletonCImpl.analyticsUtilProvider(singletonCImpl).get());
      BaseActivity_MembersInjector.injectPreferences(instance,
          (SharedPreferences) SingletonCImpl.sharedPreferencesProvider(singletonCImpl).get());
      BaseActivity_MembersInjector.injectSubscriptionHandlingModel(instance,
          (SubscriptionHandlingModel) SingletonCImpl.subscriptionHandlingModelProvider(singletonCImpl).get());
      BaseActivity_MembersInjector.injectBottomSheetManager(instance, bottomSheetManager());
      BaseActivity_MembersInjector.injectConfigCatWrapper(instance,
          (ConfigCatWrapper) SingletonCImpl.configCatWrapperProvider(singletonCImpl).get());
      BaseActivity_MembersInjector.injectDatabaseHelperWrapper(instance,
          (DatabaseHelperWrapper) SingletonCImpl.databaseHelperWrapperProvider(singletonCImpl).get());
      BaseActivity_MembersInjector.injectPromotionManager(instance,
          (PromotionManager) SingletonCImpl.promotionManagerProvider(singletonCImpl).get());
      BaseActivity_MembersInjector.injectFavoriteDrugsManager(instance,
          (FavoriteDrugsManager) SingletonCImpl.favoriteDrugsManagerProvider(singletonCImpl).get());
      BaseActivity_MembersInjector.injectRecentDrugsManager(instance,
          (RecentDrugsManager) SingletonCImpl.recentDrugsManagerProvider(singletonCImpl).get());
      BaseActivity_MembersInjector.injectFavoriteToolsManger(instance,
          (FavoriteToolsManger) SingletonCImpl.favoriteToolsMangerProvider(singletonCImpl).get());
      BaseActivity_MembersInjector.injectSyncFavoritesUseCase(instance,
          (SyncFavoritesUseCase) SingletonCImpl.syncFavoritesUseCaseProvider(singletonCImpl).get());
      CountrySelectionActivity_MembersInjector.injectCountryManager(instance,
          (CountryManager) SingletonCImpl.countryManagerProvider(singletonCImpl).get());
      return instance;
    }

    private DataCollectionActivity injectDataCollectionActivity2(DataCollectionActivity instance) {
      BaseActivity_MembersInjector.injectAnalyticsUtil(instance,
          (AnalyticsUtil) SingletonCImpl.analyticsUtilProvider(singletonCImpl).get());
      BaseActivity_MembersInjector.injectPreferences(instance,
          (SharedPreferences) SingletonCImpl.sharedPreferencesProvider(singletonCImpl).get());
      BaseActivity_MembersInjector.injectSubscriptionHandlingModel(instance,
          (SubscriptionHandlingModel) SingletonCImpl.subscriptionHandlingModelProvider(singletonCImpl).get());
      BaseActivity_MembersInjector.injectBottomSheetManager(instance, bottomSheetManager());
      BaseActivity_MembersInjector.injectConfigCatWrapper(instance,
          (ConfigCatWrapper) SingletonCImpl.configCatWrapperProvider(singletonCImpl).get());
      BaseActivity_MembersInjector.injectDatabaseHelperWrapper(instance,
          (DatabaseHelperWrapper) SingletonCImpl.databaseHelperWrapperProvider(singletonCImpl).get());
      BaseActivity_MembersInjector.injectPromotionManager(instance,
          (PromotionManager) SingletonCImpl.promotionManagerProvider(singletonCImpl).get());
      BaseActivity_MembersInjector.injectFavoriteDrugsManager(instance,
          (FavoriteDrugsManager) SingletonCImpl.favoriteDrugsManagerProvider(singletonCImpl).get());
      BaseActivity_MembersInjector.injectRecentDrugsManager(instance,
          (RecentDrugsManager) SingletonCImpl.recentDrugsManagerProvider(singletonCImpl).get());
      BaseActivity_MembersInjector.injectFavoriteToolsManger(instance,
          (FavoriteToolsManger) SingletonCImpl.favoriteToolsMangerProvider(singletonCImpl).get());
      BaseActivity_MembersInjector.injectSyncFavoritesUseCase(instance,
          (SyncFavoritesUseCase) SingletonCImpl.syncFavoritesUseCaseProvider(singletonCImpl).get());
      DataCollectionActivity_MembersInjector.injectAppsFlyer(instance,
          (AppsFlyerLib) SingletonCImpl.appsFlyerProvider(singletonCImpl).get());
      return instance;
    }

    private DatabaseInfoActivity injectDatabaseInfoActivity2(DatabaseInfoActivity instance) {
      BaseActivity_MembersInjector.injectAnalyticsUtil(instance,
          (AnalyticsUtil) SingletonCImpl.analyticsUtilProvider(singletonCImpl).get());
      BaseActivity_MembersInjector.injectPreferences(instance,
          (SharedPreferences) SingletonCImpl.sharedPreferencesProvider(singletonCImpl).get());
      BaseActivity_MembersInjector.injectSubscriptionHandlingModel(instance,
          (SubscriptionHandlingModel) SingletonCImpl.subscriptionHandlingModelProvider(singletonCImpl).get());
      BaseActivity_MembersInjector.injectBottomSheetManager(instance, bottomSheetManager());
      BaseActivity_MembersInjector.injectConfigCatWrapper(instance,
          (ConfigCatWrapper) SingletonCImpl.configCatWrapperProvider(singletonCImpl).get());
      BaseActivity_MembersInjector.injectDatabaseHelperWrapper(instance,
          (DatabaseHelperWrapper) SingletonCImpl.databaseHelperWrapperProvider(singletonCImpl).get());
      BaseActivity_MembersInjector.injectPromotionManager(instance,
          (PromotionManager) SingletonCImpl.promotionManagerProvider(singletonCImpl).get());
      BaseActivity_MembersInjector.injectFavoriteDrugsManager(instance,
          (FavoriteDrugsManager) SingletonCImpl.favoriteDrugsManagerProvider(singletonCImpl).get());
      BaseActivity_MembersInjector.injectRecentDrugsManager(instance,
          (RecentDrugsManager) SingletonCImpl.recentDrugsManagerProvider(singletonCImpl).get());
      BaseActivity_MembersInjector.injectFavoriteToolsManger(instance,
          (FavoriteToolsManger) SingletonCImpl.favoriteToolsMangerProvider(singletonCImpl).get());
      BaseActivity_MembersInjector.injectSyncFavoritesUseCase(instance,
          (SyncFavoritesUseCase) SingletonCImpl.syncFavoritesUseCaseProvider(singletonCImpl).get());
      DatabaseInfoActivity_MembersInjector.injectDatabaseInfoRepository(instance,
          SingletonCImpl.databaseInfoRepository(singletonCImpl));
      return instance;
    }

    private DrugListPaginatedActivity injectDrugListPaginatedActivity2(
        DrugListPaginatedActivity instance) {
      BaseActivity_MembersInjector.injectAnalyticsUtil(instance,
          (AnalyticsUtil) SingletonCImpl.analyticsUtilProvider(singletonCImpl).get());
      BaseActivity_MembersInjector.injectPreferences(instance,
          (SharedPreferences) SingletonCImpl.sharedPreferencesProvider(singletonCImpl).get());
      BaseActivity_MembersInjector.injectSubscriptionHandlingModel(instance,
          (SubscriptionHandlingModel) SingletonCImpl.subscriptionHandlingModelProvider(singletonCImpl).get());
      BaseActivity_MembersInjector.injectBottomSheetManager(instance, bottomSheetManager());
      BaseActivity_MembersInjector.injectConfigCatWrapper(instance,
          (ConfigCatWrapper) SingletonCImpl.configCatWrapperProvider(singletonCImpl).get());
      BaseActivity_MembersInjector.injectDatabaseHelperWrapper(instance,
          (DatabaseHelperWrapper) SingletonCImpl.databaseHelperWrapperProvider(singletonCImpl).get());
      BaseActivity_MembersInjector.injectPromotionManager(instance,
          (PromotionManager) SingletonCImpl.promotionManagerProvider(singletonCImpl).get());
      BaseActivity_MembersInjector.injectFavoriteDrugsManager(instance,
          (FavoriteDrugsManager) SingletonCImpl.favoriteDrugsManagerProvider(singletonCImpl).get());
      BaseActivity_MembersInjector.injectRecentDrugsManager(instance,
          (RecentDrugsManager) SingletonCImpl.recentDrugsManagerProvider(singletonCImpl).get());
      BaseActivity_MembersInjector.injectFavoriteToolsManger(instance,
          (FavoriteToolsManger) SingletonCImpl.favoriteToolsMangerProvider(singletonCImpl).get());
      BaseActivity_MembersInjector.injectSyncFavoritesUseCase(instance,
          (SyncFavoritesUseCase) SingletonCImpl.syncFavoritesUseCaseProvider(singletonCImpl).get());
      return instance;
    }

    private InteractionConfirmActivity injectInteractionConfirmActivity2(
        InteractionConfirmActivity instance) {
      BaseActivity_MembersInjector.injectAnalyticsUtil(instance,
          (AnalyticsUtil) SingletonCImpl.analyticsUtilProvider(singletonCImpl).get());
      BaseActivity_MembersInjector.injectPreferences(instance,
          (SharedPreferences) SingletonCImpl.sharedPreferencesProvider(singletonCImpl).get());
      BaseActivity_MembersInjector.injectSubscriptionHandlingModel(instance,
          (SubscriptionHandlingModel) SingletonCImpl.subscriptionHandlingModelProvider(singletonCImpl).get());
      BaseActivity_MembersInjector.injectBottomSheetManager(instance, bottomSheetManager());
      BaseActivity_MembersInjector.injectConfigCatWrapper(instance,
          (ConfigCatWrapper) SingletonCImpl.configCatWrapperProvider(singletonCImpl).get());
      BaseActivity_MembersInjector.injectDatabaseHelperWrapper(instance,
          (DatabaseHelperWrapper) SingletonCImpl.databaseHelperWrapperProvider(singletonCImpl).get());
      BaseActivity_MembersInjector.injectPromotionManager(instance,
          (PromotionManager) SingletonCImpl.promotionManagerProvider(singletonCImpl).get());
      BaseActivity_MembersInjector.injectFavoriteDrugsManager(instance,
          (FavoriteDrugsManager) SingletonCImpl.favoriteDrugsManagerProvider(singletonCImpl).get());
      BaseActivity_MembersInjector.injectRecentDrugsManager(instance,
          (RecentDrugsManager) SingletonCImpl.recentDrugsManagerProvider(singletonCImpl).get());
      BaseActivity_MembersInjector.injectFavoriteToolsManger(instance,
          (FavoriteToolsManger) SingletonCImpl.favoriteToolsMangerProvider(singletonCImpl).get());
      BaseActivity_MembersInjector.injectSyncFavoritesUseCase(instance,
          (SyncFavoritesUseCase) SingletonCImpl.syncFavoritesUseCaseProvider(singletonCImpl).get());
      return instance;
    }

    private InteractionDetailsActivity injectInteractionDetailsActivity2(
        InteractionDetailsActivity instance) {
      BaseActivity_MembersInjector.injectAnalyticsUtil(instance,
          (AnalyticsUtil) SingletonCImpl.analyticsUtilProvider(singletonCImpl).get());
      BaseActivity_MembersInjector.injectPreferences(instance,
          (SharedPreferences) SingletonCImpl.sharedPreferencesProvider(singletonCImpl).get());
      BaseActivity_MembersInjector.injectSubscriptionHandlingModel(instance,
          (SubscriptionHandlingModel) SingletonCImpl.subscriptionHandlingModelProvider(singletonCImpl).get());
      BaseActivity_MembersInjector.injectBottomSheetManager(instance, bottomSheetManager());
      BaseActivity_MembersInjector.injectConfigCatWrapper(instance,
          (ConfigCatWrapper) SingletonCImpl.configCatWrapperProvider(singletonCImpl).get());
      BaseActivity_MembersInjector.injectDatabaseHelperWrapper(instance,
          (DatabaseHelperWrapper) SingletonCImpl.databaseHelperWrapperProvider(singletonCImpl).get());
      BaseActivity_MembersInjector.injectPromotionManager(instance,
          (PromotionManager) SingletonCImpl.promotionManagerProvider(singletonCImpl).get());
      BaseActivity_MembersInjector.injectFavoriteDrugsManager(instance,
          (FavoriteDrugsManager) SingletonCImpl.favoriteDrugsManagerProvider(singletonCImpl).get());
      BaseActivity_MembersInjector.injectRecentDrugsManager(instance,
          (RecentDrugsManager) SingletonCImpl.recentDrugsManagerProvider(singletonCImpl).get());
      BaseActivity_MembersInjector.injectFavoriteToolsManger(instance,
          (FavoriteToolsManger) SingletonCImpl.favoriteToolsMangerProvider(singletonCImpl).get());
      BaseActivity_MembersInjector.injectSyncFavoritesUseCase(instance,
          (SyncFavoritesUseCase) SingletonCImpl.syncFavoritesUseCaseProvider(singletonCImpl).get());
      return instance;
    }

    private InteractionResolverActivity injectInteractionResolverActivity2(
        InteractionResolverActivity instance) {
      BaseActivity_MembersInjector.injectAnalyticsUtil(instance,
          (AnalyticsUtil) SingletonCImpl.analyticsUtilProvider(singletonCImpl).get());
      BaseActivity_MembersInjector.injectPreferences(instance,
          (SharedPreferences) SingletonCImpl.sharedPreferencesProvider(singletonCImpl).get());
      BaseActivity_MembersInjector.injectSubscriptionHandlingModel(instance,
          (SubscriptionHandlingModel) SingletonCImpl.subscriptionHandlingModelProvider(singletonCImpl).get());
      BaseActivity_MembersInjector.injectBottomSheetManager(instance, bottomSheetManager());
      BaseActivity_MembersInjector.injectConfigCatWrapper(instance,
          (ConfigCatWrapper) SingletonCImpl.configCatWrapperProvider(singletonCImpl).get());
      BaseActivity_MembersInjector.injectDatabaseHelperWrapper(instance,
          (DatabaseHelperWrapper) SingletonCImpl.databaseHelperWrapperProvider(singletonCImpl).get());
      BaseActivity_MembersInjector.injectPromotionManager(instance,
          (PromotionManager) SingletonCImpl.promotionManagerProvider(singletonCImpl).get());
      BaseActivity_MembersInjector.injectFavoriteDrugsManager(instance,
          (FavoriteDrugsManager) SingletonCImpl.favoriteDrugsManagerProvider(singletonCImpl).get());
      BaseActivity_MembersInjector.injectRecentDrugsManager(instance,
          (RecentDrugsManager) SingletonCImpl.recentDrugsManagerProvider(singletonCImpl).get());
      BaseActivity_MembersInjector.injectFavoriteToolsManger(instance,
          (FavoriteToolsManger) SingletonCImpl.favoriteToolsMangerProvider(singletonCImpl).get());
      BaseActivity_MembersInjector.injectSyncFavoritesUseCase(instance,
          (SyncFavoritesUseCase) SingletonCImpl.syncFavoritesUseCaseProvider(singletonCImpl).get());
      return instance;
    }

    private InteractionResolverDrugsActivity injectInteractionResolverDrugsActivity2(
        InteractionResolverDrugsActivity instance) {
      BaseActivity_MembersInjector.injectAnalyticsUtil(instance,
          (AnalyticsUtil) SingletonCImpl.analyticsUtilProvider(singletonCImpl).get());
      BaseActivity_MembersInjector.injectPreferences(instance,
          (SharedPreferences) SingletonCImpl.sharedPreferencesProvider(singletonCImpl).get());
      BaseActivity_MembersInjector.injectSubscriptionHandlingModel(instance,
          (SubscriptionHandlingModel) SingletonCImpl.subscriptionHandlingModelProvider(singletonCImpl).get());
      BaseActivity_MembersInjector.injectBottomSheetManager(instance, bottomSheetManager());
      BaseActivity_MembersInjector.injectConfigCatWrapper(instance,
          (ConfigCatWrapper) SingletonCImpl.configCatWrapperProvider(singletonCImpl).get());
      BaseActivity_MembersInjector.injectDatabaseHelperWrapper(instance,
          (DatabaseHelperWrapper) SingletonCImpl.databaseHelperWrapperProvider(singletonCImpl).get());
      BaseActivity_MembersInjector.injectPromotionManager(instance,
          (PromotionManager) SingletonCImpl.promotionManagerProvider(singletonCImpl).get());
      BaseActivity_MembersInjector.injectFavoriteDrugsManager(instance,
          (FavoriteDrugsManager) SingletonCImpl.favoriteDrugsManagerProvider(singletonCImpl).get());
      BaseActivity_MembersInjector.injectRecentDrugsManager(instance,
          (RecentDrugsManager) SingletonCImpl.recentDrugsManagerProvider(singletonCImpl).get());
      BaseActivity_MembersInjector.injectFavoriteToolsManger(instance,
          (FavoriteToolsManger) SingletonCImpl.favoriteToolsMangerProvider(singletonCImpl).get());
      BaseActivity_MembersInjector.injectSyncFavoritesUseCase(instance,
          (SyncFavoritesUseCase) SingletonCImpl.syncFavoritesUseCaseProvider(singletonCImpl).get());
      return instance;
    }
  }
}
