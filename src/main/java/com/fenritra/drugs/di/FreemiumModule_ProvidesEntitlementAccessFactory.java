/*
 * Supplies EntitlementAccessModel to Dagger with no inputs: get() and the static
 * providesEntitlementAccess both end in FreemiumModule.INSTANCE.providesEntitlementAccess, and a
 * null result throws NullPointerException.
 */
package com.fenritra.drugs.di;

import com.fenritra.drugs.data.model.EntitlementAccessModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class FreemiumModule_ProvidesEntitlementAccessFactory implements Factory<EntitlementAccessModel> {

  public FreemiumModule_ProvidesEntitlementAccessFactory() {

  }

  @Override
  public EntitlementAccessModel get() {
    return providesEntitlementAccess();
  }

  /**
   * The factory holds no state, so every instance create() returns behaves the same.
   */
  public static FreemiumModule_ProvidesEntitlementAccessFactory create() {
    return new FreemiumModule_ProvidesEntitlementAccessFactory();
  }

  public static EntitlementAccessModel providesEntitlementAccess() {
    return Preconditions.checkNotNullFromProvides(FreemiumModule.INSTANCE.providesEntitlementAccess());
  }
}
