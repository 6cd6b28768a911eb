package com.jmx.taishengcop;

import static com.jmx.taishengcop.AppRun.backend;
import static com.jmx.taishengcop.AppRun.idleFor;
import static com.jmx.taishengcop.AppRun.shownDialog;
import static com.jmx.taishengcop.AppRun.waitUntil;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import com.bribevex.tomato.login.view.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.time.Duration;

/**
 * The program's start (README: the start command), as a user meets it: the launcher starts the
 * manifest's launcher activity in the manifest's Application; each screen reached is printed and
 * pictured under target/screens/. Not one of the tests (its name is not a test's).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void start() throws Exception {
        backend();
        System.out.println("backend stand-in on 127.0.0.1:" + backend().port());
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(launcher, 0);
        launcher.setClassName(info.activityInfo.packageName, info.activityInfo.name);
        System.out.println("application: " + RuntimeEnvironment.getApplication().getClass().getName());
        Activity screen = start(launcher);
        show(screen, "1-launch");
        Dialog consent = shownDialog();
        if (consent != null) {
            // the user ticks the consent box and agrees
            consent.findViewById(R.id.ivCheck).performClick();
            consent.findViewById(R.id.tvSure).performClick();
            idleFor(Duration.ofSeconds(1)); // the dialog closes at the end of its animation
            waitUntil(screen.findViewById(R.id.llJoin)::isShown); // the guide shows once the splash's answers are in
            show(screen, "2-guide");
            AppRun.throughTheGuide((SplashActivity) screen); // 下一个 to its last picture, then 立即体验
        }
        for (int i = 3; i < 6; i++) {
            idleFor(Duration.ofSeconds(1));
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next == null) continue;
            Activity opened = start(next);
            waitUntil(() -> AppRun.texts(opened).size() > 8); // the screen's answers are in, not only its tabs and notices
            idleFor(Duration.ofSeconds(1));
            show(opened, i + "-" + opened.getClass().getSimpleName());
            return;
        }
        show(screen, "3-stayed");
    }

    private static Activity start(Intent intent) throws Exception {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static void show(Activity activity, String name) throws Exception {
        System.out.println("== screen " + name + ": " + activity.getClass().getName());
        for (String text : AppRun.texts(activity)) System.out.println("   " + text.replace('\n', ' '));
        System.out.println("   picture: " + AppRun.picture(activity, name).getPath());
    }
}
