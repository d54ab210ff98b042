package com.selsario;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.selsario";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 257;
  public static final String VERSION_NAME = "2.3.0";
  public static final String BASE_URL = "http://localhost:8080/";
  public static final String MIXPANEL_TOKEN = "local";
}
