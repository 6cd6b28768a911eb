package com.frame.common.ui;

import static com.jmx.taishengcop.AppRun.backend;
import static com.jmx.taishengcop.AppRun.freshRouter;
import static com.jmx.taishengcop.AppRun.idleFor;
import static com.jmx.taishengcop.AppRun.logIn;
import static com.jmx.taishengcop.AppRun.openStarted;
import static com.jmx.taishengcop.AppRun.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.app.mall.ui.CashCouponCenterActivity;
import com.bribevex.tomato.login.view.MainActivity;
import com.bribevex.tomato.login.view.SplashActivity;
import com.bribevex.tomato.login.view.ThirdLoginActivity;
import com.bribevex.tomato.push.MfrMessageActivity;
import com.frame.core.common.ActivityModel;
import com.frame.core.entity.BaseInfo;
import com.frame.core.utils.SPUtils;
import com.google.android.material.tabs.TabLayout;
import com.jmx.taishengcop.R;
import com.jmx.taishengcop.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;

import backend.BackendServer;

/**
 * A notice tapped while nobody is logged in, and a link to the app, open their page after the
 * splash (the deep link ainisheng://…/splash); a vendor push tapped while the app runs opens its
 * page and marks the notice read; WeChat's callback tells the waiting login screen of a refusal.
 */
@RunWith(RobolectricTestRunner.class)
public class NotifyActivityTest {

    @Test
    public void aNoticeTappedWithNobodyLoggedInOpensItsPageAfterTheSplash() throws Exception {
        BackendServer backend = backend();
        BaseInfo.getInstance().clearLocalSaveUserInfo(); // a new process: no user of an earlier test
        SPUtils.put("FIRST_KEY_DIALOG", false);
        freshRouter();
        String url = backend.baseUrl() + "h5/welfare/index.html";
        Intent notice = new Intent(RuntimeEnvironment.getApplication(), NotifyActivity.class)
                .putExtra("cn.jpush.android.EXTRA", "{\"notify_url\":\"" + url + "\"}")
                .putExtra("cn.jpush.android.TITLE", "月卡上新");
        Robolectric.buildActivity(NotifyActivity.class, notice).setup();

        Intent link = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("ainisheng", link.getData().getScheme());
        assertEquals("com.jmx.taishengcop", link.getData().getHost());
        assertEquals("/splash", link.getData().getPath());
        List<ResolveInfo> handlers = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(link, 0);
        assertEquals(SplashActivity.class.getName(), handlers.get(0).activityInfo.name); // the manifest's deep link
        throughTheSplash(link);

        WebViewActivity page = openStarted(WebViewActivity.class);
        assertEquals(url, page.getIntent().getStringExtra("URL_KEY"));
        assertEquals("月卡上新", page.getIntent().getStringExtra("TITLE_KEY"));
    }

    @Test
    public void aLinkToTheAppOpensItsPageAfterTheSplash() throws Exception {
        BackendServer backend = backend();
        logIn(backend, "13912340013");
        SPUtils.put("FIRST_KEY_DIALOG", false);
        freshRouter();
        Uri link = Uri.parse("ainisheng://com.jmx.taishengcop/splash?jsonStr="
                + Uri.encode("{\"parent\":\"Primordial\",\"android\":\"1009\",\"name\":\"领券中心\"}"));
        throughTheSplash(new Intent(Intent.ACTION_VIEW, link).addCategory(Intent.CATEGORY_BROWSABLE));
        openStarted(CashCouponCenterActivity.class);
    }

    /** Starts the splash with the deep link, and the main page it opens after its ad's countdown. */
    private static void throughTheSplash(Intent link) throws Exception {
        SPUtils.put("FIRST_KEY", false); // the guide left on an earlier start
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, link).setup().get();
        TextView countdown = splash.findViewById(R.id.tvJump);
        String first = splash.getString(R.string.jump_over, 3);
        waitUntil(() -> first.equals(countdown.getText().toString())); // once the start's answers are in
        idleFor(Duration.ofSeconds(3)); // the countdown
        Intent mainIntent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), mainIntent.getComponent().getClassName());
        Robolectric.buildActivity(MainActivity.class, mainIntent).setup();
    }

    @Test
    public void aVendorPushOpensItsPageAndMarksTheNoticeRead() throws Exception {
        BackendServer backend = backend();
        String mobile = "13912340012";
        ActivityModel.getInstance().finish(null);
        logIn(backend, mobile); // the app runs, its login screen open
        String body = "{\"msg_id\":\"uu01\",\"body\":{\"title\":\"领券提醒\"},\"extra\":{\"noticeId\":\"5001\",\"noticeType\":\"0\","
                + "\"skipPlate\":\"{\\\"parent\\\":\\\"Primordial\\\",\\\"android\\\":\\\"1009\\\",\\\"name\\\":\\\"领券中心\\\"}\"}}";
        Intent tap = new Intent(RuntimeEnvironment.getApplication(), MfrMessageActivity.class).putExtra("body", body);
        MfrMessageActivity push = Robolectric.buildActivity(MfrMessageActivity.class, tap).setup().get();

        assertTrue(push.isFinishing());
        TabLayout tabs = openStarted(CashCouponCenterActivity.class).findViewById(R.id.tabLayout);
        String userId = backend.store().users.get(mobile).get("userId").getAsString();
        waitUntil(() -> backend.store().noticeReads.getOrDefault(userId, java.util.Set.of()).contains("5001"));
        waitUntil(() -> tabs.getTabCount() > 0); // the page shows its tabs from the backend's answer
    }

    /** The code WeChat hands on logs its user in (ThirdLoginActivityTest); a refusal asks nothing. */
    @Test
    public void aRefusalInWeChatIsToldAndAsksNothing() throws Exception {
        BackendServer backend = backend();
        freshRouter();
        ARouter.getInstance().build("/app/ThirdLoginActivity").navigation();
        ActivityController<ThirdLoginActivity> login = Robolectric.buildActivity(ThirdLoginActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup();
        int sent = backend.requests("/user/app/open/weixinLoginTwo").size();
        SendAuth.Resp refused = new SendAuth.Resp();
        refused.errCode = BaseResp.ErrCode.ERR_AUTH_DENIED;
        callBack(refused);
        waitUntil(() -> "登录失败".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(sent, backend.requests("/user/app/open/weixinLoginTwo").size());
        login.destroy(); // it waits for WeChat's answers no more
    }

    /** WeChat answers the app through its SDK's channel, which starts the app's WXEntryActivity. */
    private static void callBack(SendAuth.Resp resp) {
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        bundle.putString("wx_token_key", "com.tencent.mm.openapi.token"); // WeChat's mark on its answers
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = "com.jmx.taishengcop";
        args.targetClassName = WXEntryActivity.class.getName();
        args.token = "com.tencent.mm.openapi.token";
        args.bundle = bundle;
        MMessageActV2.send(RuntimeEnvironment.getApplication(), args);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        WXEntryActivity entry = Robolectric.buildActivity(WXEntryActivity.class, intent).setup().get();
        assertTrue(entry.isFinishing());
    }
}
