/*
 * Sets the fields of a NewDrugDetailFragment from eight Dagger providers. The first five values go
 * into fields the fragment inherits, through BaseFragment_MembersInjector. The last three are
 * assigned directly to the fragment's own fields. Providers are held instead of values, so every
 * injectMembers call asks each provider again, and whether that gives a new or a shared object
 * depends on the provider's binding.
 */
package com.fenritra.drugs.newDrugDetails;

import android.content.SharedPreferences;

import com.fenritra.drugs.app.analytics.ConfigCatWrapper;
import com.fenritra.drugs.data.DatabaseHelperWrapper;
import com.fenritra.drugs.data.repository.DatabaseInfoRepository;
import com.fenritra.drugs.fragments.BaseFragment_MembersInjector;
import com.fenritra.drugs.useCases.AddRemoveFavoritesUseCase;
import com.fenritra.drugs.utils.AnalyticsUtil;
import com.fenritra.drugs.utils.FavoriteDrugsManager;
import com.fenritra.drugs.utils.RecentDrugsManager;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NewDrugDetailFragment_MembersInjector implements MembersInjector<NewDrugDetailFragment> {
  // Providers for the five base-fragment dependencies, listed in the order injectMembers uses
  // them.
  private final Provider<DatabaseInfoRepository> databaseInfoRepositoryProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<AnalyticsUtil> analyticsUtilProvider;

  private final Provider<DatabaseHelperWrapper> databaseHelperWrapperProvider;

  private final Provider<ConfigCatWrapper> configCatWrapperProvider;

  // Providers for the three dependencies specific to this fragment, whose fields the static
  // helpers below assign directly, so those fields cannot be private.
  private final Provider<FavoriteDrugsManager> favoriteDrugsManagerProvider;

  private final Provider<RecentDrugsManager> recentDrugsManagerProvider;

  private final Provider<AddRemoveFavoritesUseCase> addRemoveFavoritesUseCaseProvider;

  // Only stores the providers and calls none of them, so no dependency is created until injection
  // happens.
  public NewDrugDetailFragment_MembersInjector(
      Provider<DatabaseInfoRepository> databaseInfoRepositoryProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<AnalyticsUtil> analyticsUtilProvider,
      Provider<DatabaseHelperWrapper> databaseHelperWrapperProvider,
      Provider<ConfigCatWrapper> configCatWrapperProvider,
      Provider<FavoriteDrugsManager> favoriteDrugsManagerProvider,
      Provider<RecentDrugsManager> recentDrugsManagerProvider,
      Provider<AddRemoveFavoritesUseCase> addRemoveFavoritesUseCaseProvider) {
    this.databaseInfoRepositoryProvider = databaseInfoRepositoryProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.analyticsUtilProvider = analyticsUtilProvider;
    this.databaseHelperWrapperProvider = databaseHelperWrapperProvider;
    this.configCatWrapperProvider = configCatWrapperProvider;
    this.favoriteDrugsManagerProvider = favoriteDrugsManagerProvider;
    this.recentDrugsManagerProvider = recentDrugsManagerProvider;
    this.addRemoveFavoritesUseCaseProvider = addRemoveFavoritesUseCaseProvider;
  }

  // Static factory that forwards to the constructor with the same eight providers in the same
  // order.
  public static MembersInjector<NewDrugDetailFragment> create(
      Provider<DatabaseInfoRepository> databaseInfoRepositoryProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<AnalyticsUtil> analyticsUtilProvider,
      Provider<DatabaseHelperWrapper> databaseHelperWrapperProvider,
      Provider<ConfigCatWrapper> configCatWrapperProvider,
      Provider<FavoriteDrugsManager> favoriteDrugsManagerProvider,
      Provider<RecentDrugsManager> recentDrugsManagerProvider,
      Provider<AddRemoveFavoritesUseCase> addRemoveFavoritesUseCaseProvider) {
    return new NewDrugDetailFragment_MembersInjector(databaseInfoRepositoryProvider, sharedPreferencesProvider, analyticsUtilProvider, databaseHelperWrapperProvider, configCatWrapperProvider, favoriteDrugsManagerProvider, recentDrugsManagerProvider, addRemoveFavoritesUseCaseProvider);
  }

  @Override
  public void injectMembers(NewDrugDetailFragment instance) {
    // Inherited fields are set before the fragment's own, following the class hierarchy, and each
    // get() resolves its dependency at this moment.
    BaseFragment_MembersInjector.injectDatabaseInfoRepository(instance, databaseInfoRepositoryProvider.get());
    BaseFragment_MembersInjector.injectSharedPreferences(instance, sharedPreferencesProvider.get());
    BaseFragment_MembersInjector.injectAnalyticsUtil(instance, analyticsUtilProvider.get());
    BaseFragment_MembersInjector.injectDatabaseHelperWrapper(instance, databaseHelperWrapperProvider.get());
    BaseFragment_MembersInjector.injectConfigCatWrapper(instance, configCatWrapperProvider.get());
    // Fragment-specific fields go through the public static helpers below, which other code can
    // also call to set a single field the same way.
    injectFavoriteDrugsManager(instance, favoriteDrugsManagerProvider.get());
    injectRecentDrugsManager(instance, recentDrugsManagerProvider.get());
    injectAddRemoveFavoritesUseCase(instance, addRemoveFavoritesUseCaseProvider.get());
  }

  // Plain field assignment with no checks, so whatever the provider returned, null included, is
  // stored as is.
  public static void injectAddRemoveFavoritesUseCase(NewDrugDetailFragment instance,
      AddRemoveFavoritesUseCase addRemoveFavoritesUseCase) {
    instance.addRemoveFavoritesUseCase = addRemoveFavoritesUseCase;
  }

  public static void injectFavoriteDrugsManager(NewDrugDetailFragment instance,
      FavoriteDrugsManager favoriteDrugsManager) {
    instance.favoriteDrugsManager = favoriteDrugsManager;
  }

  public static void injectRecentDrugsManager(NewDrugDetailFragment instance,
      RecentDrugsManager recentDrugsManager) {
    instance.recentDrugsManager = recentDrugsManager;
  }
}
