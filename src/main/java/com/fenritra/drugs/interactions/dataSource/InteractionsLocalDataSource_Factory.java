package com.fenritra.drugs.interactions.dataSource;

import G9.d_2;

import Ia.a_2;

import com.fenritra.drugs.interactions.InteractionsDrugsDao;

import ib.B;

public final class InteractionsLocalDataSource_Factory implements d_2<InteractionsLocalDataSource> {
  private final a_2<B> ioDispatcherProvider;

  private final a_2<InteractionsDrugsDao> interactionsDrugsDaoProvider;

  public InteractionsLocalDataSource_Factory(a_2<B> ioDispatcherProvider,
      a_2<InteractionsDrugsDao> interactionsDrugsDaoProvider) {
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.interactionsDrugsDaoProvider = interactionsDrugsDaoProvider;
  }

  @Override
  public InteractionsLocalDataSource get() {
    return newInstance(ioDispatcherProvider.get(), interactionsDrugsDaoProvider.get());
  }

  public static InteractionsLocalDataSource_Factory create(
      a_2<B> ioDispatcherProvider,
      a_2<InteractionsDrugsDao> interactionsDrugsDaoProvider) {
    return new InteractionsLocalDataSource_Factory(ioDispatcherProvider, interactionsDrugsDaoProvider);
  }

  public static InteractionsLocalDataSource newInstance(B ioDispatcher,
      InteractionsDrugsDao interactionsDrugsDao) {
    return new InteractionsLocalDataSource(ioDispatcher, interactionsDrugsDao);
  }
}
