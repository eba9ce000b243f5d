package com.fenritra.drugs.activities;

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
import com.fenritra.drugs.utils.RecentDrugsManager;

import injector.MembersInjector;
import provider.Provider2;

public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {
  private final Provider2<AnalyticsUtil> analyticsUtilProvider;

  private final Provider2<SharedPreferences> preferencesProvider;

  private final Provider2<SubscriptionHandlingModel> subscriptionHandlingModelProvider;

  private final Provider2<BottomSheetManager> bottomSheetManagerProvider;

  private final Provider2<ConfigCatWrapper> configCatWrapperProvider;

  private final Provider2<DatabaseHelperWrapper> databaseHelperWrapperProvider;

  private final Provider2<PromotionManager> promotionManagerProvider;

  private final Provider2<FavoriteDrugsManager> favoriteDrugsManagerProvider;

  private final Provider2<RecentDrugsManager> recentDrugsManagerProvider;

  private final Provider2<FavoriteToolsManger> favoriteToolsMangerProvider;

  private final Provider2<SyncFavoritesUseCase> syncFavoritesUseCaseProvider;

  public BaseActivity_MembersInjector(Provider2<AnalyticsUtil> analyticsUtilProvider,
      Provider2<SharedPreferences> preferencesProvider,
      Provider2<SubscriptionHandlingModel> subscriptionHandlingModelProvider,
      Provider2<BottomSheetManager> bottomSheetManagerProvider,
      Provider2<ConfigCatWrapper> configCatWrapperProvider,
      Provider2<DatabaseHelperWrapper> databaseHelperWrapperProvider,
      Provider2<PromotionManager> promotionManagerProvider,
      Provider2<FavoriteDrugsManager> favoriteDrugsManagerProvider,
      Provider2<RecentDrugsManager> recentDrugsManagerProvider,
      Provider2<FavoriteToolsManger> favoriteToolsMangerProvider,
      Provider2<SyncFavoritesUseCase> syncFavoritesUseCaseProvider) {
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
  }

  public static MembersInjector<BaseActivity> create(
      Provider2<AnalyticsUtil> analyticsUtilProvider,
      Provider2<SharedPreferences> preferencesProvider,
      Provider2<SubscriptionHandlingModel> subscriptionHandlingModelProvider,
      Provider2<BottomSheetManager> bottomSheetManagerProvider,
      Provider2<ConfigCatWrapper> configCatWrapperProvider,
      Provider2<DatabaseHelperWrapper> databaseHelperWrapperProvider,
      Provider2<PromotionManager> promotionManagerProvider,
      Provider2<FavoriteDrugsManager> favoriteDrugsManagerProvider,
      Provider2<RecentDrugsManager> recentDrugsManagerProvider,
      Provider2<FavoriteToolsManger> favoriteToolsMangerProvider,
      Provider2<SyncFavoritesUseCase> syncFavoritesUseCaseProvider) {
    return new BaseActivity_MembersInjector(analyticsUtilProvider, preferencesProvider, subscriptionHandlingModelProvider, bottomSheetManagerProvider, configCatWrapperProvider, databaseHelperWrapperProvider, promotionManagerProvider, favoriteDrugsManagerProvider, recentDrugsManagerProvider, favoriteToolsMangerProvider, syncFavoritesUseCaseProvider);
  }

  @Override
  public void injectMembers(BaseActivity instance) {
    injectAnalyticsUtil(instance, analyticsUtilProvider.get());
    injectPreferences(instance, preferencesProvider.get());
    injectSubscriptionHandlingModel(instance, subscriptionHandlingModelProvider.get());
    injectBottomSheetManager(instance, bottomSheetManagerProvider.get());
    injectConfigCatWrapper(instance, configCatWrapperProvider.get());
    injectDatabaseHelperWrapper(instance, databaseHelperWrapperProvider.get());
    injectPromotionManager(instance, promotionManagerProvider.get());
    injectFavoriteDrugsManager(instance, favoriteDrugsManagerProvider.get());
    injectRecentDrugsManager(instance, recentDrugsManagerProvider.get());
    injectFavoriteToolsManger(instance, favoriteToolsMangerProvider.get());
    injectSyncFavoritesUseCase(instance, syncFavoritesUseCaseProvider.get());
  }

  public static void injectAnalyticsUtil(BaseActivity instance, AnalyticsUtil analyticsUtil) {
    instance.analyticsUtil = analyticsUtil;
  }

  public static void injectPreferences(BaseActivity instance, SharedPreferences preferences) {
    instance.preferences = preferences;
  }

  public static void injectSubscriptionHandlingModel(BaseActivity instance,
      SubscriptionHandlingModel subscriptionHandlingModel) {
    instance.subscriptionHandlingModel = subscriptionHandlingModel;
  }

  public static void injectBottomSheetManager(BaseActivity instance,
      BottomSheetManager bottomSheetManager) {
    instance.bottomSheetManager = bottomSheetManager;
  }

  public static void injectConfigCatWrapper(BaseActivity instance,
      ConfigCatWrapper configCatWrapper) {
    instance.configCatWrapper = configCatWrapper;
  }

  public static void injectDatabaseHelperWrapper(BaseActivity instance,
      DatabaseHelperWrapper databaseHelperWrapper) {
    instance.databaseHelperWrapper = databaseHelperWrapper;
  }

  public static void injectPromotionManager(BaseActivity instance,
      PromotionManager promotionManager) {
    instance.promotionManager = promotionManager;
  }

  public static void injectFavoriteDrugsManager(BaseActivity instance,
      FavoriteDrugsManager favoriteDrugsManager) {
    instance.favoriteDrugsManager = favoriteDrugsManager;
  }

  public static void injectRecentDrugsManager(BaseActivity instance,
      RecentDrugsManager recentDrugsManager) {
    instance.recentDrugsManager = recentDrugsManager;
  }

  public static void injectFavoriteToolsManger(BaseActivity instance,
      FavoriteToolsManger favoriteToolsManger) {
    instance.favoriteToolsManger = favoriteToolsManger;
  }

  public static void injectSyncFavoritesUseCase(BaseActivity instance,
      SyncFavoritesUseCase syncFavoritesUseCase) {
    instance.syncFavoritesUseCase = syncFavoritesUseCase;
  }
}
