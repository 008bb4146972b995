package com.syrotro.tphone;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.syrotro.tphone.abm.UNI085CFF7";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "tphone";
  public static final boolean IS_SHOW_LOG = false;
  public static final int VERSION_CODE = 23720;
  public static final String VERSION_NAME = "2.3.7";
}
