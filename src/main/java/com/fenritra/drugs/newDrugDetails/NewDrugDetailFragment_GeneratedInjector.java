package com.fenritra.drugs.newDrugDetails;

/**
 * Component contract through which the fragment's dependencies are set on a given instance.
 */
public interface NewDrugDetailFragment_GeneratedInjector {
  void injectNewDrugDetailFragment(NewDrugDetailFragment newDrugDetailFragment);
}
