package com.teltavik.pmvideo;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "com.teltavik.pmvideo";
    public static final String BUILD_TYPE = "release";
    public static final String FLAVOR = "app";
    public static final int VERSION_CODE = 24100;
    public static final String VERSION_NAME = "2.4.1";
    public static final String Cronet_Main_Version = "119.0.0.0";
    public static final String Cronet_Version = "119.0.6045.53";
}
