/*
 * Supplies a ProfessionsRepository by resolving a Context, SharedPreferences and
 * ProfessionsDataSource from stored providers on each get() call. It passes them to
 * ProfessionsRepositoryModule.INSTANCE.providesCmeRepository. The static providesCmeRepository
 * lets callers skip the providers, and it rejects a null repository with a NullPointerException.
 */
package com.fenritra.drugs.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;



import android.content.Context;
import android.content.SharedPreferences;

import com.fenritra.drugs.data.dataSource.ProfessionsDataSource;
import com.fenritra.drugs.data.repository.ProfessionsRepository;

public final class ProfessionsRepositoryModule_ProvidesCmeRepositoryFactory implements Factory<ProfessionsRepository> {
  private final Provider<Context> contextProvider;

  private final Provider<SharedPreferences> preferencesProvider;

  private final Provider<ProfessionsDataSource> professionsDataSourceProvider;

  public ProfessionsRepositoryModule_ProvidesCmeRepositoryFactory(
      Provider<Context> contextProvider, Provider<SharedPreferences> preferencesProvider,
      Provider<ProfessionsDataSource> professionsDataSourceProvider) {
    this.contextProvider = contextProvider;
    this.preferencesProvider = preferencesProvider;
    this.professionsDataSourceProvider = professionsDataSourceProvider;
  }

  @Override
  public ProfessionsRepository get() {
    // Providers are resolved left to right: context, then preferences, then data source. Each
    // get() repeats this, so a new repository per call unless the binding is scoped elsewhere.
    return providesCmeRepository(contextProvider.get(), preferencesProvider.get(), professionsDataSourceProvider.get());
  }

  public static ProfessionsRepositoryModule_ProvidesCmeRepositoryFactory create(
      Provider<Context> contextProvider, Provider<SharedPreferences> preferencesProvider,
      Provider<ProfessionsDataSource> professionsDataSourceProvider) {
    return new ProfessionsRepositoryModule_ProvidesCmeRepositoryFactory(contextProvider, preferencesProvider, professionsDataSourceProvider);
  }

  /**
   * The method name says Cme while the returned type is ProfessionsRepository; both names are kept
   * as they stand, and callers must use this exact name.
   */
  public static ProfessionsRepository providesCmeRepository(Context context,
      SharedPreferences preferences, ProfessionsDataSource professionsDataSource) {
    ProfessionsRepository repository = ProfessionsRepositoryModule.INSTANCE.providesCmeRepository(context, preferences, professionsDataSource);
    // Fails here if the module returns null, rather than handing a null repository to dependents.
    Preconditions.checkNotNull(repository);
    return repository;
  }
}
