/*
 * Fills an AdminSettingsActivity's dependency fields from sixteen providers kept since
 * construction. Each injectMembers call asks every provider for one value and assigns it. The
 * first eleven values go through BaseActivity_MembersInjector's static setters, because those
 * fields are reached through the BaseActivity type. The last five go through this class's own
 * setters, which can also be called alone to assign a single field.
 */
package com.fenritra.drugs.activities;

import android.content.SharedPreferences;

import com.fenritra.drugs.app.PromotionManager;
import com.fenritra.drugs.app.analytics.ConfigCatWrapper;
import com.fenritra.drugs.data.DatabaseHelperWrapper;
import com.fenritra.drugs.data.dataSource.DatabaseApiHostSelectionInterceptor;
import com.fenritra.drugs.data.dataSource.FenritraApiHostSelectionInterceptor;
import com.fenritra.drugs.data.model.EntitlementAccessModel;
import com.fenritra.drugs.data.model.SubscriptionHandlingModel;
import com.fenritra.drugs.data.model.impl.BottomSheetManager;
import com.fenritra.drugs.data.repository.DatabaseInfoRepository;
import com.fenritra.drugs.data.repository.PurchasingRepositoryImpl;
import com.fenritra.drugs.di.FavoriteToolsManger;
import com.fenritra.drugs.useCases.SyncFavoritesUseCase;
import com.fenritra.drugs.utils.AnalyticsUtil;
import com.fenritra.drugs.utils.FavoriteDrugsManager;
import com.fenritra.drugs.utils.RecentDrugsManager;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * AdminSettingsActivity must be a subtype of BaseActivity, or the calls that pass it to the base
 * setters would not compile.
 */
public final class AdminSettingsActivity_MembersInjector implements MembersInjector<AdminSettingsActivity> {
  /**
   * Each field pairs with the constructor argument of the same name. A Provider is queried again
   * on every injectMembers call, so whether two activities share an instance depends on the
   * provider, not on this class.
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

  private final Provider<DatabaseInfoRepository> databaseInfoRepositoryProvider;

  private final Provider<FenritraApiHostSelectionInterceptor> fenritraApiHostSelectionInterceptorProvider;

  private final Provider<DatabaseApiHostSelectionInterceptor> databaseApiHostSelectionInterceptorProvider;

  private final Provider<PurchasingRepositoryImpl> purchasingRepositoryImplProvider;

  /**
   * Supplies an EntitlementAccessModel, which injectFeatureAccessModel stores in the activity's
   * featureAccessModel field.
   */
  private final Provider<EntitlementAccessModel> featureAccessModelProvider;

  /**
   * Stores the providers without calling them, so nothing is obtained until injectMembers runs. No
   * argument is checked for null, and a null provider fails only when its get is reached.
   */
  public AdminSettingsActivity_MembersInjector(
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
      Provider<DatabaseInfoRepository> databaseInfoRepositoryProvider,
      Provider<FenritraApiHostSelectionInterceptor> fenritraApiHostSelectionInterceptorProvider,
      Provider<DatabaseApiHostSelectionInterceptor> databaseApiHostSelectionInterceptorProvider,
      Provider<PurchasingRepositoryImpl> purchasingRepositoryImplProvider,
      Provider<EntitlementAccessModel> featureAccessModelProvider) {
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
    this.databaseInfoRepositoryProvider = databaseInfoRepositoryProvider;
    this.fenritraApiHostSelectionInterceptorProvider = fenritraApiHostSelectionInterceptorProvider;
    this.databaseApiHostSelectionInterceptorProvider = databaseApiHostSelectionInterceptorProvider;
    this.purchasingRepositoryImplProvider = purchasingRepositoryImplProvider;
    this.featureAccessModelProvider = featureAccessModelProvider;
  }

  /**
   * Static factory with the same parameter order as the constructor. Each parameter has its own
   * Provider type, and generic types are invariant, so swapping two arguments is caught at compile
   * time rather than producing a wrong injection.
   */
  public static MembersInjector<AdminSettingsActivity> create(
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
      Provider<DatabaseInfoRepository> databaseInfoRepositoryProvider,
      Provider<FenritraApiHostSelectionInterceptor> fenritraApiHostSelectionInterceptorProvider,
      Provider<DatabaseApiHostSelectionInterceptor> databaseApiHostSelectionInterceptorProvider,
      Provider<PurchasingRepositoryImpl> purchasingRepositoryImplProvider,
      Provider<EntitlementAccessModel> featureAccessModelProvider) {
    // Passes the sixteen providers straight through in declaration order. A new injection point
    // needs a parameter here, one in the constructor, a field and a call in injectMembers.
    return new AdminSettingsActivity_MembersInjector(analyticsUtilProvider, preferencesProvider, subscriptionHandlingModelProvider, bottomSheetManagerProvider, configCatWrapperProvider, databaseHelperWrapperProvider, promotionManagerProvider, favoriteDrugsManagerProvider, recentDrugsManagerProvider, favoriteToolsMangerProvider, syncFavoritesUseCaseProvider, databaseInfoRepositoryProvider, fenritraApiHostSelectionInterceptorProvider, databaseApiHostSelectionInterceptorProvider, purchasingRepositoryImplProvider, featureAccessModelProvider);
  }

  @Override
  public void injectMembers(AdminSettingsActivity instance) {
    // Base fields are assigned first, in the same order as
    // BaseActivity_MembersInjector.injectMembers, then the five reached through
    // AdminSettingsActivity. If any get throws, the fields before it stay assigned and the rest
    // keep their previous values.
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
    // BaseActivity_MembersInjector has no setter for these five fields, so this class supplies its
    // own.
    injectDatabaseInfoRepository(instance, databaseInfoRepositoryProvider.get());
    injectFenritraApiHostSelectionInterceptor(instance, fenritraApiHostSelectionInterceptorProvider.get());
    injectDatabaseApiHostSelectionInterceptor(instance, databaseApiHostSelectionInterceptorProvider.get());
    injectPurchasingRepositoryImpl(instance, purchasingRepositoryImplProvider.get());
    // Last step, and nothing runs after the assignments, so anything that depends on these fields
    // can rely on them only once injectMembers has returned.
    injectFeatureAccessModel(instance, featureAccessModelProvider.get());
  }

  /**
   * Writes the field directly, so databaseInfoRepository on AdminSettingsActivity must stay
   * visible to this package; making it private breaks this line. A null argument is stored as is.
   */
  public static void injectDatabaseInfoRepository(AdminSettingsActivity instance,
      DatabaseInfoRepository databaseInfoRepository) {
    instance.databaseInfoRepository = databaseInfoRepository;
  }

  /**
   * Like the other setters, this is a plain field assignment with no check or side effect; calling
   * it twice keeps only the later interceptor.
   */
  public static void injectFenritraApiHostSelectionInterceptor(AdminSettingsActivity instance,
      FenritraApiHostSelectionInterceptor fenritraApiHostSelectionInterceptor) {
    instance.fenritraApiHostSelectionInterceptor = fenritraApiHostSelectionInterceptor;
  }

  public static void injectDatabaseApiHostSelectionInterceptor(AdminSettingsActivity instance,
      DatabaseApiHostSelectionInterceptor databaseApiHostSelectionInterceptor) {
    instance.databaseApiHostSelectionInterceptor = databaseApiHostSelectionInterceptor;
  }

  /**
   * Typed to the concrete PurchasingRepositoryImpl, so the activity field must be assignable from
   * that class and the provider has to yield that type.
   */
  public static void injectPurchasingRepositoryImpl(AdminSettingsActivity instance,
      PurchasingRepositoryImpl purchasingRepositoryImpl) {
    instance.purchasingRepositoryImpl = purchasingRepositoryImpl;
  }

  /**
   * Parameter and field use the name featureAccessModel for an EntitlementAccessModel value. A
   * rename of the activity field must be mirrored in this assignment.
   */
  public static void injectFeatureAccessModel(AdminSettingsActivity instance,
      EntitlementAccessModel featureAccessModel) {
    instance.featureAccessModel = featureAccessModel;
  }
}
