/*
 * Supplies AdModel to Dagger with no inputs: get() delegates to the static providesAdModel, which
 * calls AdModule.INSTANCE.providesAdModel and throws NullPointerException if that returns null.
 */
package com.fenritra.drugs.di;

import com.fenritra.drugs.data.model.impl.AdModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AdModule_ProvidesAdModelFactory implements Factory<AdModel> {

  public AdModule_ProvidesAdModelFactory() {

  }

  @Override
  public AdModel get() {
    return providesAdModel();
  }

  public static AdModule_ProvidesAdModelFactory create() {
    return new AdModule_ProvidesAdModelFactory();
  }

  public static AdModel providesAdModel() {
    return Preconditions.checkNotNullFromProvides(AdModule.INSTANCE.providesAdModel());
  }
}
