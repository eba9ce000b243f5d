package com.fenritra.drugs.data.entity

/**
 * Minimal drug information needed to list a drug.
 */
interface DrugInfo {
  /**
   * Every field here is copied by FavoriteDrugInfo.toDrugInfoModel, so a new field needs adding
   * there too.
   */
  val drugId: String
  val registeredName: String
  val activeIngredient: String?
  val isSupplement: Boolean
  val hasSmpc: Boolean
  val hasPdf: Boolean
  val smpcUrl: String?
  val insuranceListCode: String?
  val atc: String?
}
