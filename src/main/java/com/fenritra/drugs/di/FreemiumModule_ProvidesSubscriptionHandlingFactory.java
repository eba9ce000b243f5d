package com.fenritra.drugs.di;

import G9.d_2;

import Ia.a_2;

import com.fenritra.drugs.data.model.EntitlementAccessModel;
import com.fenritra.drugs.data.model.SubscriptionHandlingModel;
import com.fenritra.drugs.data.repository.PurchasingRepository;
import com.fenritra.drugs.data.repository.UserRepository;

public final class FreemiumModule_ProvidesSubscriptionHandlingFactory implements d_2 {
  private final a_2 userRepositoryProvider;

  private final a_2 purchasingRepositoryProvider;

  private final a_2 entitlementAccessModelProvider;

  public FreemiumModule_ProvidesSubscriptionHandlingFactory(
      a_2 userRepositoryProvider,
      a_2 purchasingRepositoryProvider,
      a_2 entitlementAccessModelProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.purchasingRepositoryProvider = purchasingRepositoryProvider;
    this.entitlementAccessModelProvider = entitlementAccessModelProvider;
  }

  @Override
  public SubscriptionHandlingModel get() {
    return providesSubscriptionHandling((UserRepository) userRepositoryProvider.get(), (PurchasingRepository) purchasingRepositoryProvider.get(), (EntitlementAccessModel) entitlementAccessModelProvider.get());
  }

  public static FreemiumModule_ProvidesSubscriptionHandlingFactory create(
      a_2 userRepositoryProvider,
      a_2 purchasingRepositoryProvider,
      a_2 entitlementAccessModelProvider) {
    return new FreemiumModule_ProvidesSubscriptionHandlingFactory(userRepositoryProvider, purchasingRepositoryProvider, entitlementAccessModelProvider);
  }

  public static SubscriptionHandlingModel providesSubscriptionHandling(
      UserRepository userRepository, PurchasingRepository purchasingRepository,
      EntitlementAccessModel entitlements) {
    SubscriptionHandlingModel model = FreemiumModule.INSTANCE.providesSubscriptionHandling(userRepository, purchasingRepository, entitlements);
    w4.d_2.c(model);
    return model;
  }
}
