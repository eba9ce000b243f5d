/*
 * Maps the classifications_fts table for ORMLite, adding a code column and a name_and_code column
 * to the fields inherited from IcdBase.
 */
package com.fenritra.drugs.data.entity

import com.j256.ormlite.field.DatabaseField
import com.j256.ormlite.table.DatabaseTable

@DatabaseTable(tableName = "classifications_fts")
class Icd10Fts : IcdBase() {
  companion object {
    const val COLUMN_CODE = "code"
    const val COLUMN_SEARCH_FIELD = "name_and_code"
  }

  @DatabaseField(columnName = COLUMN_CODE)
  var code: String? = null

  @DatabaseField(columnName = COLUMN_SEARCH_FIELD)
  var searchField: String? = null
}
