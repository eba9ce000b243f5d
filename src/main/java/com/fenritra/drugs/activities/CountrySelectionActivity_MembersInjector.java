/*
 * Fills a CountrySelectionActivity's injected fields from a set of Dagger providers. The
 * constructor and create only store the twelve providers, and nothing is resolved until
 * injectMembers is called on an activity instance. That call first sets the eleven fields the
 * activity inherits from BaseActivity, using BaseActivity_MembersInjector's static setters. It
 * then sets the activity's own countryManager field through injectCountryManager. One injector can
 * serve many activities, because every injectMembers call asks each provider again.
 */
package com.fenritra.drugs.activities;

import com.fenritra.drugs.utils.AnalyticsUtil;
import com.fenritra.drugs.data.model.impl.BottomSheetManager;
import com.fenritra.drugs.app.analytics.ConfigCatWrapper;
import com.fenritra.drugs.utils.CountryManager;
import com.fenritra.drugs.data.DatabaseHelperWrapper;
import com.fenritra.drugs.utils.FavoriteDrugsManager;
import com.fenritra.drugs.di.FavoriteToolsManger;
import com.fenritra.drugs.app.PromotionManager;
import com.fenritra.drugs.utils.RecentDrugsManager;
import android.content.SharedPreferences;
import com.fenritra.drugs.data.model.SubscriptionHandlingModel;
import com.fenritra.drugs.useCases.SyncFavoritesUseCase;
import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import javax.inject.Provider;

public final class CountrySelectionActivity_MembersInjector implements MembersInjector<CountrySelectionActivity> {
  /**
   * Providers are held unresolved, so building the injector never creates a dependency; each get()
   * happens once per injected instance.
   */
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

  private final Provider<CountryManager> countryManagerProvider;

  /**
   * Parameter order matches the field order and the calls in injectMembers. Every provider has a
   * different type argument, so passing two of them in swapped positions fails to compile instead
   * of wiring the wrong dependency.
   */
  public CountrySelectionActivity_MembersInjector(Provider<AnalyticsUtil> analyticsUtilProvider, Provider<SharedPreferences> preferencesProvider, Provider<SubscriptionHandlingModel> subscriptionHandlingModelProvider, Provider<BottomSheetManager> bottomSheetManagerProvider, Provider<ConfigCatWrapper> configCatWrapperProvider, Provider<DatabaseHelperWrapper> databaseHelperWrapperProvider, Provider<PromotionManager> promotionManagerProvider, Provider<FavoriteDrugsManager> favoriteDrugsManagerProvider, Provider<RecentDrugsManager> recentDrugsManagerProvider, Provider<FavoriteToolsManger> favoriteToolsMangerProvider, Provider<SyncFavoritesUseCase> syncFavoritesUseCaseProvider, Provider<CountryManager> countryManagerProvider) {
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
    this.countryManagerProvider = countryManagerProvider;
  }

  /**
   * Static factory that passes its arguments, in the same order, straight to the constructor; it
   * adds no checks or caching.
   */
  public static MembersInjector<CountrySelectionActivity> create(Provider<AnalyticsUtil> analyticsUtilProvider, Provider<SharedPreferences> preferencesProvider, Provider<SubscriptionHandlingModel> subscriptionHandlingModelProvider, Provider<BottomSheetManager> bottomSheetManagerProvider, Provider<ConfigCatWrapper> configCatWrapperProvider, Provider<DatabaseHelperWrapper> databaseHelperWrapperProvider, Provider<PromotionManager> promotionManagerProvider, Provider<FavoriteDrugsManager> favoriteDrugsManagerProvider, Provider<RecentDrugsManager> recentDrugsManagerProvider, Provider<FavoriteToolsManger> favoriteToolsMangerProvider, Provider<SyncFavoritesUseCase> syncFavoritesUseCaseProvider, Provider<CountryManager> countryManagerProvider) {
    return new CountrySelectionActivity_MembersInjector(analyticsUtilProvider, preferencesProvider, subscriptionHandlingModelProvider, bottomSheetManagerProvider, configCatWrapperProvider, databaseHelperWrapperProvider, promotionManagerProvider, favoriteDrugsManagerProvider, recentDrugsManagerProvider, favoriteToolsMangerProvider, syncFavoritesUseCaseProvider, countryManagerProvider);
  }

  /**
   * Each of the twelve providers is read exactly once per call, in declaration order. Base-class
   * fields are set before countryManager, so if a provider's get() throws, the fields already
   * written stay set and every later one stays unset.
   */
  @Override
  public void injectMembers(CountrySelectionActivity instance) {
    // Whether get() hands back a shared or a new instance depends on how that type is bound, not
    // on this class.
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
    // The only field set here rather than through the base-class setters; it is declared on
    // CountrySelectionActivity itself.
    injectCountryManager(instance, countryManagerProvider.get());
  }

  /**
   * Public and static, so any code can set this one field without an injector instance, the same
   * way injectMembers uses the BaseActivity setters. It assigns directly, so the field must be
   * visible from this package, and a null argument is stored without a check.
   */
  @InjectedFieldSignature("com.fenritra.drugs.activities.CountrySelectionActivity.countryManager")
  public static void injectCountryManager(CountrySelectionActivity instance, CountryManager countryManager) {
    instance.countryManager = countryManager;
  }

}
