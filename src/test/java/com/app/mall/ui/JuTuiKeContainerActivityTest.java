package com.app.mall.ui;

import static com.jmx.taishengcop.AppRun.backend;
import static com.jmx.taishengcop.AppRun.freshRouter;
import static com.jmx.taishengcop.AppRun.logIn;
import static com.jmx.taishengcop.AppRun.openStarted;
import static com.jmx.taishengcop.AppRun.picture;
import static com.jmx.taishengcop.AppRun.texts;
import static com.jmx.taishengcop.AppRun.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.bribevex.tomato.login.view.SplashActivity;
import com.frame.core.router.RouterManager;
import com.frame.core.utils.SPUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import backend.BackendServer;

/** J22: the life services' pages: the backend gives the user's link, the page served on 127.0.0.1 loads. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class JuTuiKeContainerActivityTest {

    /** Logs in, then starts the app again from the launcher, which reads the system parameters (the H5 host). */
    static void logInAndStart(BackendServer backend, String mobile) throws Exception {
        logIn(backend, mobile);
        SPUtils.put("FIRST_KEY_DIALOG", false); // agreed on an earlier start
        freshRouter();
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName(RuntimeEnvironment.getApplication(), SplashActivity.class.getName());
        Robolectric.buildActivity(SplashActivity.class, launch).setup();
        waitUntil(() -> backend.requests("/user/open/parameter/selectParams").size() > 0);
    }

    static WebView webView(View view) {
        if (view instanceof WebView) return (WebView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                WebView found = webView(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    static String page(String url) throws Exception {
        try (InputStream in = new URL(url).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    @Test
    public void theKfcPageOfTheUserLoads() throws Exception {
        BackendServer backend = backend();
        String mobile = "13912340022";
        logInAndStart(backend, mobile);
        RouterManager.Mall.touterToJTKActivity(null, "肯德基", 2); // as the coupon's KFC entry opens it
        JuTuiKeContainerActivity container = openStarted(JuTuiKeContainerActivity.class);
        waitUntil(() -> webView(container.getWindow().getDecorView()) != null);
        String url = shadowOf(webView(container.getWindow().getDecorView())).getLastLoadedUrl();
        String userId = backend.store().users.get(mobile).get("userId").getAsString();
        assertTrue(url, url.startsWith(backend.baseUrl() + "h5/jtk/kfc.html?sid=" + userId + "&mobile=" + mobile));
        assertEquals(mobile, backend.requests("/user/app/home/jtk/selectKFCAct").get(0).json().get("mobole").getAsString());
        assertTrue(page(url).contains("<title>肯德基</title>"));
        assertTrue(texts(container).contains("肯德基"));
        picture(container, "j22-kfc");
    }
}
