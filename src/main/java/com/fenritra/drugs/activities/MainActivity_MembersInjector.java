/*
 * Fills a MainActivity's injected fields from twenty Dagger providers held since construction.
 * injectMembers resolves them in a fixed order. First come the eleven fields MainActivity inherits
 * from BaseActivity, set through BaseActivity_MembersInjector's static setters. Then come nine
 * fields declared on MainActivity, set through this class's own public static setters, which any
 * code holding a MainActivity can also call without building the injector. No provider is touched
 * before injectMembers, and each later call on another instance asks every provider again.
 */
package com.fenritra.drugs.activities;

import com.fenritra.drugs.utils.AnalyticsUtil;
import com.appsflyer.AppsFlyerLib;
import com.fenritra.drugs.data.model.impl.BottomSheetManager;
import com.fenritra.drugs.app.analytics.ConfigCatWrapper;
import com.fenritra.drugs.utils.CountryManager;
import com.fenritra.drugs.data.DatabaseHelperWrapper;
import com.fenritra.drugs.data.repository.DatabaseInfoRepository;
import com.fenritra.drugs.data.repository.DrugRepository;
import com.fenritra.drugs.utils.FavoriteDrugsManager;
import com.fenritra.drugs.utils.IcdFavoriteManager;
import com.fenritra.drugs.di.FavoriteToolsManger;
import com.fenritra.drugs.data.repository.icdRepository.IcdRepository;
import com.fenritra.drugs.app.PromotionManager;
import com.fenritra.drugs.utils.RecentDrugsManager;
import android.content.SharedPreferences;
import com.fenritra.drugs.data.model.SubscriptionHandlingModel;
import com.fenritra.drugs.useCases.SyncFavoritesUseCase;
import com.fenritra.drugs.data.repository.UserRepository;
import com.fenritra.drugs.app.ToolsManager;
import com.fenritra.drugs.widget.WidgetDeepLinkResolver;
import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  /**
   * The first eleven providers feed fields inherited from BaseActivity and follow the same list
   * and order as the CountrySelectionActivity injector.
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

  /**
   * From here on, each provider feeds a field declared on MainActivity itself, set by the matching
   * inject method below.
   */
  private final Provider<IcdRepository> icdRepositoryProvider;

  /**
   * The provider, field and setter use the name favoriteIcdManager while the type is
   * IcdFavoriteManager; only the type decides which binding is supplied.
   */
  private final Provider<IcdFavoriteManager> favoriteIcdManagerProvider;

  private final Provider<AppsFlyerLib> appsFlyerProvider;

  private final Provider<DatabaseInfoRepository> databaseInfoRepositoryProvider;

  private final Provider<WidgetDeepLinkResolver> widgetDeepLinkResolverProvider;

  private final Provider<CountryManager> countryManagerProvider;

  private final Provider<DrugRepository> drugRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<ToolsManager> toolsManagerProvider;

  /**
   * Arguments must follow the same order as the fields. All twenty type arguments differ, so
   * swapping two providers is a compile error rather than a silent mix-up.
   */
  public MainActivity_MembersInjector(Provider<AnalyticsUtil> analyticsUtilProvider, Provider<SharedPreferences> preferencesProvider, Provider<SubscriptionHandlingModel> subscriptionHandlingModelProvider, Provider<BottomSheetManager> bottomSheetManagerProvider, Provider<ConfigCatWrapper> configCatWrapperProvider, Provider<DatabaseHelperWrapper> databaseHelperWrapperProvider, Provider<PromotionManager> promotionManagerProvider, Provider<FavoriteDrugsManager> favoriteDrugsManagerProvider, Provider<RecentDrugsManager> recentDrugsManagerProvider, Provider<FavoriteToolsManger> favoriteToolsMangerProvider, Provider<SyncFavoritesUseCase> syncFavoritesUseCaseProvider, Provider<IcdRepository> icdRepositoryProvider, Provider<IcdFavoriteManager> favoriteIcdManagerProvider, Provider<AppsFlyerLib> appsFlyerProvider, Provider<DatabaseInfoRepository> databaseInfoRepositoryProvider, Provider<WidgetDeepLinkResolver> widgetDeepLinkResolverProvider, Provider<CountryManager> countryManagerProvider, Provider<DrugRepository> drugRepositoryProvider, Provider<UserRepository> userRepositoryProvider, Provider<ToolsManager> toolsManagerProvider) {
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
    // Only stores references here; no provider is null-checked or called.
    this.icdRepositoryProvider = icdRepositoryProvider;
    this.favoriteIcdManagerProvider = favoriteIcdManagerProvider;
    this.appsFlyerProvider = appsFlyerProvider;
    this.databaseInfoRepositoryProvider = databaseInfoRepositoryProvider;
    this.widgetDeepLinkResolverProvider = widgetDeepLinkResolverProvider;
    this.countryManagerProvider = countryManagerProvider;
    this.drugRepositoryProvider = drugRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.toolsManagerProvider = toolsManagerProvider;
  }

  /**
   * Adds nothing beyond the constructor call; the result is typed as
   * MembersInjector<MainActivity>.
   */
  public static MembersInjector<MainActivity> create(Provider<AnalyticsUtil> analyticsUtilProvider, Provider<SharedPreferences> preferencesProvider, Provider<SubscriptionHandlingModel> subscriptionHandlingModelProvider, Provider<BottomSheetManager> bottomSheetManagerProvider, Provider<ConfigCatWrapper> configCatWrapperProvider, Provider<DatabaseHelperWrapper> databaseHelperWrapperProvider, Provider<PromotionManager> promotionManagerProvider, Provider<FavoriteDrugsManager> favoriteDrugsManagerProvider, Provider<RecentDrugsManager> recentDrugsManagerProvider, Provider<FavoriteToolsManger> favoriteToolsMangerProvider, Provider<SyncFavoritesUseCase> syncFavoritesUseCaseProvider, Provider<IcdRepository> icdRepositoryProvider, Provider<IcdFavoriteManager> favoriteIcdManagerProvider, Provider<AppsFlyerLib> appsFlyerProvider, Provider<DatabaseInfoRepository> databaseInfoRepositoryProvider, Provider<WidgetDeepLinkResolver> widgetDeepLinkResolverProvider, Provider<CountryManager> countryManagerProvider, Provider<DrugRepository> drugRepositoryProvider, Provider<UserRepository> userRepositoryProvider, Provider<ToolsManager> toolsManagerProvider) {
    return new MainActivity_MembersInjector(analyticsUtilProvider, preferencesProvider, subscriptionHandlingModelProvider, bottomSheetManagerProvider, configCatWrapperProvider, databaseHelperWrapperProvider, promotionManagerProvider, favoriteDrugsManagerProvider, recentDrugsManagerProvider, favoriteToolsMangerProvider, syncFavoritesUseCaseProvider, icdRepositoryProvider, favoriteIcdManagerProvider, appsFlyerProvider, databaseInfoRepositoryProvider, widgetDeepLinkResolverProvider, countryManagerProvider, drugRepositoryProvider, userRepositoryProvider, toolsManagerProvider);
  }

  /**
   * Makes twenty get() calls, one per provider, and writes each result straight into the activity.
   * The order is fixed, with inherited fields first, so a get() that throws leaves the fields
   * before it set and those after it unset; a null from a provider is stored without a check.
   */
  @Override
  public void injectMembers(MainActivity instance) {
    // These eleven calls match, in content and order, those in the CountrySelectionActivity
    // injector, since both use BaseActivity_MembersInjector's setters for the same inherited
    // fields.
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
    // The remaining nine setters write MainActivity's own fields in the order the providers were
    // declared.
    injectIcdRepository(instance, icdRepositoryProvider.get());
    injectFavoriteIcdManager(instance, favoriteIcdManagerProvider.get());
    // Whether this is a shared AppsFlyerLib instance or a new one depends on how the binding
    // supplies it, not on this class.
    injectAppsFlyer(instance, appsFlyerProvider.get());
    injectDatabaseInfoRepository(instance, databaseInfoRepositoryProvider.get());
    injectWidgetDeepLinkResolver(instance, widgetDeepLinkResolverProvider.get());
    // Uses this class's setter rather than the one on the CountrySelectionActivity injector,
    // because each setter accepts only its own activity type.
    injectCountryManager(instance, countryManagerProvider.get());
    injectDrugRepository(instance, drugRepositoryProvider.get());
    injectUserRepository(instance, userRepositoryProvider.get());
    injectToolsManager(instance, toolsManagerProvider.get());
  }

  /**
   * Each setter below is a single direct assignment, so the named field must be visible from this
   * package; the annotation records which MainActivity field it writes.
   */
  @InjectedFieldSignature("com.fenritra.drugs.activities.MainActivity.icdRepository")
  public static void injectIcdRepository(MainActivity instance, IcdRepository icdRepository) {
    instance.icdRepository = icdRepository;
  }

  @InjectedFieldSignature("com.fenritra.drugs.activities.MainActivity.favoriteIcdManager")
  public static void injectFavoriteIcdManager(MainActivity instance, IcdFavoriteManager favoriteIcdManager) {
    instance.favoriteIcdManager = favoriteIcdManager;
  }

  @InjectedFieldSignature("com.fenritra.drugs.activities.MainActivity.appsFlyer")
  public static void injectAppsFlyer(MainActivity instance, AppsFlyerLib appsFlyer) {
    instance.appsFlyer = appsFlyer;
  }

  @InjectedFieldSignature("com.fenritra.drugs.activities.MainActivity.databaseInfoRepository")
  public static void injectDatabaseInfoRepository(MainActivity instance, DatabaseInfoRepository databaseInfoRepository) {
    instance.databaseInfoRepository = databaseInfoRepository;
  }

  /**
   * Only stores the resolver; no deep link is resolved during injection.
   */
  @InjectedFieldSignature("com.fenritra.drugs.activities.MainActivity.widgetDeepLinkResolver")
  public static void injectWidgetDeepLinkResolver(MainActivity instance, WidgetDeepLinkResolver widgetDeepLinkResolver) {
    instance.widgetDeepLinkResolver = widgetDeepLinkResolver;
  }

  @InjectedFieldSignature("com.fenritra.drugs.activities.MainActivity.countryManager")
  public static void injectCountryManager(MainActivity instance, CountryManager countryManager) {
    instance.countryManager = countryManager;
  }

  /**
   * The setter itself only stores the reference; any work needed to build the repository happens
   * inside the provider's get() in injectMembers.
   */
  @InjectedFieldSignature("com.fenritra.drugs.activities.MainActivity.drugRepository")
  public static void injectDrugRepository(MainActivity instance, DrugRepository drugRepository) {
    instance.drugRepository = drugRepository;
  }

  /**
   * Like the other setters, it replaces whatever value the field already held, so calling
   * injectMembers twice on one activity swaps in whatever the providers return the second time.
   */
  @InjectedFieldSignature("com.fenritra.drugs.activities.MainActivity.userRepository")
  public static void injectUserRepository(MainActivity instance, UserRepository userRepository) {
    instance.userRepository = userRepository;
  }

  /**
   * Written last by injectMembers, so once that call has set toolsManager, every other field in
   * its list has been set too.
   */
  @InjectedFieldSignature("com.fenritra.drugs.activities.MainActivity.toolsManager")
  public static void injectToolsManager(MainActivity instance, ToolsManager toolsManager) {
    instance.toolsManager = toolsManager;
  }

}
