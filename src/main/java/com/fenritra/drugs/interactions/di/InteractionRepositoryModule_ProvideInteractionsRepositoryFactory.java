/*
 * Supplies the InteractionsRepository binding by delegating to the singleton
 * InteractionRepositoryModule.INSTANCE. get() resolves five providers (I/O dispatcher, Android
 * Context, AnalyticsUtil, and the online and local data sources) and passes them in that order to
 * the static provideInteractionsRepository. That method calls the module and rejects a null
 * result. Because the module is reached through INSTANCE, neither create nor the constructor takes
 * a module object, unlike the use-case factories beside it.
 */
package com.fenritra.drugs.interactions.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import kotlinx.coroutines.CoroutineDispatcher;


import android.content.Context;

import com.fenritra.drugs.interactions.dataSource.InteractionsLocalDataSource;
import com.fenritra.drugs.interactions.dataSource.InteractionsOnlineDataSource;
import com.fenritra.drugs.interactions.domain.InteractionsRepository;
import com.fenritra.drugs.utils.AnalyticsUtil;


public final class InteractionRepositoryModule_ProvideInteractionsRepositoryFactory implements Factory<InteractionsRepository> {
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<Context> contextProvider;

  private final Provider<AnalyticsUtil> analyticsUtilProvider;

  private final Provider<InteractionsOnlineDataSource> interactionsOnlineDataSourceProvider;

  private final Provider<InteractionsLocalDataSource> interactionsLocalDataSourceProvider;

  public InteractionRepositoryModule_ProvideInteractionsRepositoryFactory(
      Provider<CoroutineDispatcher> ioDispatcherProvider, Provider<Context> contextProvider,
      Provider<AnalyticsUtil> analyticsUtilProvider,
      Provider<InteractionsOnlineDataSource> interactionsOnlineDataSourceProvider,
      Provider<InteractionsLocalDataSource> interactionsLocalDataSourceProvider) {
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.contextProvider = contextProvider;
    this.analyticsUtilProvider = analyticsUtilProvider;
    this.interactionsOnlineDataSourceProvider = interactionsOnlineDataSourceProvider;
    this.interactionsLocalDataSourceProvider = interactionsLocalDataSourceProvider;
  }

  @Override
  public InteractionsRepository get() {
    // All five providers are resolved before the module method runs. If any one of them throws, no
    // repository is built.
    return provideInteractionsRepository(ioDispatcherProvider.get(), contextProvider.get(), analyticsUtilProvider.get(), interactionsOnlineDataSourceProvider.get(), interactionsLocalDataSourceProvider.get());
  }

  public static InteractionRepositoryModule_ProvideInteractionsRepositoryFactory create(
      Provider<CoroutineDispatcher> ioDispatcherProvider, Provider<Context> contextProvider,
      Provider<AnalyticsUtil> analyticsUtilProvider,
      Provider<InteractionsOnlineDataSource> interactionsOnlineDataSourceProvider,
      Provider<InteractionsLocalDataSource> interactionsLocalDataSourceProvider) {
    return new InteractionRepositoryModule_ProvideInteractionsRepositoryFactory(ioDispatcherProvider, contextProvider, analyticsUtilProvider, interactionsOnlineDataSourceProvider, interactionsLocalDataSourceProvider);
  }

  /**
   * Being static, this method can be called with values that are already resolved, as get() does,
   * without going through any Provider.
   */
  public static InteractionsRepository provideInteractionsRepository(
      CoroutineDispatcher ioDispatcher, Context context, AnalyticsUtil analyticsUtil,
      InteractionsOnlineDataSource interactionsOnlineDataSource,
      InteractionsLocalDataSource interactionsLocalDataSource) {
    InteractionsRepository repository = InteractionRepositoryModule.INSTANCE.provideInteractionsRepository(ioDispatcher, context, analyticsUtil, interactionsOnlineDataSource, interactionsLocalDataSource);
    // checkNotNullFromProvides throws if the module method returned null, so callers of get()
    // never receive a null repository.
    Preconditions.checkNotNullFromProvides(repository);
    return repository;
  }
}
