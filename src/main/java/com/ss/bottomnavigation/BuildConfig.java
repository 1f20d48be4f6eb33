package com.ss.bottomnavigation;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.ss.bottomnavigation";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "medium";
  public static final int VERSION_CODE = 9;
  public static final String VERSION_NAME = "1.5.2";
}
