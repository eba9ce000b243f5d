/*
 * Declares the one method a component uses to inject members into a NewParallelsFragment.
 */
package com.fenritra.drugs.newDrugDetails.parallels;

public interface NewParallelsFragment_GeneratedInjector {
  void injectNewParallelsFragment(NewParallelsFragment newParallelsFragment);
}
