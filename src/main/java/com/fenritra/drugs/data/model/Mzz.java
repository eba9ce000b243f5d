/*
 * ORMLite row of the mzzs table with a string key and a description. Packaging refers to it
 * through mzz_id and fills it on read.
 */
package com.fenritra.drugs.data.model;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable(tableName = "mzzs")
public class Mzz {
    public static final String COLUMN_CODE = "code";
    public static final String COLUMN_DESCRIPTION = "description";
    public static final String COLUMN_ID = "id";
    @DatabaseField(columnName = "description")
    public String description;
    @DatabaseField(columnName = "id", id = true)
    public String id;
}
