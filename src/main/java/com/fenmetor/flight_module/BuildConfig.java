package com.fenmetor.flight_module;

public final class BuildConfig {
  public static final String BUILD_TYPE = "release";

  public static final String FLAVOR = "prodGooglePlay";
}
