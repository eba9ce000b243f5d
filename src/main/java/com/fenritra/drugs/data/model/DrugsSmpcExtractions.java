/*
 * ORMLite row of drugs_smpc_extractions that links a drug id to an SmPC extraction id under its
 * own string primary key. The constants give query code the same column names the annotations use.
 */
package com.fenritra.drugs.data.model;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.io.Serializable;

@DatabaseTable(tableName = "drugs_smpc_extractions")
public class DrugsSmpcExtractions implements Serializable {
  public static final String COLUMN_ID = "id";
  public static final String COLUMN_DRUG_ID = "drug_id";
  public static final String COLUMN_SMPC_EXTRACTION_ID = "smpc_extraction_id";

  @DatabaseField(columnName = COLUMN_ID, id = true)
  public String id;

  @DatabaseField(columnName = COLUMN_DRUG_ID)
  public String drugId;

  @DatabaseField(columnName = COLUMN_SMPC_EXTRACTION_ID)
  public String smpcExtractionId;
}
