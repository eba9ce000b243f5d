/*
 * Supplies a SubscriptionHandlingModel built from the user repository, the purchasing repository
 * and an EntitlementAccessModel. get() reads the three stored providers in that order, casts their
 * values and passes them to the static providesSubscriptionHandling. That method asks the module's
 * INSTANCE for the model and rejects null.
 */
package com.fenritra.drugs.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;


import com.fenritra.drugs.data.model.EntitlementAccessModel;
import com.fenritra.drugs.data.model.SubscriptionHandlingModel;
import com.fenritra.drugs.data.repository.PurchasingRepository;
import com.fenritra.drugs.data.repository.UserRepository;

public final class FreemiumModule_ProvidesSubscriptionHandlingFactory implements Factory {
  private final Provider userRepositoryProvider;

  private final Provider purchasingRepositoryProvider;

  private final Provider entitlementAccessModelProvider;

  public FreemiumModule_ProvidesSubscriptionHandlingFactory(
      Provider userRepositoryProvider,
      Provider purchasingRepositoryProvider,
      Provider entitlementAccessModelProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.purchasingRepositoryProvider = purchasingRepositoryProvider;
    this.entitlementAccessModelProvider = entitlementAccessModelProvider;
  }

  @Override
  public SubscriptionHandlingModel get() {
    // Because the providers are raw, each value is cast, and an object of the wrong type throws
    // ClassCastException. Every call goes back to the module for a model.
    return providesSubscriptionHandling((UserRepository) userRepositoryProvider.get(), (PurchasingRepository) purchasingRepositoryProvider.get(), (EntitlementAccessModel) entitlementAccessModelProvider.get());
  }

  public static FreemiumModule_ProvidesSubscriptionHandlingFactory create(
      Provider userRepositoryProvider,
      Provider purchasingRepositoryProvider,
      Provider entitlementAccessModelProvider) {
    // A plain wrapper around the constructor with the same argument order.
    return new FreemiumModule_ProvidesSubscriptionHandlingFactory(userRepositoryProvider, purchasingRepositoryProvider, entitlementAccessModelProvider);
  }

  public static SubscriptionHandlingModel providesSubscriptionHandling(
      UserRepository userRepository, PurchasingRepository purchasingRepository,
      EntitlementAccessModel entitlements) {
    SubscriptionHandlingModel model = FreemiumModule.INSTANCE.providesSubscriptionHandling(userRepository, purchasingRepository, entitlements);
    // Throws NullPointerException when the module returns null, so callers can rely on a non-null
    // model.
    Preconditions.checkNotNullFromProvides(model);
    return model;
  }
}
