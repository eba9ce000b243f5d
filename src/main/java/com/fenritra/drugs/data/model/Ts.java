/*
 * Maps rows of the tss table through ORMLite to an object holding a string primary key and its
 * description text.
 */
package com.fenritra.drugs.data.model;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable(tableName = "tss")
public class Ts {
  public static final String COLUMN_ID = "id";
  public static final String COLUMN_CODE = "code";
  public static final String COLUMN_DESCRIPTION = "description";

  @DatabaseField(columnName = COLUMN_ID, id = true)
  public String id;

  @DatabaseField(columnName = COLUMN_DESCRIPTION)
  public String description;
}
