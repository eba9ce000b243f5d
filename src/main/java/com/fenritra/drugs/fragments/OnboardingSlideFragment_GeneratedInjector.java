/*
 * Declares one method that injects dependencies into a given OnboardingSlideFragment.
 */
package com.fenritra.drugs.fragments;

public interface OnboardingSlideFragment_GeneratedInjector {
  void injectOnboardingSlideFragment(OnboardingSlideFragment onboardingSlideFragment);
}
