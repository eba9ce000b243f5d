/*
 * Fills eleven dependency fields of a BaseActivity, each from its own provider. injectMembers
 * calls every provider once per call, in field order, and hands the value to a matching public
 * static setter that assigns one field. Subclass injectors reuse these setters for the inherited
 * part of their targets, as AdminSettingsActivity_MembersInjector does. A setter's name or
 * signature therefore cannot change without editing those callers too.
 */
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

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Holds no state beyond the providers, so one injector can fill any number of activities, asking
 * the providers anew on each call.
 */
public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {
  /**
   * The order of these fields matches the constructor, create and injectMembers; keeping all four
   * aligned makes a missing or misplaced dependency easy to spot.
   */
  private final Provider<AnalyticsUtil> analyticsUtilProvider;

  private final Provider<SharedPreferences> preferencesProvider;

  /**
   * Each type here must equal what the matching setter accepts. Provider is invariant, so a
   * provider of a subtype would not fit without changing this declaration.
   */
  private final Provider<SubscriptionHandlingModel> subscriptionHandlingModelProvider;

  private final Provider<BottomSheetManager> bottomSheetManagerProvider;

  private final Provider<ConfigCatWrapper> configCatWrapperProvider;

  private final Provider<DatabaseHelperWrapper> databaseHelperWrapperProvider;

  private final Provider<PromotionManager> promotionManagerProvider;

  private final Provider<FavoriteDrugsManager> favoriteDrugsManagerProvider;

  private final Provider<RecentDrugsManager> recentDrugsManagerProvider;

  private final Provider<FavoriteToolsManger> favoriteToolsMangerProvider;

  private final Provider<SyncFavoritesUseCase> syncFavoritesUseCaseProvider;

  /**
   * Only stores references; no provider is called and none is checked for null until injectMembers
   * runs.
   */
  public BaseActivity_MembersInjector(Provider<AnalyticsUtil> analyticsUtilProvider,
      Provider<SharedPreferences> preferencesProvider,
      Provider<SubscriptionHandlingModel> subscriptionHandlingModelProvider,
      Provider<BottomSheetManager> bottomSheetManagerProvider,
      Provider<ConfigCatWrapper> configCatWrapperProvider,
      Provider<DatabaseHelperWrapper> databaseHelperWrapperProvider,
      Provider<PromotionManager> promotionManagerProvider,
      Provider<FavoriteDrugsManager> favoriteDrugsManagerProvider,
      Provider<RecentDrugsManager> recentDrugsManagerProvider,
      Provider<FavoriteToolsManger> favoriteToolsMangerProvider,
      Provider<SyncFavoritesUseCase> syncFavoritesUseCaseProvider) {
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

  /**
   * Same as calling the constructor, returned under the MembersInjector interface type.
   */
  public static MembersInjector<BaseActivity> create(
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
      Provider<SyncFavoritesUseCase> syncFavoritesUseCaseProvider) {
    return new BaseActivity_MembersInjector(analyticsUtilProvider, preferencesProvider, subscriptionHandlingModelProvider, bottomSheetManagerProvider, configCatWrapperProvider, databaseHelperWrapperProvider, promotionManagerProvider, favoriteDrugsManagerProvider, recentDrugsManagerProvider, favoriteToolsMangerProvider, syncFavoritesUseCaseProvider);
  }

  @Override
  public void injectMembers(BaseActivity instance) {
    // Sequential and unguarded: if a provider throws, the fields set before it keep their new
    // values and the later ones are left as they were.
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
    // AdminSettingsActivity_MembersInjector repeats these eleven calls itself instead of calling
    // this method. A new base dependency must therefore be added there as well, or admin settings
    // activities would leave it unset.
    injectSyncFavoritesUseCase(instance, syncFavoritesUseCaseProvider.get());
  }

  /**
   * Each setter is a bare field write: the BaseActivity field must be reachable from this package,
   * a null value is stored unchanged, and a second call overwrites the first.
   */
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

  /**
   * Static and public, so another injector can set this one field on any BaseActivity subtype
   * without needing an injector instance.
   */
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

  /**
   * The method name keeps the same spelling as the field and type it sets, and the subclass
   * injector calls it by this exact name.
   */
  public static void injectFavoriteToolsManger(BaseActivity instance,
      FavoriteToolsManger favoriteToolsManger) {
    instance.favoriteToolsManger = favoriteToolsManger;
  }

  public static void injectSyncFavoritesUseCase(BaseActivity instance,
      SyncFavoritesUseCase syncFavoritesUseCase) {
    instance.syncFavoritesUseCase = syncFavoritesUseCase;
  }
}
