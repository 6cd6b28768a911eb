/*
 * Robolectric tests of the withdrawal screen against the test backend. openAndPick seeds a store
 * user with a balance, payout account and funds password, logs in, opens the screen and picks the
 * second preset amount. withdraw() then taps withdraw, confirms the fee dialog and enters six
 * equal digits; pay_dialog_1 matches the seeded password and pay_dialog_2 does not. Each test
 * checks the screen's texts, the recorded insertExtractCash requests and the stored account, and
 * the refused cases check that no request was sent. The @After idle lets the scheduled frames of a
 * test run before the next one starts.
 */
package com.app.mine.ui;

import static com.app.mine.ui.MyIncomeDetActivityMineTest.order;
import static com.jmx.taishengcop.AppRun.backend;
import static com.jmx.taishengcop.AppRun.find;
import static com.jmx.taishengcop.AppRun.idleFor;
import static com.jmx.taishengcop.AppRun.logIn;
import static com.jmx.taishengcop.AppRun.openRoute;
import static com.jmx.taishengcop.AppRun.openStarted;
import static com.jmx.taishengcop.AppRun.picture;
import static com.jmx.taishengcop.AppRun.shownDialog;
import static com.jmx.taishengcop.AppRun.texts;
import static com.jmx.taishengcop.AppRun.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;
import com.jmx.taishengcop.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.time.LocalDate;
import java.util.List;

import backend.BackendServer;

/** The withdrawal screen shows the balance and the earnings settled and not, and a withdrawal lowers it at the backend; the records list it, the balance's record and the earnings not yet credited. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WithDrawNewActivityTest {
    /**
     * Tests note this path's request count first, so they can read the request they caused or
     * prove that none was sent.
     */
    private static final String INSERT = "/user/app/home/cash/insertExtractCash";

    /**
     * A user with a balance (in fen), a bound Alipay account and a funds password logs in with
     * an SMS code on /app/LoginActivity, then opens /mine/WithdrawActivity and picks an amount.
     */
    private static WithDrawNewActivity openAndPick(BackendServer backend, String mobile, String fen, String yuan)
            throws Exception {
        // Fields are written before logIn, so the login and the screen read the seeded balance,
        // account and passwords.
        JsonObject user = backend.store().userOfMobile(mobile, "86");
        // The balance is in fen: 5000 shows as "50" and 1500 as "15" in tv_user_banance.
        user.addProperty("account", fen);
        user.addProperty("alipay", "pay" + mobile + "@example.com");
        user.addProperty("alipayName", "张三");
        user.addProperty("payPassword", "1");
        // Six taps of pay_dialog_1 match this password, and six of pay_dialog_2 are refused, as
        // the tests show.
        user.addProperty("fundsPassword", "111111");
        logIn(backend, mobile);
        WithDrawNewActivity withdraw = openRoute("/mine/WithdrawActivity", WithDrawNewActivity.class);
        TextView balance = withdraw.findViewById(R.id.tv_user_banance);
        waitUntil(() -> yuan.equals(balance.getText().toString()));
        assertEquals("张三", ((TextView) withdraw.findViewById(R.id.tv_withdraw_account)).getText().toString());
        RecyclerView amounts = withdraw.findViewById(R.id.rcy_money_list);
        // Position 1 is the 20-yuan preset, so a withdrawal from 5000 fen sends outMoney 2000 and
        // leaves 3000.
        waitUntil(() -> amounts.findViewHolderForAdapterPosition(1) != null); // 10, 20, 50 yuan and "custom"
        amounts.findViewHolderForAdapterPosition(1).itemView.performClick();
        return withdraw;
    }

    private static String text(WithDrawNewActivity withdraw, int id) {
        return ((TextView) withdraw.findViewById(id)).getText().toString();
    }

    /** Asks for the withdrawal, confirms the fee and enters the digit six times as the funds password. */
    private static void withdraw(WithDrawNewActivity withdraw, int digit) throws InterruptedException {
        withdraw.findViewById(R.id.tv_withdraw).performClick();
        waitUntil(() -> shownDialog() != null);
        shownDialog().findViewById(R.id.tvSure).performClick(); // the fee's confirmation
        // The keypad comes in a second dialog after the fee's, so the wait is for a dialog that
        // holds the digit view.
        waitUntil(() -> shownDialog() != null && shownDialog().findViewById(digit) != null);
        for (int i = 0; i < 6; i++) shownDialog().findViewById(digit).performClick();
    }

    /**
     * The frames that a test's last taps scheduled (its dialogs closing, the screen laid out again)
     * run while its screen still stands, not in the next test's start.
     */
    @After
    public void settle() {
        // One second of idle time runs the pending closings and layouts on this test's screen.
        idleFor(Duration.ofSeconds(1));
    }

    @Test
    public void withdrawalLowersTheBalance() throws Exception {
        BackendServer backend = backend();
        String mobile = "13955550032";
        WithDrawNewActivity withdraw = openAndPick(backend, mobile, "5000", "50");
        int sent = backend.requests(INSERT).size();
        // Worked numbers: 49.00 × 20% = 9.80, half 4.90 (unsettled); 49.50 × 20% = 9.90, half 4.95
        // (this month); 69.00 × 15% = 10.35, half 5.175, shown 5.18 (last month).
        LocalDate month = LocalDate.now().withDayOfMonth(1); // a level-1 user's half of each order's commission:
        JsonObject user = backend.store().users.get(mobile);
        JsonObject unsettled = order(backend.store(), user, "tb1001", "4900", "1", month); // 20% of 49.00, not settled yet
        order(backend.store(), user, "tb1001", "4950", "3", month); // 20% of 49.50, settled this month
        order(backend.store(), user, "tb1002", "6900", "3", month.minusMonths(1)); // 15% of 69.00, last month
        // The orders are stored before the withdrawal, so the screen's reload after it shows their
        // sums.
        withdraw(withdraw, R.id.pay_dialog_1);

        TextView balance = withdraw.findViewById(R.id.tv_user_banance);
        // 50 − 20 = 30 yuan once the balance has been fetched again.
        waitUntil(() -> "30".equals(balance.getText().toString())); // the rule and balance reloaded
        waitUntil(() -> text(withdraw, R.id.tv_un_settle).equals("未结算：4.9元"));
        assertEquals(List.of("本月结算：4.95元", "上月结算：5.18元", "未结算：4.9元"), List.of(
                text(withdraw, R.id.tv_month_settle), text(withdraw, R.id.tv_last_month_settle), text(withdraw, R.id.tv_un_settle)));
        picture(withdraw, "withdraw");
        BackendServer.Request request = backend.requests(INSERT).get(sent);
        assertEquals("2000", request.json().get("outMoney").getAsString());
        assertEquals("2", request.json().get("payType").getAsString());
        assertEquals("pay" + mobile + "@example.com", request.json().get("alipay").getAsString());
        // The backend lowered the stored fen balance by the 2000 sent.
        assertEquals("3000", backend.store().users.get(mobile).get("account").getAsString());
        find(withdraw.getWindow().getDecorView(), "提现记录").performClick(); // the title bar's right button
        WithdrawRecordActivityMine records = openStarted(WithdrawRecordActivityMine.class);
        ViewPager pages = records.findViewById(R.id.viewpager);
        waitUntil(() -> texts(records).contains("-20.00") && texts(records).contains("提现到支付宝")); // 余额明细
        pages.setCurrentItem(1, false); // 到账明细 (not yet credited)
        // The unsettled order shows as +4.90 and as 4.90, with its order number.
        waitUntil(() -> texts(records).contains("+4.90") && texts(records).contains("4.90") && texts(records).contains("订单编号:" + unsettled.get("orderSn").getAsString()));
        picture(records, "unsettled");
        pages.setCurrentItem(2, false); // 提现记录
        waitUntil(() -> texts(records).contains("¥20.00") && texts(records).contains("审核中"));
        picture(records, "withdraw-records");
    }

    @Test
    public void wrongFundsPasswordIsRefused() throws Exception {
        BackendServer backend = backend();
        String mobile = "13955550034";
        WithDrawNewActivity withdraw = openAndPick(backend, mobile, "5000", "50");
        // The wrong digit gets through the fee dialog to the password, so the refusal comes from
        // the backend's password check.
        withdraw(withdraw, R.id.pay_dialog_2);
        waitUntil(() -> "支付密码错误".equals(ShadowToast.getTextOfLatestToast()));
        // A refused password leaves the stored balance untouched.
        assertEquals("5000", backend.store().users.get(mobile).get("account").getAsString());
    }

    @Test
    public void changingTheWithdrawalAccountChecksTheFundsPassword() throws Exception {
        WithDrawNewActivity withdraw = openAndPick(backend(), "13955550035", "5000", "50");
        withdraw.findViewById(R.id.lly_chose_other_account).performClick(); // the bound accounts to choose from
        waitUntil(() -> shownDialog() != null && shownDialog().findViewById(R.id.tv_add_account) != null);
        waitUntil(() -> shownDialog().getWindow().getDecorView().getHeight() > 0); // laid out
        picture(withdraw, "withdraw-accounts");
        shownDialog().findViewById(R.id.iv_close).performClick();
        BindWithdrawActivity.Companion.statBindActivity(withdraw, "2");
        BindWithdrawActivity bind = openStarted(BindWithdrawActivity.class);
        // The wrong password is tried first, then the right one, which gets past the check as far
        // as the install prompt.
        for (int digit : new int[]{R.id.pay_dialog_2, R.id.pay_dialog_1}) {
            bind.findViewById(R.id.lly_wx_deal).performClick();
            waitUntil(() -> shownDialog() != null && shownDialog().findViewById(digit) != null);
            for (int i = 0; i < 6; i++) shownDialog().findViewById(digit).performClick();
            waitUntil(() -> (digit == R.id.pay_dialog_2 ? "支付密码错误" : "请安装微信").equals(ShadowToast.getTextOfLatestToast()));
        }
    }

    @Test
    public void moreThanTheBalanceIsRefused() throws Exception {
        BackendServer backend = backend();
        int sent = backend.requests(INSERT).size();
        // 15 yuan is less than the 20 picked, so the refusal comes before any dialog or request.
        WithDrawNewActivity withdraw = openAndPick(backend, "13955550033", "1500", "15");
        withdraw.findViewById(R.id.tv_withdraw).performClick();
        assertEquals("余额不足", ShadowToast.getTextOfLatestToast());
        assertNull(shownDialog());
        assertEquals(sent, backend.requests(INSERT).size());
    }

    @Test
    public void aLoneDotAsTheAmountIsRefused() throws Exception {
        BackendServer backend = backend();
        int sent = backend.requests(INSERT).size();
        WithDrawNewActivity withdraw = openAndPick(backend, "13955550036", "5000", "50");
        RecyclerView amounts = withdraw.findViewById(R.id.rcy_money_list);
        // Position 3 is the custom amount, whose input is et_input_num.
        waitUntil(() -> amounts.findViewHolderForAdapterPosition(3) != null);
        amounts.findViewHolderForAdapterPosition(3).itemView.performClick(); // the custom amount
        ((EditText) withdraw.findViewById(R.id.et_input_num)).setText(".");
        withdraw.findViewById(R.id.tv_withdraw).performClick();
        assertEquals("提现金额不可以少于0.01元", ShadowToast.getTextOfLatestToast());
        assertNull(shownDialog());
        assertEquals(sent, backend.requests(INSERT).size());
    }
}
