package identifier.sdk;

import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;

import java.util.HashMap;
import java.util.Map;

/**
 * Reads device identifiers from the identifier service's content provider. Values are cached per
 * key until a ChangeObserver reports that key changed. Without the service every identifier is
 * SdkConfig.emptyValue.
 */
public class IdentifierManager {

    private static IdentifierManager instance;

    private final Context context;
    private final Map<String, String> values = new HashMap<>();

    private IdentifierManager(Context context) {
        // The application context keeps the singleton from holding on to an activity.
        this.context = context.getApplicationContext();
    }

    public static synchronized IdentifierManager getInstance(Context context) {
        // Only the first caller's context is used; later ones are ignored.
        if (instance == null) {
            instance = new IdentifierManager(context);
        }
        return instance;
    }

    public boolean isSupported() {
        try {
            // Flag 0 asks for no extra package details; only whether the package exists matters.
            context.getPackageManager().getPackageInfo(SdkConfig.identifierPackage, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public String getIdentifier(String keyword) {
        return query("IdentifierId/" + keyword);
    }

    public String getCustomIdentifier(String customKey) {
        return query("IdentifierId/" + customKey);
    }

    public String getUniqueId() {
        return query("UniqueId");
    }

    public String getVersion() {
        return String.valueOf(SdkConfig.version);
    }

    /**
     * The next read of name asks the provider again.
     */
    public synchronized void notifyChange(int code, String name) {
        values.remove(name);
    }

    /**
     * Shares the lock with notifyChange, so a removal cannot interleave with a read and store; the
     * provider call runs under the lock too.
     */
    private synchronized String query(String key) {
        String cached = values.get(key);
        if (cached != null) {
            return cached;
        }
        // Kept when the service is missing, there is no row or column, or the value is null, and
        // then cached like a real value until notifyChange.
        String value = SdkConfig.emptyValue;
        if (isSupported()) {
            Uri uri = Uri.parse("content://" + SdkConfig.identifierPackage + "/" + key);
            try (Cursor cursor = context.getContentResolver().query(uri, null, null, null, null)) {
                if (cursor != null && cursor.moveToFirst()) {
                    int column = cursor.getColumnIndex("value");
                    if (column >= 0 && cursor.getString(column) != null) {
                        value = cursor.getString(column);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                // Returns without caching, so the next call asks the provider again.
                return value;
            }
        }
        values.put(key, value);
        return value;
    }
}
