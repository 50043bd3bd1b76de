package com.fenradex;

public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String APPLICATION_ID = "com.fenradex";

  public static final String BUILD_TYPE = "release";

  public static final int VERSION_CODE = 316;

  public static final String VERSION_NAME = "9.9.1";
}
