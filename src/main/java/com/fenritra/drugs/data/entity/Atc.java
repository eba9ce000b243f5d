/*
 * ORMLite row of the atcs table: the AtcBase columns plus a string primary key in column id.
 */
package com.fenritra.drugs.data.entity;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable(tableName = "atcs")
public class Atc extends AtcBase {
    public static final String COLUMN_ID = "id";
    @DatabaseField(columnName = "id", id = true)
    public String id;
}
