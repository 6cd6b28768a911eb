package com.app.mine.ui;

import static com.jmx.taishengcop.AppRun.backend;
import static com.jmx.taishengcop.AppRun.find;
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
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.mine.widget.chart.AchievementPieChart;
import com.frame.core.utils.ShapeUtils;
import com.github.mikephil.charting.data.PieEntry;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.jmx.taishengcop.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.util.ReflectionHelpers;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import backend.BackendServer;
import backend.Store;

/** The partner center counts and lists the whole team; its month's bill splits the team orders' commission; its campaigns' reports give their rule's rewards. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PartnerActivityMineTest {

    private static JsonObject member(Store store, String mobile, JsonObject inviter, String goodsId, String payMoney, String orderStatus) {
        JsonObject member = store.userOfMobile(mobile, null);
        JsonObject inviteUser = new JsonObject();
        inviteUser.add("userId", inviter.get("userId"));
        member.add("inviteUser", inviteUser);
        JsonObject order = new JsonObject();
        order.addProperty("id", "38" + mobile);
        order.add("userId", member.get("userId"));
        order.addProperty("goodsId", goodsId);
        order.addProperty("payMoney", payMoney);
        order.addProperty("orderStatus", orderStatus);
        order.addProperty("isValid", "1");
        order.addProperty("status", orderStatus);
        order.addProperty("orderCreateTime", LocalDate.now() + " 10:00:00");
        store.orders.add(order);
        return member;
    }

    @Test
    public void showsTheTeamAndTheMonthsBill() throws Exception {
        BackendServer backend = backend();
        String mobile = "13912343801";
        logIn(backend, mobile);
        Store store = backend.store();
        JsonObject direct = member(store, "13912343802", store.users.get(mobile), "tb1001", "4900", "3"); // commission 9.80, its owner's half 4.90
        JsonObject second = member(store, "13912343803", direct, "jd2001", "16900", "1"); // commission 13.52, its owner's half 6.76

        ShapeUtils.INSTANCE.setColor(null); // the default theme: no home design has given one
        PartnerActivityMine partner = openRoute("/mine/PartnerActivity", PartnerActivityMine.class);
        waitUntil(() -> "2".equals(text(partner, R.id.tvTeamNumber)) && texts(partner).contains(second.get("nickName").getAsString()));
        assertTrue(labelsRead(partner));
        List<String> texts = texts(partner);
        assertEquals("1单", texts.get(texts.indexOf(direct.get("nickName").getAsString()) + 1));
        Thread.sleep(1000); // the app ignores a tap within a second of the last (ClickUtils)
        rowWithText(partner.getWindow().getDecorView(), direct.get("nickName").getAsString()).performClick(); // the member's card
        waitUntil(() -> shownDialog() != null && texts(partner).contains("累计收益(元)"));
        waitUntil(() -> shownDialog().getWindow().getDecorView().getHeight() > 0); // laid out
        picture(partner, "partner-member");
        shownDialog().dismiss();

        partner.findViewById(R.id.tv_lable_2).performClick();
        PartnerBillActivityMine bill = openStarted(PartnerBillActivityMine.class);
        waitUntil(() -> "2笔".equals(text(bill, R.id.tvOrderNum)));
        assertEquals(List.of("23.32", "11.66", "11.66", "未入账"), List.of(text(bill, R.id.tvOrderMoney), text(bill, R.id.tvOrderFanli),
                text(bill, R.id.tvTotal), text(bill, R.id.tvOrderState)));
        picture(bill, "partner-bill");

        Thread.sleep(1000); // the app ignores a tap within a second of the last
        bill.findViewById(R.id.tvOrderMoney).performClick(); // the bill's detail by platform
        PartnerBillDetailActivityMine detail = openStarted(PartnerBillDetailActivityMine.class);
        waitUntil(() -> texts(detail).containsAll(List.of("淘宝", "9.80", "4.90", "京东", "13.52", "6.76")));
        picture(detail, "bill-detail");

        startToMain(); // the home design gives the theme's colours
        waitUntil(ShapeUtils.INSTANCE::isNeedChange);
        PartnerActivityMine themed = openRoute("/mine/PartnerActivity", PartnerActivityMine.class);
        waitUntil(() -> "2".equals(text(themed, R.id.tvTeamNumber)));
        assertTrue(labelsRead(themed));
        picture(themed, "partner-themed");
    }

    /** Whether the centre's labels, its reward pages' 规则 and 奖励报表 links and their reports' words read on their bands. */
    private static boolean labelsRead(PartnerActivityMine partner) throws Exception {
        String theme = ShapeUtils.INSTANCE.isNeedChange() ? "-themed" : "";
        boolean read = readsOn(partner.findViewById(R.id.tv_lable_1), partner.findViewById(R.id.cl_layout));
        Thread.sleep(1000); // the app ignores a tap within a second of the last
        partner.findViewById(R.id.tv_lable_3).performClick();
        UserFirstParnterRewardActivity reward = openStarted(UserFirstParnterRewardActivity.class);
        waitUntil(() -> !text(reward, R.id.tv_unsettle_order_num).isEmpty()); // the week's figures, which its report shows
        picture(reward, "first-reward" + theme);
        read &= readsOn(reward.findViewById(R.id.tv_reward_list), reward.findViewById(R.id.tv_reward_list)) && onItsBand(reward.findViewById(R.id.tv_rule));
        reward.findViewById(R.id.tv_reward_list).performClick();
        UserPartnerRecordActivityMine report = openStarted(UserPartnerRecordActivityMine.class);
        // today's rewards by the campaign's rule (1.00 a first-level fan's order, 0.50 a second-level one's), not the orders' pay money
        waitUntil(() -> "1.50".equals(text(report, R.id.tv_reward_money)) && rows(report).equals(List.of("淘宝 1 1.00", "合计 1 1.00")));
        picture(report, "report" + theme);
        View box = report.findViewById(R.id.llContainer); // the figures and their words, 有效订单 and 待结算奖励 among them
        for (View word : List.of(find(box, "有效订单"), find(box, "待结算奖励"), box.findViewById(R.id.tvTeamNumAddMoney), box.findViewById(R.id.tv_effect_order_num))) {
            read &= readsOn((TextView) word, box);
        }
        TextView chosen = report.findViewById(R.id.rb_1), other = report.findViewById(R.id.rb_2); // the date tabs
        read &= onItsBand(chosen) && onItsBand(other) && chosen.getCurrentTextColor() != other.getCurrentTextColor() && onItsBand(report.findViewById(R.id.tv_more));
        TextView fans1 = report.findViewById(R.id.tv_selected_1), fans2 = report.findViewById(R.id.tv_selected_2); // the fans tabs, 一级粉丝 chosen
        read &= readsOn(fans1, fans1) && readsOn(fans2, fans2) && (!theme.isEmpty() || fans1.getCurrentTextColor() != fans2.getCurrentTextColor()); // the theme paints both
        fans2.performClick(); // the second-level fans' orders
        waitUntil(() -> rows(report).equals(List.of("京东 1 0.50", "合计 1 0.50")));

        Thread.sleep(1000);
        partner.findViewById(R.id.tv_lable_4).performClick();
        UserSecondPartnerRewardActivityMine second = openStarted(UserSecondPartnerRewardActivityMine.class);
        waitUntil(() -> !text(second, R.id.tv_unsettle_order_num).isEmpty());
        picture(second, "second-reward" + theme);
        second.findViewById(R.id.tv_reward_list).performClick();
        UserPartnerRecordActivityMine secondReport = openStarted(UserPartnerRecordActivityMine.class);
        // the second campaign's rule: 0.80 a first-level fan's order, 0.30 a second-level one's
        waitUntil(() -> "1.10".equals(text(secondReport, R.id.tv_reward_money))
                && rows(secondReport).equals(List.of("淘宝 1 0.80", "京东 1 0.30", "合计 2 1.10")));
        picture(secondReport, "second-report" + theme);
        return read && onItsBand(second.findViewById(R.id.tv_rule)) && texts(secondReport).contains("全部粉丝") && !texts(secondReport).contains("一级粉丝"); // its one fans tab
    }

    /** Whether the word reads on the background it shows now (a state list's current item). */
    private static boolean onItsBand(TextView word) {
        View band = new View(word.getContext());
        band.setBackground(word.getBackground().getCurrent().getConstantState().newDrawable());
        band.layout(0, 0, word.getWidth(), word.getHeight());
        return readsOn(word, band);
    }

    /** The report's platform rows as shown: name, orders and reward. */
    private static List<String> rows(Activity report) {
        RecyclerView list = report.findViewById(R.id.rv_bottom);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            rows.add(((TextView) row.findViewById(R.id.tv_plat_name)).getText() + " " + ((TextView) row.findViewById(R.id.tv_order_num)).getText()
                    + " " + ((TextView) row.findViewById(R.id.tv_reward)).getText());
        }
        return rows;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** A month whose platform rows all count no order: the pie gets no NaN share. */
    @Test
    public void aMonthOfNoOrdersDrawsThePie() throws Exception {
        BackendServer backend = backend();
        String path = "/user/app/home/partnerReport/selectPartnerDataReportDetailByMonth", mobile = "13912343804";
        Map<String, BackendServer.Handler> handlers = ReflectionHelpers.getField(backend, "handlers");
        BackendServer.Handler byMonth = handlers.get(path);
        backend.on(path, call -> { // this partner's rows: each platform with num 0
            if (!call.user().get("mobile").getAsString().equals(mobile)) return byMonth.handle(call);
            JsonArray rows = new JsonArray();
            for (String platform : new String[] {"TAOBAO", "JD"}) {
                JsonObject row = new JsonObject();
                row.addProperty("pltType", platform);
                row.addProperty("num", 0);
                rows.add(row);
            }
            return BackendServer.Reply.ok(rows);
        });
        try {
            logIn(backend, mobile);
            PartnerDataActivityMine data = openRoute("/mine/PartnerDataActivity", PartnerDataActivityMine.class);
            AchievementPieChart pie = data.findViewById(R.id.pieChartView);
            waitUntil(() -> pie.getData() != null);
            picture(data, "partner-data-empty");
            for (PieEntry slice : pie.getData().getDataSet().getValues()) assertFalse(Float.isNaN(slice.getValue()));
        } finally {
            backend.on(path, byMonth);
        }
    }
}
