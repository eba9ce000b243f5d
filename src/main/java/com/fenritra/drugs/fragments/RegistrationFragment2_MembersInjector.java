/*
 * Fills a RegistrationFragment2's registration model, analytics helper and professions repository
 * from three Dagger providers, querying each once per injectMembers call and assigning it through
 * a public static setter that can be used on its own.
 */
package com.fenritra.drugs.fragments;

import javax.inject.Provider;

import com.fenritra.drugs.data.model.RegistrationModel;
import com.fenritra.drugs.data.repository.ProfessionsRepository;
import com.fenritra.drugs.utils.AnalyticsUtil;

import dagger.MembersInjector;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RegistrationFragment2_MembersInjector implements MembersInjector<RegistrationFragment2> {
  // Providers are raw, so their types are enforced only by the casts in injectMembers.
  private final Provider registrationModelProvider;

  private final Provider analyticsUtilProvider;

  private final Provider professionsRepositoryProvider;

  // Parameter order must match create and the field order; mixing up two providers compiles and
  // fails only when injectMembers casts.
  public RegistrationFragment2_MembersInjector(
      Provider registrationModelProvider,
      Provider analyticsUtilProvider,
      Provider professionsRepositoryProvider) {
    this.registrationModelProvider = registrationModelProvider;
    this.analyticsUtilProvider = analyticsUtilProvider;
    this.professionsRepositoryProvider = professionsRepositoryProvider;
  }

  public static MembersInjector<RegistrationFragment2> create(
      Provider registrationModelProvider,
      Provider analyticsUtilProvider,
      Provider professionsRepositoryProvider) {
    return new RegistrationFragment2_MembersInjector(registrationModelProvider, analyticsUtilProvider, professionsRepositoryProvider);
  }

  // Sets fields in a fixed order (model, analytics, then repository); values already present are
  // overwritten.
  @Override
  public void injectMembers(RegistrationFragment2 instance) {
    injectRegistrationModel(instance, (RegistrationModel) registrationModelProvider.get());
    injectAnalyticsUtil(instance, (AnalyticsUtil) analyticsUtilProvider.get());
    injectProfessionsRepository(instance, (ProfessionsRepository) professionsRepositoryProvider.get());
  }

  // Each setter writes one field and does nothing else.
  public static void injectRegistrationModel(RegistrationFragment2 instance,
      RegistrationModel registrationModel) {
    instance.registrationModel = registrationModel;
  }

  public static void injectAnalyticsUtil(RegistrationFragment2 instance, AnalyticsUtil analyticsUtil) {
    instance.analyticsUtil = analyticsUtil;
  }

  // Stores the argument as is, null included, with no other side effect.
  public static void injectProfessionsRepository(RegistrationFragment2 instance,
      ProfessionsRepository professionsRepository) {
    instance.professionsRepository = professionsRepository;
  }
}
