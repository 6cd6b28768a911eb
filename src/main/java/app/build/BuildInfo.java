/*
 * Holds fixed build metadata for one release build.
 */
package app.build;

public final class BuildInfo {
    /**
     * Compile-time constants like these are inlined into the classes that read them, so changes
     * need those classes recompiled.
     */
    public static final int VERSION_CODE = 16228;

    public static final String VERSION_NAME = "1.6.228";

    public static final String APP_FLAVOR = "storeapp";

    public static final boolean IS_DEBUG = false;

    public static final boolean IS_MINIFIED = false;

    public static final String APPLICATION_ID = "com.example.storeapp";

    public static final String BUILD_TYPE = "release";

    public static final String BUILD_YEAR = "2023";
}
