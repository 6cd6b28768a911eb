/*
 * Loads the native TiSDK library, then sets a static flag so later calls return early.
 */
package app.sdk.core.loader;

public class NativeLoader {

    private static boolean isLoadLibrary = false;

    public static void loadNativeLibrary() {
        if (isLoadLibrary) {
            return;
        }
        System.loadLibrary("TiSDK");
        isLoadLibrary = true;
    }
}
