/*
 * Builds InteractionsLocalDataSource objects for the dependency graph. On each get(), the two
 * providers stored at construction are asked for an I/O CoroutineDispatcher and an
 * InteractionsDrugsDao, and that pair goes to newInstance, which passes them to the data source
 * constructor in the same order.
 */
package com.fenritra.drugs.interactions.dataSource;

import dagger.internal.Factory;
import javax.inject.Provider;
import kotlinx.coroutines.CoroutineDispatcher;


import com.fenritra.drugs.interactions.InteractionsDrugsDao;


public final class InteractionsLocalDataSource_Factory implements Factory<InteractionsLocalDataSource> {
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<InteractionsDrugsDao> interactionsDrugsDaoProvider;

  public InteractionsLocalDataSource_Factory(Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<InteractionsDrugsDao> interactionsDrugsDaoProvider) {
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.interactionsDrugsDaoProvider = interactionsDrugsDaoProvider;
  }

  @Override
  public InteractionsLocalDataSource get() {
    // Both providers are queried again on every call. Whether callers share one data source or get
    // a fresh one therefore depends only on how those providers scope their values.
    return newInstance(ioDispatcherProvider.get(), interactionsDrugsDaoProvider.get());
  }

  public static InteractionsLocalDataSource_Factory create(
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<InteractionsDrugsDao> interactionsDrugsDaoProvider) {
    return new InteractionsLocalDataSource_Factory(ioDispatcherProvider, interactionsDrugsDaoProvider);
  }

  /**
   * Because this method is static, it can build the data source from values that are already
   * resolved, without any Provider or factory instance.
   */
  public static InteractionsLocalDataSource newInstance(CoroutineDispatcher ioDispatcher,
      InteractionsDrugsDao interactionsDrugsDao) {
    return new InteractionsLocalDataSource(ioDispatcher, interactionsDrugsDao);
  }
}
