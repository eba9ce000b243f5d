/*
 * Holds one protocol as a string id, title, code and content, each field mapped to a column by
 * ORMLite annotations; the class itself carries no DatabaseTable annotation.
 */
package com.fenritra.drugs.data.model;

import com.j256.ormlite.field.DatabaseField;

public class TherapeuticProtocol {
  public static final String COLUMN_ID = "id";
  public static final String COLUMN_TITLE = "title";
  public static final String COLUMN_CODE = "code";
  public static final String COLUMN_CONTENT = "content";

  @DatabaseField(columnName = COLUMN_ID, id = true)
  public String id;

  @DatabaseField(columnName = COLUMN_TITLE)
  public String title;

  @DatabaseField(columnName = COLUMN_CODE)
  public String code;

  @DatabaseField(columnName = COLUMN_CONTENT)
  public String content;
}
