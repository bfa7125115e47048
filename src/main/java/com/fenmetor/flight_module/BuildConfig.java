package com.fenmetor.flight_module;

public final class BuildConfig {
  public static final String BUILD_TYPE = "release";
}
