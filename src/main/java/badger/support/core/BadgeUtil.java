package badger.support.core;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

/**
 * Sets the number on the app's launcher icon through the badge broadcast that launchers listen
 * for. False when the app has no launcher activity or the broadcast cannot be sent.
 */
public class BadgeUtil {

    public static boolean setBadgeNumber(Context context, int count) {
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        ComponentName component = launch == null ? null : launch.getComponent();
        if (component == null) {
            return false;
        }
        Intent intent = new Intent("android.intent.action.BADGE_COUNT_UPDATE");
        intent.putExtra("badge_count", count);
        intent.putExtra("badge_count_package_name", component.getPackageName());
        intent.putExtra("badge_count_class_name", component.getClassName());
        try {
            context.sendBroadcast(intent);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }
}
