/*
 * Declares one method that injects the fields of a given DrugListPaginatedFragment.
 */
package com.fenritra.drugs.newDrugDetails.drugLists;

public interface DrugListPaginatedFragment_GeneratedInjector {
  void injectDrugListPaginatedFragment(DrugListPaginatedFragment drugListPaginatedFragment);
}
