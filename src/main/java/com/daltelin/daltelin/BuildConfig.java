package com.daltelin.daltelin;

public final class BuildConfig {
  public static final String APPLICATION_ID = "com.daltelin.daltelin";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "live";
  public static final int VERSION_CODE = 18721;
  public static final String VERSION_NAME = "1.8.7";
  public static final boolean DEBUG = false;
  public static final boolean isDebug = false;
  public static final boolean isDevelopment = false;
  public static final String apiDomainName = (String) "https://api.daltelin.com";
}
