package com.telranex.lib3;

public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String LIBRARY_PACKAGE_NAME = "com.telranex.lib3";
    public static final String BUILD_TYPE = "release";
    public static final String APP_CENTER_KEY = "YOUR_APP_CENTER_KEY";
    public static final String TELRANEX_LIB_VERSION_NAME = "4.5.4";
    public static final int TELRANEX_LIB_VERSION_CODE = 1706026053;
    public static final String BUGFENDER_KEY_APP = "YOUR_BUGFENDER_APP_KEY";
    public static final String BUGFENDER_KEY_LIB = "YOUR_BUGFENDER_LIB_KEY";
}
