/*
 * Supplies the Purchases object to Dagger with no inputs by calling
 * FreemiumModule.INSTANCE.providesRevenueCat; a null result throws NullPointerException.
 */
package com.fenritra.drugs.di;

import com.revenuecat.purchases.Purchases;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class FreemiumModule_ProvidesRevenueCatFactory implements Factory<Purchases> {

  public FreemiumModule_ProvidesRevenueCatFactory() {

  }

  @Override
  public Purchases get() {
    // Nothing is cached here, so sharing one Purchases object depends on what the module method
    // returns on each call.
    return providesRevenueCat();
  }

  public static FreemiumModule_ProvidesRevenueCatFactory create() {
    return new FreemiumModule_ProvidesRevenueCatFactory();
  }

  public static Purchases providesRevenueCat() {
    return Preconditions.checkNotNullFromProvides(FreemiumModule.INSTANCE.providesRevenueCat());
  }
}
