/*
 * Runs three Robolectric scenarios against a local backend: sharing from a goods detail page,
 * opening each shop's share screen by route, and saving a web page's video through the page's
 * JavaScript bridge. Each test logs a user in, gets to a screen by route or by tap, takes the
 * started activity from openStarted and polls with waitUntil before asserting. The helpers are
 * shared: webView walks the view tree for the first WebView, shareText checks that a link reaches
 * both the share text and the clipboard, and clipboard reads the application's primary clip.
 * Backend checks count a path's recorded requests before a tap, so only newer requests are
 * compared.
 */
package com.app.mall.ui;

import static com.jmx.taishengcop.AppRun.backend;
import static com.jmx.taishengcop.AppRun.find;
import static com.jmx.taishengcop.AppRun.logIn;
import static com.jmx.taishengcop.AppRun.openRoute;
import static com.jmx.taishengcop.AppRun.openStarted;
import static com.jmx.taishengcop.AppRun.picture;
import static com.jmx.taishengcop.AppRun.shownDialog;
import static com.jmx.taishengcop.AppRun.startToMain;
import static com.jmx.taishengcop.AppRun.waitUntil;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bribevex.tomato.login.view.MainActivity;
import com.frame.common.ui.WebViewActivity;
import com.frame.core.utils.SDCardPaths;
import com.frame.core.utils.ShapeUtils;
import com.jmx.taishengcop.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;

import app.dorriro.trade.auth.ApiHelper;
import backend.BackendServer;
import web.jsbridge.WebJsBridge;

/**
 * Sharing goods from their detail pages: the share text with the user's link is built and
 * copied, the picked pictures are saved as posters, and a share is reported for the share task;
 * each shop's share screen puts its rebate link in the text; a page's video is saved on the phone.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HdkShopGoodsDetailComShareActivityTest {

    @Test
    public void theShareTextIsCopiedAndThePicturesAreSavedAsPosters() throws Exception {
        // The returned server records requests by path; later assertions count them and read their
        // bodies as JSON.
        BackendServer backend = backend();
        logIn(backend, "13800000002");
        startToMain();
        // Waiting for the theme switch before the detail opens means the poster is drawn in that
        // theme, which the pixel probe further down depends on.
        waitUntil(ShapeUtils.INSTANCE::isNeedChange); // the data's theme, in which the poster's shop tag is an outline
        ARouter.getInstance().build("/mall/DtkShopGoodsDetailActivity").withString("id", "tb1001").navigation();
        HdkShopGoodsDetailComActivity detail = openStarted(DtkShopGoodsDetailActivity.class);
        TextView title = detail.findViewById(R.id.tvTitle);
        waitUntil(() -> title.getText().toString().contains("纯棉短袖T恤"));
        detail.findViewById(R.id.llShare).performClick();
        HdkShopGoodsDetailComShareActivity share = openStarted(HdkShopGoodsDetailComShareActivity.class);
        TextView text = share.findViewById(R.id.tv_share_content);
        // The share text fills in asynchronously; waiting for the ￥ sign keeps the prefix
        // assertion from racing the load.
        waitUntil(() -> text.getText().toString().contains("￥"));
        assertTrue(text.getText().toString().startsWith("商品名称：纯棉短袖T恤 男款 白色\n【原价】¥59.00\n【跟我买】¥49.00\n"));
        ((CheckBox) share.findViewById(R.id.cbCheck4)).setChecked(true);
        assertTrue(text.getText().toString().contains("【邀请码】TS100002\n"));

        share.findViewById(R.id.tvCopyTao).performClick();
        // The copy button must put the whole shown text on the clipboard, not just the link.
        assertEquals(text.getText().toString(), clipboard());

        // the trade helper keeps its folder from the first Application of this JVM; a new process makes it again
        ApiHelper.getInstance().savePath = SDCardPaths.getAbsFilePath(share);
        File posters = new File(ApiHelper.getInstance().savePath);
        // Counting existing files first, or zero when the folder doesn't exist yet, lets the later
        // check ignore posters left by earlier tests in the same JVM.
        int saved = posters.exists() ? posters.list().length : 0;
        RecyclerView pictures = share.findViewById(R.id.rvList);
        waitUntil(() -> pictures.getChildCount() == 1);
        pictures.getChildAt(0).performClick(); // the picture as its poster shows it
        ShareImageDetailActivity poster = openStarted(ShareImageDetailActivity.class);
        assertEquals("纯棉短袖T恤 男款 白色", ((TextView) poster.findViewById(R.id.tvTitle)).getText().toString());
        assertNotNull(((ImageView) poster.findViewById(R.id.imgQCode)).getDrawable()); // the link's QR code
        picture(poster, "poster");
        share.findViewById(R.id.tvSave).performClick();
        // Saving finishes asynchronously; the toast marks the file as written, and String.valueOf
        // turns a missing toast into the text "null" instead of throwing.
        waitUntil(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("已保存至SD卡"));
        // Exactly one new file is allowed, so both a missing save and a double save fail here.
        assertEquals(saved + 1, posters.list().length);
        // The newest file by modification time is taken to be the poster just saved.
        File latest = java.util.Arrays.stream(posters.listFiles()).max(java.util.Comparator.comparing(File::lastModified)).get();
        Files.copy(latest.toPath(), new File("target/screens/saved-poster.png").toPath(), java.nio.file.StandardCopyOption.REPLACE_EXISTING);
        // its shop tag (淘宝) under the square picture and the 12 dp padding: its word stands out inside the outline
        byte[] png = Files.readAllBytes(latest.toPath());
        Bitmap drawn = BitmapFactory.decodeByteArray(png, 0, png.length);
        // The poster's picture is square and as wide as the bitmap, so it ends at y = width. The
        // probe box starts 42 px below that and 44 px in. For a 1080 px wide poster it covers x 44
        // to 103 and y 1122 to 1151. The ground colour is the box's top-left pixel.
        int x0 = 44, y0 = drawn.getWidth() + 42, ground = drawn.getPixel(x0, y0), word = 0;
        // Of the 60 × 30 = 1800 pixels in the box, this counts those that differ from the ground
        // colour.
        for (int x = x0; x < x0 + 60; x++) for (int y = y0; y < y0 + 30; y++) if (drawn.getPixel(x, y) != ground) word++;
        // A blank box, or a word drawn in the ground colour, would give 0 here. Over 50 differing
        // pixels means the word is drawn with contrast.
        assertTrue(word > 50);

        RecyclerView ways = share.findViewById(R.id.mallFirseIndexList);
        // Four share ways are expected before the tap, and the fourth is used.
        waitUntil(() -> ways.getChildCount() == 4);
        String task = "/user/app/home/task/updateTaskJoinTimes"; // the share task
        // Taking the count before the tap means the wait below only succeeds on a report sent by
        // this share.
        int reported = backend.requests(task).size();
        ways.getChildAt(3).performClick(); // copy the text, as a share
        assertEquals(text.getText().toString(), clipboard());
        waitUntil(() -> backend.requests(task).size() > reported);
        // Reading only the newest request keeps reports from earlier shares in the run out of the
        // check.
        assertEquals("fxrw", backend.requests(task).get(backend.requests(task).size() - 1).json().get("taskCode").getAsString());
    }

    @Test
    public void theOtherShopsShareTextsCarryTheirRebateLinks() throws Exception {
        BackendServer backend = backend();
        logIn(backend, "13800000002");
        // PDD is the only shop here reached through its detail page's share button; the others are
        // routed straight to their share screens.
        ARouter.getInstance().build("/mall/PddShopGoodsDetailActivity").withString("id", "pdd3002").navigation();
        PddShopGoodsDetailActivity detail = openStarted(PddShopGoodsDetailActivity.class);
        TextView title = detail.findViewById(R.id.tvTitle);
        waitUntil(() -> title.getText().toString().contains("男士运动鞋"));
        detail.findViewById(R.id.llShare).performClick();
        // shareText matches with contains, so the text and the clipboard can carry titles and
        // prices around the shop's link.
        shareText(openStarted(PDDShopGoodsDetailShareActivity.class), "https://p.pinduoduo.com/");

        // as the super link conversion opens the share of a JD goods
        ARouter.getInstance().build("/mall/JDShopGoodsDetailShareActivity").withString("id", "jd2001").navigation();
        shareText(openStarted(JDShopGoodsDetailShareActivity.class), "https://u.jd.com/");
        // and as a pasted link of each other shop opens its share
        ARouter.getInstance().build("/mall/DtkShopGoodsDetailShareActivity").withString("id", "tb1002").navigation();
        // For this goods the shared item is a password text rather than a URL, so that text is
        // what the match looks for.
        shareText(openStarted(DtkShopGoodsDetailShareActivity.class), "￥ 保温杯 不锈钢 500ml"); // its Taobao password
        ARouter.getInstance().build("/mall/WPHShopGoodsDetailShareActivity").withString("id", "6919000101").navigation();
        WPHShopGoodsDetailShareActivity vip = openStarted(WPHShopGoodsDetailShareActivity.class);
        shareText(vip, "https://t.vip.com/");
        RecyclerView pictures = vip.findViewById(R.id.rvList);
        // The pictures load after the screen opens; the first row is tapped once one exists.
        waitUntil(() -> pictures.getChildCount() > 0);
        pictures.getChildAt(0).performClick(); // its poster: a goods without a coupon shows no 券 badge
        ShareImageDetailActivity poster = openStarted(ShareImageDetailActivity.class);
        assertNull(find(poster.getWindow().getDecorView(), "券"));
        assertEquals("唯品会", ((TextView) poster.findViewById(R.id.tvType)).getText().toString()); // its shop tag's word
        picture(poster, "poster-no-coupon");
        // This route takes two ids, and the expected link has both: id1 first in the path, then
        // id.
        ARouter.getInstance().build("/mall/SNShopGoodsDetailShareActivity").withString("id", "12100201").withString("id1", "0070091234").navigation();
        shareText(openStarted(SNShopGoodsDetailShareActivity.class), "https://m.suning.com/product/0070091234/12100201.html?utm_source=union&sub_user=ts_100002");
        ARouter.getInstance().build("/mall/KlGoodsDetailShareActivity").withString("id", "5120001").navigation();
        shareText(openStarted(KlGoodsDetailShareActivity.class), "https://u.kaola.com/"); // its share link, the sharer's
    }

    @Test
    public void aPagesVideoIsSavedOnThePhone() throws Exception {
        BackendServer backend = backend();
        logIn(backend, "13800000002");
        // The video is written to a public external folder, so the write permission is granted
        // before the page asks.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        MainActivity main = openRoute("/app/MainActivity", MainActivity.class);
        ViewGroup tabs = main.findViewById(R.id.llTab);
        waitUntil(() -> tabs.getChildCount() > 1);
        tabs.getChildAt(1).performClick(); // the personal center
        waitUntil(() -> main.findViewById(R.id.llMonthCard) != null);
        Thread.sleep(1000); // the app opens one web page a second at most
        main.findViewById(R.id.llMonthCard).performClick(); // a web page, here the month card's
        WebViewActivity page = openStarted(WebViewActivity.class);
        waitUntil(() -> webView(page.getWindow().getDecorView()) != null);
        // The bridge is the object the page registered as "android"; calling its method directly
        // does what the page's script would do.
        WebJsBridge bridge = (WebJsBridge) shadowOf(webView(page.getWindow().getDecorView())).getJavascriptInterface("android");
        String video = backend.baseUrl() + "files/videos/tb1001.mp4";
        // The file is expected in the public DCIM folder under the URL's file name. Deleting it
        // first means the comparison below only sees a file saved by this run.
        File saved = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "tb1001.mp4");
        saved.delete();

        // The argument is a JSON object whose url field names the backend's video.
        bridge.h5DownloadVideo("{\"url\":\"" + video + "\"}"); // as the page asks
        waitUntil(() -> shownDialog() != null && shownDialog().findViewById(R.id.tv_sure) != null); // save the video?
        shownDialog().findViewById(R.id.tv_sure).performClick();
        waitUntil(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("已保存至SD卡"));
        // Fetching the video again from the backend gives the bytes the saved file must equal
        // exactly.
        try (InputStream in = new URL(video).openStream()) {
            assertArrayEquals(in.readAllBytes(), Files.readAllBytes(saved.toPath()));
        }
    }

    /**
     * Depth-first search that returns the first WebView in the tree. It returns null when there is
     * none yet, which is what the waitUntil callers poll on.
     */
    private static WebView webView(View view) {
        if (view instanceof WebView) return (WebView) view;
        // Putting the instanceof test in the loop condition ends the loop at once for leaf views.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            WebView found = webView(((ViewGroup) view).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    /**
     * Waiting first covers share texts that fill in late; the clipboard check then shows the copy
     * button copied a text that holds the same link.
     */
    private static void shareText(Activity share, String link) throws Exception {
        TextView text = share.findViewById(R.id.tv_share_content);
        waitUntil(() -> text.getText().toString().contains(link));
        share.findViewById(R.id.tvCopyTao).performClick();
        assertTrue(clipboard().contains(link));
    }

    private static String clipboard() {
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        // getPrimaryClip is null when nothing has been copied, so the call chain throws and fails
        // the calling test.
        return clipboard.getPrimaryClip().getItemAt(0).getText().toString();
    }
}
