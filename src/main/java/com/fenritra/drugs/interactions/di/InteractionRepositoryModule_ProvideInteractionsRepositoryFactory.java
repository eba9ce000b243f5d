package com.fenritra.drugs.interactions.di;

import G9.d_2;

import Ia.a_2;

import android.content.Context;

import com.fenritra.drugs.interactions.dataSource.InteractionsLocalDataSource;
import com.fenritra.drugs.interactions.dataSource.InteractionsOnlineDataSource;
import com.fenritra.drugs.interactions.domain.InteractionsRepository;
import com.fenritra.drugs.utils.AnalyticsUtil;

import ib.B;

public final class InteractionRepositoryModule_ProvideInteractionsRepositoryFactory implements d_2<InteractionsRepository> {
  private final a_2<B> ioDispatcherProvider;

  private final a_2<Context> contextProvider;

  private final a_2<AnalyticsUtil> analyticsUtilProvider;

  private final a_2<InteractionsOnlineDataSource> interactionsOnlineDataSourceProvider;

  private final a_2<InteractionsLocalDataSource> interactionsLocalDataSourceProvider;

  public InteractionRepositoryModule_ProvideInteractionsRepositoryFactory(
      a_2<B> ioDispatcherProvider, a_2<Context> contextProvider,
      a_2<AnalyticsUtil> analyticsUtilProvider,
      a_2<InteractionsOnlineDataSource> interactionsOnlineDataSourceProvider,
      a_2<InteractionsLocalDataSource> interactionsLocalDataSourceProvider) {
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.contextProvider = contextProvider;
    this.analyticsUtilProvider = analyticsUtilProvider;
    this.interactionsOnlineDataSourceProvider = interactionsOnlineDataSourceProvider;
    this.interactionsLocalDataSourceProvider = interactionsLocalDataSourceProvider;
  }

  @Override
  public InteractionsRepository get() {
    return provideInteractionsRepository(ioDispatcherProvider.get(), contextProvider.get(), analyticsUtilProvider.get(), interactionsOnlineDataSourceProvider.get(), interactionsLocalDataSourceProvider.get());
  }

  public static InteractionRepositoryModule_ProvideInteractionsRepositoryFactory create(
      a_2<B> ioDispatcherProvider, a_2<Context> contextProvider,
      a_2<AnalyticsUtil> analyticsUtilProvider,
      a_2<InteractionsOnlineDataSource> interactionsOnlineDataSourceProvider,
      a_2<InteractionsLocalDataSource> interactionsLocalDataSourceProvider) {
    return new InteractionRepositoryModule_ProvideInteractionsRepositoryFactory(ioDispatcherProvider, contextProvider, analyticsUtilProvider, interactionsOnlineDataSourceProvider, interactionsLocalDataSourceProvider);
  }

  public static InteractionsRepository provideInteractionsRepository(
      B ioDispatcher, Context context, AnalyticsUtil analyticsUtil,
      InteractionsOnlineDataSource interactionsOnlineDataSource,
      InteractionsLocalDataSource interactionsLocalDataSource) {
    InteractionsRepository repository = InteractionRepositoryModule.INSTANCE.provideInteractionsRepository(ioDispatcher, context, analyticsUtil, interactionsOnlineDataSource, interactionsLocalDataSource);
    w4.d_2.c(repository);
    return repository;
  }
}
