package com.melmelin.joyphotos;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.melmelin.wonderphoto";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "wonderphoto";
  public static final int VERSION_CODE = 26;
  public static final String VERSION_NAME = "1.8.4";
}
