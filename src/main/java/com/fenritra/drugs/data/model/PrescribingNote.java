/*
 * Maps rows of the prescribing_notes table through ORMLite to a serializable object with a string
 * primary key plus url, code and description text.
 */
package com.fenritra.drugs.data.model;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.io.Serializable;

@DatabaseTable(tableName = "prescribing_notes")
public class PrescribingNote implements Serializable {
  public static final String COLUMN_ID = "id";
  /**
   * URL and CODE name table columns, just as the COLUMN_ constants do.
   */
  public static final String URL = "url";
  public static final String CODE = "code";
  public static final String COLUMN_DESCRIPTION = "description";

  @DatabaseField(columnName = COLUMN_ID, id = true)
  public String id;

  @DatabaseField(columnName = URL)
  public String url;

  @DatabaseField(columnName = CODE)
  public String code;

  @DatabaseField(columnName = COLUMN_DESCRIPTION)
  public String description;
}
