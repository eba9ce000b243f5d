/*
 * Join row of drugs_symbols linking a drug id to a symbol. symbolId and symbols both read
 * symbol_id, one as the raw string and one as the Symbols row that ORMLite loads on read. drugId
 * is a plain string, so no Drug is loaded.
 */
package com.fenritra.drugs.data.model;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.io.Serializable;

@DatabaseTable(tableName = "drugs_symbols")
public class DrugsSymbols implements Serializable {
    public static final String COLUMN_DRUG_ID = "drug_id";
    public static final String COLUMN_ID = "id";
    public static final String COLUMN_SYMBOL_ID = "symbol_id";
    @DatabaseField(columnName = "drug_id")
    public String drugId;
    @DatabaseField(columnName = "id", id = true)
    public String id;
    @DatabaseField(columnName = COLUMN_SYMBOL_ID)
    public String symbolId;
    @DatabaseField(columnName = COLUMN_SYMBOL_ID, foreign = true, foreignAutoRefresh = true)
    public Symbols symbols;
}
