package com.dravoto.app;

public final class BuildConfig {
    public static final String APPLICATION_ID = "com.wallpapermaker.harrypotter";
    public static final String BASE_QUERY = "harry potter";
    public static final String BUILD_TYPE = "release";
    public static final boolean DEBUG = false;
    public static final String DEFAULT_CATEGORIES = "111";
    public static final String DEFAULT_PURITY = "100";
    public static final String FLAVOR = "harrypotter";
    public static final int VERSION_CODE = 18;
    public static final String VERSION_NAME = "2.0.1";
}
