/*
 * Supplies network settings from string resources: the base HTTP host, and an upload configuration
 * with a fixed upload host. It also saves a chosen host under a preference key. initPrefs must run
 * before setHost, because setHost writes through the editor that initPrefs creates.
 */
package app.base.main.config;

import android.content.Context;
import android.content.SharedPreferences;

import com.frame.common.R;
import com.frame.core.base.BaseApp;
import com.qiniu.android.common.FixedZone;
import com.qiniu.android.storage.Configuration;

import app.base.main.support.CommonManager;

public class HostConfig {

    private static final String hostKey = "CURRENT_HTTP_HOST";
    private static SharedPreferences prefs;
    private static SharedPreferences.Editor editor;

    public enum Environment2 {
        RELEASE, DEBUG, CUSTOMER_RELEASE
    }

    public static String getBaseHost() {
        String host = "https://host.example";
        try {
            // If the resources cannot be read, the exception is logged and the built-in default
            // above is returned instead.
            host = BaseApp.getInstance().getResources().getString(R.string.ansBaseHost);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return host;
    }

    /**
     * How every picture upload reaches the picture storage: its upload host is the string resource
     * qiniuUpHost (host:port), over plain http.
     */
    public static Configuration getUploadConfiguration() {
        String host = BaseApp.getInstance().getResources().getString(R.string.qiniuUpHost);
        return new Configuration.Builder().zone(new FixedZone(new String[]{host})).useHttps(false).build();
    }

    public static void initPrefs() {
        try {
            // On failure the exception is only logged, and prefs and editor keep their earlier
            // values, which are null if never set.
            prefs = CommonManager.getInstance().getContext().getSharedPreferences("sp_common", Context.MODE_PRIVATE);
            editor = prefs.edit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setHost(String host) {
        // commit() writes synchronously on the calling thread, and its boolean result is ignored.
        editor.putString(hostKey, host).commit();
    }
}
