/*
 * Fixed constants for the group package: a debug switch that is off, plus channel and build type
 * strings.
 */
package app.main.group;

public final class GroupConfig {

    public final static boolean DEBUG = false;

    public final static String groupPackage = "com.app.group";

    public final static String channel = "demochannel";

    public final static String buildType = "release";
}
