/*
 * Declares the one method a component uses to inject members into a
 * RestrictionsOfUseBottomSheetFragment. Hilt_RestrictionsOfUseBottomSheetFragment casts its
 * component to this type to inject.
 */
package com.fenritra.drugs.newDrugDetails.restrictionsOfUse;

public interface RestrictionsOfUseBottomSheetFragment_GeneratedInjector {
  void injectRestrictionsOfUseBottomSheetFragment(
      RestrictionsOfUseBottomSheetFragment restrictionsOfUseBottomSheetFragment);
}
