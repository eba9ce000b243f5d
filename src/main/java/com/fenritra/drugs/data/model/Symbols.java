/*
 * ORMLite row of the symbols table: a string id key with a description and a picture string, plus
 * constants naming the columns for queries.
 */
package com.fenritra.drugs.data.model;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.io.Serializable;

@DatabaseTable(tableName = "symbols")
public class Symbols implements Serializable {
  public static final String COLUMN_ID = "id";
  public static final String COLUMN_DESCRIPTION = "description";
  public static final String COLUMN_PICTURE = "picture";

  @DatabaseField(columnName = COLUMN_ID, id = true)
  public String id;

  @DatabaseField(columnName = COLUMN_DESCRIPTION)
  public String description;

  @DatabaseField(columnName = COLUMN_PICTURE)
  public String picture;
}
