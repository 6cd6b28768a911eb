/*
 * Holds fixed build constants: debug off, a release build type, an empty flavor, and the version
 * name and code.
 */
package app.config;

public final class BuildInfo {
  public static final boolean DEBUG = false;
  public static final String VERSION_NAME = "8.1.2";
  public static final String LIBRARY_PACKAGE_NAME = "shuyu.com.androidvideocache";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 21;
  public static final String BUILD_TYPE = "release";
}
