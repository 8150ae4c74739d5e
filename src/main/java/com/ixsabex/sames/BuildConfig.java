package com.ixsabex.sames;

/** Build constants of the release build. */
public final class BuildConfig {
  public static final boolean DEBUG_MODE = false;
  public static final boolean ENABLE_LOG = false;
  public static final boolean IS_RELEASE = true;
}
