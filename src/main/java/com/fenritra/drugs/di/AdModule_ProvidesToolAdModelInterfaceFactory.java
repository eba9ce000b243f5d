/*
 * Supplies ToolAdModelImpl to Dagger with no inputs by calling
 * AdModule.INSTANCE.providesToolAdModelInterface, rejecting a null result with
 * NullPointerException.
 */
package com.fenritra.drugs.di;

import com.fenritra.drugs.data.model.impl.ToolAdModelImpl;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * The binding key is the concrete ToolAdModelImpl class, so injection sites must ask for that
 * exact type.
 */
public final class AdModule_ProvidesToolAdModelInterfaceFactory implements Factory<ToolAdModelImpl> {

  public AdModule_ProvidesToolAdModelInterfaceFactory() {

  }

  @Override
  public ToolAdModelImpl get() {
    return providesToolAdModelInterface();
  }

  public static AdModule_ProvidesToolAdModelInterfaceFactory create() {
    return new AdModule_ProvidesToolAdModelInterfaceFactory();
  }

  public static ToolAdModelImpl providesToolAdModelInterface() {
    return Preconditions.checkNotNullFromProvides(AdModule.INSTANCE.providesToolAdModelInterface());
  }
}
