package com.fenritra.drugs.data.model.impl;

import G9.d_2;

import Ia.a_2;

import com.fenritra.drugs.data.model.EntitlementAccessModel;
import com.fenritra.drugs.data.repository.PurchasingRepository;
import com.fenritra.drugs.data.repository.UserRepository;

public final class SubscriptionHandlingModelImpl_Factory implements d_2 {
  private final a_2 userRepositoryProvider;

  private final a_2 purchasingRepositoryProvider;

  private final a_2 entitlementAccessModelProvider;

  public SubscriptionHandlingModelImpl_Factory(a_2 userRepositoryProvider,
      a_2 purchasingRepositoryProvider, a_2 entitlementAccessModelProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.purchasingRepositoryProvider = purchasingRepositoryProvider;
    this.entitlementAccessModelProvider = entitlementAccessModelProvider;
  }

  @Override
  public SubscriptionHandlingModelImpl get() {
    return newInstance((UserRepository) userRepositoryProvider.get(), (PurchasingRepository) purchasingRepositoryProvider.get(), (EntitlementAccessModel) entitlementAccessModelProvider.get());
  }

  public static SubscriptionHandlingModelImpl_Factory create(a_2 userRepositoryProvider,
      a_2 purchasingRepositoryProvider, a_2 entitlementAccessModelProvider) {
    return new SubscriptionHandlingModelImpl_Factory(userRepositoryProvider, purchasingRepositoryProvider, entitlementAccessModelProvider);
  }

  public static SubscriptionHandlingModelImpl newInstance(UserRepository userRepository,
      PurchasingRepository purchasingRepository, EntitlementAccessModel entitlementAccessModel) {
    return new SubscriptionHandlingModelImpl(userRepository, purchasingRepository, entitlementAccessModel);
  }
}
