package com.evmezo.creation_plan;

public final class BuildConfig {
    public static final boolean DEBUG = Boolean.parseBoolean("false");
    public static final String APPLICATION_ID = "com.evmezo.creation_plan";
    public static final String BUILD_TYPE = "release";
    public static final int VERSION_CODE = 135;
    public static final String VERSION_NAME = "5.36";
}
