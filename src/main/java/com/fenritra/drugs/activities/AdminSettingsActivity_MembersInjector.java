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

import injector.MembersInjector;
import provider.Provider2;

public final class AdminSettingsActivity_MembersInjector implements MembersInjector<AdminSettingsActivity> {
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

  private final Provider2<DatabaseInfoRepository> databaseInfoRepositoryProvider;

  private final Provider2<FenritraApiHostSelectionInterceptor> fenritraApiHostSelectionInterceptorProvider;

  private final Provider2<DatabaseApiHostSelectionInterceptor> databaseApiHostSelectionInterceptorProvider;

  private final Provider2<PurchasingRepositoryImpl> purchasingRepositoryImplProvider;

  private final Provider2<EntitlementAccessModel> featureAccessModelProvider;

  public AdminSettingsActivity_MembersInjector(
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
      Provider2<SyncFavoritesUseCase> syncFavoritesUseCaseProvider,
      Provider2<DatabaseInfoRepository> databaseInfoRepositoryProvider,
      Provider2<FenritraApiHostSelectionInterceptor> fenritraApiHostSelectionInterceptorProvider,
      Provider2<DatabaseApiHostSelectionInterceptor> databaseApiHostSelectionInterceptorProvider,
      Provider2<PurchasingRepositoryImpl> purchasingRepositoryImplProvider,
      Provider2<EntitlementAccessModel> featureAccessModelProvider) {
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

  public static MembersInjector<AdminSettingsActivity> create(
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
      Provider2<SyncFavoritesUseCase> syncFavoritesUseCaseProvider,
      Provider2<DatabaseInfoRepository> databaseInfoRepositoryProvider,
      Provider2<FenritraApiHostSelectionInterceptor> fenritraApiHostSelectionInterceptorProvider,
      Provider2<DatabaseApiHostSelectionInterceptor> databaseApiHostSelectionInterceptorProvider,
      Provider2<PurchasingRepositoryImpl> purchasingRepositoryImplProvider,
      Provider2<EntitlementAccessModel> featureAccessModelProvider) {
    return new AdminSettingsActivity_MembersInjector(analyticsUtilProvider, preferencesProvider, subscriptionHandlingModelProvider, bottomSheetManagerProvider, configCatWrapperProvider, databaseHelperWrapperProvider, promotionManagerProvider, favoriteDrugsManagerProvider, recentDrugsManagerProvider, favoriteToolsMangerProvider, syncFavoritesUseCaseProvider, databaseInfoRepositoryProvider, fenritraApiHostSelectionInterceptorProvider, databaseApiHostSelectionInterceptorProvider, purchasingRepositoryImplProvider, featureAccessModelProvider);
  }

  @Override
  public void injectMembers(AdminSettingsActivity instance) {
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
    injectDatabaseInfoRepository(instance, databaseInfoRepositoryProvider.get());
    injectFenritraApiHostSelectionInterceptor(instance, fenritraApiHostSelectionInterceptorProvider.get());
    injectDatabaseApiHostSelectionInterceptor(instance, databaseApiHostSelectionInterceptorProvider.get());
    injectPurchasingRepositoryImpl(instance, purchasingRepositoryImplProvider.get());
    injectFeatureAccessModel(instance, featureAccessModelProvider.get());
  }

  public static void injectDatabaseInfoRepository(AdminSettingsActivity instance,
      DatabaseInfoRepository databaseInfoRepository) {
    instance.databaseInfoRepository = databaseInfoRepository;
  }

  public static void injectFenritraApiHostSelectionInterceptor(AdminSettingsActivity instance,
      FenritraApiHostSelectionInterceptor fenritraApiHostSelectionInterceptor) {
    instance.fenritraApiHostSelectionInterceptor = fenritraApiHostSelectionInterceptor;
  }

  public static void injectDatabaseApiHostSelectionInterceptor(AdminSettingsActivity instance,
      DatabaseApiHostSelectionInterceptor databaseApiHostSelectionInterceptor) {
    instance.databaseApiHostSelectionInterceptor = databaseApiHostSelectionInterceptor;
  }

  public static void injectPurchasingRepositoryImpl(AdminSettingsActivity instance,
      PurchasingRepositoryImpl purchasingRepositoryImpl) {
    instance.purchasingRepositoryImpl = purchasingRepositoryImpl;
  }

  public static void injectFeatureAccessModel(AdminSettingsActivity instance,
      EntitlementAccessModel featureAccessModel) {
    instance.featureAccessModel = featureAccessModel;
  }
}
