/*
 * Dagger factory that assembles a CmeViewModel from five dependencies: the Application,
 * SharedPreferences, an AnalyticsUtil, a CmeRepository and a CmeContentManager. Each dependency
 * sits behind its own Provider, which the constructor only saves, so creating the factory asks no
 * provider for a value. The constructor and create are interchangeable entry points, and
 * newInstance is the shared construction step they lead to.
 */
package com.fenritra.drugs.viewModels;

import dagger.internal.Factory;
import javax.inject.Provider;


import android.app.Application;
import android.content.SharedPreferences;

import com.fenritra.drugs.app.CmeContentManager;
import com.fenritra.drugs.data.repository.CmeRepository;
import com.fenritra.drugs.utils.AnalyticsUtil;

public final class CmeViewModel_Factory implements Factory {
  private final Provider applicationProvider;

  private final Provider preferencesProvider;

  private final Provider analyticsUtilProvider;

  private final Provider cmeRepositoryProvider;

  private final Provider cmeContentManagerProvider;

  public CmeViewModel_Factory(Provider applicationProvider,
      Provider preferencesProvider, Provider analyticsUtilProvider,
      Provider cmeRepositoryProvider, Provider cmeContentManagerProvider) {
    this.applicationProvider = applicationProvider;
    this.preferencesProvider = preferencesProvider;
    this.analyticsUtilProvider = analyticsUtilProvider;
    this.cmeRepositoryProvider = cmeRepositoryProvider;
    this.cmeContentManagerProvider = cmeContentManagerProvider;
  }

  public static CmeViewModel_Factory create(Provider applicationProvider,
      Provider preferencesProvider, Provider analyticsUtilProvider,
      Provider cmeRepositoryProvider, Provider cmeContentManagerProvider) {
    return new CmeViewModel_Factory(applicationProvider, preferencesProvider, analyticsUtilProvider, cmeRepositoryProvider, cmeContentManagerProvider);
  }

  public static CmeViewModel newInstance(Application application, SharedPreferences preferences,
      AnalyticsUtil analyticsUtil, CmeRepository cmeRepository,
      CmeContentManager cmeContentManager) {
    return new CmeViewModel(application, preferences, analyticsUtil, cmeRepository, cmeContentManager);
  }

  @Override
  public CmeViewModel get() {
    // Providers are read in the same order as the constructor's parameters. Because the Provider
    // types are raw, the casts are needed, and a mismatched binding fails here with
    // ClassCastException. A new CmeViewModel is made on every call.
    return newInstance((Application) applicationProvider.get(), (SharedPreferences) preferencesProvider.get(), (AnalyticsUtil) analyticsUtilProvider.get(), (CmeRepository) cmeRepositoryProvider.get(), (CmeContentManager) cmeContentManagerProvider.get());
  }
}
