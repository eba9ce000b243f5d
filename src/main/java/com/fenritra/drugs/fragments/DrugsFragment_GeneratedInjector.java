/*
 * Entry point a Dagger component offers for filling a DrugsFragment's injected fields.
 */
package com.fenritra.drugs.fragments;

public interface DrugsFragment_GeneratedInjector {
  void injectDrugsFragment(DrugsFragment drugsFragment);
}
