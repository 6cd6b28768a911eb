/*
 * Build-time constants: a debug flag, identifiers, a build type, a channel code, a comma-separated
 * list of five channel names and another of five numeric channel ids.
 */
package app.resources.ids3;

public final class AppConstants {
    public static final boolean isDebug = false;
    public static final String appId = "YOUR_APP_ID";
    public static final String corePackage = "com.frame.core";
    public static final String appName = "examplecorp";
    public static final String channelCode = "EXCO";
    public static final String channels = "huawei,xiaomi,oppo,vivo,appCustomer";
    public static final String channelIds = "22292679,94222251,90791414,22777297,47882011";
    public static final String buildType = "release";
}
