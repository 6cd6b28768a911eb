package com.jmx.taishengcop;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bribevex.tomato.login.view.LoginActivity;
import com.bribevex.tomato.login.view.MainActivity;
import com.bribevex.tomato.login.view.SplashActivity;
import com.frame.common.ui.WebViewActivity;
import com.frame.core.base.BaseActivity;
import com.frame.core.common.RxBus;
import com.frame.core.utils.SPUtils;
import com.jmx.taishengcop.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.dorriro.trade.auth.ApiHelper;
import backend.BackendServer;
import io.reactivex.subjects.PublishSubject;

/** What the tests and the start share: the backend stand-in, the main looper, what a screen shows. */
public final class AppRun {
    private static BackendServer backend;
    /** Where the JVM keeps the running stand-in, seen by every sandbox. */
    private static final String RUNNING = "backend.stand-in";

    private static Application requestsOf; // the test app whose requests the backend's log holds

    private AppRun() {
    }

    /**
     * The backend stand-in, started once, on the port of the app's own base-host setting. Each of
     * Robolectric's sandboxes (one per graphics mode) loads this class anew: the stand-in another
     * sandbox started is stopped first, and a new one starts when the sandbox changes.
     */
    public static synchronized BackendServer backend() throws Exception {
        Object running = System.getProperties().get(RUNNING);
        if (backend == null || running != backend) {
            if (running != null) running.getClass().getMethod("stop").invoke(running);
            String host = RuntimeEnvironment.getApplication().getString(R.string.ansBaseHost);
            backend = new BackendServer().start(Uri.parse(host).getPort());
            System.getProperties().put(RUNNING, backend);
        }
        if (requestsOf != RuntimeEnvironment.getApplication()) { // the log holds this test's requests only
            requestsOf = RuntimeEnvironment.getApplication();
            backend.forgetRequests();
            WebViewActivity.Companion.setStartWebTime(0); // a page opened by an earlier test's app, under a second ago, would keep this one's from opening
        }
        return backend;
    }

    /**
     * ARouter keeps its routes and its Application in statics, which outlive one test's
     * Application: it is set up again on this test's Application, as a new process would.
     */
    public static void freshRouter() {
        ARouter.openDebug(); // destroy() works in debug mode only
        ARouter.getInstance().destroy();
        ARouter.init(RuntimeEnvironment.getApplication());
    }

    /**
     * The app's event bus is a static too: screens that earlier tests left open would still hear
     * this test's events and answer them. A new process starts without them.
     */
    public static void freshBus() throws ReflectiveOperationException {
        Field bus = RxBus.class.getDeclaredField("bus");
        bus.setAccessible(true);
        bus.set(RxBus.getInstance(), PublishSubject.create().toSerialized());
    }

    /** Opens a route's screen as ARouter starts it. */
    public static <T extends Activity> T openRoute(String path, Class<T> type) {
        ARouter.getInstance().build(path).navigation();
        return openStarted(type);
    }

    /** Opens the screen that the app has just started, which must be of that type. */
    public static <T extends Activity> T openStarted(Class<T> type) {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (!type.getName().equals(intent.getComponent().getClassName())) throw new AssertionError(intent);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Starts the app as the launcher does, after an earlier start's agreement and guide, up to its main screen. */
    public static MainActivity startToMain() throws Exception {
        SPUtils.put("FIRST_KEY_DIALOG", false); // agreed on an earlier start
        SPUtils.put("FIRST_KEY", false); // and its guide left
        freshRouter();
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName(RuntimeEnvironment.getApplication(), SplashActivity.class.getName());
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        TextView countdown = splash.findViewById(R.id.tvJump);
        String counting = splash.getString(R.string.jump_over, 3);
        waitUntil(() -> counting.equals(countdown.getText().toString())); // once the start's answers are in
        idleFor(Duration.ofSeconds(3)); // the countdown
        return openStarted(MainActivity.class);
    }

    /** Leaves a first start's guide as its user does: 下一个 up to its last picture, then 立即体验. */
    public static void throughTheGuide(SplashActivity splash) throws InterruptedException {
        View join = splash.findViewById(R.id.llJoin);
        TextView button = splash.findViewById(R.id.tvJoin);
        waitUntil(join::isShown); // once the start's answers are in
        for (int i = 0; i < 10 && !"立即体验".equals(button.getText().toString()); i++) join.performClick();
        join.performClick();
    }

    /** Logs in as a user does: the login screen, the backend's SMS code, then the main page (left unopened). */
    public static void logIn(BackendServer backend, String mobile) throws Exception {
        freshRouter();
        LoginActivity login = openRoute("/app/LoginActivity", LoginActivity.class);
        ((EditText) login.findViewById(R.id.mEtMobile)).setText(mobile);
        login.findViewById(R.id.mTvGetCode).performClick();
        waitUntil(() -> backend.store().smsCode(mobile) != null && login.findViewById(R.id.mTvTimeCode).isShown());
        ((EditText) login.findViewById(R.id.mEtCode)).setText(backend.store().smsCode(mobile));
        Thread.sleep(1000); // the app ignores a tap within a second of the last (ClickUtils), maybe another test's
        ApiHelper.lastClickTime = 0; // and a goods' link asked within 3 s of the last (ApiHelper), maybe another test's
        login.findViewById(R.id.btnCodeLogin).performClick();
        waitUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null);
        // the code's 60 s countdown ends as when its screen closes, so no tick relays out the screen in a later test's start
        ReflectionHelpers.<io.reactivex.disposables.Disposable>getField(login, "mdDisposable").dispose();
    }

    /**
     * The WeChat app hands an auth code back after its user agreed: through the WeChat SDK's own
     * channel, to the app's WXEntryActivity.
     */
    public static void weChatAuthorizes(String code) {
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.code = code;
        resp.state = "wx_login_auth";
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        bundle.putString("wx_token_key", "com.tencent.mm.openapi.token"); // how WeChat marks its callbacks
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = RuntimeEnvironment.getApplication().getPackageName();
        args.targetClassName = WXEntryActivity.class.getName();
        args.bundle = bundle;
        MMessageActV2.send(RuntimeEnvironment.getApplication(), args);
        openStarted(WXEntryActivity.class);
    }

    /** Runs the main looper (where the app's answers arrive) until the condition holds, a minute at most (a loaded machine). */
    public static void waitUntil(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 60_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    /** Lets the app's clock run on, e.g. through a countdown. */
    public static void idleFor(Duration duration) {
        shadowOf(Looper.getMainLooper()).idleFor(duration);
    }

    public static Dialog shownDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() ? dialog : null;
    }

    /** Whether the screen's loading dialog is up, or yet to come (none shown so far): it is up until the screen's answer is in. */
    public static boolean loading(BaseActivity screen) {
        return screen.mProgressDialog == null || ReflectionHelpers.<Dialog>getField(screen.mProgressDialog, "dialog").isShowing();
    }

    /** The texts a user sees on the screen, the shown dialog's included. */
    public static List<String> texts(Activity activity) {
        List<String> texts = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), texts);
        Dialog dialog = shownDialog();
        if (dialog != null && dialog.getWindow() != null) collect(dialog.getWindow().getDecorView(), texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), texts);
        }
    }

    /** The shown view that shows exactly the text, or null. */
    public static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) return null;
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The row of a list (a child of a RecyclerView) that shows the text, or null. */
    public static View rowWithText(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString().strip())) {
            View row = view;
            while (row.getParent() instanceof View && !(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
            return row.getParent() instanceof RecyclerView ? row : null;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = rowWithText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Whether the text stands out from the band painted under it (the nearest background up from the band, each colour of a
     *  gradient, a solid picture's colour, a plain colour as drawn, its tint included): a contrast ratio of 3 at least (large text's). */
    public static boolean readsOn(TextView text, View band) {
        while (band.getBackground() == null) band = (View) band.getParent();
        Drawable back = band.getBackground();
        int[] colors = back instanceof BitmapDrawable ? new int[] {((BitmapDrawable) back).getBitmap().getPixel(0, 0)}
                : back instanceof GradientDrawable && ((GradientDrawable) back).getColors() != null ? ((GradientDrawable) back).getColors()
                : new int[] {drawn(band)};
        double a = luminance(text.getCurrentTextColor());
        for (int color : colors) {
            double b = luminance(color);
            if ((Math.max(a, b) + 0.05) / (Math.min(a, b) + 0.05) < 3) return false;
        }
        return true;
    }

    /** The colour the band's background paints at its middle, its tint included. */
    private static int drawn(View band) {
        int w = Math.max(1, band.getWidth()), h = Math.max(1, band.getHeight()); // a band not laid out yet: one pixel of it
        Bitmap drawn = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Drawable copy = band.getBackground().getConstantState().newDrawable(); // shares the background's state, its tint with it
        copy.setBounds(0, 0, w, h);
        copy.draw(new Canvas(drawn));
        return drawn.getPixel(w / 2, h / 2);
    }

    private static double luminance(int color) {
        double[] c = {Color.red(color) / 255.0, Color.green(color) / 255.0, Color.blue(color) / 255.0};
        for (int i = 0; i < 3; i++) c[i] = c[i] <= 0.03928 ? c[i] / 12.92 : Math.pow((c[i] + 0.055) / 1.055, 2.4);
        return 0.2126 * c[0] + 0.7152 * c[1] + 0.0722 * c[2];
    }

    /** Draws the screen (and the shown dialog over it, not one left on a screen beneath) into target/screens/name.png. */
    public static File picture(Activity activity, String name) throws Exception {
        Dialog dialog = shownDialog();
        Context owner = dialog == null ? null : dialog.getContext();
        while (owner instanceof ContextWrapper && !(owner instanceof Activity)) owner = ((ContextWrapper) owner).getBaseContext();
        return picture(activity, name, owner instanceof Activity && owner != activity ? null : dialog);
    }

    /** Draws the screen and that dialog over it (when it is not the last one made) into target/screens/name.png. */
    public static File picture(Activity activity, String name, Dialog dialog) throws Exception {
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        root.draw(canvas);
        if (dialog != null && dialog.getWindow() != null) {
            View top = dialog.getWindow().getDecorView();
            canvas.translate((root.getWidth() - top.getWidth()) / 2f, (root.getHeight() - top.getHeight()) / 2f);
            top.draw(canvas);
        }
        File file = new File("target/screens/" + name + ".png");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}
