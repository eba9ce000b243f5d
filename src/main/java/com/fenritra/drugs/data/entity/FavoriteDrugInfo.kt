package com.fenritra.drugs.data.entity

/**
 * A favorite drug, holding only the minimal information needed to display it in the list.
 */
data class FavoriteDrugInfo(
  override val drugId: String,
  override val registeredName: String,
  override val activeIngredient: String?,
  override val isSupplement: Boolean,
  override val hasSmpc: Boolean,
  override val hasPdf: Boolean,
  override val smpcUrl: String?,
  override val insuranceListCode: String?,
  override val atc: String?,
  val timestamp: Long = System.currentTimeMillis()
) : DrugInfo
