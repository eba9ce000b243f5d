/*
 * Fills in the drugs fragment's injected fields from six providers. Five go through the
 * base-fragment injector helpers and the last, the favorites manager, is set here. Each
 * injectMembers call asks every provider again, so the provider decides whether each value is
 * shared or new.
 */
package com.fenritra.drugs.interactions.interactionResolverDrugs;

import android.content.SharedPreferences;

import com.fenritra.drugs.app.analytics.ConfigCatWrapper;
import com.fenritra.drugs.data.DatabaseHelperWrapper;
import com.fenritra.drugs.data.repository.DatabaseInfoRepository;
import com.fenritra.drugs.fragments.BaseFragment_MembersInjector;
import com.fenritra.drugs.utils.AnalyticsUtil;
import com.fenritra.drugs.utils.FavoriteDrugsManager;

import javax.inject.Provider;

import dagger.MembersInjector;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InteractionResolverDrugsFragment_MembersInjector implements MembersInjector<InteractionResolverDrugsFragment> {
  // Each provider is only stored here and is read on every injectMembers call, not at
  // construction.
  private final Provider<DatabaseInfoRepository> databaseInfoRepositoryProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<AnalyticsUtil> analyticsUtilProvider;

  private final Provider<DatabaseHelperWrapper> databaseHelperWrapperProvider;

  private final Provider<ConfigCatWrapper> configCatWrapperProvider;

  private final Provider<FavoriteDrugsManager> favoriteDrugsManagerProvider;

  public InteractionResolverDrugsFragment_MembersInjector(
      Provider<DatabaseInfoRepository> databaseInfoRepositoryProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<AnalyticsUtil> analyticsUtilProvider,
      Provider<DatabaseHelperWrapper> databaseHelperWrapperProvider,
      Provider<ConfigCatWrapper> configCatWrapperProvider,
      Provider<FavoriteDrugsManager> favoriteDrugsManagerProvider) {
    this.databaseInfoRepositoryProvider = databaseInfoRepositoryProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.analyticsUtilProvider = analyticsUtilProvider;
    this.databaseHelperWrapperProvider = databaseHelperWrapperProvider;
    this.configCatWrapperProvider = configCatWrapperProvider;
    this.favoriteDrugsManagerProvider = favoriteDrugsManagerProvider;
  }

  // This is the same as the constructor, and the parameter order must match it.
  public static MembersInjector<InteractionResolverDrugsFragment> create(
      Provider<DatabaseInfoRepository> databaseInfoRepositoryProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<AnalyticsUtil> analyticsUtilProvider,
      Provider<DatabaseHelperWrapper> databaseHelperWrapperProvider,
      Provider<ConfigCatWrapper> configCatWrapperProvider,
      Provider<FavoriteDrugsManager> favoriteDrugsManagerProvider) {
    return new InteractionResolverDrugsFragment_MembersInjector(databaseInfoRepositoryProvider, sharedPreferencesProvider, analyticsUtilProvider, databaseHelperWrapperProvider, configCatWrapperProvider, favoriteDrugsManagerProvider);
  }

  // The base-fragment fields are set first and the fragment's own field last, each with a value
  // fetched from its provider at this moment.
  @Override
  public void injectMembers(InteractionResolverDrugsFragment instance) {
    BaseFragment_MembersInjector.injectDatabaseInfoRepository(instance, databaseInfoRepositoryProvider.get());
    BaseFragment_MembersInjector.injectSharedPreferences(instance, sharedPreferencesProvider.get());
    BaseFragment_MembersInjector.injectAnalyticsUtil(instance, analyticsUtilProvider.get());
    BaseFragment_MembersInjector.injectDatabaseHelperWrapper(instance, databaseHelperWrapperProvider.get());
    BaseFragment_MembersInjector.injectConfigCatWrapper(instance, configCatWrapperProvider.get());
    injectFavoriteDrugsManager(instance, favoriteDrugsManagerProvider.get());
  }

  // This is public and static so the favorites manager can be set without a full injector, and it
  // needs the fragment field to be non-private.
  public static void injectFavoriteDrugsManager(InteractionResolverDrugsFragment instance,
      FavoriteDrugsManager favoriteDrugsManager) {
    instance.favoriteDrugsManager = favoriteDrugsManager;
  }
}
