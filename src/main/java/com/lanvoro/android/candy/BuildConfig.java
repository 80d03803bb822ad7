package com.lanvoro.android.candy;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "com.lanvoro.android.candy";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 302101;
  public static final String VERSION_NAME = "302.101";
}
