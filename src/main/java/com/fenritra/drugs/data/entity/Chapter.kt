/*
 * Maps rows of the chapters table to Chapter objects through ORMLite annotations, adding a
 * persisted codes column to what IcdBase provides.
 */
package com.fenritra.drugs.data.entity

import app.adapter.CornerStyle
import com.j256.ormlite.field.DatabaseField
import com.j256.ormlite.table.DatabaseTable

@DatabaseTable(tableName = "chapters")
open class Chapter() : IcdBase() {

  companion object {
    const val COLUMN_SET = "codes"
    private const val serialVersionUID = 3650912563513988023L
  }

  @DatabaseField(columnName = COLUMN_SET) var set: String? = null
  override var roundedCorners: CornerStyle = CornerStyle.NONE

  /**
   * ORMLite builds rows with the no-argument constructor; this one sets the fields directly.
   */
  constructor(id: Int, set: String, name: String, revisionNumber: String?) : this() {
    this.id = id
    this.set = set
    this.name = name
    this.revisionNumber = revisionNumber
  }
}
