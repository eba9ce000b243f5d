/*
 * Builds a CmeRepository on demand from three injected providers. get() pulls a SharedPreferences,
 * a CmeDao and a CmeDataSource, then passes them to the static providesCmeRepository, which asks
 * the shared CmeRepositoryModule INSTANCE for the repository and rejects a null result. The class
 * keeps no result of its own, so each get() asks the module again.
 */
package com.fenritra.drugs.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;



import android.content.SharedPreferences;

import com.fenritra.drugs.data.dao.CmeDao;
import com.fenritra.drugs.data.dataSource.CmeDataSource;
import com.fenritra.drugs.data.repository.CmeRepository;

public final class CmeRepositoryModule_ProvidesCmeRepositoryFactory implements Factory<CmeRepository> {
  private final Provider<SharedPreferences> preferencesProvider;

  private final Provider<CmeDao> cmeDaoProvider;

  private final Provider<CmeDataSource> cmeDataSourceProvider;

  public CmeRepositoryModule_ProvidesCmeRepositoryFactory(
      Provider<SharedPreferences> preferencesProvider, Provider<CmeDao> cmeDaoProvider,
      Provider<CmeDataSource> cmeDataSourceProvider) {
    this.preferencesProvider = preferencesProvider;
    this.cmeDaoProvider = cmeDaoProvider;
    this.cmeDataSourceProvider = cmeDataSourceProvider;
  }

  /**
   * Static entry point used in place of the constructor. It only stores the providers and calls
   * none of them, so nothing is built until get().
   */
  public static CmeRepositoryModule_ProvidesCmeRepositoryFactory create(
      Provider<SharedPreferences> preferencesProvider, Provider<CmeDao> cmeDaoProvider,
      Provider<CmeDataSource> cmeDataSourceProvider) {
    return new CmeRepositoryModule_ProvidesCmeRepositoryFactory(preferencesProvider, cmeDaoProvider, cmeDataSourceProvider);
  }

  public static CmeRepository providesCmeRepository(SharedPreferences preferences, CmeDao cmeDao,
      CmeDataSource cmeDataSource) {
    CmeRepository repository = CmeRepositoryModule.INSTANCE.providesCmeRepository(preferences, cmeDao, cmeDataSource);
    // A null from the module fails here with a NullPointerException instead of being handed on to
    // callers.
    Preconditions.checkNotNull(repository);
    return repository;
  }

  @Override
  public CmeRepository get() {
    return providesCmeRepository(preferencesProvider.get(), cmeDaoProvider.get(), cmeDataSourceProvider.get());
  }
}
