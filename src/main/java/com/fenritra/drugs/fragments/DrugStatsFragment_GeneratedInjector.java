/*
 * Declares the call through which Hilt_DrugStatsFragment.inject hands the fragment to its
 * component.
 */
package com.fenritra.drugs.fragments;

public interface DrugStatsFragment_GeneratedInjector {
  void injectDrugStatsFragment(DrugStatsFragment drugStatsFragment);
}
