// Stand-in for TiSDK, the beauty-camera SDK (not served): its native core. There is no native core here.
package cn.tillusory.sdk.library;

public final class JniMethod {

    private JniMethod() {
    }

    /** The version of the native core; names the stand-in, as there is none. */
    public static String version() {
        return "stand-in";
    }
}
