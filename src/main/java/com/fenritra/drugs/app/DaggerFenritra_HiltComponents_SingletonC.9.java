package com.fenritra.drugs.app;
import android.content.SharedPreferences;

import com.appsflyer.AppsFlyerLib;
import com.fenritra.drugs.activities.BaseActivity_MembersInjector;
import com.fenritra.drugs.activities.ProfilePageActivity;
import com.fenritra.drugs.activities.ProfilePageEditActivity;
import com.fenritra.drugs.activities.ProfilePageEditActivity_MembersInjector;
import com.fenritra.drugs.activities.QuestionnaireActivity;
import com.fenritra.drugs.activities.QuestionnaireActivity_MembersInjector;
import com.fenritra.drugs.activities.RegistrationActivity;
import com.fenritra.drugs.activities.RegistrationActivity_MembersInjector;
import com.fenritra.drugs.activities.RevenueCatPaywalls;
import com.fenritra.drugs.activities.RevenueCatPaywalls_MembersInjector;
import com.fenritra.drugs.activities.SSOActivity;
import com.fenritra.drugs.activities.SSOActivity_MembersInjector;
import com.fenritra.drugs.activities.SmpcDetailActivity;
import com.fenritra.drugs.activities.SubscriptionsActivity;
import com.fenritra.drugs.activities.SubscriptionsActivity_MembersInjector;
import com.fenritra.drugs.app.analytics.ConfigCatWrapper;
import com.fenritra.drugs.data.DatabaseHelperWrapper;
import com.fenritra.drugs.data.model.RegistrationModel;
import com.fenritra.drugs.data.model.SubscriptionHandlingModel;
import com.fenritra.drugs.data.repository.ProfessionsRepository;
import com.fenritra.drugs.di.FavoriteToolsManger;
import com.fenritra.drugs.useCases.SyncFavoritesUseCase;
import com.fenritra.drugs.utils.AnalyticsUtil;
import com.fenritra.drugs.utils.CountryManager;
import com.fenritra.drugs.utils.FavoriteDrugsManager;
import com.fenritra.drugs.utils.RecentDrugsManager;
import com.tools.library.activities.tools.ToolActivity;
import com.tools.library.utils.IToolsManager;

import inject.DependencyProvider;

/*
 * Generated Dagger component. The activity component's member-injection methods pass
 * dependencies from the singleton component into each activity.
 */
public final class DaggerFenritra_HiltComponents_SingletonC {

  public static final class ActivityCImpl extends Fenritra_HiltComponents.ActivityC {
    private DependencyProvider providesRegistrationModuleProvider;

    private final SingletonCImpl singletonCImpl;

    private ToolActivity injectToolActivity2(ToolActivity instance) {
      com.tools.library.activities.BaseActivity_MembersInjector.injectToolManager(instance, (IToolsManager) SingletonCImpl.getToolsManager(singletonCImpl).get());
      return instance;
    }

    private ProfilePageActivity injectProfilePageActivity2(ProfilePageActivity instance) {
      BaseActivity_MembersInjector.injectAnalyticsUtil(instance, (AnalyticsUtil) SingletonCImpl.getAnalyticsUtil(singletonCImpl).get());
      BaseActivity_MembersInjector.injectPreferences(instance, (SharedPreferences) SingletonCImpl.getProvideDefaultSharedPreferencesProvider(singletonCImpl).get());
      BaseActivity_MembersInjector.injectSubscriptionHandlingModel(instance, (SubscriptionHandlingModel) SingletonCImpl.getSubscriptionHandling(singletonCImpl).get());
      BaseActivity_MembersInjector.injectBottomSheetManager(instance, bottomSheetManager());
      BaseActivity_MembersInjector.injectConfigCatWrapper(instance, (ConfigCatWrapper) SingletonCImpl.getConfigCatWrapper(singletonCImpl).get());
      BaseActivity_MembersInjector.injectDatabaseHelperWrapper(instance, (DatabaseHelperWrapper) SingletonCImpl.getDrugsDatabaseHelper(singletonCImpl).get());
      BaseActivity_MembersInjector.injectPromotionManager(instance, (PromotionManager) SingletonCImpl.getProvidePromotionManagerProvider(singletonCImpl).get());
      BaseActivity_MembersInjector.injectFavoriteDrugsManager(instance, (FavoriteDrugsManager) SingletonCImpl.getFavoriteManager(singletonCImpl).get());
      BaseActivity_MembersInjector.injectRecentDrugsManager(instance, (RecentDrugsManager) SingletonCImpl.getRecentManager(singletonCImpl).get());
      BaseActivity_MembersInjector.injectFavoriteToolsManger(instance, (FavoriteToolsManger) SingletonCImpl.getToolFavoriteManager(singletonCImpl).get());
      BaseActivity_MembersInjector.injectSyncFavoritesUseCase(instance, (SyncFavoritesUseCase) SingletonCImpl.getFavoritesSyncUseCase(singletonCImpl).get());
      return instance;
    }

    private QuestionnaireActivity injectQuestionnaireActivity2(QuestionnaireActivity instance) {
      BaseActivity_MembersInjector.injectAnalyticsUtil(instance, (AnalyticsUtil) SingletonCImpl.getAnalyticsUtil(singletonCImpl).get());
      BaseActivity_MembersInjector.injectPreferences(instance, (SharedPreferences) SingletonCImpl.getProvideDefaultSharedPreferencesProvider(singletonCImpl).get());
      BaseActivity_MembersInjector.injectSubscriptionHandlingModel(instance, (SubscriptionHandlingModel) SingletonCImpl.getSubscriptionHandling(singletonCImpl).get());
      BaseActivity_MembersInjector.injectBottomSheetManager(instance, bottomSheetManager());
      BaseActivity_MembersInjector.injectConfigCatWrapper(instance, (ConfigCatWrapper) SingletonCImpl.getConfigCatWrapper(singletonCImpl).get());
      BaseActivity_MembersInjector.injectDatabaseHelperWrapper(instance, (DatabaseHelperWrapper) SingletonCImpl.getDrugsDatabaseHelper(singletonCImpl).get());
      BaseActivity_MembersInjector.injectPromotionManager(instance, (PromotionManager) SingletonCImpl.getProvidePromotionManagerProvider(singletonCImpl).get());
      BaseActivity_MembersInjector.injectFavoriteDrugsManager(instance, (FavoriteDrugsManager) SingletonCImpl.getFavoriteManager(singletonCImpl).get());
      BaseActivity_MembersInjector.injectRecentDrugsManager(instance, (RecentDrugsManager) SingletonCImpl.getRecentManager(singletonCImpl).get());
      BaseActivity_MembersInjector.injectFavoriteToolsManger(instance, (FavoriteToolsManger) SingletonCImpl.getToolFavoriteManager(singletonCImpl).get());
      BaseActivity_MembersInjector.injectSyncFavoritesUseCase(instance, (SyncFavoritesUseCase) SingletonCImpl.getFavoritesSyncUseCase(singletonCImpl).get());
      QuestionnaireActivity_MembersInjector.injectCountryManager(instance, (CountryManager) SingletonCImpl.getProvideCountryManagerProvider(singletonCImpl).get());
      return instance;
    }

    private SubscriptionsActivity injectSubscriptionsActivity2(SubscriptionsActivity instance) {
      BaseActivity_MembersInjector.injectAnalyticsUtil(instance, (AnalyticsUtil) SingletonCImpl.getAnalyticsUtil(singletonCImpl).get());
      BaseActivity_MembersInjector.injectPreferences(instance, (SharedPreferences) SingletonCImpl.getProvideDefaultSharedPreferencesProvider(singletonCImpl).get());
      BaseActivity_MembersInjector.injectSubscriptionHandlingModel(instance, (SubscriptionHandlingModel) SingletonCImpl.getSubscriptionHandling(singletonCImpl).get());
      BaseActivity_MembersInjector.injectBottomSheetManager(instance, bottomSheetManager());
      BaseActivity_MembersInjector.injectConfigCatWrapper(instance, (ConfigCatWrapper) SingletonCImpl.getConfigCatWrapper(singletonCImpl).get());
      BaseActivity_MembersInjector.injectDatabaseHelperWrapper(instance, (DatabaseHelperWrapper) SingletonCImpl.getDrugsDatabaseHelper(singletonCImpl).get());
      BaseActivity_MembersInjector.injectPromotionManager(instance, (PromotionManager) SingletonCImpl.getProvidePromotionManagerProvider(singletonCImpl).get());
      BaseActivity_MembersInjector.injectFavoriteDrugsManager(instance, (FavoriteDrugsManager) SingletonCImpl.getFavoriteManager(singletonCImpl).get());
      BaseActivity_MembersInjector.injectRecentDrugsManager(instance, (RecentDrugsManager) SingletonCImpl.getRecentManager(singletonCImpl).get());
      BaseActivity_MembersInjector.injectFavoriteToolsManger(instance, (FavoriteToolsManger) SingletonCImpl.getToolFavoriteManager(singletonCImpl).get());
      BaseActivity_MembersInjector.injectSyncFavoritesUseCase(instance, (SyncFavoritesUseCase) SingletonCImpl.getFavoritesSyncUseCase(singletonCImpl).get());
      SubscriptionsActivity_MembersInjector.injectPurchasingRepositoryImpl(instance, purchasingRepositoryImpl());
      return instance;
    }

    private ProfilePageEditActivity injectProfilePageEditActivity2(ProfilePageEditActivity instance) {
      BaseActivity_MembersInjector.injectAnalyticsUtil(instance, (AnalyticsUtil) SingletonCImpl.getAnalyticsUtil(singletonCImpl).get());
      BaseActivity_MembersInjector.injectPreferences(instance, (SharedPreferences) SingletonCImpl.getProvideDefaultSharedPreferencesProvider(singletonCImpl).get());
      BaseActivity_MembersInjector.injectSubscriptionHandlingModel(instance, (SubscriptionHandlingModel) SingletonCImpl.getSubscriptionHandling(singletonCImpl).get());
      BaseActivity_MembersInjector.injectBottomSheetManager(instance, bottomSheetManager());
      BaseActivity_MembersInjector.injectConfigCatWrapper(instance, (ConfigCatWrapper) SingletonCImpl.getConfigCatWrapper(singletonCImpl).get());
      BaseActivity_MembersInjector.injectDatabaseHelperWrapper(instance, (DatabaseHelperWrapper) SingletonCImpl.getDrugsDatabaseHelper(singletonCImpl).get());
      BaseActivity_MembersInjector.injectPromotionManager(instance, (PromotionManager) SingletonCImpl.getProvidePromotionManagerProvider(singletonCImpl).get());
      BaseActivity_MembersInjector.injectFavoriteDrugsManager(instance, (FavoriteDrugsManager) SingletonCImpl.getFavoriteManager(singletonCImpl).get());
      BaseActivity_MembersInjector.injectRecentDrugsManager(instance, (RecentDrugsManager) SingletonCImpl.getRecentManager(singletonCImpl).get());
      BaseActivity_MembersInjector.injectFavoriteToolsManger(instance, (FavoriteToolsManger) SingletonCImpl.getToolFavoriteManager(singletonCImpl).get());
      BaseActivity_MembersInjector.injectSyncFavoritesUseCase(instance, (SyncFavoritesUseCase) SingletonCImpl.getFavoritesSyncUseCase(singletonCImpl).get());
      ProfilePageEditActivity_MembersInjector.injectProfessionsRepository(instance, (ProfessionsRepository) SingletonCImpl.getCmeRepository(singletonCImpl).get());
      return instance;
    }

    private RevenueCatPaywalls injectRevenueCatPaywalls2(RevenueCatPaywalls instance) {
      BaseActivity_MembersInjector.injectAnalyticsUtil(instance, (AnalyticsUtil) SingletonCImpl.getAnalyticsUtil(singletonCImpl).get());
      BaseActivity_MembersInjector.injectPreferences(instance, (SharedPreferences) SingletonCImpl.getProvideDefaultSharedPreferencesProvider(singletonCImpl).get());
      BaseActivity_MembersInjector.injectSubscriptionHandlingModel(instance, (SubscriptionHandlingModel) SingletonCImpl.getSubscriptionHandling(singletonCImpl).get());
      BaseActivity_MembersInjector.injectBottomSheetManager(instance, bottomSheetManager());
      BaseActivity_MembersInjector.injectConfigCatWrapper(instance, (ConfigCatWrapper) SingletonCImpl.getConfigCatWrapper(singletonCImpl).get());
      BaseActivity_MembersInjector.injectDatabaseHelperWrapper(instance, (DatabaseHelperWrapper) SingletonCImpl.getDrugsDatabaseHelper(singletonCImpl).get());
      BaseActivity_MembersInjector.injectPromotionManager(instance, (PromotionManager) SingletonCImpl.getProvidePromotionManagerProvider(singletonCImpl).get());
      BaseActivity_MembersInjector.injectFavoriteDrugsManager(instance, (FavoriteDrugsManager) SingletonCImpl.getFavoriteManager(singletonCImpl).get());
      BaseActivity_MembersInjector.injectRecentDrugsManager(instance, (RecentDrugsManager) SingletonCImpl.getRecentManager(singletonCImpl).get());
      BaseActivity_MembersInjector.injectFavoriteToolsManger(instance, (FavoriteToolsManger) SingletonCImpl.getToolFavoriteManager(singletonCImpl).get());
      BaseActivity_MembersInjector.injectSyncFavoritesUseCase(instance, (SyncFavoritesUseCase) SingletonCImpl.getFavoritesSyncUseCase(singletonCImpl).get());
      RevenueCatPaywalls_MembersInjector.injectAppsFlyerLib(instance, (AppsFlyerLib) SingletonCImpl.getAppsflyer(singletonCImpl).get());
      return instance;
    }

    private RegistrationActivity injectRegistrationActivity2(RegistrationActivity instance) {
      BaseActivity_MembersInjector.injectAnalyticsUtil(instance, (AnalyticsUtil) SingletonCImpl.getAnalyticsUtil(singletonCImpl).get());
      BaseActivity_MembersInjector.injectPreferences(instance, (SharedPreferences) SingletonCImpl.getProvideDefaultSharedPreferencesProvider(singletonCImpl).get());
      BaseActivity_MembersInjector.injectSubscriptionHandlingModel(instance, (SubscriptionHandlingModel) SingletonCImpl.getSubscriptionHandling(singletonCImpl).get());
      BaseActivity_MembersInjector.injectBottomSheetManager(instance, bottomSheetManager());
      BaseActivity_MembersInjector.injectConfigCatWrapper(instance, (ConfigCatWrapper) SingletonCImpl.getConfigCatWrapper(singletonCImpl).get());
      BaseActivity_MembersInjector.injectDatabaseHelperWrapper(instance, (DatabaseHelperWrapper) SingletonCImpl.getDrugsDatabaseHelper(singletonCImpl).get());
      BaseActivity_MembersInjector.injectPromotionManager(instance, (PromotionManager) SingletonCImpl.getProvidePromotionManagerProvider(singletonCImpl).get());
      BaseActivity_MembersInjector.injectFavoriteDrugsManager(instance, (FavoriteDrugsManager) SingletonCImpl.getFavoriteManager(singletonCImpl).get());
      BaseActivity_MembersInjector.injectRecentDrugsManager(instance, (RecentDrugsManager) SingletonCImpl.getRecentManager(singletonCImpl).get());
      BaseActivity_MembersInjector.injectFavoriteToolsManger(instance, (FavoriteToolsManger) SingletonCImpl.getToolFavoriteManager(singletonCImpl).get());
      BaseActivity_MembersInjector.injectSyncFavoritesUseCase(instance, (SyncFavoritesUseCase) SingletonCImpl.getFavoritesSyncUseCase(singletonCImpl).get());
      SSOActivity_MembersInjector.injectFreemiumUtil(instance, freemiumUtil());
      RegistrationActivity_MembersInjector.injectRegistrationModel(instance, (RegistrationModel) providesRegistrationModuleProvider.get());
      RegistrationActivity_MembersInjector.injectAppsFlyerLib(instance, (AppsFlyerLib) SingletonCImpl.getAppsflyer(singletonCImpl).get());
      return instance;
    }

    private SSOActivity injectSSOActivity2(SSOActivity instance) {
      BaseActivity_MembersInjector.injectAnalyticsUtil(instance, (AnalyticsUtil) SingletonCImpl.getAnalyticsUtil(singletonCImpl).get());
      BaseActivity_MembersInjector.injectPreferences(instance, (SharedPreferences) SingletonCImpl.getProvideDefaultSharedPreferencesProvider(singletonCImpl).get());
      BaseActivity_MembersInjector.injectSubscriptionHandlingModel(instance, (SubscriptionHandlingModel) SingletonCImpl.getSubscriptionHandling(singletonCImpl).get());
      BaseActivity_MembersInjector.injectBottomSheetManager(instance, bottomSheetManager());
      BaseActivity_MembersInjector.injectConfigCatWrapper(instance, (ConfigCatWrapper) SingletonCImpl.getConfigCatWrapper(singletonCImpl).get());
      BaseActivity_MembersInjector.injectDatabaseHelperWrapper(instance, (DatabaseHelperWrapper) SingletonCImpl.getDrugsDatabaseHelper(singletonCImpl).get());
      BaseActivity_MembersInjector.injectPromotionManager(instance, (PromotionManager) SingletonCImpl.getProvidePromotionManagerProvider(singletonCImpl).get());
      BaseActivity_MembersInjector.injectFavoriteDrugsManager(instance, (FavoriteDrugsManager) SingletonCImpl.getFavoriteManager(singletonCImpl).get());
      BaseActivity_MembersInjector.injectRecentDrugsManager(instance, (RecentDrugsManager) SingletonCImpl.getRecentManager(singletonCImpl).get());
      BaseActivity_MembersInjector.injectFavoriteToolsManger(instance, (FavoriteToolsManger) SingletonCImpl.getToolFavoriteManager(singletonCImpl).get());
      BaseActivity_MembersInjector.injectSyncFavoritesUseCase(instance, (SyncFavoritesUseCase) SingletonCImpl.getFavoritesSyncUseCase(singletonCImpl).get());
      SSOActivity_MembersInjector.injectFreemiumUtil(instance, freemiumUtil());
      return instance;
    }

    private SmpcDetailActivity injectSmpcDetailActivity2(SmpcDetailActivity instance) {
      BaseActivity_MembersInjector.injectAnalyticsUtil(instance, (AnalyticsUtil) SingletonCImpl.getAnalyticsUtil(singletonCImpl).get());
      BaseActivity_MembersInjector.injectPreferences(instance, (SharedPreferences) SingletonCImpl.getProvideDefaultSharedPreferencesProvider(singletonCImpl).get());
      BaseActivity_MembersInjector.injectSubscriptionHandlingModel(instance, (SubscriptionHandlingModel) SingletonCImpl.getSubscriptionHandling(singletonCImpl).get());
      BaseActivity_MembersInjector.injectBottomSheetManager(instance, bottomSheetManager());
      BaseActivity_MembersInjector.injectConfigCatWrapper(instance, (ConfigCatWrapper) SingletonCImpl.getConfigCatWrapper(singletonCImpl).get());
      BaseActivity_MembersInjector.injectDatabaseHelperWrapper(instance, (DatabaseHelperWrapper) SingletonCImpl.getDrugsDatabaseHelper(singletonCImpl).get());
      BaseActivity_MembersInjector.injectPromotionManager(instance, (PromotionManager) SingletonCImpl.getProvidePromotionManagerProvider(singletonCImpl).get());
      BaseActivity_MembersInjector.injectFavoriteDrugsManager(instance, (FavoriteDrugsManager) SingletonCImpl.getFavoriteManager(singletonCImpl).get());
      BaseActivity_MembersInjector.injectRecentDrugsManager(instance, (RecentDrugsManager) SingletonCImpl.getRecentManager(singletonCImpl).get());
      BaseActivity_MembersInjector.injectFavoriteToolsManger(instance, (FavoriteToolsManger) SingletonCImpl.getToolFavoriteManager(singletonCImpl).get());
      BaseActivity_MembersInjector.injectSyncFavoritesUseCase(instance, (SyncFavoritesUseCase) SingletonCImpl.getFavoritesSyncUseCase(singletonCImpl).get());
      return instance;
    }
  }
}
