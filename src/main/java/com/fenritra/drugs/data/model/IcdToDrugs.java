/*
 * Row of icd_to_drugs linking an icd10_code string to a drug_id string. Both are plain strings,
 * not foreign references, so reading a row loads no Drug.
 */
package com.fenritra.drugs.data.model;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable(tableName = "icd_to_drugs")
public class IcdToDrugs {
    public static final String COLUMN_DRUG_ID = "drug_id";
    public static final String COLUMN_ICD10_CODE = "icd10_code";
    public static final String COLUMN_ID = "id";
    @DatabaseField(columnName = COLUMN_DRUG_ID)
    public String drugId;
    @DatabaseField(columnName = COLUMN_ICD10_CODE)
    public String icd10Code;
    @DatabaseField(columnName = "id")
    public String id;
}
