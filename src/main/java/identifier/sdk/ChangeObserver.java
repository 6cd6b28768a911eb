/*
 * Relays content change callbacks to IdentifierManager.notifyChange, passing along the code and
 * name fixed at construction.
 */
package identifier.sdk;

import android.database.ContentObserver;

public class ChangeObserver extends ContentObserver {
    private static final String tag = "VMS_IDLG_SDK_Observer";
    private IdentifierManager manager;
    private int code;
    private String name;
    public ChangeObserver(IdentifierManager manager,
        int code, String name) {
        // A null Handler means onChange runs directly on the calling thread instead of being
        // posted to a looper.
        super(null);
        this.manager = manager;
        this.code = code;
        this.name = name;
    }

    @Override
    public void onChange(boolean selfChange) {
        if (manager != null) {
            manager.notifyChange(code, name);
        }
    }
}
