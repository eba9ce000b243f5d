/*
 * Declares one method that injects dependencies into a given RegistrationFragment3.
 */
package com.fenritra.drugs.fragments;

public interface RegistrationFragment3_GeneratedInjector {
  void injectRegistrationFragment3(RegistrationFragment3 registrationFragment3);
}
