package com.yz.qnlymaster;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.yz.qnlymaster";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "bm";
  public static final int VERSION_CODE = 112;
  public static final String VERSION_NAME = "1.1.2";
}
