/*
 * Holds SDK compile-time constants; as static final primitives and strings they are inlined
 * wherever they are read.
 */
package identifier.sdk;

public final class SdkConfig {
    public static final boolean debugMode = false;
    public static final String jarName = "1.0.0.1.jar";
    public static final String identifierPackage = "com.vivo.identifier";
    public static final String emptyValue = "";
    public static final int version = 1;
    public static final String buildType = "release";
}
