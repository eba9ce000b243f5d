package com.fenritra.drugs.fragments;

import android.content.SharedPreferences;

import com.fenritra.drugs.app.PromotionManager;
import com.fenritra.drugs.app.ToolsManager;
import com.fenritra.drugs.app.TopBarIconManager;
import com.fenritra.drugs.app.analytics.ConfigCatWrapper;
import com.fenritra.drugs.data.DatabaseHelperWrapper;
import com.fenritra.drugs.data.repository.DatabaseInfoRepository;
import com.fenritra.drugs.di.FavoriteToolsManger;
import com.fenritra.drugs.utils.AnalyticsUtil;
import com.fenritra.drugs.utils.FavoriteDrugsManager;
import com.fenritra.drugs.utils.RecentDrugsManager;

import dagger.MembersInjector;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NewsFragment_MembersInjector implements MembersInjector<NewsFragment> {
  private final Ia.a_2 databaseInfoRepositoryProvider;

  private final Ia.a_2 sharedPreferencesProvider;

  private final Ia.a_2 analyticsUtilProvider;

  private final Ia.a_2 databaseHelperWrapperProvider;

  private final Ia.a_2 configCatWrapperProvider;

  private final Ia.a_2 toolsManagerProvider;

  private final Ia.a_2 topBarIconManagerProvider;

  private final Ia.a_2 promotionManagerProvider;

  private final Ia.a_2 favoriteDrugsManagerProvider;

  private final Ia.a_2 recentDrugsManagerProvider;

  private final Ia.a_2 favoriteToolsMangerProvider;

  public NewsFragment_MembersInjector(
      Ia.a_2 databaseInfoRepositoryProvider,
      Ia.a_2 sharedPreferencesProvider,
      Ia.a_2 analyticsUtilProvider,
      Ia.a_2 databaseHelperWrapperProvider,
      Ia.a_2 configCatWrapperProvider,
      Ia.a_2 toolsManagerProvider,
      Ia.a_2 topBarIconManagerProvider,
      Ia.a_2 promotionManagerProvider,
      Ia.a_2 favoriteDrugsManagerProvider,
      Ia.a_2 recentDrugsManagerProvider,
      Ia.a_2 favoriteToolsMangerProvider) {
    this.databaseInfoRepositoryProvider = databaseInfoRepositoryProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.analyticsUtilProvider = analyticsUtilProvider;
    this.databaseHelperWrapperProvider = databaseHelperWrapperProvider;
    this.configCatWrapperProvider = configCatWrapperProvider;
    this.toolsManagerProvider = toolsManagerProvider;
    this.topBarIconManagerProvider = topBarIconManagerProvider;
    this.promotionManagerProvider = promotionManagerProvider;
    this.favoriteDrugsManagerProvider = favoriteDrugsManagerProvider;
    this.recentDrugsManagerProvider = recentDrugsManagerProvider;
    this.favoriteToolsMangerProvider = favoriteToolsMangerProvider;
  }

  public static MembersInjector<NewsFragment> create(
      Ia.a_2 databaseInfoRepositoryProvider,
      Ia.a_2 sharedPreferencesProvider,
      Ia.a_2 analyticsUtilProvider,
      Ia.a_2 databaseHelperWrapperProvider,
      Ia.a_2 configCatWrapperProvider,
      Ia.a_2 toolsManagerProvider,
      Ia.a_2 topBarIconManagerProvider,
      Ia.a_2 promotionManagerProvider,
      Ia.a_2 favoriteDrugsManagerProvider,
      Ia.a_2 recentDrugsManagerProvider,
      Ia.a_2 favoriteToolsMangerProvider) {
    return new NewsFragment_MembersInjector(databaseInfoRepositoryProvider, sharedPreferencesProvider, analyticsUtilProvider, databaseHelperWrapperProvider, configCatWrapperProvider, toolsManagerProvider, topBarIconManagerProvider, promotionManagerProvider, favoriteDrugsManagerProvider, recentDrugsManagerProvider, favoriteToolsMangerProvider);
  }

  @Override
  public void injectMembers(NewsFragment instance) {
    BaseFragment_MembersInjector.injectDatabaseInfoRepository(instance, (DatabaseInfoRepository) databaseInfoRepositoryProvider.get());
    BaseFragment_MembersInjector.injectSharedPreferences(instance, (SharedPreferences) sharedPreferencesProvider.get());
    BaseFragment_MembersInjector.injectAnalyticsUtil(instance, (AnalyticsUtil) analyticsUtilProvider.get());
    BaseFragment_MembersInjector.injectDatabaseHelperWrapper(instance, (DatabaseHelperWrapper) databaseHelperWrapperProvider.get());
    BaseFragment_MembersInjector.injectConfigCatWrapper(instance, (ConfigCatWrapper) configCatWrapperProvider.get());
    injectToolsManager(instance, (ToolsManager) toolsManagerProvider.get());
    injectTopBarIconManager(instance, (TopBarIconManager) topBarIconManagerProvider.get());
    injectPromotionManager(instance, (PromotionManager) promotionManagerProvider.get());
    injectFavoriteDrugsManager(instance, (FavoriteDrugsManager) favoriteDrugsManagerProvider.get());
    injectRecentDrugsManager(instance, (RecentDrugsManager) recentDrugsManagerProvider.get());
    injectFavoriteToolsManger(instance, (FavoriteToolsManger) favoriteToolsMangerProvider.get());
  }

  public static void injectToolsManager(NewsFragment instance, ToolsManager toolsManager) {
    instance.toolsManager = toolsManager;
  }

  public static void injectTopBarIconManager(NewsFragment instance,
      TopBarIconManager topBarIconManager) {
    instance.topBarIconManager = topBarIconManager;
  }

  public static void injectPromotionManager(NewsFragment instance,
      PromotionManager promotionManager) {
    instance.promotionManager = promotionManager;
  }

  public static void injectFavoriteDrugsManager(NewsFragment instance,
      FavoriteDrugsManager favoriteDrugsManager) {
    instance.favoriteDrugsManager = favoriteDrugsManager;
  }

  public static void injectRecentDrugsManager(NewsFragment instance,
      RecentDrugsManager recentDrugsManager) {
    instance.recentDrugsManager = recentDrugsManager;
  }

  public static void injectFavoriteToolsManger(NewsFragment instance,
      FavoriteToolsManger favoriteToolsManger) {
    instance.favoriteToolsManger = favoriteToolsManger;
  }
}
