/*
 * Declares one method that injects dependencies into a given RegistrationFragment1.
 */
package com.fenritra.drugs.fragments;

public interface RegistrationFragment1_GeneratedInjector {
  void injectRegistrationFragment1(RegistrationFragment1 registrationFragment1);
}
