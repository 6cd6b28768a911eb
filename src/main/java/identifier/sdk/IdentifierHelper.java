/*
 * Static entry points that each look up the IdentifierManager instance for the given context and
 * hand one query to it, returning its result unchanged.
 */
package identifier.sdk;

import android.content.Context;

public class IdentifierHelper {
    /**
     * The keyword is passed through untouched, so IdentifierManager alone decides which values it
     * accepts.
     */
    public static String getIdentifier(Context context, String keyword) {
        return IdentifierManager.getInstance(context).getIdentifier(keyword);
    }

    public static boolean isSupported(Context context) {
        return IdentifierManager.getInstance(context).isSupported();
    }

    public static String getCustomIdentifier(Context context, String customKey) {
        return IdentifierManager.getInstance(context).getCustomIdentifier(customKey);
    }
    public static String getSdkVersion(Context context) {
        return IdentifierManager.getInstance(context).getVersion();
    }
    public static String getUniqueId(Context context) {
        return IdentifierManager.getInstance(context).getUniqueId();
    }
}
