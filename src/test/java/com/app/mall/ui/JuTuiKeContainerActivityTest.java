/*
 * Checks the life-service web pages. logInAndStart logs in and relaunches the app through the
 * splash screen, waiting until the system parameters, with their H5 host, have loaded. Each test
 * then opens a service and checks the URL the WebView loaded, the backend request behind it, and
 * the page body fetched again over HTTP. Container pages are taken with openStarted.
 * WebViewActivity pages are built by page() from the next started intent and kept in pages, so
 * that closePages can destroy them after each test. The DiDi and Ele.me tests also drive the
 * page's JavaScript bridge or its share dialog and check the requests, toast and clipboard that
 * result.
 */
package com.app.mall.ui;

import static com.jmx.taishengcop.AppRun.backend;
import static com.jmx.taishengcop.AppRun.freshRouter;
import static com.jmx.taishengcop.AppRun.logIn;
import static com.jmx.taishengcop.AppRun.openStarted;
import static com.jmx.taishengcop.AppRun.picture;
import static com.jmx.taishengcop.AppRun.shownDialog;
import static com.jmx.taishengcop.AppRun.texts;
import static com.jmx.taishengcop.AppRun.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import com.bribevex.tomato.login.view.SplashActivity;
import com.frame.common.ui.WebViewActivity;
import com.frame.core.entity.BaseInfo;
import com.frame.core.router.RouterManager;
import com.frame.core.utils.SPUtils;
import com.jmx.taishengcop.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import backend.BackendServer;
import web.jsbridge.WebJsBridge;

/** The life services' pages: the backend gives the user's link, the page served on 127.0.0.1 loads, its calls reach the app. */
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
        // setup runs create, start and resume on the splash screen, so its start-up code runs
        // here; the wait below covers the parameter fetch that follows.
        Robolectric.buildActivity(SplashActivity.class, launch).setup();
        // Both conditions are needed, because the request is recorded before its answer has set
        // the H5 host the page URLs are built from.
        waitUntil(() -> backend.requests("/user/open/parameter/selectParams").size() > 0
                && BaseInfo.getInstance().getSysInfo().getH5() != null); // the parameters are in
    }

    /**
     * Searches the view tree depth-first and returns the first WebView found, or null while none
     * is attached; the tests poll on this.
     */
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

    /**
     * Fetches the URL again and decodes it as UTF-8, so body checks see the HTML the backend
     * serves rather than what the WebView shows.
     */
    static String page(String url) throws Exception {
        try (InputStream in = new URL(url).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /** The web pages opened, closed after the test: their pages reload on the app's login event. */
    private final List<ActivityController<WebViewActivity>> pages = new ArrayList<>();

    private WebViewActivity page() {
        // The started-intent queue holds the app's own startActivity calls. Asserting the class
        // catches a route to another screen, and taking the intent lets the next page() call read
        // the next one.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), intent.getComponent().getClassName());
        // Building the activity from that intent and keeping its controller is what lets
        // closePages destroy it later.
        pages.add(Robolectric.buildActivity(WebViewActivity.class, intent).setup());
        return pages.get(pages.size() - 1).get();
    }

    @After
    public void closePages() {
        // Runs each page back down in lifecycle order: pause, then stop, then destroy.
        for (ActivityController<WebViewActivity> page : pages) page.pause().stop().destroy();
    }

    @Test
    public void theMoviesKfcAndRechargePagesOfTheUserLoad() throws Exception {
        BackendServer backend = backend();
        String mobile = "13912340022";
        logInAndStart(backend, mobile);
        // The store's record for this mobile gives the user id that each page URL must carry.
        String userId = backend.store().users.get(mobile).get("userId").getAsString();
        // Each row holds the title, the service type passed to the router, the page name in the
        // URL, and the backend path the container calls.
        String[][] services = {{"电影票", "1", "cinema", "selectCinemaAct"}, {"肯德基", "2", "kfc", "selectKFCAct"},
                {"话费充值", "4", "recharge", "selectRechargeMobile"}};
        for (String[] service : services) {
            RouterManager.Mall.touterToJTKActivity(null, service[0], Integer.parseInt(service[1])); // as the coupons' entries open them
            JuTuiKeContainerActivity container = openStarted(JuTuiKeContainerActivity.class);
            waitUntil(() -> webView(container.getWindow().getDecorView()) != null);
            String url = shadowOf(webView(container.getWindow().getDecorView())).getLastLoadedUrl();
            // The match uses startsWith, so the URL may carry more query parameters after the
            // mobile.
            assertTrue(url, url.startsWith(backend.baseUrl() + "h5/jtk/" + service[2] + ".html?sid=" + userId + "&mobile=" + mobile));
            // The first recorded request on the service's path must carry the user's mobile under
            // the key mobole.
            assertEquals(mobile, backend.requests("/user/app/home/jtk/" + service[3]).get(0).json().get("mobole").getAsString());
            assertTrue(page(url).contains("<title>" + service[0] + "</title>"));
            assertTrue(texts(container).contains(service[0]));
            assertEquals(View.GONE, container.findViewById(R.id.llyTitleBarRoot).getVisibility()); // one bar: the page's own
            if (service[1].equals("2")) picture(container, "kfc");
        }
    }

    @Test
    public void theDiDiMeituanAndElemePagesAndTheDiDiPagesCalls() throws Exception {
        BackendServer backend = backend();
        String mobile = "13912340023";
        logInAndStart(backend, mobile);
        String userId = backend.store().users.get(mobile).get("userId").getAsString();
        // A bare Activity is the starting context for creatPtH5Act, so the WebViewActivity it
        // starts goes into the queue that page() reads.
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();

        // DiDi, as the order list opens it: the page of the user, whose buttons fetch a DiDi service for WeChat
        WebViewActivity.Companion.creatPtH5Act(from, "54", "嘀嘀打车");
        WebViewActivity didi = page();
        waitUntil(() -> webView(didi.getWindow().getDecorView()) != null);
        WebView didiWeb = webView(didi.getWindow().getDecorView());
        String url = shadowOf(didiWeb).getLastLoadedUrl();
        assertTrue(url, url.startsWith(backend.baseUrl() + "h5/mdd/index.html?userId=" + userId));
        assertTrue(page(url).contains("android.ddReceive("));
        List<BackendServer.Request> asked = backend.requests("/user/app/home/jtk/selectDiDiAct");
        // Loading the DiDi page sends its own request with type 1; the last one recorded is read.
        assertEquals("1", asked.get(asked.size() - 1).json().get("type").getAsString());
        picture(didi, "didi");
        WebJsBridge bridge = (WebJsBridge) shadowOf(didiWeb).getJavascriptInterface("android");
        bridge.ddReceive("{\"type\":\"2\"}"); // the page's button: a chauffeur's coupon
        // The bridge call must add exactly one request, which then sits right after those seen at
        // load.
        waitUntil(() -> backend.requests("/user/app/home/jtk/selectDiDiAct").size() == asked.size() + 1);
        assertEquals("2", backend.requests("/user/app/home/jtk/selectDiDiAct").get(asked.size()).json().get("type").getAsString());
        bridge.ddReceive("{\"type\":\"9\"}"); // a service DiDi doesn't have
        // For type 9 the test waits for the not-found toast instead of a new request.
        waitUntil(() -> "活动不存在".equals(ShadowToast.getTextOfLatestToast()));

        // Meituan takeaway: the user's link
        Thread.sleep(1000); // the app ignores a second page within a second
        WebViewActivity.Companion.creatPtH5Act(from, "34", "美团外卖");
        WebViewActivity meituan = page();
        waitUntil(() -> webView(meituan.getWindow().getDecorView()) != null);
        url = shadowOf(webView(meituan.getWindow().getDecorView())).getLastLoadedUrl();
        assertTrue(url, url.startsWith(backend.baseUrl() + "h5/jtk/meituan.html?sid=" + userId));
        assertTrue(page(url).contains("<title>美团外卖</title>"));

        // Ele.me needs the user's Taobao authorization, which this phone can't give
        Thread.sleep(1000);
        WebViewActivity.Companion.creatPtH5Act(from, "35", "饿了么");
        WebViewActivity eleme = page();
        // Without authorization the page shows the app's own notice and offers authorization, and
        // no WebView is created, as the next line checks.
        waitUntil(() -> texts(eleme).contains("此页面须授权后才可访问") && texts(eleme).contains("去授权"));
        assertEquals(null, webView(eleme.getWindow().getDecorView()));
        picture(eleme, "eleme-unauthorized");
    }

    @Test
    public void theElemePageOfAnAuthorizedUserSharesItsLink() throws Exception {
        BackendServer backend = backend();
        String mobile = "13912340024";
        // Setting the flag in the store before login makes the user info fetched at start report
        // the authorization, which the wait below confirms.
        backend.store().userOfMobile(mobile, null).addProperty("tbAuthorize", true); // authorized Taobao earlier
        logInAndStart(backend, mobile);
        waitUntil(() -> BaseInfo.getInstance().getUserInfo() != null && BaseInfo.getInstance().getUserInfo().isTbAuthorize());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        String userId = backend.store().users.get(mobile).get("userId").getAsString();

        // as the order list opens Ele.me's page
        WebViewActivity.Companion.creatPtH5Act(Robolectric.buildActivity(Activity.class).setup().get(), "56", "饿了么活动聚合页");
        WebViewActivity eleme = page();
        waitUntil(() -> webView(eleme.getWindow().getDecorView()) != null);
        String url = shadowOf(webView(eleme.getWindow().getDecorView())).getLastLoadedUrl();
        assertTrue(url, url.startsWith(backend.baseUrl() + "h5/elmActivity/index.html?userId=" + userId));
        // The served page calls back into the app through the bridge's elmReceiveAPP method.
        assertTrue(page(url).contains("android.elmReceiveAPP()"));
        picture(eleme, "eleme");

        // its share, with the backend's texts: the page's link copied
        eleme.findViewById(R.id.iv_share).performClick();
        waitUntil(() -> shownDialog() != null && shownDialog().findViewById(R.id.rcy_share_plats) != null);
        RecyclerView plats = shownDialog().findViewById(R.id.rcy_share_plats);
        // Item 2 may not be bound yet when the dialog first shows, so the test waits for its view
        // holder before tapping it.
        waitUntil(() -> plats.findViewHolderForAdapterPosition(2) != null);
        plats.findViewHolderForAdapterPosition(2).itemView.performClick(); // copy the link
        ClipboardManager clipboard = (ClipboardManager) eleme.getSystemService(Context.CLIPBOARD_SERVICE);
        String copied = clipboard.getPrimaryClip().getItemAt(0).getText().toString();
        // The copied link must be the page's own URL for this user, ending in the share marker.
        assertTrue(copied, copied.startsWith(backend.baseUrl() + "h5/elmActivity/index.html?userId=" + userId) && copied.endsWith("&share=2"));
    }
}
