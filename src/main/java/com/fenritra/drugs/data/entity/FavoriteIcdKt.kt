/*
 * Converts Icd10 models to FavoriteIcd entries and back.
 */
@file:JvmName("FavoriteIcdKt")

package com.fenritra.drugs.data.entity

import com.fenritra.drugs.data.model.Icd10

/**
 * Throws when code is null.
 */
fun Icd10.toFavoriteIcd(timestamp: Long = System.currentTimeMillis()) = FavoriteIcd(
  code = code!!,
  name = name,
  latinName = latName,
  revisionNumber = revisionNumber,
  timestamp = timestamp
)

fun FavoriteIcd.toIcd10() = Icd10().apply {
  // The id is the data class hash, so equal favorites get equal ids.
  id = this@toIcd10.hashCode()
  code = this@toIcd10.code
  name = this@toIcd10.name
  latName = latinName
  revisionNumber = this@toIcd10.revisionNumber
}
