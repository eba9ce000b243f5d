/*
 * Dagger factory that builds a SubscriptionHandlingModelImpl from three providers: user
 * repository, purchasing repository and entitlement access model. create stores the providers, and
 * get resolves all three in that order on every call. newInstance passes them straight to the
 * constructor, so the argument order here must match that constructor.
 */
package com.fenritra.drugs.data.model.impl;

import dagger.internal.Factory;
import javax.inject.Provider;


import com.fenritra.drugs.data.model.EntitlementAccessModel;
import com.fenritra.drugs.data.repository.PurchasingRepository;
import com.fenritra.drugs.data.repository.UserRepository;

public final class SubscriptionHandlingModelImpl_Factory implements Factory {
  private final Provider userRepositoryProvider;

  private final Provider purchasingRepositoryProvider;

  private final Provider entitlementAccessModelProvider;

  public SubscriptionHandlingModelImpl_Factory(Provider userRepositoryProvider,
      Provider purchasingRepositoryProvider, Provider entitlementAccessModelProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.purchasingRepositoryProvider = purchasingRepositoryProvider;
    this.entitlementAccessModelProvider = entitlementAccessModelProvider;
  }

  @Override
  public SubscriptionHandlingModelImpl get() {
    // Raw providers force these casts; a provider that yields another type fails with a
    // ClassCastException when get runs, not when the factory is created.
    return newInstance((UserRepository) userRepositoryProvider.get(), (PurchasingRepository) purchasingRepositoryProvider.get(), (EntitlementAccessModel) entitlementAccessModelProvider.get());
  }

  public static SubscriptionHandlingModelImpl_Factory create(Provider userRepositoryProvider,
      Provider purchasingRepositoryProvider, Provider entitlementAccessModelProvider) {
    return new SubscriptionHandlingModelImpl_Factory(userRepositoryProvider, purchasingRepositoryProvider, entitlementAccessModelProvider);
  }

  /**
   * Usable without providers when the three dependencies are already in hand.
   */
  public static SubscriptionHandlingModelImpl newInstance(UserRepository userRepository,
      PurchasingRepository purchasingRepository, EntitlementAccessModel entitlementAccessModel) {
    return new SubscriptionHandlingModelImpl(userRepository, purchasingRepository, entitlementAccessModel);
  }
}
