/*
 * Declares one method that injects the fields of a given DrugListPaginatedActivity.
 */
package com.fenritra.drugs.newDrugDetails.drugLists;

public interface DrugListPaginatedActivity_GeneratedInjector {
  void injectDrugListPaginatedActivity(DrugListPaginatedActivity drugListPaginatedActivity);
}
