package com.fenritra.drugs.viewModels;

import factory.InjectFactory;

import provider.Provider2;

import android.app.Application;
import android.content.SharedPreferences;

import com.fenritra.drugs.app.CmeContentManager;
import com.fenritra.drugs.data.repository.CmeRepository;
import com.fenritra.drugs.utils.AnalyticsUtil;

public final class CmeViewModel_Factory implements InjectFactory {
  private final Provider2 applicationProvider;

  private final Provider2 preferencesProvider;

  private final Provider2 analyticsUtilProvider;

  private final Provider2 cmeRepositoryProvider;

  private final Provider2 cmeContentManagerProvider;

  public CmeViewModel_Factory(Provider2 applicationProvider,
      Provider2 preferencesProvider, Provider2 analyticsUtilProvider,
      Provider2 cmeRepositoryProvider, Provider2 cmeContentManagerProvider) {
    this.applicationProvider = applicationProvider;
    this.preferencesProvider = preferencesProvider;
    this.analyticsUtilProvider = analyticsUtilProvider;
    this.cmeRepositoryProvider = cmeRepositoryProvider;
    this.cmeContentManagerProvider = cmeContentManagerProvider;
  }

  public static CmeViewModel_Factory create(Provider2 applicationProvider,
      Provider2 preferencesProvider, Provider2 analyticsUtilProvider,
      Provider2 cmeRepositoryProvider, Provider2 cmeContentManagerProvider) {
    return new CmeViewModel_Factory(applicationProvider, preferencesProvider, analyticsUtilProvider, cmeRepositoryProvider, cmeContentManagerProvider);
  }

  public static CmeViewModel newInstance(Application application, SharedPreferences preferences,
      AnalyticsUtil analyticsUtil, CmeRepository cmeRepository,
      CmeContentManager cmeContentManager) {
    return new CmeViewModel(application, preferences, analyticsUtil, cmeRepository, cmeContentManager);
  }

  @Override
  public CmeViewModel get() {
    return newInstance((Application) applicationProvider.get(), (SharedPreferences) preferencesProvider.get(), (AnalyticsUtil) analyticsUtilProvider.get(), (CmeRepository) cmeRepositoryProvider.get(), (CmeContentManager) cmeContentManagerProvider.get());
  }
}
