/*
 * Drives a coupon's whole sale cycle against the backend stub. It seeds two wallet coupons and
 * puts both on sale, then checks the market cards in each card style. Next it edits the sale's
 * title and price in the records, takes the coupon down, puts it on sale again, and buys it as a
 * second user paying from the balance with the funds password. Assertions read the stub's JSON
 * directly and keep references to the seeded coupon objects, whose status the stub changes in
 * place: 3 while on sale, 0 back in the wallet. Money values are strings in cents, so "500" is
 * 5.00. Each step opens screens started by the step before, and one-second pauses come before many
 * taps.
 */
package com.app.mall.ui;

import static com.jmx.taishengcop.AppRun.backend;
import static com.jmx.taishengcop.AppRun.find;
import static com.jmx.taishengcop.AppRun.logIn;
import static com.jmx.taishengcop.AppRun.openRoute;
import static com.jmx.taishengcop.AppRun.openStarted;
import static com.jmx.taishengcop.AppRun.picture;
import static com.jmx.taishengcop.AppRun.shownDialog;
import static com.jmx.taishengcop.AppRun.texts;
import static com.jmx.taishengcop.AppRun.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Rect;
import android.text.Layout;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.frame.core.entity.BaseInfo;
import com.frame.core.utils.AppComUtils;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.jmx.taishengcop.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import backend.BackendServer;

/** A coupon put on sale leaves the wallet for the records on sale, where its title is edited; taken down, it is back and among those taken down; bought, the seller gets its price less the service fee and the buyer sees it among the bought. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CashCouponSellActivityTest {

    @Test
    public void putsACouponOnSaleAndTakesItDown() throws Exception {
        BackendServer backend = backend();
        String mobile = "13912343001";
        logIn(backend, mobile);
        // couponMoney is in cents, so "500" is the 5.00 coupon.
        JsonObject coupon = new JsonObject(); // a 5.00 coupon in the user's wallet
        coupon.addProperty("id", 30001);
        coupon.addProperty("couponTaskId", 301);
        coupon.addProperty("couponMoney", "500");
        coupon.addProperty("useCondition", "0");
        coupon.addProperty("useScopeType", 3);
        coupon.addProperty("platform", "0");
        coupon.addProperty("useBeginTime", "2024-01-01");
        coupon.addProperty("useEndTime", "2099-12-31");
        coupon.addProperty("couponName", "全平台5元无门槛补贴券");
        coupon.addProperty("lastSourceName", "领券中心");
        coupon.addProperty("status", 0);
        JsonArray wallet = new JsonArray();
        wallet.add(coupon);
        // deepCopy keeps the id and amount changes below off the first coupon.
        JsonObject big = coupon.deepCopy(); // and a 27.00 one, for a price with decimals in the market
        big.addProperty("id", 30002);
        big.addProperty("couponMoney", "2700");
        big.addProperty("couponName", "全平台27元无门槛补贴券");
        wallet.add(big);
        // Replaces the user's coupons array with these two.
        backend.store().users.get(mobile).add("coupons", wallet);
        CashCouponCenterActivity center = openRoute("/mall/CashCouponCenterActivity", CashCouponCenterActivity.class);
        waitUntil(() -> !((String) com.frame.core.utils.SPUtils.get("CASH_COUPON_CONFIG", "")).isEmpty()); // the center keeps its settings

        // Routes to the sell screen with the coupon's id passed as both id and couponTaskId.
        ARouter.getInstance().build("/mall/CashCouponSellActivity").withString("id", "30002").withString("couponTaskId", "30002").navigation();
        CashCouponSellActivity sellBig = openStarted(CashCouponSellActivity.class); // the 27.00 coupon on sale at 23.76
        waitUntil(() -> texts(sellBig).contains("打8折，出售快"));
        ((EditText) sellBig.findViewById(R.id.mEtCode)).setText("23.76");
        // The title bar's right button submits the sale.
        sellBig.findViewById(R.id.tv_title_right).performClick();
        // Waits for both signs of success: the stub marks the coupon on sale (status 3) and the
        // sell screen closes itself.
        waitUntil(() -> big.get("status").getAsInt() == 3 && sellBig.isFinishing());
        shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity(); // the records it goes on to, left unopened
        // Pauses a second so the next tap is not taken as a repeat of the last.
        Thread.sleep(1000);
        ARouter.getInstance().build("/mall/CashCouponSellActivity").withString("id", "30001").withString("couponTaskId", "30001").navigation();
        CashCouponSellActivity sell = openStarted(CashCouponSellActivity.class);
        // The price field starts at 80% of 5.00, shown as "4".
        waitUntil(() -> texts(sell).contains("打8折，出售快") && texts(sell).contains("4")); // the first price offered: 80% of 5.00
        // The screen shows the service fee rate as 5.00% of the sale amount.
        assertTrue(texts(sell).contains("出售成功后，平台将会收取出售金额5.00%的服务费，剩余金额将会自动汇入您的余额账户中。"));
        picture(sell, "coupon-sell");
        EditText price = sell.findViewById(R.id.mEtCode);
        // A price of 0 counts as no price.
        price.setText("0");
        sell.findViewById(R.id.tv_title_right).performClick(); // no price: the screen refuses, asking nothing
        Thread.sleep(300);
        // Exactly one sale request so far, the 27.00 coupon's, so the zero price never reached the
        // stub.
        assertEquals(1, backend.requests("/user/app/home/couponTask/insertCouponSaleRecord").size()); // the 27.00 coupon's only
        Thread.sleep(1000);
        // Entered in yuan, 4.5 is stored as saleMoney "450".
        price.setText("4.5");
        sell.findViewById(R.id.tv_title_right).performClick();
        waitUntil(() -> coupon.get("status").getAsInt() == 3); // out of the wallet
        JsonObject record = null;
        // Keeps the last record whose couponUserId is 30001, so an earlier record for the same id
        // is skipped.
        synchronized (backend.store()) { // other tests may have put coupons on sale before
            for (int i = 0; i < backend.store().couponSales.size(); i++) {
                JsonObject r = backend.store().couponSales.get(i).getAsJsonObject();
                if (r.get("couponUserId").getAsInt() == 30001) record = r;
            }
        }
        assertEquals("450", record.get("saleMoney").getAsString());
        String title = record.get("title").getAsString();
        // the market (券交易中心, 全部) in each card style the settings choose: the card shows its title, the indent for its tag
        // and ten characters at least, the struck price whole on one line, and its 购买 button whole
        for (int style = 2; style >= 0; style--) {
            // The card style the center reads from the settings.
            AppComUtils.INSTANCE.setCouponCenterType(style);
            CashCouponCenterActivity market = openRoute("/mall/CashCouponCenterActivity", CashCouponCenterActivity.class);
            // The card text starts with three ideographic spaces and a U+2000 space, the indent
            // that makes room for the tag.
            waitUntil(() -> find(market.getWindow().getDecorView(), "　　　\u2000" + title) != null);
            Layout card = ((TextView) find(market.getWindow().getDecorView(), "　　　\u2000" + title)).getLayout();
            int last = card.getLineCount() - 1;
            // The indent is 4 characters, so an ellipsis starting at offset 14 or later still
            // leaves at least 10 title characters visible.
            assertTrue(card.getEllipsisCount(last) == 0 || card.getLineStart(last) + card.getEllipsisStart(last) >= 4 + 10);
            // the struck prices before and the prices asked (23.76 on the card and its button) whole on one line
            for (String text : style == 0 ? new String[]{"￥5", "￥27", "23.76元", "23.76"} : new String[]{"￥5", "￥27", "23.76"}) {
                TextView view = (TextView) find(market.getWindow().getDecorView(), text);
                Layout line = view.getLayout();
                // One line, no ellipsis, and the line fits in the view's width minus its padding.
                assertTrue(text, line.getLineCount() == 1 && line.getEllipsisCount(0) == 0
                        && line.getLineWidth(0) <= view.getWidth() - view.getTotalPaddingLeft() - view.getTotalPaddingRight());
            }
            // The buy text's parent is the button; a visible rect as wide as the view means it is
            // not clipped sideways.
            View buy = (View) find(market.getWindow().getDecorView(), "购买").getParent();
            Rect shown = new Rect();
            assertTrue(buy.getGlobalVisibleRect(shown) && shown.width() == buy.getWidth());
            picture(market, style == 0 ? "market" : "market-style" + style);
        }

        // id 0 opens the records of coupons on sale.
        ARouter.getInstance().build("/mall/CashCouponTraceRecordActivity").withInt("id", 0).navigation();
        MyCashCopTraceActivity records = openStarted(MyCashCopTraceActivity.class);
        waitUntil(() -> texts(records).contains(title));
        picture(records, "trace-records");
        // 编辑: the new title is sent and shown
        Thread.sleep(1000);
        find(records.getWindow().getDecorView(), "编辑").performClick();
        // The edit screen is started for a result, so it is built from that intent and its result
        // is passed back by hand.
        Intent edit = shadowOf(records).getNextStartedActivityForResult().intent;
        CashCouponInputActivity input = Robolectric.buildActivity(CashCouponInputActivity.class, edit).setup().get();
        String edited = "全平台5元券今天就能用上";
        ((EditText) input.findViewById(R.id.mEtMobile)).setText(edited);
        input.findViewById(R.id.tv_title_right).performClick();
        // Hands the input screen's result code and intent to the records screen, as if the input
        // screen had returned.
        shadowOf(records).receiveResult(edit, shadowOf(input).getResultCode(), shadowOf(input).getResultIntent());
        waitUntil(() -> texts(records).contains(edited));
        // The stub stored the new title on the same record object.
        assertEquals(edited, record.get("title").getAsString());
        picture(records, "title-edited");
        // 改价: the first price offered (80% of 5.00, in yuan) is taken as it stands
        Thread.sleep(1000);
        // The reprice dialog's sale button accepts the offered price, 80% of 5.00, which is stored
        // as "400".
        find(records.getWindow().getDecorView(), "改价").performClick();
        waitUntil(() -> shownDialog() != null && shownDialog().findViewById(R.id.tv_sale) != null);
        shownDialog().findViewById(R.id.tv_sale).performClick();
        // A final copy of record for the lambda, since record was reassigned in the loop.
        JsonObject repriced = record;
        waitUntil(() -> "400".equals(repriced.get("saleMoney").getAsString()) && shownDialog() == null);
        // Looked up before the pause, while the records still show this row.
        View down = find(records.getWindow().getDecorView(), "下架");
        Thread.sleep(1000);
        down.performClick();
        waitUntil(() -> shownDialog() != null);
        shownDialog().findViewById(R.id.tv_sure).performClick();
        // Taken down after confirming, the coupon returns to the wallet with status 0.
        waitUntil(() -> coupon.get("status").getAsInt() == 0); // back in the wallet
        // Waits until the edited title has left the on-sale records.
        waitUntil(() -> !texts(records).contains(edited));

        ARouter.getInstance().build("/mall/TraceRecordShelvesActivity").navigation();
        TraceRecordShelvesActivity shelves = openStarted(TraceRecordShelvesActivity.class);
        waitUntil(() -> texts(shelves).contains("用户下架") // the row indents the name
                && texts(shelves).stream().anyMatch(t -> t.contains("全平台5元无门槛补贴券")));
        picture(shelves, "taken-down");

        // on sale again, bought by another user with the balance and the funds password
        Thread.sleep(1000);
        ARouter.getInstance().build("/mall/CashCouponSellActivity").withString("id", "30001").withString("couponTaskId", "30001").navigation();
        CashCouponSellActivity again = openStarted(CashCouponSellActivity.class);
        // Submits without changing the price, so the default 4.00 is used.
        waitUntil(() -> texts(again).contains("4"));
        again.findViewById(R.id.tv_title_right).performClick();
        waitUntil(() -> coupon.get("status").getAsInt() == 3);
        // The newest sale record is the one just created.
        JsonObject onSale = backend.store().couponSales.get(backend.store().couponSales.size() - 1).getAsJsonObject();
        // The seller's balance before the sale, taken as 0 when the user has no account field.
        long sellerBefore = Long.parseLong(backend.store().users.get(mobile).has("account") ? backend.store().users.get(mobile).get("account").getAsString() : "0");
        // The buyer gets 1000 cents of balance and the funds password 111111 used below.
        JsonObject buyer = backend.store().userOfMobile("13912343002", "86");
        buyer.addProperty("account", "1000");
        buyer.addProperty("payPassword", "1");
        buyer.addProperty("fundsPassword", "111111");
        logIn(backend, "13912343002");
        // Waits until the app's stored user is the buyer before opening the detail.
        waitUntil(() -> buyer.get("userId").getAsString().equals(BaseInfo.getInstance().getUserInfo().getUserId()));
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) ; // the main page, left unopened
        // Opens the sale record's detail by its id.
        ARouter.getInstance().build("/mall/CashCouponDetailActivity").withString("id", onSale.get("id").getAsString()).withInt("type", 1).navigation();
        CashCouponDetailActivity detail = openStarted(CashCouponDetailActivity.class);
        waitUntil(() -> detail.findViewById(R.id.lly_buy_btns).getVisibility() == View.VISIBLE);
        detail.findViewById(R.id.lly_buy_btns).performClick();
        waitUntil(() -> shownDialog() != null && shownDialog().findViewById(R.id.tv_pay) != null);
        shownDialog().findViewById(R.id.tv_pay).performClick();
        waitUntil(() -> shownDialog() != null && shownDialog().findViewById(R.id.pay_dialog_1) != null);
        // Six taps on the keypad's 1 key enter the funds password 111111.
        for (int i = 0; i < 6; i++) shownDialog().findViewById(R.id.pay_dialog_1).performClick();
        // The successful payment starts the result screen.
        waitUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        CashCopBuyResultActivity result = openStarted(CashCopBuyResultActivity.class);
        waitUntil(() -> texts(result).contains("抢购成功"));
        picture(result, "coupon-bought");
        // Worked example: a sale at 400 leaves the buyer 1000 - 400 = 600.
        long paid = onSale.get("saleMoney").getAsLong();
        assertEquals(String.valueOf(1000 - paid), buyer.get("account").getAsString());
        // 400 * 500 / 10000 = 20, so the seller gains 380; integer division rounds down.
        long fee = paid * 500 / 10000; // the platform's 5%
        assertEquals(String.valueOf(sellerBefore + paid - fee), backend.store().users.get(mobile).get("account").getAsString());
        // The buyer's coupons contain an object equal to the sold coupon.
        assertTrue(buyer.getAsJsonArray("coupons").contains(coupon));

        // the buyer's bought records: the coupon by name, usable; its detail has no seller's buttons
        Thread.sleep(1000);
        // id 1 opens the bought records.
        ARouter.getInstance().build("/mall/CashCouponTraceRecordActivity").withInt("id", 1).navigation();
        MyCashCopTraceActivity bought = openStarted(MyCashCopTraceActivity.class);
        waitUntil(() -> texts(bought).stream().anyMatch(t -> t.endsWith("全平台5元无门槛补贴券")) && texts(bought).contains("余额支付"));
        picture(bought, "bought");
        Thread.sleep(1000);
        // The use-rules link opens the coupon's detail.
        find(bought.getWindow().getDecorView(), "使用规则").performClick();
        CashCouponDetailActivity own = openStarted(CashCouponDetailActivity.class);
        waitUntil(() -> texts(own).stream().anyMatch(t -> t.contains("全平台5元无门槛补贴券")));
        // The buyer's detail shows none of the seller's take-down, reprice or edit actions.
        assertFalse(texts(own).contains("下架") || texts(own).contains("降价") || texts(own).contains("编辑"));
        picture(own, "bought-detail");
    }
}
