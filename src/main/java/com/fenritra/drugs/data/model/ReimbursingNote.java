/*
 * Maps rows of the reimbursing_notes table through ORMLite to a serializable object keyed by a
 * string id, carrying a code, a short description and an extended one.
 */
package com.fenritra.drugs.data.model;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.io.Serializable;

@DatabaseTable(tableName = "reimbursing_notes")
public class ReimbursingNote implements Serializable {
  public static final String COLUMN_ID = "id";
  public static final String COLUMN_CODE = "code";
  public static final String COLUMN_DESCRIPTION = "description";
  public static final String COLUMN_DESCRIPTION_EXTENDED = "description_extended";

  @DatabaseField(columnName = COLUMN_ID, id = true)
  public String id;

  @DatabaseField(columnName = COLUMN_CODE)
  public String code;

  @DatabaseField(columnName = COLUMN_DESCRIPTION)
  public String description;

  /**
   * Stored under the snake_case column description_extended, while the Java field is camelCase.
   */
  @DatabaseField(columnName = COLUMN_DESCRIPTION_EXTENDED)
  public String descriptionExtended;
}
