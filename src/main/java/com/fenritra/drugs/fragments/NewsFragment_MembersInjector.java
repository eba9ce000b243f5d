/*
 * Implements Dagger's MembersInjector for NewsFragment by holding one javax.inject Provider per
 * dependency and, on each injectMembers call, pulling a value from every provider and writing it
 * into the fragment's fields. The first five values go through the static setters of
 * BaseFragment_MembersInjector, the remaining six through this class's own setters, which are
 * public and static so a single field can be set without an injector instance. The constructor and
 * the static create factory are equivalent, and both take the eleven providers in the same fixed
 * order.
 */
package com.fenritra.drugs.fragments;

import javax.inject.Provider;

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
  // Providers are held raw, so the types they yield are checked only by the casts in
  // injectMembers; a provider of the wrong type fails there with ClassCastException.
  private final Provider databaseInfoRepositoryProvider;

  private final Provider sharedPreferencesProvider;

  private final Provider analyticsUtilProvider;

  private final Provider databaseHelperWrapperProvider;

  private final Provider configCatWrapperProvider;

  private final Provider toolsManagerProvider;

  private final Provider topBarIconManagerProvider;

  private final Provider promotionManagerProvider;

  private final Provider favoriteDrugsManagerProvider;

  private final Provider recentDrugsManagerProvider;

  private final Provider favoriteToolsMangerProvider;

  // Only stores the providers; none is queried until injectMembers runs, so dependencies are
  // resolved per injection rather than at construction.
  public NewsFragment_MembersInjector(
      Provider databaseInfoRepositoryProvider,
      Provider sharedPreferencesProvider,
      Provider analyticsUtilProvider,
      Provider databaseHelperWrapperProvider,
      Provider configCatWrapperProvider,
      Provider toolsManagerProvider,
      Provider topBarIconManagerProvider,
      Provider promotionManagerProvider,
      Provider favoriteDrugsManagerProvider,
      Provider recentDrugsManagerProvider,
      Provider favoriteToolsMangerProvider) {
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

  // Same as the constructor; parameters are positional and untyped, so swapping two providers
  // compiles and fails only when injecting.
  public static MembersInjector<NewsFragment> create(
      Provider databaseInfoRepositoryProvider,
      Provider sharedPreferencesProvider,
      Provider analyticsUtilProvider,
      Provider databaseHelperWrapperProvider,
      Provider configCatWrapperProvider,
      Provider toolsManagerProvider,
      Provider topBarIconManagerProvider,
      Provider promotionManagerProvider,
      Provider favoriteDrugsManagerProvider,
      Provider recentDrugsManagerProvider,
      Provider favoriteToolsMangerProvider) {
    return new NewsFragment_MembersInjector(databaseInfoRepositoryProvider, sharedPreferencesProvider, analyticsUtilProvider, databaseHelperWrapperProvider, configCatWrapperProvider, toolsManagerProvider, topBarIconManagerProvider, promotionManagerProvider, favoriteDrugsManagerProvider, recentDrugsManagerProvider, favoriteToolsMangerProvider);
  }

  // Each call invokes get() on all eleven providers once, in declaration order, and overwrites any
  // values already in the fields; whether repeated calls yield the same objects depends on the
  // providers.
  @Override
  public void injectMembers(NewsFragment instance) {
    BaseFragment_MembersInjector.injectDatabaseInfoRepository(instance, (DatabaseInfoRepository) databaseInfoRepositoryProvider.get());
    BaseFragment_MembersInjector.injectSharedPreferences(instance, (SharedPreferences) sharedPreferencesProvider.get());
    BaseFragment_MembersInjector.injectAnalyticsUtil(instance, (AnalyticsUtil) analyticsUtilProvider.get());
    BaseFragment_MembersInjector.injectDatabaseHelperWrapper(instance, (DatabaseHelperWrapper) databaseHelperWrapperProvider.get());
    BaseFragment_MembersInjector.injectConfigCatWrapper(instance, (ConfigCatWrapper) configCatWrapperProvider.get());
    // From here on the fields are assigned directly by this class, so they must be visible within
    // this package.
    injectToolsManager(instance, (ToolsManager) toolsManagerProvider.get());
    injectTopBarIconManager(instance, (TopBarIconManager) topBarIconManagerProvider.get());
    injectPromotionManager(instance, (PromotionManager) promotionManagerProvider.get());
    injectFavoriteDrugsManager(instance, (FavoriteDrugsManager) favoriteDrugsManagerProvider.get());
    injectRecentDrugsManager(instance, (RecentDrugsManager) recentDrugsManagerProvider.get());
    injectFavoriteToolsManger(instance, (FavoriteToolsManger) favoriteToolsMangerProvider.get());
  }

  // Plain field write with no null check; a null argument is stored as is.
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
