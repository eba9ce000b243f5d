/*
 * Recently viewed drug exposed through DrugInfo; timestamp defaults to the creation time in epoch
 * milliseconds.
 */
package com.fenritra.drugs.data.entity

data class RecentDrugInfo(
  override val drugId: String,
  override val registeredName: String,
  override val activeIngredient: String?,
  override val isSupplement: Boolean,
  override val hasSmpc: Boolean,
  override val hasPdf: Boolean,
  override val smpcUrl: String?,
  override val insuranceListCode: String?,
  override val atc: String?,
  val timestamp: Long = System.currentTimeMillis(),
) : DrugInfo
