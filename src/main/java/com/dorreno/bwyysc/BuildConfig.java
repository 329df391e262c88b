package com.dorreno.bwyysc;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.dianyan.hailiao";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "hailiao";
  public static final int VERSION_CODE = 15;
  public static final String VERSION_NAME = "1.8.6-hailiao";
  public static final String API_KEY = "DEV_1234567890ABCDEF";
}
