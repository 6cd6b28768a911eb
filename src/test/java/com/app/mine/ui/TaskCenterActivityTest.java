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
import static com.jmx.taishengcop.AppRun.texts;
import static com.jmx.taishengcop.AppRun.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.app.mine.ui.fragment.TaskCenterFragmentNew;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.jmx.taishengcop.R;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.List;

import backend.BackendServer;
import backend.Store;

/** The task center of a logged-in user, its daily sign-in (a pieces day too), its rules, the 5-star review task and the cat-coin ledger. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TaskCenterActivityTest {

    @Test
    public void signingInCreditsTheFirstDaysRewardOncePerDay() throws Exception {
        BackendServer backend = backend();
        String mobile = "13912340040";
        logIn(backend, mobile);
        TaskCenterActivity center = openRoute("/mine/TaskCenterActivity", TaskCenterActivity.class);
        TextView days = center.findViewById(R.id.tvSingDay);
        // not signed yet today: the sign-in dialog opens by itself
        waitUntil(() -> "已连续签到0天".equals(days.getText().toString()) && shownDialog() != null);
        picture(center, "sign-dialog");
        View day = ((ViewGroup) shownDialog().findViewById(R.id.rv_sign_container)).getChildAt(1); // 第2天 on its pale pink
        assertTrue(readsOn(day.findViewById(R.id.tv_days), day.findViewById(R.id.v_root)));
        assertTrue(readsOn(day.findViewById(R.id.tv_coin_num), day.findViewById(R.id.tv_coin_num)));
        // the button gives today's reward in its cell's unit (喵币, not 元)
        TextView today = ((ViewGroup) shownDialog().findViewById(R.id.rv_sign_container)).getChildAt(0).findViewById(R.id.tv_coin_num);
        assertEquals("喵币x0.10", today.getText().toString());
        assertEquals("+0.1喵币", ((TextView) shownDialog().findViewById(R.id.tv_sign_task)).getText().toString());
        shownDialog().findViewById(R.id.llSure).performClick();

        waitUntil(() -> "已连续签到1天".equals(days.getText().toString()));
        waitUntil(() -> dialogShown("签到成功,喵币+0.1")); // the coin dialog, which closes itself after 2 s
        assertEquals(10, backend.store().users.get(mobile).get("goldAccount").getAsInt()); // day 1's reward, in fen

        // opened again the same day, it shows the day signed, and a tap on it signs no more
        String state = "/user/app/home/task/selectUserActiveByUserId"; // asked again once the task lists are in
        int asked = backend.requests(state).size();
        String config = "/user/app/home/change/selectAppGold"; // asked once the user is in
        int configs = backend.requests(config).size();
        JsonObject user = backend.store().users.get(mobile);
        user.addProperty("account", "20000");
        user.addProperty("payPassword", "1");
        user.addProperty("fundsPassword", "111111");
        TaskCenterActivity reopened = openRoute("/mine/TaskCenterActivity", TaskCenterActivity.class);
        TextView again = reopened.findViewById(R.id.tvSingDay);
        waitUntil(() -> backend.requests(state).size() >= asked + 2 && "已连续签到1天".equals(again.getText().toString()));
        picture(reopened, "task-center");
        again.performClick();
        Thread.sleep(500);
        assertEquals(1, backend.requests("/user/app/home/task/updateTaskJoin").size());
        assertEquals(10, backend.store().users.get(mobile).get("goldAccount").getAsInt());

        // cat coins bought with the balance ask for the funds password: a wrong one buys none
        waitUntil(() -> backend.requests(config).size() > configs);
        Thread.sleep(1000);
        reopened.findViewById(R.id.iv_buy_cat_coid).performClick();
        TextView buy = shownDialog().findViewById(R.id.tv_charge_cat_coin);
        waitUntil(() -> buy.getWidth() > 0); // the dialog laid out
        assertTrue(!buy.isEnabled() && readsOn(buy, buy)); // 兑换不能为0 reads on its disabled button
        picture(reopened, "buy-coins-disabled");
        ((EditText) shownDialog().findViewById(R.id.et_result)).setText("1");
        assertTrue(buy.isEnabled()); // 立即购买
        ((ViewGroup) shownDialog().findViewById(android.R.id.content)).getChildAt(0).clearAnimation(); // its ended show animation would draw it from the start again
        picture(reopened, "buy-coins");
        shownDialog().findViewById(R.id.tv_charge_cat_coin).performClick();
        waitUntil(() -> shownDialog() != null && shownDialog().findViewById(R.id.pay_dialog_2) != null);
        picture(reopened, "pay-password");
        for (int i = 0; i < 6; i++) shownDialog().findViewById(R.id.pay_dialog_2).performClick();
        waitUntil(() -> "支付密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("20000", user.get("account").getAsString());
        assertEquals(10, user.get("goldAccount").getAsInt());

        // the day's cat-coin pieces, taken once a day, are kept on the user and shown in the reward dialog
        reopened.findViewById(R.id.lly_get_piece).performClick();
        waitUntil(() -> user.has("goldChip") && dialogShown("喵币碎片x" + user.get("goldChip").getAsString()));

        // the sign-in reminder switch, off for a new user, is turned on and kept on the user
        reopened.findViewById(R.id.mSwitchFinger).performClick();
        waitUntil(() -> user.has("signInSwitch") && user.get("signInSwitch").getAsInt() == 1);

        // the cat food: the first day's 20 g, taken once a day into the user's food, beside the tasks that earn it
        Thread.sleep(1000);
        reopened.findViewById(R.id.tvCatFood).performClick();
        // its own 今天 (the sign-in dialog has one too): the days are in, as the food list is
        waitUntil(() -> dialogShown("浏览商品") && find(shownDialog().getWindow().getDecorView(), "今天") != null && shownDialog().findViewById(R.id.tvSure).isEnabled());
        assertTrue(dialogShown("喂猫一次消耗100克，加速喵币碎片成长30分钟")); // the pieces' setting (foodTime)
        picture(reopened, "cat-food");
        shownDialog().findViewById(R.id.tvSure).performClick();
        waitUntil(() -> user.has("foodNum") && dialogShown("明日再来"));
        assertEquals("20", user.get("foodNum").getAsString());
        // the day taken (on #FFE1D0) and the days to come (on #FF6F1B) read; day 2's 30 g, offered next, is not called 今日's
        View food = inDialog("明日再来").getRootView();
        for (int sin : new int[] {R.id.tvSin1, R.id.tvSin2}) assertTrue(readsOn(food.findViewById(sin), food.findViewById(sin)));
        TextView next = food.findViewById(R.id.tvNum);
        assertEquals("30克", next.getText().toString());
        assertTrue(!((TextView) ((ViewGroup) next.getParent()).getChildAt(0)).getText().toString().contains("今日"));
        picture(reopened, "cat-food-taken");
        shownDialog().findViewById(R.id.ivClose).performClick();

        // the 5-star review: its screenshot, uploaded, passes, and its reward (2 coins) is then taken once
        TextView submit = rowWithText(reopened.findViewById(R.id.rv_daily_task), "五星好评").findViewById(R.id.tv_status);
        assertEquals("提交审核", submit.getText().toString());
        Thread.sleep(1000);
        submit.performClick();
        FiveStartPraiseUploadActivityMine upload = openStarted(FiveStartPraiseUploadActivityMine.class);
        upload.findViewById(R.id.tvUpload).performClick();
        shownDialog().findViewById(R.id.tv_from_album).performClick();
        Intent picker = shadowOf(upload).getNextStartedActivityForResult().intent;
        File screenshot = new File(upload.getCacheDir(), "five-star.jpg");
        try (InputStream in = BackendServer.class.getResourceAsStream("files/goods/cup.jpg")) {
            Files.copy(in, screenshot.toPath(), StandardCopyOption.REPLACE_EXISTING);
        }
        LocalMedia picked = new LocalMedia();
        picked.setPath(screenshot.getPath());
        shadowOf(upload).receiveResult(picker, Activity.RESULT_OK, PictureSelector.putIntentResult(new ArrayList<>(List.of(picked))));
        picture(upload, "five-star-upload");
        Thread.sleep(1000);
        find(upload.getWindow().getDecorView(), "提交审核").performClick();
        waitUntil(upload::isFinishing);
        TaskCenterActivity rated = openRoute("/mine/TaskCenterActivity", TaskCenterActivity.class);
        waitUntil(() -> rowWithText(rated.findViewById(R.id.rv_daily_task), "五星好评") != null && "领取".equals(((TextView)
                rowWithText(rated.findViewById(R.id.rv_daily_task), "五星好评").findViewById(R.id.tv_status)).getText().toString()));
        View rateRow = rowWithText(rated.findViewById(R.id.rv_daily_task), "五星好评");
        rateRow.requestRectangleOnScreen(new Rect(0, 0, rateRow.getWidth(), rateRow.getHeight()), true);
        picture(rated, "five-star-task");
        Thread.sleep(1000);
        rateRow.findViewById(R.id.tv_status).performClick();
        waitUntil(() -> dialogShown("领取了2.00喵币"));
        TextView got = (TextView) inDialog("领取了2.00喵币");
        assertTrue(readsOn(got, got)); // on its white card
        assertEquals(210, user.get("goldAccount").getAsInt());
        waitUntil(() -> "已领取".equals(((TextView) rowWithText(rated.findViewById(R.id.rv_daily_task), "五星好评").findViewById(R.id.tv_status)).getText().toString()));
        picture(rated, "task-taken", null); // its 已领取 pill, under the coin dialog

        // the ledger (赚喵币明细): the coins' changes, newest first, and the pieces' on the second tab
        Thread.sleep(1000);
        rated.findViewById(R.id.iv_catcoin_record).performClick();
        GoldCoinRecordNewListActivity ledger = openStarted(GoldCoinRecordNewListActivity.class);
        waitUntil(() -> texts(ledger).containsAll(List.of("五星好评", "+2.00", "每日签到 第1天", "+0.10")));
        picture(ledger, "coin-ledger", null); // the coin dialog is the task center's
        ((TabLayout) ledger.findViewById(R.id.tabLayout)).getTabAt(1).select();
        waitUntil(() -> texts(ledger).containsAll(List.of("每日领取喵币碎片", "+" + user.get("goldChip").getAsString())));
    }

    @Test
    public void aPiecesDayOfTheSignInCreditsPiecesAndTheRulesShow() throws Exception {
        BackendServer backend = backend();
        String mobile = "13912340140";
        logIn(backend, mobile);
        // for this test only, the first day of the round gives 35 pieces (rewardType 2)
        JsonArray days = Store.find(backend.store().tasks, "taskCode", "newqdrw").getAsJsonArray("list");
        JsonObject first = days.get(0).getAsJsonObject();
        JsonObject pieces = first.deepCopy();
        pieces.addProperty("reward", 35);
        pieces.addProperty("rewardType", 2);
        days.set(0, pieces);
        TaskCenterActivity center;
        try {
            center = openRoute("/mine/TaskCenterActivity", TaskCenterActivity.class);
            waitUntil(() -> shownDialog() != null && shownDialog().findViewById(R.id.tv_sign_task) != null
                    && "+35碎片".equals(((TextView) shownDialog().findViewById(R.id.tv_sign_task)).getText().toString()));
            picture(center, "sign-dialog-pieces");
            shownDialog().findViewById(R.id.llSure).performClick();
            waitUntil(() -> dialogShown("签到成功,碎片+35"));
        } finally {
            days.set(0, first);
        }
        JsonObject user = backend.store().users.get(mobile);
        assertEquals(35, user.get("goldChip").getAsInt()); // the pieces, not the coins
        assertTrue(!user.has("goldAccount"));

        // 赚喵币规则 shows the rules of the task basic config
        Object fragment = center.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof TaskCenterFragmentNew).findFirst().get();
        waitUntil(() -> ReflectionHelpers.getField(fragment, "taskBasicConfig") != null);
        center.findViewById(R.id.tvMethod).performClick();
        waitUntil(() -> dialogShown("赚喵币规则"));
        ViewGroup rules = (ViewGroup) ((ViewGroup) shownDialog().findViewById(R.id.tvHtmlText)).getChildAt(0); // the list of its parts
        waitUntil(() -> rules.getChildCount() > 0);
        assertEquals(Html.fromHtml(backend.store().sysParams.get("taskDesc").getAsString()).toString(), ((TextView) rules.getChildAt(0)).getText().toString().trim());
        picture(center, "rules");
    }

    private static boolean dialogShown(String text) {
        return inDialog(text) != null;
    }

    /** The view of a shown dialog, not only the last one made, that reads the text. */
    private static View inDialog(String text) {
        return ShadowDialog.getShownDialogs().stream().map(d -> find(d.getWindow().getDecorView(), text)).filter(v -> v != null).findFirst().orElse(null);
    }
}
