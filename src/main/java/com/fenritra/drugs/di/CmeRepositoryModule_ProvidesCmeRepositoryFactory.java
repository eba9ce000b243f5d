package com.fenritra.drugs.di;

import checks.NullChecks;

import factory.InjectFactory;

import provider.Provider2;

import android.content.SharedPreferences;

import com.fenritra.drugs.data.dao.CmeDao;
import com.fenritra.drugs.data.dataSource.CmeDataSource;
import com.fenritra.drugs.data.repository.CmeRepository;

public final class CmeRepositoryModule_ProvidesCmeRepositoryFactory implements InjectFactory<CmeRepository> {
  private final Provider2<SharedPreferences> preferencesProvider;

  private final Provider2<CmeDao> cmeDaoProvider;

  private final Provider2<CmeDataSource> cmeDataSourceProvider;

  public CmeRepositoryModule_ProvidesCmeRepositoryFactory(
      Provider2<SharedPreferences> preferencesProvider, Provider2<CmeDao> cmeDaoProvider,
      Provider2<CmeDataSource> cmeDataSourceProvider) {
    this.preferencesProvider = preferencesProvider;
    this.cmeDaoProvider = cmeDaoProvider;
    this.cmeDataSourceProvider = cmeDataSourceProvider;
  }

  public static CmeRepositoryModule_ProvidesCmeRepositoryFactory create(
      Provider2<SharedPreferences> preferencesProvider, Provider2<CmeDao> cmeDaoProvider,
      Provider2<CmeDataSource> cmeDataSourceProvider) {
    return new CmeRepositoryModule_ProvidesCmeRepositoryFactory(preferencesProvider, cmeDaoProvider, cmeDataSourceProvider);
  }

  public static CmeRepository providesCmeRepository(SharedPreferences preferences, CmeDao cmeDao,
      CmeDataSource cmeDataSource) {
    CmeRepository repository = CmeRepositoryModule.INSTANCE.providesCmeRepository(preferences, cmeDao, cmeDataSource);
    NullChecks.checkNotNull(repository);
    return repository;
  }

  @Override
  public CmeRepository get() {
    return providesCmeRepository(preferencesProvider.get(), cmeDaoProvider.get(), cmeDataSourceProvider.get());
  }
}
