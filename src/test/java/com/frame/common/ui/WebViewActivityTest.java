/*
 * Checks the web page screens and the video player. openMonthCard edits a user's balance and
 * passwords in the backend store, logs in and taps the month card, returning the WebViewActivity
 * it starts. The shadow web view runs no page script, so tests take the bridge registered as
 * "android" and call its methods as the page would. The app's answers are read back as the
 * javascript: URLs it loads into the web view, and as changes in the backend store. Other tests
 * start the rich text pages, the forwarding web page and PlayerActivity directly, and drive
 * playback with events scheduled on ShadowMediaPlayer.
 */
package com.frame.common.ui;

import static com.jmx.taishengcop.AppRun.backend;
import static com.jmx.taishengcop.AppRun.idleFor;
import static com.jmx.taishengcop.AppRun.logIn;
import static com.jmx.taishengcop.AppRun.openStarted;
import static com.jmx.taishengcop.AppRun.picture;
import static com.jmx.taishengcop.AppRun.shownDialog;
import static com.jmx.taishengcop.AppRun.startToMain;
import static com.jmx.taishengcop.AppRun.texts;
import static com.jmx.taishengcop.AppRun.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.mall.ui.CashCouponCenterActivity;
import com.bribevex.tomato.login.view.MainActivity;
import com.frame.core.widget.videoplay.PlayerActivity;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.frame.core.utils.PackageUtils;
import com.jmx.taishengcop.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.Base64;

import app.video.player.VideoPlayerHelper;
import backend.BackendServer;
import web.jsbridge.WebJsBridge;

/**
 * The personal center's month card opens its web page (served by the backend stand-in) in
 * WebViewActivity, and the page's JS bridge calls reach the app; the rule pages, the customer
 * service page and the video player open as the app opens them.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WebViewActivityTest {

    /**
     * A user with a balance (fen) and a funds password logs in, starts the app from the launcher
     * and taps the month card in the personal center.
     */
    private static WebViewActivity openMonthCard(BackendServer backend, String mobile, String fen) throws Exception {
        // The record is edited before logIn, so the values set here are in the store whenever the
        // app later reads this user.
        JsonObject user = backend.store().userOfMobile(mobile, "86");
        user.addProperty("account", fen);
        user.addProperty("payPassword", "1");
        // Six ones, matching the six taps on the key pay_dialog_1 in the payment tests.
        user.addProperty("fundsPassword", "111111");
        logIn(backend, mobile);
        MainActivity main = startToMain();
        ViewGroup tabs = main.findViewById(R.id.llTab);
        // The tab bar is filled in after start, so index 1 is only clicked once it exists.
        waitUntil(() -> tabs.getChildCount() > 1);
        tabs.getChildAt(1).performClick(); // the personal center
        waitUntil(() -> main.findViewById(R.id.llMonthCard) != null && main.findViewById(R.id.llMonthCard).isShown()); // welfareSetting shows it
        picture(main, "month-card");
        Thread.sleep(1000); // the app opens one web page a second at most
        main.findViewById(R.id.llMonthCard).performClick();
        return openStarted(WebViewActivity.class);
    }

    /**
     * Depth first through the view tree, returning the first WebView or null; callers poll with it
     * until the page has added its web view.
     */
    private static WebView webView(View view) {
        if (view instanceof WebView) return (WebView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                WebView found = webView(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    private static String lastUrl(WebView web) {
        // The shadow keeps the last URL given to loadUrl; the app's javascript: calls to the page
        // go through loadUrl too, so this is also the latest callback.
        return shadowOf(web).getLastLoadedUrl();
    }

    @Test
    public void theMonthCardPageGetsTheUserAndPaysFromTheBalance() throws Exception {
        BackendServer backend = backend();
        String mobile = "13912340281";
        WebViewActivity page = openMonthCard(backend, mobile, "5000");
        waitUntil(() -> webView(page.getWindow().getDecorView()) != null);
        WebView web = webView(page.getWindow().getDecorView());
        String url = lastUrl(web);
        String userId = backend.store().users.get(mobile).get("userId").getAsString();
        // The user's id is appended to the page link as a query parameter, so the loaded URL is
        // compared by prefix.
        assertTrue(url, url.startsWith(backend.baseUrl() + "h5/welfare/index.html?userId=" + userId));
        picture(page, "month-card-page");
        // The served page is read to show it really calls startPay, since the test calls the
        // bridge in its place.
        try (InputStream in = new URL(url).openStream()) { // the page the web view loads
            assertTrue(new String(in.readAllBytes(), StandardCharsets.UTF_8).contains("android.startPay("));
        }
        WebJsBridge bridge = (WebJsBridge) shadowOf(web).getJavascriptInterface("android");

        bridge.getUserInfo("{\"serverID\":\"welfare\"}"); // as the page does when it has loaded
        waitUntil(() -> lastUrl(web).startsWith("javascript:setUserInfo("));
        String nickName = backend.store().users.get(mobile).get("nickName").getAsString();
        assertTrue(lastUrl(web), lastUrl(web).contains("\"nickName\":\"" + nickName + "\""));
        // An empty argument answers with a toast instead of a setUserInfo callback.
        bridge.getUserInfo("");
        waitUntil(() -> "参数异常".equals(ShadowToast.getTextOfLatestToast()));

        // buying the month card (9.90) with the balance (50.00) and the funds password
        bridge.startPay("{\"serverID\":\"welfare\",\"goodsId\":\"month\",\"nowNum\":\"1\"}");
        waitUntil(() -> shownDialog() != null && shownDialog().findViewById(R.id.tv_pay) != null);
        assertTrue(texts(page).contains("(可用￥50.00)"));
        shownDialog().findViewById(R.id.tv_pay).performClick(); // the balance is picked
        waitUntil(() -> shownDialog() != null && shownDialog().findViewById(R.id.pay_dialog_1) != null);
        for (int i = 0; i < 6; i++) shownDialog().findViewById(R.id.pay_dialog_1).performClick();
        waitUntil(() -> lastUrl(web).startsWith("javascript:onPayResult("));
        // 5000 − 990 = 4010 fen left after the card.
        assertEquals("4010", backend.store().users.get(mobile).get("account").getAsString());
        JsonObject order = backend.store().users.get(mobile).getAsJsonArray("thrOrders").get(0).getAsJsonObject();
        assertEquals("1", order.get("status").getAsString());
        // Strips the leading javascript:onPayResult(' and the two closing characters ') so only
        // the JSON argument is parsed.
        String result = lastUrl(web).substring("javascript:onPayResult('".length(), lastUrl(web).length() - 2);
        JsonObject paid = JsonParser.parseString(result).getAsJsonObject();
        assertEquals(order.get("orderId").getAsString(), paid.get("orderId").getAsString());
        assertEquals("1", paid.get("status").getAsString());

        // a meal of the page (9.90) bought the same way
        bridge.buyPayMealAPP("{\"mealId\":\"1\",\"mealType\":\"1\",\"payMoney\":\"990\"}");
        waitUntil(() -> shownDialog() != null && shownDialog().findViewById(R.id.tv_pay) != null);
        shownDialog().findViewById(R.id.tv_pay).performClick();
        waitUntil(() -> shownDialog() != null && shownDialog().findViewById(R.id.pay_dialog_1) != null);
        for (int i = 0; i < 6; i++) shownDialog().findViewById(R.id.pay_dialog_1).performClick();
        waitUntil(() -> "javascript:payMealCallBack('true')".equals(lastUrl(web))); // the page hears that it is paid
        // 4010 − 990 = 3020 fen left after the meal.
        assertEquals("3020", backend.store().users.get(mobile).get("account").getAsString());
        // Orders are kept in payment order, so index 1 is the meal and index 0 the card.
        assertEquals(2, backend.store().users.get(mobile).getAsJsonArray("thrOrders").size()); // the backend keeps the meal after the payment
        JsonObject meal = backend.store().users.get(mobile).getAsJsonArray("thrOrders").get(1).getAsJsonObject();
        assertEquals("1", meal.get("mealId").getAsString());

        page.findViewById(R.id.llClose).performClick(); // 关闭 closes the page
        // isFinishing is true once finish has been called, before the activity is destroyed.
        assertTrue(page.isFinishing());
    }

    @Test
    public void thePageSharesCopiesOpensPagesAndCloses() throws Exception {
        BackendServer backend = backend();
        // Granted because the sharing dialogs may save pictures.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        WebViewActivity page = openMonthCard(backend, "13912340282", "0");
        waitUntil(() -> webView(page.getWindow().getDecorView()) != null);
        WebJsBridge bridge = (WebJsBridge) shadowOf(webView(page.getWindow().getDecorView())).getJavascriptInterface("android");

        // a text to share: WeChat (not on this phone) or copying it
        String text = "开通省钱月卡，购物每单多省一点";
        // Type 2 shares only the title text.
        bridge.h5ShareApp("{\"type\":\"2\",\"title\":\"" + text + "\"}");
        waitUntil(() -> shownDialog() != null && shownDialog().findViewById(R.id.rcy_share_plats) != null);
        RecyclerView plats = shownDialog().findViewById(R.id.rcy_share_plats);
        // The platform list binds its rows after the dialog shows, so the row is polled for before
        // it is clicked.
        waitUntil(() -> plats.findViewHolderForAdapterPosition(1) != null);
        plats.findViewHolderForAdapterPosition(1).itemView.performClick(); // copy
        ClipboardManager clipboard = (ClipboardManager) page.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(text, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast());

        // the page's meal poster (a picture it draws) over its share choices; copying its code
        Bitmap poster = Bitmap.createBitmap(300, 480, Bitmap.Config.ARGB_8888);
        poster.eraseColor(Color.rgb(255, 160, 0));
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // The bitmap is encoded as a PNG and sent below as a base64 data URL, the form the bridge
        // takes for a drawn poster.
        poster.compress(Bitmap.CompressFormat.PNG, 100, png);
        String code = "月卡口令 8888";
        bridge.shareMealPoster("{\"base64Data\":\"data:image/png;base64," + Base64.getEncoder().encodeToString(png.toByteArray())
                + "\",\"text\":\"" + code + "\"}");
        waitUntil(() -> shownDialog() != null && shownDialog().findViewById(R.id.imgDesc1) != null);
        assertNotNull(((ImageView) shownDialog().findViewById(R.id.imgDesc1)).getDrawable());
        RecyclerView posterPlats = shownDialog().findViewById(R.id.rcy_share_plats);
        // In the poster dialog the copy choice is at position 2, not 1 as in the text share.
        waitUntil(() -> posterPlats.findViewHolderForAdapterPosition(2) != null);
        picture(page, "meal-poster-share");
        posterPlats.findViewHolderForAdapterPosition(2).itemView.performClick(); // copy the code
        assertEquals(code, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("已复制", ShadowToast.getTextOfLatestToast());

        // a page of the app: the coupon center; one this version doesn't know: "please update"
        bridge.h5jumpapp("{\"parent\":\"Primordial\",\"android\":\"1009\",\"name\":\"领券中心\"}");
        waitUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        // peekNextStartedActivity waits without consuming, and getNextStartedActivity then takes
        // the intent for the check.
        Intent coupons = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(CashCouponCenterActivity.class.getName(), coupons.getComponent().getClassName());
        Thread.sleep(1000); // the app ignores a second tap within a second
        PackageUtils.hasLatest = false; // this app has found no newer version (another test's may have)
        bridge.h5jumpapp("{\"parent\":\"Primordial\",\"android\":\"88888\",\"name\":\"新玩法\"}");
        waitUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        // Code 88888 names no page the app knows, so it opens the blank page offering an update.
        BlankWithUpdateActivity blank = openStarted(BlankWithUpdateActivity.class);
        assertTrue(texts(blank).contains(blank.getString(R.string.str_ver_dev)));

        // a page of the app's web pages in a popup
        Thread.sleep(1000);
        // H5POP gives a page path relative to the backend's h5 pages, and it opens in a dialog
        // with its own web view.
        bridge.h5jumpapp("{\"parent\":\"H5POP\",\"h5url\":\"welfare/index.html\",\"name\":\"省钱月卡\"}");
        waitUntil(() -> shownDialog() != null && shownDialog().findViewById(R.id.cardView) != null
                && webView(shownDialog().getWindow().getDecorView()) != null);
        String popup = lastUrl(webView(shownDialog().getWindow().getDecorView()));
        assertTrue(popup, popup.startsWith(backend.baseUrl() + "h5/welfare/index.html"));
        // a poster share without its data is ignored, in the popup as on the page
        ((WebJsBridge) shadowOf(webView(shownDialog().getWindow().getDecorView())).getJavascriptInterface("android")).activityShare("");
        // The same empty share goes to the popup's bridge and the page's bridge; no dialog follows
        // either call.
        bridge.activityShare("");
        shownDialog().findViewById(R.id.imgClose).performClick();

        // Closing is asked by the page through the bridge, not by the close button used in the
        // first test.
        bridge.webViewClose();
        waitUntil(page::isFinishing);
    }

    @Test
    public void rulePagesServicePageAndPlayerOpen() throws Exception {
        backend();
        // A bare activity serves as the launching context for every screen started below.
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();

        WebviewLoadRichctivity.Companion.startAct(from, "返利规则", "<p>下单后返利</p><p>确认收货后到账</p>", null);
        WebviewLoadRichctivity rules = openStarted(WebviewLoadRichctivity.class);
        // Both paragraphs end up in one text view, so the text is matched by start and end.
        waitUntil(() -> texts(rules).stream().anyMatch(t -> t.startsWith("下单后返利") && t.endsWith("确认收货后到账")));
        assertTrue(texts(rules).contains("返利规则"));

        WebviewLoadRichDataActivity.Companion.startAct(from, "淘宝新规说明", "<p>新规</p>");
        WebviewLoadRichDataActivity data = openStarted(WebviewLoadRichDataActivity.class);
        WebView dataView = data.findViewById(R.id.wev_content);
        // The rich data page hands its HTML to loadDataWithBaseURL, which the shadow records.
        assertTrue(shadowOf(dataView).getLastLoadDataWithBaseURL().data.contains("<p>新规</p>"));
        assertTrue(texts(data).contains("淘宝新规说明"));

        // the customer service link opens in NewWebViewActivity
        String service = "https:\\/\\/static.meiqia.com\\/dist\\/standalone.html?_=t&eid=MEIQIA_EID";
        Thread.sleep(1000); // the app opens one web page a second at most
        // The link keeps JSON-escaped slashes; type 1 makes WebViewActivity finish and pass the
        // link to NewWebViewActivity.
        WebViewActivity.Companion.create(from, "", service, 1);
        WebViewActivity forwarding = openStarted(WebViewActivity.class);
        waitUntil(forwarding::isFinishing);
        NewWebViewActivity chat = openStarted(NewWebViewActivity.class);
        waitUntil(() -> webView(chat.getWindow().getDecorView()) != null);
        assertTrue(lastUrl(webView(chat.getWindow().getDecorView())).contains("static.meiqia.com"));

        PlayerActivity.launch(from, "添加桌面小组件", "https://static.mall.example/video/widget-add.mp4", "");
        PlayerActivity player = openStarted(PlayerActivity.class);
        assertTrue(texts(player).contains("添加桌面小组件"));
    }

    @Test
    public void thePlayerKeepsItsLoadingShownWhileBufferingAfterTheControlsHide() throws Exception {
        backend();
        String url = "https://static.mall.example/video/widget-add.mp4";
        // A 60 s video with no preparation delay.
        ShadowMediaPlayer.MediaInfo video = new ShadowMediaPlayer.MediaInfo(60_000, 0);
        // Buffering starts at 0.5 s and lasts 30 s, so it lasts past every check below.
        video.scheduleBufferUnderrunAtOffset(500, 30_000); // the network stalls half a second in
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), video);
        PlayerActivity.launch(Robolectric.buildActivity(Activity.class).setup().get(), "添加桌面小组件", url, "");
        PlayerActivity player = openStarted(PlayerActivity.class);
        View loading = player.findViewById(R.id.loading);
        // One second of looper time passes the 0.5 s offset, so the player has started and is
        // buffering.
        idleFor(Duration.ofSeconds(1)); // it plays, then buffers
        assertEquals(View.VISIBLE, loading.getVisibility());
        // Three seconds passes the 2.5 s hide delay; idleFor then runs the main-looper tasks
        // queued while sleeping.
        Thread.sleep(3000); // the controls hide 2.5 s after playing began
        idleFor(Duration.ofMillis(100));
        assertEquals(View.INVISIBLE, player.findViewById(R.id.layout_bottom).getVisibility());
        assertEquals(View.VISIBLE, loading.getVisibility());
    }

    @Test
    public void onMobileDataTheStoppedPlayerAsksAndPlaysAgainOnceTheUserConfirms() throws Exception {
        backend();
        ConnectivityManager network = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // The active network is a connected mobile one, so the player counts as not on wifi.
        shadowOf(network).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_MOBILE, 0, true, NetworkInfo.State.CONNECTED)); // mobile data, no wifi
        String url = "https://static.mall.example/video/widget-add.mp4";
        ShadowMediaPlayer.MediaInfo video = new ShadowMediaPlayer.MediaInfo(60_000, 0);
        // The event is kept so it can be removed before playing again.
        ShadowMediaPlayer.MediaEvent drop = video.scheduleErrorAtOffset(500, MediaPlayer.MEDIA_ERROR_UNKNOWN, MediaPlayer.MEDIA_ERROR_IO); // the network drops half a second in
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), video);
        PlayerActivity.launch(Robolectric.buildActivity(Activity.class).setup().get(), "添加桌面小组件", url, "");
        PlayerActivity player = openStarted(PlayerActivity.class);
        idleFor(Duration.ofSeconds(1));
        assertFalse(VideoPlayerHelper.getPlayer().isPlaying());
        // Without the drop event the replay reaches no error and keeps playing.
        video.removeEvent(drop); // and is back

        // With the player stopped on mobile data, the start button asks first instead of playing.
        player.findViewById(R.id.start).performClick(); // play again
        assertTrue(texts(player).contains("当前非wifi网络，是否继续播放？"));
        ((AlertDialog) shownDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick(); // 继续播放
        idleFor(Duration.ofMillis(100));
        // The 100 ms of looper time lets the confirmed start reach the media player.
        assertTrue(VideoPlayerHelper.getPlayer().isPlaying());
    }
}
