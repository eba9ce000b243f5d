package com.fenritra.drugs.di;

import factory.InjectFactory;

import provider.Provider2;

import checks.NullChecks;

import android.content.Context;
import android.content.SharedPreferences;

import com.fenritra.drugs.data.dataSource.ProfessionsDataSource;
import com.fenritra.drugs.data.repository.ProfessionsRepository;

public final class ProfessionsRepositoryModule_ProvidesCmeRepositoryFactory implements InjectFactory<ProfessionsRepository> {
  private final Provider2<Context> contextProvider;

  private final Provider2<SharedPreferences> preferencesProvider;

  private final Provider2<ProfessionsDataSource> professionsDataSourceProvider;

  public ProfessionsRepositoryModule_ProvidesCmeRepositoryFactory(
      Provider2<Context> contextProvider, Provider2<SharedPreferences> preferencesProvider,
      Provider2<ProfessionsDataSource> professionsDataSourceProvider) {
    this.contextProvider = contextProvider;
    this.preferencesProvider = preferencesProvider;
    this.professionsDataSourceProvider = professionsDataSourceProvider;
  }

  @Override
  public ProfessionsRepository get() {
    return providesCmeRepository(contextProvider.get(), preferencesProvider.get(), professionsDataSourceProvider.get());
  }

  public static ProfessionsRepositoryModule_ProvidesCmeRepositoryFactory create(
      Provider2<Context> contextProvider, Provider2<SharedPreferences> preferencesProvider,
      Provider2<ProfessionsDataSource> professionsDataSourceProvider) {
    return new ProfessionsRepositoryModule_ProvidesCmeRepositoryFactory(contextProvider, preferencesProvider, professionsDataSourceProvider);
  }

  public static ProfessionsRepository providesCmeRepository(Context context,
      SharedPreferences preferences, ProfessionsDataSource professionsDataSource) {
    ProfessionsRepository repository = ProfessionsRepositoryModule.INSTANCE.providesCmeRepository(context, preferences, professionsDataSource);
    NullChecks.checkNotNull(repository);
    return repository;
  }
}
