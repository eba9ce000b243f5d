package com.fenritra.drugs;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");

  public static final String APPLICATION_ID = "com.example.drugs.it";

  public static final String BUILD_TYPE = "release";

  public static final String FLAVOR = "ita";

  public static final int VERSION_CODE = 2025022512;

  public static final String VERSION_NAME = "15.6.1";

  public static final boolean IS_UNIFIED_APP = true;

  public static final boolean SUPPORTS_CME = false;
}
