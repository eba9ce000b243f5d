package com.fenritra.drugs.app;
import android.content.SharedPreferences;

import com.appsflyer.AppsFlyerLib;
import com.fenritra.drugs.activities.BaseActivity_MembersInjector;
import com.fenritra.drugs.activities.LoginActivity;
import com.fenritra.drugs.activities.LoginPaywallActivity;
import com.fenritra.drugs.activities.MainActivity;
import com.fenritra.drugs.activities.MainActivity_MembersInjector;
import com.fenritra.drugs.activities.ManageSubscriptionActivity;
import com.fenritra.drugs.activities.NoConnectionActivity;
import com.fenritra.drugs.activities.OnboardingActivity;
import com.fenritra.drugs.activities.PaywallActivity;
import com.fenritra.drugs.activities.PaywallActivity_MembersInjector;
import com.fenritra.drugs.activities.SSOActivity_MembersInjector;
import com.fenritra.drugs.app.analytics.ConfigCatWrapper;
import com.fenritra.drugs.data.DatabaseHelperWrapper;
import com.fenritra.drugs.data.model.SubscriptionHandlingModel;
import com.fenritra.drugs.data.repository.DrugRepository;
import com.fenritra.drugs.data.repository.UserRepository;
import com.fenritra.drugs.di.FavoriteToolsManger;
import com.fenritra.drugs.newDrugDetails.NewDrugDetailActivity;
import com.fenritra.drugs.useCases.SyncFavoritesUseCase;
import com.fenritra.drugs.utils.AnalyticsUtil;
import com.fenritra.drugs.utils.CountryManager;
import com.fenritra.drugs.utils.FavoriteDrugsManager;
import com.fenritra.drugs.utils.IcdFavoriteManager;
import com.fenritra.drugs.utils.RecentDrugsManager;
import com.fenritra.drugs.widget.WidgetDeepLinkResolver;
import com.tools.library.activities.PDFViewerActivity;
import com.tools.library.activities.PDFViewerActivity_MembersInjector;
import com.tools.library.app.analytics.IToolsAnalyticsManager;

public final class DaggerFenritra_HiltComponents_SingletonC {

  public static final class ActivityCImpl extends Fenritra_HiltComponents.ActivityC {
    private final SingletonCImpl singletonCImpl;

    private LoginActivity injectLoginActivity2(LoginActivity instance) {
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

    private LoginPaywallActivity injectLoginPaywallActivity2(LoginPaywallActivity instance) {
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

    private MainActivity injectMainActivity2(MainActivity instance) {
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
      MainActivity_MembersInjector.injectIcdRepository(instance, SingletonCImpl.getIcd10RepositoryImpl(singletonCImpl));
      MainActivity_MembersInjector.injectFavoriteIcdManager(instance, (IcdFavoriteManager) SingletonCImpl.getIcdFavoriteManager(singletonCImpl).get());
      MainActivity_MembersInjector.injectAppsFlyer(instance, (AppsFlyerLib) SingletonCImpl.getAppsflyer(singletonCImpl).get());
      MainActivity_MembersInjector.injectDatabaseInfoRepository(instance, SingletonCImpl.getDatabaseInfoRepository(singletonCImpl));
      MainActivity_MembersInjector.injectWidgetDeepLinkResolver(instance, (WidgetDeepLinkResolver) SingletonCImpl.getProvidesWidgetDeepLinkResolverProvider(singletonCImpl).get());
      MainActivity_MembersInjector.injectCountryManager(instance, (CountryManager) SingletonCImpl.getProvideCountryManagerProvider(singletonCImpl).get());
      MainActivity_MembersInjector.injectDrugRepository(instance, (DrugRepository) SingletonCImpl.getProvideDrugSearchApiProvider(singletonCImpl).get());
      MainActivity_MembersInjector.injectUserRepository(instance, (UserRepository) SingletonCImpl.getRegistrationRepository(singletonCImpl).get());
      return instance;
    }

    private ManageSubscriptionActivity injectManageSubscriptionActivity2(
        ManageSubscriptionActivity instance) {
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

    private NewDrugDetailActivity injectNewDrugDetailActivity2(NewDrugDetailActivity instance) {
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

    private NoConnectionActivity injectNoConnectionActivity2(NoConnectionActivity instance) {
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

    private OnboardingActivity injectOnboardingActivity2(OnboardingActivity instance) {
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

    private PDFViewerActivity injectPDFViewerActivity2(PDFViewerActivity instance) {
      PDFViewerActivity_MembersInjector.injectAnalyticsService(instance, (IToolsAnalyticsManager) SingletonCImpl.getAnalyticsUtil(singletonCImpl).get());
      return instance;
    }

    private PaywallActivity injectPaywallActivity2(PaywallActivity instance) {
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
      PaywallActivity_MembersInjector.injectAppsFlyerLib(instance, (AppsFlyerLib) SingletonCImpl.getAppsflyer(singletonCImpl).get());
      return instance;
    }

  }
}
