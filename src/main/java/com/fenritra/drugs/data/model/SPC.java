/*
 * Maps one row of the smpcs table through ORMLite to a serializable object. A string primary key
 * is paired with one text column per section, from indications and dosing through
 * pharmacokinetics, plus segments and disclaimer columns. Each public field is read and written
 * directly, and its column name comes from the matching constant.
 */
package com.fenritra.drugs.data.model;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.io.Serializable;

@DatabaseTable(tableName = "smpcs")
public class SPC implements Serializable {
  public static final String COLUMN_ID = "id";
  public static final String COLUMN_INDICATIONS = "indications";
  public static final String COLUMN_DOSING = "dosing";
  public static final String COLUMN_CONTRAINDICATIONS = "contraindications";
  public static final String COLUMN_WARNINGS = "warnings";
  public static final String COLUMN_INTERACTIONS = "interactions";
  public static final String COLUMN_DRIVING = "driving";
  public static final String COLUMN_PREGNANCY = "pregnancy";
  /**
   * The column is named undesirable, shorter than the undesirableEffects field it backs.
   */
  public static final String COLUMN_UNDESIRABLE_EFFECTS = "undesirable";
  public static final String COLUMN_OVERDOSE = "overdose";
  public static final String COLUMN_PHARMACODYNAMIC = "pharmacodynamic";
  public static final String COLUMN_PHARMACOKINETIC = "pharmacokinetic";

  /**
   * SEGMENTS and DISCLAIMER are column names too, used by the last two fields.
   */
  public static final String SEGMENTS = "segments";
  public static final String DISCLAIMER = "disclaimer";

  @DatabaseField(columnName = COLUMN_ID, id = true)
  public String id;

  @DatabaseField(columnName = COLUMN_INDICATIONS)
  public String indications;

  @DatabaseField(columnName = COLUMN_DOSING)
  public String dosing;

  @DatabaseField(columnName = COLUMN_CONTRAINDICATIONS)
  public String contraindications;

  @DatabaseField(columnName = COLUMN_WARNINGS)
  public String warnings;

  @DatabaseField(columnName = COLUMN_INTERACTIONS)
  public String interactions;

  @DatabaseField(columnName = COLUMN_DRIVING)
  public String driving;

  @DatabaseField(columnName = COLUMN_PREGNANCY)
  public String pregnancy;

  @DatabaseField(columnName = COLUMN_UNDESIRABLE_EFFECTS)
  public String undesirableEffects;

  @DatabaseField(columnName = COLUMN_OVERDOSE)
  public String overdose;

  /**
   * These field names are plural, while their columns, pharmacodynamic and pharmacokinetic, are
   * singular.
   */
  @DatabaseField(columnName = COLUMN_PHARMACODYNAMIC)
  public String pharmacodynamics;

  @DatabaseField(columnName = COLUMN_PHARMACOKINETIC)
  public String pharmacokinetics;

  @DatabaseField(columnName = SEGMENTS)
  public String segments;

  @DatabaseField(columnName = DISCLAIMER)
  public String disclaimer;
}
