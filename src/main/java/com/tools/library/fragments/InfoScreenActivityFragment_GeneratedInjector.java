/*
 * Contract that Hilt_InfoScreenActivityFragment casts its component to for injection.
 */
package com.tools.library.fragments;

public interface InfoScreenActivityFragment_GeneratedInjector {
  void injectInfoScreenActivityFragment(InfoScreenActivityFragment infoScreenActivityFragment);
}
