/*
 * Declares the single hook through which a RegistrationActivity receives its injected members.
 */
package com.fenritra.drugs.activities;

public interface RegistrationActivity_GeneratedInjector {
  void injectRegistrationActivity(RegistrationActivity registrationActivity);
}
