/*
 * ORMLite row of smpc_extractions holding only its string primary key, with a constant naming that
 * column for queries.
 */
package com.fenritra.drugs.data.model;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.io.Serializable;

@DatabaseTable(tableName = "smpc_extractions")
public class SmpcExtractions implements Serializable {
  public static final String COLUMN_ID = "id";

  @DatabaseField(columnName = COLUMN_ID, id = true)
  public String id;
}
