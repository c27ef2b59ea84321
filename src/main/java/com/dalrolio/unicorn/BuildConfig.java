package com.dalrolio.unicorn;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.dalrolio.unicorn";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 12091202;
  public static final String VERSION_NAME = "1.12.06232002";
}
