/*
 * Fills the dependencies of an InteractionResolverAlternativesFragment from six providers. Five
 * values go through the static setters of BaseFragment_MembersInjector, so they land on fields the
 * fragment inherits. This class writes the sixth, the favorite-drugs manager, directly. The
 * providers are stored as raw types, so each value is cast during injection, and a provider of the
 * wrong type fails with ClassCastException at that point rather than at construction.
 */
package com.fenritra.drugs.interactions.interactionAlternatives;

import javax.inject.Provider;

import android.content.SharedPreferences;

import com.fenritra.drugs.app.analytics.ConfigCatWrapper;
import com.fenritra.drugs.data.DatabaseHelperWrapper;
import com.fenritra.drugs.data.repository.DatabaseInfoRepository;
import com.fenritra.drugs.fragments.BaseFragment_MembersInjector;
import com.fenritra.drugs.utils.AnalyticsUtil;
import com.fenritra.drugs.utils.FavoriteDrugsManager;

import dagger.MembersInjector;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InteractionResolverAlternativesFragment_MembersInjector implements MembersInjector<InteractionResolverAlternativesFragment> {
  // Each provider is queried again on every injectMembers call, so whether the fragment gets a
  // shared or a fresh instance depends on the provider's own scope.
  private final Provider databaseInfoRepositoryProvider;

  private final Provider sharedPreferencesProvider;

  private final Provider analyticsUtilProvider;

  private final Provider databaseHelperWrapperProvider;

  private final Provider configCatWrapperProvider;

  private final Provider favoriteDrugsManagerProvider;

  public InteractionResolverAlternativesFragment_MembersInjector(
      Provider databaseInfoRepositoryProvider,
      Provider sharedPreferencesProvider,
      Provider analyticsUtilProvider,
      Provider databaseHelperWrapperProvider,
      Provider configCatWrapperProvider,
      Provider favoriteDrugsManagerProvider) {
    this.databaseInfoRepositoryProvider = databaseInfoRepositoryProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.analyticsUtilProvider = analyticsUtilProvider;
    this.databaseHelperWrapperProvider = databaseHelperWrapperProvider;
    this.configCatWrapperProvider = configCatWrapperProvider;
    this.favoriteDrugsManagerProvider = favoriteDrugsManagerProvider;
  }

  // Equivalent to the constructor. The argument order must match it, because all six parameters
  // share the raw Provider type and a swapped pair would still compile.
  public static MembersInjector<InteractionResolverAlternativesFragment> create(
      Provider databaseInfoRepositoryProvider,
      Provider sharedPreferencesProvider,
      Provider analyticsUtilProvider,
      Provider databaseHelperWrapperProvider,
      Provider configCatWrapperProvider,
      Provider favoriteDrugsManagerProvider) {
    return new InteractionResolverAlternativesFragment_MembersInjector(databaseInfoRepositoryProvider, sharedPreferencesProvider, analyticsUtilProvider, databaseHelperWrapperProvider, configCatWrapperProvider, favoriteDrugsManagerProvider);
  }

  @Override
  public void injectMembers(InteractionResolverAlternativesFragment instance) {
    // Inherited fields are set before the fragment's own field, in this fixed order. A get() that
    // throws stops injection partway and leaves the later fields unset.
    BaseFragment_MembersInjector.injectDatabaseInfoRepository(instance, (DatabaseInfoRepository) databaseInfoRepositoryProvider.get());
    BaseFragment_MembersInjector.injectSharedPreferences(instance, (SharedPreferences) sharedPreferencesProvider.get());
    BaseFragment_MembersInjector.injectAnalyticsUtil(instance, (AnalyticsUtil) analyticsUtilProvider.get());
    BaseFragment_MembersInjector.injectDatabaseHelperWrapper(instance, (DatabaseHelperWrapper) databaseHelperWrapperProvider.get());
    BaseFragment_MembersInjector.injectConfigCatWrapper(instance, (ConfigCatWrapper) configCatWrapperProvider.get());
    injectFavoriteDrugsManager(instance, (FavoriteDrugsManager) favoriteDrugsManagerProvider.get());
  }

  // Assigns the fragment's field directly. It can also be called on its own to set only this
  // dependency.
  public static void injectFavoriteDrugsManager(
      InteractionResolverAlternativesFragment instance, FavoriteDrugsManager favoriteDrugsManager) {
    instance.favoriteDrugsManager = favoriteDrugsManager;
  }
}
