package com.rennotor.mergemonsters;

public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "com.rennotor.mergemonsters";
    public static final String BUILD_TYPE = "release";
    public static final int VERSION_CODE = 115020;
    public static final String VERSION_NAME = "1.15";
}
