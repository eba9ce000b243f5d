package com.fenritra.drugs.data.entity

/**
 * A favorite ICD-10 classification, holding only the minimal information needed to display it in the list.
 */
data class FavoriteIcd(
  val code: String,
  val name: String?,
  val latinName: String?,
  val revisionNumber: String?,
  val timestamp: Long = System.currentTimeMillis()
)
