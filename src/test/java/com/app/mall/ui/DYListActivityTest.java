package com.app.mall.ui;

import static com.app.mall.ui.VphShopGoodsListActivityTest.invited;
import static com.app.mall.ui.VphShopGoodsListActivityTest.row;
import static com.jmx.taishengcop.AppRun.backend;
import static com.jmx.taishengcop.AppRun.find;
import static com.jmx.taishengcop.AppRun.idleFor;
import static com.jmx.taishengcop.AppRun.logIn;
import static com.jmx.taishengcop.AppRun.openRoute;
import static com.jmx.taishengcop.AppRun.openStarted;
import static com.jmx.taishengcop.AppRun.picture;
import static com.jmx.taishengcop.AppRun.readsOn;
import static com.jmx.taishengcop.AppRun.rowWithText;
import static com.jmx.taishengcop.AppRun.shownDialog;
import static com.jmx.taishengcop.AppRun.startToMain;
import static com.jmx.taishengcop.AppRun.texts;
import static com.jmx.taishengcop.AppRun.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.mall.entity.DYLiveEntity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.frame.common.entity.DYGoodsRankListEntity;
import com.frame.common.ui.adapter.DYGoodsRankListAdapter;
import com.frame.core.router.RouterManager;
import com.google.gson.JsonObject;
import com.jmx.taishengcop.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;

import backend.BackendServer;
import backend.Store;

/**
 * The Douyin channel (style 2: its live room's goods, categories, ranking and live rooms), a
 * goods' detail whose share dialog copies the user's Douyin link and whose "buy" ends as on a phone
 * without Douyin, and a live room's page.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DYListActivityTest {
    private static final String ITEM_LINK = "/user/app/home/dy/selectHDKDouYinItemLink";

    @Test
    public void listsTheDouyinGoodsAndRoomsAndLinksThemToDouyin() throws Exception {
        BackendServer backend = backend();
        String mobile = "13912340018";
        invited(backend, mobile);
        logIn(backend, mobile);
        startToMain(); // the start's settings show the coupon band
        int roomLists = backend.requests("/user/app/open/dy/selectHDKDouYinLiveItems").size(), links = backend.requests(ITEM_LINK).size(); // asked before
        DYListActivity channel = openRoute("/mall/DYListActivity", DYListActivity.class);
        waitUntil(() -> texts(channel).contains("手撕牛肉干 250g 麻辣味") && texts(channel).contains("好物小姐姐")
                && backend.requests("/user/app/open/dy/selectHDKDouYinLiveItems").size() > roomLists
                && find(channel.findViewById(R.id.rvPicAd), "返") != null); // the live goods, once their answer is in
        assertTrue(texts(channel).toString(), texts(channel).containsAll(List.of("首页", "实时榜", "热销榜", "美食", "日用", "零食测评官")));
        assertEquals("7000000001", backend.requests("/user/app/open/dy/selectHDKDouYinLiveItems").get(roomLists).json().get("buyinId").getAsString());
        picture(channel, "douyin-channel");
        TextView back = (TextView) find(channel.findViewById(R.id.rvPicAd), "返"); // the live goods' rebate badge
        assertTrue(readsOn(back, back));

        // the rankings' lists: the real-time one by sales, the best-selling one by the commission paid
        row(channel.getWindow().getDecorView(), "实时榜").performClick();
        List<String> bySales = List.of("手撕牛肉干 250g 麻辣味", "坚果礼盒 每日坚果 30袋"), byCommission = List.of("坚果礼盒 每日坚果 30袋", "手撕牛肉干 250g 麻辣味");
        waitUntil(() -> rankings(channel.getWindow().getDecorView()).contains(bySales));
        idleFor(Duration.ofSeconds(1)); // the pager slides to it
        picture(channel, "douyin-ranking");
        Thread.sleep(1000); // the tags take no second tap within a second
        row(channel.getWindow().getDecorView(), "热销榜").performClick();
        waitUntil(() -> rankings(channel.getWindow().getDecorView()).contains(byCommission));

        // the channel's page of live rooms, each with the goods it sells
        channel.findViewById(R.id.rb_dy_live).performClick();
        idleFor(Duration.ofSeconds(1)); // the pager slides to it
        assertTrue(texts(channel).toString(), texts(channel).containsAll(List.of("查看全部2件商品", "查看全部1件商品")));
        picture(channel, "douyin-lives");
        View heading = rowWithText(channel.getWindow().getDecorView(), "进入直播间/分享好友购物均可获得返利");
        assertTrue(heading != null && find(heading, "进直播间") == null); // the heading shows no room's buttons
        // a live room's card: its picture, name's column, 分享 and 进直播间 side by side, no slot the adapter leaves unfilled
        android.view.ViewGroup top = (android.view.ViewGroup) row(channel.getWindow().getDecorView(), "好物小姐姐").findViewById(R.id.iv_live_face).getParent();
        for (int i = 0; i < top.getChildCount(); i++) assertTrue(List.of(R.id.iv_live_face, View.NO_ID, R.id.tv_share_live_room, R.id.tv_to_live_room).contains(top.getChildAt(i).getId()));
        for (int id : new int[] {R.id.tv_title, R.id.tv_sub_title, R.id.tv_live_fans_num}) assertTrue(((View) top.getParent()).findViewById(id) == null);
        // the off-air rooms under 未开播: each a cell of the grid's third, its avatar, name and fans whole
        RecyclerView lives = (RecyclerView) heading.getParent();
        lives.scrollToPosition(lives.getAdapter().getItemCount() - 1);
        idleFor(Duration.ofSeconds(1));
        View cell = rowWithText(channel.getWindow().getDecorView(), "户外老张");
        assertTrue(cell != null && cell.getWidth() <= lives.getWidth() / 3 && cell.findViewById(R.id.iv_face).getWidth() > 0);
        waitUntil(() -> avatars(lives) == 3); // the rooms' pictures, not the loading one
        for (String word : List.of("户外老张", "粉丝：8300")) {
            TextView shown = (TextView) find(cell, word);
            assertTrue(word, shown != null && shown.getWidth() > 0 && shown.getLayout().getEllipsisCount(0) == 0);
        }
        android.view.ViewGroup box = (android.view.ViewGroup) cell; // and nothing the adapter leaves unfilled, such as a 进直播间 no tap binds
        for (int i = 0; i < box.getChildCount(); i++) assertTrue(List.of(R.id.iv_face, R.id.tv_live_name, R.id.tv_live_fans_num).contains(box.getChildAt(i).getId()));
        picture(channel, "douyin-off-air");

        // a goods: its detail; the share dialog copies the user's Douyin link, buying needs the Douyin app
        row(channel.getWindow().getDecorView(), "手撕牛肉干 250g 麻辣味").performClick();
        DYGoodsDetailActivity detail = openStarted(DYGoodsDetailActivity.class);
        waitUntil(() -> ((TextView) detail.findViewById(R.id.tvTitle)).getText().toString().contains("手撕牛肉干"));
        assertTrue(texts(detail).toString(), texts(detail).contains("川味零食旗舰店"));
        View band = detail.findViewById(R.id.clLayoutCoupon); // its coupon on the coupon band
        assertTrue(band.isShown() && find(band, "¥10.00") != null && find(band, "立即领券") != null);
        TextView subsidy = detail.findViewById(R.id.tvCouponNumContent), take = detail.findViewById(R.id.tvCouponNumRules);
        waitUntil(() -> subsidy.getText().toString().endsWith("元")); // the strip once the user's subsidy coupons answered (until then all theme red)
        assertTrue(readsOn(subsidy, detail.findViewById(R.id.llMarqueeCouponBac)) && readsOn(take, detail.findViewById(R.id.flCouponNumLayout)));
        assertTrue(readsOn(detail.findViewById(R.id.tvShare), detail.findViewById(R.id.llShare))); // its share button's rebate and 分享赚
        picture(detail, "douyin-detail");
        detail.findViewById(R.id.llShare).performClick();
        waitUntil(() -> shownDialog() != null);
        idleFor(Duration.ofSeconds(1)); // the dialog slides up
        picture(detail, "douyin-share");
        shownDialog().findViewById(R.id.tv_dy_kouling).performClick();
        waitUntil(() -> "复制链接成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("3580000001", backend.requests(ITEM_LINK).get(links).json().get("itemId").getAsString());
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        assertTrue(clipboard.getPrimaryClip().getItemAt(0).getText().toString().startsWith("复制口令打开抖音 #"));
        Thread.sleep(3000); // the app ignores another link request within three seconds
        detail.findViewById(R.id.llToApp).performClick();
        waitUntil(() -> "请安装抖音app".equals(ShadowToast.getTextOfLatestToast()) && backend.requests(ITEM_LINK).size() == links + 2);

        // a goods without a coupon: no 券 badge (its coupon block is hidden)
        JsonObject towel = Store.find(backend.store().goods, "goodsId", "3580000003");
        towel.addProperty("couponPrice", "0");
        RouterManager.Mall.routerToDYGoodsDet("3580000003");
        DYGoodsDetailActivity free = openStarted(DYGoodsDetailActivity.class);
        waitUntil(() -> ((TextView) free.findViewById(R.id.tvTitle)).getText().toString().contains("加厚洗脸巾"));
        towel.addProperty("couponPrice", "5.00");
        assertTrue(!free.findViewById(R.id.qtMoney).isShown());
        picture(free, "douyin-detail-no-coupon");

        // a live room as the live list holds it: its page lists the room's goods
        View room = row(channel.getWindow().getDecorView(), "好物小姐姐");
        RecyclerView rooms = (RecyclerView) room.getParent();
        DYLiveEntity live = (DYLiveEntity) ((BaseQuickAdapter<?, ?>) rooms.getAdapter()).getItem(rooms.getChildAdapterPosition(room));
        RouterManager.Mall.routerToDYLiveDet(live.getDataItem());
        DYLiveDetActivity page = openStarted(DYLiveDetActivity.class);
        waitUntil(() -> texts(page).contains("坚果礼盒 每日坚果 30袋") && texts(page).contains("加厚洗脸巾 一次性 6卷"));
        assertTrue(!texts(page).contains("手撕牛肉干 250g 麻辣味"));
        picture(page, "douyin-live-room");
    }

    /** How many of the list's off-air cells show their room's picture (the placeholder's is 24 px). */
    private static long avatars(RecyclerView list) {
        return java.util.stream.IntStream.range(0, list.getChildCount()).mapToObj(i -> list.getChildAt(i).findViewById(R.id.iv_face))
                .filter(face -> face != null && ((ImageView) face).getDrawable() != null && ((ImageView) face).getDrawable().getIntrinsicWidth() > 100).count();
    }

    /** The titles each ranking list under the view holds, in its order. */
    private static List<List<String>> rankings(View view) {
        List<List<String>> found = new java.util.ArrayList<>();
        if (view instanceof RecyclerView && ((RecyclerView) view).getAdapter() instanceof DYGoodsRankListAdapter) {
            found.add(((DYGoodsRankListAdapter) ((RecyclerView) view).getAdapter()).getData().stream().map(DYGoodsRankListEntity::getItemtitle).collect(java.util.stream.Collectors.toList()));
        } else if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) found.addAll(rankings(((android.view.ViewGroup) view).getChildAt(i)));
        }
        return found;
    }
}
