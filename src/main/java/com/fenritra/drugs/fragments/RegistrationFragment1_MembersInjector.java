/*
 * Fills a RegistrationFragment1's registration model and analytics fields from two Dagger
 * providers, fetching both on every injectMembers call and assigning them through public static
 * setters that can also be called alone.
 */
package com.fenritra.drugs.fragments;

import javax.inject.Provider;

import com.fenritra.drugs.data.model.RegistrationModel;
import com.fenritra.drugs.utils.AnalyticsUtil;

import dagger.MembersInjector;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RegistrationFragment1_MembersInjector implements MembersInjector<RegistrationFragment1> {
  // Raw providers; their values are cast in injectMembers, which throws ClassCastException if a
  // provider yields another type.
  private final Provider registrationModelProvider;

  private final Provider analyticsUtilProvider;

  public RegistrationFragment1_MembersInjector(Provider registrationModelProvider,
      Provider analyticsUtilProvider) {
    this.registrationModelProvider = registrationModelProvider;
    this.analyticsUtilProvider = analyticsUtilProvider;
  }

  public static MembersInjector<RegistrationFragment1> create(
      Provider registrationModelProvider,
      Provider analyticsUtilProvider) {
    return new RegistrationFragment1_MembersInjector(registrationModelProvider, analyticsUtilProvider);
  }

  // The model is fetched and set before the analytics helper; each call queries both providers
  // again.
  @Override
  public void injectMembers(RegistrationFragment1 instance) {
    injectRegistrationModel(instance, (RegistrationModel) registrationModelProvider.get());
    injectAnalyticsUtil(instance, (AnalyticsUtil) analyticsUtilProvider.get());
  }

  // Direct field write, with no null check.
  public static void injectRegistrationModel(RegistrationFragment1 instance,
      RegistrationModel registrationModel) {
    instance.registrationModel = registrationModel;
  }

  public static void injectAnalyticsUtil(RegistrationFragment1 instance, AnalyticsUtil analyticsUtil) {
    instance.analyticsUtil = analyticsUtil;
  }
}
