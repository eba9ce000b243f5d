/*
 * ORMLite row of smpc_extraction_summaries that ties a category and a colour string to a drug id
 * under its own string primary key. The constants repeat the column names, so queries and
 * annotations agree. Every field may be null.
 */
package com.fenritra.drugs.data.model;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.io.Serializable;

@DatabaseTable(tableName = "smpc_extraction_summaries")
public class SmpcExtractionSummaries implements Serializable {
  public static final String COLUMN_ID = "id";
  public static final String COLUMN_DRUG_ID = "drug_id";
  public static final String COLUMN_CATEGORY = "category";
  public static final String COLUMN_COLOR = "color";

  @DatabaseField(columnName = COLUMN_ID, id = true)
  public String id;

  @DatabaseField(columnName = COLUMN_DRUG_ID)
  public String drugId;

  @DatabaseField(columnName = COLUMN_CATEGORY)
  public String category;

  @DatabaseField(columnName = COLUMN_COLOR)
  public String color;
}
