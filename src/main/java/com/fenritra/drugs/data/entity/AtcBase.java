/*
 * Column mapping shared by the atcs and atcs_fts row classes, which both extend it. It holds no
 * key, so each subclass declares its own id column.
 */
package com.fenritra.drugs.data.entity;

import com.j256.ormlite.field.DatabaseField;

import java.io.Serializable;

public class AtcBase implements Serializable {
    public static final String COLUMN_ATC_CODE = "code";
    public static final String COLUMN_ATC_DESCRIPTION = "description";
    public static final String COLUMN_DRUG_COUNT = "drug_count";
    public static final String COLUMN_IS_TERMINAL = "terminal";
    @DatabaseField(columnName = COLUMN_ATC_CODE)
    public String code;
    @DatabaseField(columnName = COLUMN_ATC_DESCRIPTION)
    public String description;
    /**
     * drugCount and isTerminal are boxed, so a NULL column reads back as null rather than 0 or
     * false.
     */
    @DatabaseField(columnName = COLUMN_DRUG_COUNT)
    public Integer drugCount;
    @DatabaseField(columnName = COLUMN_IS_TERMINAL)
    public Boolean isTerminal;
}
