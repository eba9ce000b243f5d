/*
 * Serializable id and name pair mapped for ORMLite. It carries no @DatabaseTable, so ORMLite
 * derives its table name from the class.
 */
package com.fenritra.drugs.data.model;

import com.j256.ormlite.field.DatabaseField;

import java.io.Serializable;

public class Cod999 implements Serializable {
    public static final String COLUMN_ID = "id";
    public static final String COLUMN_NAME = "name";
    @DatabaseField(columnName = "id", id = true)
    public String id;
    @DatabaseField(columnName = "name")
    public String name;
}
