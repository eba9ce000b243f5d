/*
 * Declares one method that injects dependencies into a given RegistrationFragment2.
 */
package com.fenritra.drugs.fragments;

public interface RegistrationFragment2_GeneratedInjector {
  void injectRegistrationFragment2(RegistrationFragment2 registrationFragment2);
}
