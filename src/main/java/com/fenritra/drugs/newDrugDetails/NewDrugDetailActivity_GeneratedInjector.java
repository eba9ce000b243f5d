package com.fenritra.drugs.newDrugDetails;

/**
 * Component contract through which the activity's dependencies are set on a given instance.
 */
public interface NewDrugDetailActivity_GeneratedInjector {
  void injectNewDrugDetailActivity(NewDrugDetailActivity newDrugDetailActivity);
}
