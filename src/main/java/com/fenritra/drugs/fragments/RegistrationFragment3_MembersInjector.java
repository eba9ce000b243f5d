/*
 * Puts the RegistrationModel into a RegistrationFragment3 for Dagger. The injector holds a
 * provider; injectMembers takes one value from it and writes it into the fragment's field through
 * injectRegistrationModel.
 */
package com.fenritra.drugs.fragments;

import com.fenritra.drugs.data.model.RegistrationModel;
import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import javax.inject.Provider;

public final class RegistrationFragment3_MembersInjector implements MembersInjector<RegistrationFragment3> {
  private final Provider<RegistrationModel> registrationModelProvider;

  public RegistrationFragment3_MembersInjector(Provider<RegistrationModel> registrationModelProvider) {
    this.registrationModelProvider = registrationModelProvider;
  }

  public static MembersInjector<RegistrationFragment3> create(Provider<RegistrationModel> registrationModelProvider) {
    return new RegistrationFragment3_MembersInjector(registrationModelProvider);
  }

  @Override
  public void injectMembers(RegistrationFragment3 instance) {
    // get is called on each injection; whether it gives a new model depends on the binding's
    // scope.
    injectRegistrationModel(instance, registrationModelProvider.get());
  }

  @InjectedFieldSignature("com.fenritra.drugs.fragments.RegistrationFragment3.registrationModel")
  public static void injectRegistrationModel(RegistrationFragment3 instance, RegistrationModel registrationModel) {
    // Writes straight to the field, which a Kotlin lateinit property exposes with the property's
    // own visibility.
    instance.registrationModel = registrationModel;
  }

}
