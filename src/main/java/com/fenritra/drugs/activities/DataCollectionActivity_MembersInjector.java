/*
 * Fills a DataCollectionActivity's injected fields from twelve javax.inject providers, acting as a
 * Dagger MembersInjector. The constructor or create() stores the providers, and injectMembers then
 * asks each one for a value and hands it on. Eleven values go to BaseActivity_MembersInjector's
 * static setters, so the shared base fields are set the same way as for other activities. The last
 * value, an AppsFlyerLib instance, is written into the activity's appsFlyer field by
 * injectAppsFlyer. Because providers are held rather than values, each injectMembers call fetches
 * from them again.
 */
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

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * The suppressed warnings cover unchecked and raw generic use, casts and Kotlin-internal access;
 * they change compiler messages only, not behavior.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class DataCollectionActivity_MembersInjector implements MembersInjector<DataCollectionActivity> {
  // Each provider field is final and set once by the constructor; get() is called only inside
  // injectMembers, never at construction, so no dependency is resolved until injection runs.
  private final Provider<AnalyticsUtil> analyticsUtilProvider;

  private final Provider<SharedPreferences> preferencesProvider;

  private final Provider<SubscriptionHandlingModel> subscriptionHandlingModelProvider;

  private final Provider<BottomSheetManager> bottomSheetManagerProvider;

  private final Provider<ConfigCatWrapper> configCatWrapperProvider;

  private final Provider<DatabaseHelperWrapper> databaseHelperWrapperProvider;

  private final Provider<PromotionManager> promotionManagerProvider;

  private final Provider<FavoriteDrugsManager> favoriteDrugsManagerProvider;

  private final Provider<RecentDrugsManager> recentDrugsManagerProvider;

  private final Provider<FavoriteToolsManger> favoriteToolsMangerProvider;

  private final Provider<SyncFavoritesUseCase> syncFavoritesUseCaseProvider;

  // Only this provider bypasses the BaseActivity setters; its value is assigned by injectAppsFlyer
  // below.
  private final Provider<AppsFlyerLib> appsFlyerProvider;

  // Stores the providers without checking them for null; a null provider fails only later, with a
  // NullPointerException when injectMembers calls get() on it.
  public DataCollectionActivity_MembersInjector(
      Provider<AnalyticsUtil> analyticsUtilProvider,
      Provider<SharedPreferences> preferencesProvider,
      Provider<SubscriptionHandlingModel> subscriptionHandlingModelProvider,
      Provider<BottomSheetManager> bottomSheetManagerProvider,
      Provider<ConfigCatWrapper> configCatWrapperProvider,
      Provider<DatabaseHelperWrapper> databaseHelperWrapperProvider,
      Provider<PromotionManager> promotionManagerProvider,
      Provider<FavoriteDrugsManager> favoriteDrugsManagerProvider,
      Provider<RecentDrugsManager> recentDrugsManagerProvider,
      Provider<FavoriteToolsManger> favoriteToolsMangerProvider,
      Provider<SyncFavoritesUseCase> syncFavoritesUseCaseProvider,
      Provider<AppsFlyerLib> appsFlyerProvider) {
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
    this.appsFlyerProvider = appsFlyerProvider;
  }

  // Static factory that forwards its twelve providers, in the same order, to the constructor and
  // returns the injector typed as MembersInjector<DataCollectionActivity>.
  public static MembersInjector<DataCollectionActivity> create(
      Provider<AnalyticsUtil> analyticsUtilProvider,
      Provider<SharedPreferences> preferencesProvider,
      Provider<SubscriptionHandlingModel> subscriptionHandlingModelProvider,
      Provider<BottomSheetManager> bottomSheetManagerProvider,
      Provider<ConfigCatWrapper> configCatWrapperProvider,
      Provider<DatabaseHelperWrapper> databaseHelperWrapperProvider,
      Provider<PromotionManager> promotionManagerProvider,
      Provider<FavoriteDrugsManager> favoriteDrugsManagerProvider,
      Provider<RecentDrugsManager> recentDrugsManagerProvider,
      Provider<FavoriteToolsManger> favoriteToolsMangerProvider,
      Provider<SyncFavoritesUseCase> syncFavoritesUseCaseProvider,
      Provider<AppsFlyerLib> appsFlyerProvider) {
    return new DataCollectionActivity_MembersInjector(analyticsUtilProvider, preferencesProvider, subscriptionHandlingModelProvider, bottomSheetManagerProvider, configCatWrapperProvider, databaseHelperWrapperProvider, promotionManagerProvider, favoriteDrugsManagerProvider, recentDrugsManagerProvider, favoriteToolsMangerProvider, syncFavoritesUseCaseProvider, appsFlyerProvider);
  }

  // Sets the eleven base-class fields first, then appsFlyer, with one get() per provider per call;
  // an exception from any get() stops the sequence, leaving earlier fields set and later ones
  // untouched.
  @Override
  public void injectMembers(DataCollectionActivity instance) {
    // Base-class fields go through BaseActivity_MembersInjector's static setters, so this class
    // needs no knowledge of how BaseActivity stores them.
    BaseActivity_MembersInjector.injectAnalyticsUtil(instance, analyticsUtilProvider.get());
    BaseActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    BaseActivity_MembersInjector.injectSubscriptionHandlingModel(instance, subscriptionHandlingModelProvider.get());
    BaseActivity_MembersInjector.injectBottomSheetManager(instance, bottomSheetManagerProvider.get());
    BaseActivity_MembersInjector.injectConfigCatWrapper(instance, configCatWrapperProvider.get());
    BaseActivity_MembersInjector.injectDatabaseHelperWrapper(instance, databaseHelperWrapperProvider.get());
    BaseActivity_MembersInjector.injectPromotionManager(instance, promotionManagerProvider.get());
    BaseActivity_MembersInjector.injectFavoriteDrugsManager(instance, favoriteDrugsManagerProvider.get());
    BaseActivity_MembersInjector.injectRecentDrugsManager(instance, recentDrugsManagerProvider.get());
    BaseActivity_MembersInjector.injectFavoriteToolsManger(instance, favoriteToolsMangerProvider.get());
    BaseActivity_MembersInjector.injectSyncFavoritesUseCase(instance, syncFavoritesUseCaseProvider.get());
    // Set last, through this class's own setter rather than a BaseActivity one.
    injectAppsFlyer(instance, appsFlyerProvider.get());
  }

  // Public and static, so it can be called without an injector instance; it is a plain assignment
  // with no null check, so passing null leaves appsFlyer null.
  public static void injectAppsFlyer(DataCollectionActivity instance, AppsFlyerLib appsFlyer) {
    instance.appsFlyer = appsFlyer;
  }
}
