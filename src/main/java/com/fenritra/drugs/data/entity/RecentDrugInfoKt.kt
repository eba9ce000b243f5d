/*
 * Maps a recent entry to the model DrugInfo by position, so drugId goes fourth, after
 * isSupplement.
 */
@file:JvmName("RecentDrugInfoKt")

package com.fenritra.drugs.data.entity

import com.fenritra.drugs.data.model.DrugInfo

fun RecentDrugInfo.toDrugInfoModel(): DrugInfo = DrugInfo(
  registeredName,
  activeIngredient,
  isSupplement,
  drugId,
  hasSmpc,
  hasPdf,
  smpcUrl,
  insuranceListCode,
  atc
)
