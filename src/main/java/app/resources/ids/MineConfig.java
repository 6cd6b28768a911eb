/*
 * Fixed constants for the mine package: a debug switch that is off, plus channel and build type
 * strings.
 */
package app.resources.ids;

public final class MineConfig {
    public final static boolean DEBUG = false;

    public final static String minePackage = "com.app.mine";

    public final static String channel = "demochannel";

    public final static String buildType = "release";
}
