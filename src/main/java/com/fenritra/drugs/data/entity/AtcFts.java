/*
 * ORMLite row of the atcs_fts table: the AtcBase columns, keyed by atc_id, plus a
 * code_and_description text column held in searchField.
 */
package com.fenritra.drugs.data.entity;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable(tableName = "atcs_fts")
public class AtcFts extends AtcBase {
    public static final String COLUMN_ATC_ID = "atc_id";
    public static final String COLUMN_SEARCH_FIELD = "code_and_description";
    @DatabaseField(columnName = COLUMN_ATC_ID, id = true)
    public String atcId;
    @DatabaseField(columnName = COLUMN_SEARCH_FIELD)
    public String searchField;
}
