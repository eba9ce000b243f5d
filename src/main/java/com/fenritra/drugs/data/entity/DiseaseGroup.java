/*
 * ORMLite row of the morbidities table with an int primary key and a name. The table name differs
 * from the class name, so raw queries must use "morbidities".
 */
package com.fenritra.drugs.data.entity;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable(tableName = "morbidities")
public class DiseaseGroup {
    public static final String COLUMN_ID = "id";
    public static final String COLUMN_NAME = "name";
    @DatabaseField(columnName = "id", id = true)
    public int id;
    @DatabaseField(columnName = "name")
    public String name;
}
