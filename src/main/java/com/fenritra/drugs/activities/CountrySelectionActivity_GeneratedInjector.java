/*
 * Declares one method that takes a CountrySelectionActivity to inject its dependencies.
 */
package com.fenritra.drugs.activities;

public interface CountrySelectionActivity_GeneratedInjector {
  void injectCountrySelectionActivity(CountrySelectionActivity countrySelectionActivity);
}
