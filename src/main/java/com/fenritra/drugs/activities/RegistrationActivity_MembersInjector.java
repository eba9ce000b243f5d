/*
 * Fills the two injectable fields of a RegistrationActivity, registrationModel and appsFlyerLib,
 * from the providers given at construction. injectMembers asks each provider for a value at the
 * moment of injection and passes it to the matching static setter, which writes the field
 * directly. The fields must therefore be reachable from this package. The static setters can also
 * be called on their own with a value that is already built.
 */
package com.fenritra.drugs.activities;

import com.appsflyer.AppsFlyerLib;
import com.fenritra.drugs.data.model.RegistrationModel;
import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import javax.inject.Provider;

public final class RegistrationActivity_MembersInjector implements MembersInjector<RegistrationActivity> {
  private final Provider<RegistrationModel> registrationModelProvider;

  private final Provider<AppsFlyerLib> appsFlyerLibProvider;

  public RegistrationActivity_MembersInjector(Provider<RegistrationModel> registrationModelProvider, Provider<AppsFlyerLib> appsFlyerLibProvider) {
    this.registrationModelProvider = registrationModelProvider;
    this.appsFlyerLibProvider = appsFlyerLibProvider;
  }

  public static MembersInjector<RegistrationActivity> create(Provider<RegistrationModel> registrationModelProvider, Provider<AppsFlyerLib> appsFlyerLibProvider) {
    return new RegistrationActivity_MembersInjector(registrationModelProvider, appsFlyerLibProvider);
  }

  @Override
  public void injectMembers(RegistrationActivity instance) {
    // Each provider's get() is called once per injection: registrationModel is set first, then
    // appsFlyerLib.
    injectRegistrationModel(instance, registrationModelProvider.get());
    injectAppsFlyerLib(instance, appsFlyerLibProvider.get());
  }

  /**
   * The annotation names the field, with its full class path, that this setter writes.
   */
  @InjectedFieldSignature("com.fenritra.drugs.activities.RegistrationActivity.registrationModel")
  public static void injectRegistrationModel(RegistrationActivity instance, RegistrationModel registrationModel) {
    instance.registrationModel = registrationModel;
  }

  @InjectedFieldSignature("com.fenritra.drugs.activities.RegistrationActivity.appsFlyerLib")
  public static void injectAppsFlyerLib(RegistrationActivity instance, AppsFlyerLib appsFlyerLib) {
    instance.appsFlyerLib = appsFlyerLib;
  }

}
