/*
 * Declares the single hook through which a RevenueCatPaywalls instance receives its injected
 * members.
 */
package com.fenritra.drugs.activities;

public interface RevenueCatPaywalls_GeneratedInjector {
  void injectRevenueCatPaywalls(RevenueCatPaywalls revenueCatPaywalls);
}
