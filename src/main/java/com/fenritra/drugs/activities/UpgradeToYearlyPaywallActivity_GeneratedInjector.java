/*
 * Declares the single method through which the dependency container injects fields into an
 * UpgradeToYearlyPaywallActivity.
 */
package com.fenritra.drugs.activities;

public interface UpgradeToYearlyPaywallActivity_GeneratedInjector {
  void injectUpgradeToYearlyPaywallActivity(
      UpgradeToYearlyPaywallActivity upgradeToYearlyPaywallActivity);
}
