package app.sdk.core.util;

import app.sdk.core.ResourcePaths;

// No output is written; when debugging is enabled only the message is evaluated.
public class DebugLogger {
    /**
     * Evaluating the message throws on a null message only when debugging is enabled.
     */
    public static void logWarn(String tag, Object message) {
        if (ResourcePaths.debugEnabled) {
            message.toString();
        }
    }
    public static void logInfo(String tag, Object message) {
        if (ResourcePaths.debugEnabled) {
            message.toString();
        }
    }
    public static void logDebug(String tag, Object message) {
        if (ResourcePaths.debugEnabled) {
            message.toString();
        }
    }
}
