/*
 * Declares one method that injects dependencies into a NewBasicDrugInfoFragment.
 */
package com.fenritra.drugs.newDrugDetails.basicDrugInfoAndSmpc;

public interface NewBasicDrugInfoFragment_GeneratedInjector {
  void injectNewBasicDrugInfoFragment(NewBasicDrugInfoFragment newBasicDrugInfoFragment);
}
