/*
 * Declares the single call through which a NewPackagingsFragment receives its injected members.
 */
package com.fenritra.drugs.newDrugDetails.packagings;

public interface NewPackagingsFragment_GeneratedInjector {
  void injectNewPackagingsFragment(NewPackagingsFragment newPackagingsFragment);
}
