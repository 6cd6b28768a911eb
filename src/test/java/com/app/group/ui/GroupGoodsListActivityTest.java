package com.app.group.ui;

import static com.jmx.taishengcop.AppRun.backend;
import static com.jmx.taishengcop.AppRun.freshRouter;
import static com.jmx.taishengcop.AppRun.idleFor;
import static com.jmx.taishengcop.AppRun.logIn;
import static com.jmx.taishengcop.AppRun.openRoute;
import static com.jmx.taishengcop.AppRun.openStarted;
import static com.jmx.taishengcop.AppRun.picture;
import static com.jmx.taishengcop.AppRun.rowWithText;
import static com.jmx.taishengcop.AppRun.shownDialog;
import static com.jmx.taishengcop.AppRun.texts;
import static com.jmx.taishengcop.AppRun.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.frame.core.widget.htmltext.HtmlTextView;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.jmx.taishengcop.R;
import com.stx.xhb.xbanner.XBanner;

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

/** The group-buying goods list, one goods' detail, a group order placed from it, a group drawn once full, and its red money exchanged. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GroupGoodsListActivityTest {

    @Test
    public void listsTheGroupGoodsShowsOneAndKeepsItsOrderUnpaid() throws Exception {
        BackendServer backend = backend();
        String mobile = "13912340044";
        logIn(backend, mobile);
        GroupGoodsListActivity list = openRoute("/group/GroupGoodsListActivity", GroupGoodsListActivity.class);
        RecyclerView rows = list.findViewById(R.id.rvList);
        waitUntil(() -> texts(list).contains("不锈钢保温杯 500ml") && texts(list).contains("无线蓝牙耳机 降噪"));
        assertTrue(texts(list).contains("20人成团,5人拼中"));
        assertTrue(texts(list).containsAll(List.of("已参与9/10", "已参与11/20"))); // the places taken in the running issues
        rows.getAdapter().notifyDataSetChanged(); // the rows bound again, as after scrolling back: the same places
        idleFor(Duration.ofMillis(100));
        assertTrue(texts(list).containsAll(List.of("已参与9/10", "已参与11/20")));
        picture(list, "group-goods-list");

        View earphone = null;
        for (int i = 0; i < rows.getChildCount(); i++) {
            TextView title = rows.getChildAt(i).findViewById(R.id.tvCateTitle);
            if (title != null && "无线蓝牙耳机 降噪".equals(title.getText().toString())) earphone = rows.getChildAt(i);
        }
        earphone.performClick();
        GroupGoodsDetailActivity detail = openStarted(GroupGoodsDetailActivity.class);
        TextView name = detail.findViewById(R.id.tvGoodsName);
        waitUntil(() -> "无线蓝牙耳机 降噪".equals(name.getText().toString()));
        assertEquals("2", backend.requests("/user/app/open/pool/selectPoolSharingById").get(0).json().get("id").getAsString());
        assertTrue(texts(detail).contains("¥99.00"));
        // 商品详情: its picture, not its address
        waitUntil(() -> ((HtmlTextView) detail.findViewById(R.id.tvHtmlText)).getHeight() > 300); // the picture loaded
        Spanned html = (Spanned) ((TextView) ((HtmlTextView) detail.findViewById(R.id.tvHtmlText)).getRvHtmlData().getChildAt(0)).getText();
        assertTrue(html.getSpans(0, html.length(), ImageSpan.class)[0].getSource().endsWith("/files/group/earphone-detail.jpg"));
        ((View) detail.findViewById(R.id.flDesc).getParent().getParent()).scrollTo(0, 10000);
        picture(detail, "group-goods-detail");
        Thread.sleep(1000); // collected, the goods is kept in the user's collect list
        detail.findViewById(R.id.tvCollect).performClick();
        waitUntil(() -> "已收藏".equals(((TextView) detail.findViewById(R.id.tvCollect)).getText().toString()));
        GroupCollectListActivity collected = openRoute("/group/GroupCollectListActivity", GroupCollectListActivity.class);
        waitUntil(() -> texts(collected).contains("无线蓝牙耳机 降噪"));

        // joining it: the order goes to the backend, which keeps it unpaid (no payment channel answers)
        String userId = backend.store().users.get(mobile).get("userId").getAsString();
        backend.store().addresses.put(userId, JsonParser.parseString(
                "[{\"id\": 1, \"name\": \"张三\", \"mobile\": \"" + mobile + "\", \"province\": \"浙江省\", \"city\": \"杭州市\","
                + " \"county\": \"西湖区\", \"address\": \"文三路1号\", \"defaultStatus\": 1}]").getAsJsonArray());
        Thread.sleep(1000); // the app ignores a tap within a second of the last (ClickUtils)
        detail.findViewById(R.id.tvJoin).performClick();
        GroupOrderSureDetailActivity sure = openStarted(GroupOrderSureDetailActivity.class);
        waitUntil(() -> texts(sure).contains("无线蓝牙耳机 降噪") && texts(sure).contains("张三")
                && texts(sure).contains("(可用¥0.00)")); // the user's balance, by which the pay channel is picked
        Thread.sleep(1000);
        sure.findViewById(R.id.tvPayNow).performClick();
        waitUntil(() -> "支付参数有误".equals(ShadowToast.getTextOfLatestToast()));
        JsonObject order = backend.requests("/user/app/home/pool/insertPoolOrder").get(0).json();
        assertEquals("PS1002", order.get("poolSn").getAsString());
        assertEquals("1", order.get("expressId").getAsString());
        JsonObject kept = Store.find(backend.store().groupOrders, "userId", userId);
        assertEquals(1, kept.get("orderStatus").getAsInt());

        // with the balance it is paid with the funds password, and a wrong one makes no order
        JsonObject user = backend.store().users.get(mobile);
        user.addProperty("account", "10000");
        user.addProperty("payPassword", "1");
        user.addProperty("fundsPassword", "111111");
        int orders = backend.store().groupOrders.size();
        Thread.sleep(1000);
        detail.findViewById(R.id.tvJoin).performClick();
        GroupOrderSureDetailActivity byBalance = openStarted(GroupOrderSureDetailActivity.class);
        waitUntil(() -> texts(byBalance).contains("无线蓝牙耳机 降噪") && texts(byBalance).contains("(可用¥100.00)")
                && texts(byBalance).contains("张三")); // the goods' answer too, without which 立即支付 only says 订单不存在
        Thread.sleep(1000);
        byBalance.findViewById(R.id.tvPayNow).performClick();
        waitUntil(() -> shownDialog() != null && shownDialog().findViewById(R.id.pay_dialog_2) != null);
        for (int i = 0; i < 6; i++) shownDialog().findViewById(R.id.pay_dialog_2).performClick();
        waitUntil(() -> "支付密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(orders, backend.store().groupOrders.size());

        // the unpaid order, paid from its detail screen with the balance and the right funds password
        ARouter.getInstance().build("/group/GroupOrderDetailActivity").withString("reportId", kept.get("id").getAsString()).navigation();
        GroupOrderDetailActivity unpaid = openStarted(GroupOrderDetailActivity.class);
        waitUntil(() -> texts(unpaid).contains("无线蓝牙耳机 降噪"));
        assertTrue(texts(unpaid).contains("浙江省杭州市西湖区文三路1号")); // the order's address, as chosen
        assertTrue(texts(unpaid).contains("当前正在拼团(第3期)")); // the issue it joins once paid
        picture(unpaid, "group-order-unpaid");
        Thread.sleep(1000);
        unpaid.findViewById(R.id.ivCheck).performClick(); // the balance, instead of the channel first asked
        unpaid.findViewById(R.id.tvPayNow).performClick();
        waitUntil(() -> shownDialog() != null && shownDialog().findViewById(R.id.pay_dialog_1) != null);
        for (int i = 0; i < 6; i++) shownDialog().findViewById(R.id.pay_dialog_1).performClick();
        waitUntil(() -> kept.get("orderStatus").getAsInt() == 2);
        assertEquals("100", user.get("account").getAsString()); // 100.00 less its 99.00
        waitUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        openStarted(GroupPaySuccessActivity.class);

        // the group's order list, where leaving the pay result goes, lists the order
        ARouter.getInstance().build("/group/GroupIndexActivity").withInt("type", 2).navigation();
        GroupIndexActivity index = openStarted(GroupIndexActivity.class);
        waitUntil(() -> texts(index).contains("无线蓝牙耳机 降噪"));

        // the cup's group (issue 12) has one place left of 10: the user's order fills it, and it is drawn, 3
        // places winning; the user's, the last, is not won: its 39.00 go back, and its red money 3.00 to the group's
        user.addProperty("account", "5000");
        GroupGoodsListActivity again = openRoute("/group/GroupGoodsListActivity", GroupGoodsListActivity.class);
        waitUntil(() -> rowWithText(again.findViewById(R.id.rvList), "不锈钢保温杯 500ml") != null);
        Thread.sleep(1000); // past the tap guard
        rowWithText(again.findViewById(R.id.rvList), "不锈钢保温杯 500ml").performClick();
        GroupGoodsDetailActivity cup = openStarted(GroupGoodsDetailActivity.class);
        waitUntil(() -> texts(cup).contains("9/10"));
        Thread.sleep(1000);
        cup.findViewById(R.id.tvJoin).performClick();
        GroupOrderSureDetailActivity cupSure = openStarted(GroupOrderSureDetailActivity.class);
        waitUntil(() -> texts(cupSure).contains("不锈钢保温杯 500ml") && texts(cupSure).contains("(可用¥50.00)") && texts(cupSure).contains("张三"));
        Thread.sleep(1000);
        cupSure.findViewById(R.id.tvPayNow).performClick();
        waitUntil(() -> shownDialog() != null && shownDialog().findViewById(R.id.pay_dialog_1) != null);
        for (int i = 0; i < 6; i++) shownDialog().findViewById(R.id.pay_dialog_1).performClick();
        waitUntil(() -> backend.store().groupOrders.size() == orders + 1
                && backend.store().groupOrders.get(orders).getAsJsonObject().get("orderStatus").getAsInt() == 5
                && Store.find(backend.store().groupGoods, "poolSn", "PS1001").get("nowIssue").getAsInt() == 13); // paid, then drawn: the issue moves on last
        JsonObject drawn = backend.store().groupOrders.get(orders).getAsJsonObject();
        assertEquals(12, drawn.get("issueNum").getAsInt());
        assertEquals("5000", user.get("account").getAsString());
        assertEquals("300", user.get("poolAccount").getAsString());
        assertEquals(13, Store.find(backend.store().groupGoods, "poolSn", "PS1001").get("nowIssue").getAsInt());

        ARouter.getInstance().build("/group/GroupIndexActivity").withInt("type", 2).navigation();
        GroupIndexActivity notWon = openStarted(GroupIndexActivity.class);
        waitUntil(() -> texts(notWon).containsAll(List.of("未拼中", "第12期", "¥3.00")));
        picture(notWon, "group-not-won");
        Thread.sleep(1000); // its refund's progress: begun and done at the draw
        rowWithText(notWon.getWindow().getDecorView(), "第12期").findViewById(R.id.tvOrderDrawBack).performClick();
        waitUntil(() -> texts(notWon).containsAll(List.of("退款已完成", "您已经成功发起退款", drawn.get("backTime").getAsString())));
        picture(notWon, "group-refund");
        shownDialog().dismiss();
        ((ViewGroup) notWon.findViewById(R.id.tab_bottom)).getChildAt(0).performClick(); // the group home
        waitUntil(() -> ((RecyclerView) notWon.findViewById(R.id.rvData)).getChildCount() > 0 && texts(notWon).contains("已参与12/20"));
        picture(notWon, "group-home");
        // its poster, to share
        Thread.sleep(1000);
        notWon.findViewById(R.id.iv_share).performClick();
        waitUntil(() -> shownDialog() != null && ((ImageView) shownDialog().findViewById(R.id.iv_poster)).getDrawable() instanceof BitmapDrawable
                && Color.rgb(0xff, 0x5a, 0x3c) == ((BitmapDrawable) ((ImageView) shownDialog().findViewById(R.id.iv_poster)).getDrawable()).getBitmap().getPixel(10, 10)); // invite/poster.png
        picture(notWon, "group-poster");
        shownDialog().dismiss();
        // its banner of this week's red-money ranking, where only this week's red money counts
        groupOrder(backend, user, 5).addProperty("endTime", "2020-01-06 10:00:00");
        XBanner banner = notWon.findViewById(R.id.xBanner);
        banner.stopAutoPlay();
        banner.setBannerCurrentItem(0);
        Thread.sleep(1000);
        for (int i = 0; i < banner.getViewPager().getChildCount(); i++) {
            View page = banner.getViewPager().getChildAt(i);
            if (page.getLeft() == banner.getViewPager().getScrollX()) page.performClick();
        }
        GroupRedPacketRankActivity rank = openStarted(GroupRedPacketRankActivity.class);
        waitUntil(() -> texts(rank).contains(user.get("nickName").getAsString()) && texts(rank).contains("3.00"));
        assertTrue(!texts(rank).contains("6.00"));
        picture(rank, "group-drawn-rank");
        ((ViewGroup) notWon.findViewById(R.id.tab_bottom)).getChildAt(2).performClick();
        waitUntil(() -> notWon.findViewById(R.id.tvRedAccount).isShown()
                && "3.00".equals(((TextView) notWon.findViewById(R.id.tvRedAccount)).getText().toString()));
        picture(notWon, "group-red-money");
        // the red money, tapped: 20.00 of it (10.00 at least) goes to the balance less the stated fee, 0.50%
        user.addProperty("poolAccount", "2300"); // with the red money of earlier groups
        Thread.sleep(1000);
        notWon.findViewById(R.id.tvRedAccount).performClick();
        GroupRedPacketChangeActivity change = openStarted(GroupRedPacketChangeActivity.class);
        TextView changeable = change.findViewById(R.id.tvChangeMoney);
        waitUntil(() -> "23.00".equals(changeable.getText().toString()) && texts(change).contains("最低转出10.00元，手续费0.50%"));
        ((TextView) change.findViewById(R.id.mEtMobile)).setText("20");
        Thread.sleep(1000);
        change.findViewById(R.id.btnCodeLogin).performClick();
        waitUntil(() -> shownDialog() != null && texts(change).containsAll(List.of("¥20.00", "¥0.10", "¥19.90")));
        picture(change, "group-red-exchange");
        shownDialog().findViewById(R.id.tvSure).performClick();
        waitUntil(() -> "3.00".equals(changeable.getText().toString()));
        assertEquals("6990", user.get("account").getAsString()); // 50.00 and 19.90
        // its records hold the draw's red packet and the 转出
        Thread.sleep(1000);
        change.findViewById(R.id.tvDetail).performClick();
        GroupRedPacketDetailActivity records = openStarted(GroupRedPacketDetailActivity.class);
        waitUntil(() -> texts(records).containsAll(List.of("不锈钢保温杯 500ml", "转入：3.00元", "转出到余额", "-20.00", "转出：20.00元")));
        picture(records, "group-drawn-records");
    }

    /** A won order that the platform shipped shows its delivery: the address, then the carrier's entries. */
    @Test
    public void aShippedOrderShowsItsDelivery() throws Exception {
        BackendServer backend = backend();
        String mobile = "13912340045";
        logIn(backend, mobile);
        JsonObject shipped = groupOrder(backend, backend.store().users.get(mobile), 4);
        for (String[] field : new String[][]{{"sendCodeName", "顺丰速运"}, {"sendNo", "SF1234567890"}, {"sendTime", Store.now()}, {"orderPayTime", Store.now()},
                {"name", "李四"}, {"mobile", mobile}, {"province", "广东省"}, {"city", "深圳市"}, {"county", "南山区"}, {"address", "科技园1号"}}) {
            shipped.addProperty(field[0], field[1]);
        }
        shipped.addProperty("isNeed", 1);

        ARouter.getInstance().build("/group/GroupOrderDetailActivity").withString("reportId", shipped.get("id").getAsString()).navigation();
        GroupOrderDetailActivity detail = openStarted(GroupOrderDetailActivity.class);
        waitUntil(() -> texts(detail).contains("待收货"));
        Thread.sleep(1000);
        detail.findViewById(R.id.tvOrderWl).performClick();
        waitUntil(() -> shownDialog() != null && texts(detail).contains("[收货地址]广东省深圳市南山区科技园1号"));
        assertTrue(texts(detail).contains("顺丰速运:SF1234567890"));
        assertTrue(texts(detail).stream().anyMatch(t -> t.startsWith("[已发货]顺丰速运")));
        picture(detail, "group-delivery");
    }

    /** The group's order list asked for logged out: the group home shows, and its order tab once the user has logged in. */
    @Test
    public void theOrderTabOpensLoggedOutThenAfterLogIn() throws Exception {
        BackendServer backend = backend();
        freshRouter();
        ARouter.getInstance().build("/group/GroupIndexActivity").withInt("type", 2).navigation();
        GroupIndexActivity index = openStarted(GroupIndexActivity.class);
        waitUntil(() -> ((RecyclerView) index.findViewById(R.id.rvData)).getChildCount() > 0);
        logIn(backend, "13912340046");
        ((ViewGroup) index.findViewById(R.id.tab_bottom)).getChildAt(1).performClick();
        waitUntil(() -> texts(index).containsAll(List.of("全部", "待付款")));
    }

    /** A paid order of the user for the first group goods, in the status that the platform left it. */
    private static JsonObject groupOrder(BackendServer backend, JsonObject user, int status) {
        JsonObject goods = backend.store().groupGoods.get(0).getAsJsonObject();
        JsonObject order = new JsonObject();
        synchronized (backend.store()) {
            int id = backend.store().groupOrders.size() + 1;
            order.addProperty("id", String.valueOf(id));
            order.addProperty("orderSn", "PO" + (100000 + id));
            order.add("userId", user.get("userId"));
            for (String field : new String[]{"poolSn", "poolName", "modelName", "bannerImgs", "price", "buyMoney", "redMoney", "total", "win"}) {
                order.add(field, goods.get(field));
            }
            order.add("payMoney", goods.get("buyMoney"));
            order.addProperty("orderStatus", status);
            order.addProperty("createTime", Store.now());
            backend.store().groupOrders.add(order);
        }
        return order;
    }
}
