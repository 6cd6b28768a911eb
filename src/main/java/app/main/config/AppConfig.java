/*
 * Holds fixed compile-time constants: a debug switch, a module package name, a channel name and a
 * build type.
 */
package app.main.config;

public final class AppConfig {

    /**
     * 控制log开关
     */
    public static final boolean DEBUG = false;

    /**
     * 发现模块
     */
    public static final String findPackage = "com.app.find";

    public static final String channel = "demochannel";

    public static final String buildType = "release";
}
