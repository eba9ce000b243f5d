/*
 * Entry point a Dagger component offers for filling a BaseFragment's injected fields.
 */
package com.fenritra.drugs.fragments;

public interface BaseFragment_GeneratedInjector {
  void injectBaseFragment(BaseFragment baseFragment);
}
