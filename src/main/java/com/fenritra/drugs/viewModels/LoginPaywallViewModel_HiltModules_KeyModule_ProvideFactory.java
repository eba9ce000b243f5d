/*
 * Factory wrapping LoginPaywallViewModel_HiltModules.KeyModule.provide, so get boxes its true
 * result into a Boolean. create returns one shared instance instead of building a new one.
 */
package com.fenritra.drugs.viewModels;

import dagger.internal.Factory;

public final class LoginPaywallViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  public static LoginPaywallViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static boolean provide() {
    return LoginPaywallViewModel_HiltModules.KeyModule.provide();
  }

  @Override
  public Boolean get() {
      return provide();
  }

  /**
   * The static field is set when InstanceHolder is first used, so the shared instance is created
   * lazily and thread-safely through Java class initialization.
   */
  public static final class InstanceHolder {
    private static final LoginPaywallViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LoginPaywallViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}

    public static LoginPaywallViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
