/*
 * Converts a stored favorite drug into the data model's DrugInfo, copying each field by name and
 * dropping the timestamp.
 */
@file:JvmName("FavoriteDrugInfoKt")

package com.fenritra.drugs.data.entity

import com.fenritra.drugs.data.model.DrugInfo as DrugInfoModel

fun FavoriteDrugInfo.toDrugInfoModel() = DrugInfoModel(
  registeredName = registeredName,
  activeIngredient = activeIngredient,
  isSupplement = isSupplement,
  drugId = drugId,
  hasSmpc = hasSmpc,
  hasPdf = hasPdf,
  smpcUrl = smpcUrl,
  insuranceListCode = insuranceListCode,
  atc = atc
)
