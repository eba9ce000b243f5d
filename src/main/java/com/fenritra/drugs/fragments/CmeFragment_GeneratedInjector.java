/*
 * Entry point a Dagger component offers for filling a CmeFragment's injected fields.
 */
package com.fenritra.drugs.fragments;

public interface CmeFragment_GeneratedInjector {
  void injectCmeFragment(CmeFragment cmeFragment);
}
