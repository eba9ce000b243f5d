/*
 * Declares one method that injects dependencies into a given SettingsFragment.
 */
package com.fenritra.drugs.fragments;

public interface SettingsFragment_GeneratedInjector {
  void injectSettingsFragment(SettingsFragment settingsFragment);
}
