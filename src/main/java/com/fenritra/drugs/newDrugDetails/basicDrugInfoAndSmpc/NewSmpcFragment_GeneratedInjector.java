/*
 * Declares one method that injects dependencies into a NewSmpcFragment instance.
 */
package com.fenritra.drugs.newDrugDetails.basicDrugInfoAndSmpc;

public interface NewSmpcFragment_GeneratedInjector {
  void injectNewSmpcFragment(NewSmpcFragment newSmpcFragment);
}
