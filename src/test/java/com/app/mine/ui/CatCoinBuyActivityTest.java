/*
 * Two Robolectric tests of paying screens against a local backend. The first seeds a balance in
 * the store, opens the coin buy screen, waits for the rule and balance the backend gives, buys 3
 * coins and checks the stored account and goldAccount, then types the same count again to see the
 * button refuse it. The second opens a pay test screen, checks the empty-amount toast, then makes
 * one WeChat and one Alipay order and reads each from payOrders by the count taken before.
 */
package com.app.mine.ui;

import static com.jmx.taishengcop.AppRun.backend;
import static com.jmx.taishengcop.AppRun.logIn;
import static com.jmx.taishengcop.AppRun.picture;
import static com.jmx.taishengcop.AppRun.readsOn;
import static com.jmx.taishengcop.AppRun.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.jmx.taishengcop.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;

/** Cat coins are bought with the balance; a pay order is made for Alipay or WeChat, which are not here. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class CatCoinBuyActivityTest {

    @Test
    public void catCoinsAreBoughtWithTheBalance() throws Exception {
        BackendServer backend = backend();
        String mobile = "13910100035";
        // The user record is made before logIn so the seeded balance is what the screen loads;
        // user is the store's own object, so later reads see what the purchase changed.
        JsonObject user = backend.store().userOfMobile(mobile, "86");
        user.addProperty("account", "500"); // fen
        logIn(backend, mobile);
        // Built directly from an explicit intent rather than through a route.
        CatCoinBuyActivity buy = Robolectric.buildActivity(CatCoinBuyActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CatCoinBuyActivity.class)).setup().get(); // as its start() does
        TextView rule = buy.findViewById(R.id.tv_charge_rule);
        waitUntil(() -> "1.00元可兑换1喵币".equals(rule.getText().toString()));
        // 500 fen shows as 5.00 yuan.
        waitUntil(() -> "当前余额5.00".equals(((TextView) buy.findViewById(R.id.tv_user_balance)).getText().toString()));
        EditText count = buy.findViewById(R.id.et_result);
        TextView pay = buy.findViewById(R.id.tv_charge_cat_coin);
        assertFalse(pay.isEnabled()); // until a number is typed
        assertTrue(readsOn(pay, pay)); // 立即购买 reads on its disabled button
        picture(buy, "cat-coin-buy");
        count.setText("3");
        // 3 coins at 1.00 yuan each gives 需支付3.00元.
        assertEquals("需支付3.00元 立即购买", pay.getText().toString());
        assertTrue(pay.isEnabled());
        pay.performClick();

        // 5.00 minus 3.00 leaves 2.00, shown once the backend has answered.
        waitUntil(() -> "当前余额2.00".equals(((TextView) buy.findViewById(R.id.tv_user_balance)).getText().toString()));
        // 500 minus 300 fen leaves 200.
        assertEquals("200", user.get("account").getAsString());
        assertEquals(300, user.get("goldAccount").getAsInt()); // in hundredths of a coin
        // The same 3 coins now cost 3.00 against a balance of 2.00.
        count.setText("3");
        assertEquals("需支付3.00元 余额不足", pay.getText().toString()); // more than the balance
        assertFalse(pay.isEnabled());
    }

    @Test
    public void payOrdersAreMadeButNotPaid() throws Exception {
        BackendServer backend = backend();
        logIn(backend, "13910100036");
        PayTestActivityMine payTest = Robolectric.buildActivity(PayTestActivityMine.class,
                new Intent(RuntimeEnvironment.getApplication(), PayTestActivityMine.class)).setup().get();
        payTest.findViewById(R.id.tv_pay).performClick();
        assertEquals("请输入金额", ShadowToast.getTextOfLatestToast());

        // Taking the count first makes orders and orders + 1 the indexes of this test's two new
        // orders, whatever the store already held.
        int orders = backend.store().payOrders.size();
        ((EditText) payTest.findViewById(R.id.et_amount)).setText("12.34");
        ((RadioButton) ((android.widget.RadioGroup) payTest.findViewById(R.id.rg_pay_type)).getChildAt(1)).setChecked(true);
        // Child 1 of the radio group is the WeChat button, which the stored payType 2 confirms.
        payTest.findViewById(R.id.tv_pay).performClick(); // WeChat pay
        // The order is read only after this toast, which comes once the pay request has run.
        waitUntil(() -> "您还未安装微信客户端".equals(ShadowToast.getTextOfLatestToast()));
        JsonObject order = backend.store().payOrders.get(orders).getAsJsonObject();
        // 12.34 yuan is stored as 1234, in hundredths of a yuan.
        assertEquals(1234, order.get("amount").getAsInt());
        assertEquals(2, order.get("payType").getAsInt());
        assertEquals(0, order.get("status").getAsInt()); // never paid here

        ((RadioButton) payTest.findViewById(R.id.rb_alipay)).setChecked(true);
        payTest.findViewById(R.id.tv_pay).performClick(); // Alipay: its SDK finds no Alipay app
        waitUntil(() -> "支付失败".equals(ShadowToast.getTextOfLatestToast()));
        // The Alipay order is the second one added after the count.
        order = backend.store().payOrders.get(orders + 1).getAsJsonObject();
        assertEquals(1, order.get("payType").getAsInt());
        assertEquals(0, order.get("status").getAsInt());
    }
}
