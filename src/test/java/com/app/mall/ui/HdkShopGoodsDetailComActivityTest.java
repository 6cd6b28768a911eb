package com.app.mall.ui;

import static com.jmx.taishengcop.AppRun.backend;
import static com.jmx.taishengcop.AppRun.idleFor;
import static com.jmx.taishengcop.AppRun.logIn;
import static com.jmx.taishengcop.AppRun.openStarted;
import static com.jmx.taishengcop.AppRun.picture;
import static com.jmx.taishengcop.AppRun.readsOn;
import static com.jmx.taishengcop.AppRun.shownDialog;
import static com.jmx.taishengcop.AppRun.startToMain;
import static com.jmx.taishengcop.AppRun.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.frame.common.entity.DtkGoodsEntity;
import com.frame.common.widget.GoodsDetailAdView;
import com.frame.core.utils.AppComUtils;
import com.frame.core.utils.ShapeUtils;
import com.jmx.taishengcop.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import backend.BackendServer;

/**
 * The Taobao goods detail (opened as the search results and feeds open it) shows the backend's
 * goods with its coupon and the user's rebate; collecting it is kept; buying asks for the user's
 * rebate link, and ends as on a phone without Taobao. A user with no inviter is asked for an invite
 * code first, and a user without Taobao authorisation is refused. The share button reads in each goods-detail style.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HdkShopGoodsDetailComActivityTest {
    private static final String LINK = "/user/app/home/goods/selectDtkPrivilegeLink";

    @Test
    public void anAuthorisedUserCollectsTheGoodsAndBuysThroughTheRebateLink() throws Exception {
        BackendServer backend = backend();
        logIn(backend, "13800000002"); // seeded with an inviter and the Taobao authorisation
        startToMain();
        waitUntil(ShapeUtils.INSTANCE::isNeedChange); // once the home design has given the theme's colours
        HdkShopGoodsDetailComActivity detail = open("tb1001");
        TextView title = detail.findViewById(R.id.tvTitle);
        waitUntil(() -> title.getText().toString().contains("纯棉短袖T恤 男款 白色"));
        // the price and the rebate, in the theme's colour, read on the theme's band
        assertTrue(readsOn(detail.findViewById(R.id.mtvNewPriceCommon), detail.findViewById(R.id.clContainer)));
        assertTrue(readsOn(detail.findViewById(R.id.tvRes2), detail.findViewById(R.id.clContainer)));
        assertTrue(readsOn(detail.findViewById(R.id.tvShare), detail.findViewById(R.id.llShare))); // its share button's rebate and 分享赚
        // the Taobao capsules by their order; guess-you-like: the recommended goods but this one
        GoodsDetailAdView capsules = detail.findViewById(R.id.gdaView);
        waitUntil(() -> capsules.isShown() && capsules.getAdapters2().getData().size() == 2);
        assertEquals("2", capsules.getAdapters2().getData().get(0).getId());
        RecyclerView like = detail.findViewById(R.id.mallFirseIndexList);
        waitUntil(() -> like.getAdapter() != null && like.getAdapter().getItemCount() > 0);
        List<String> liked = new ArrayList<>();
        for (Object g : ((BaseQuickAdapter<?, ?>) like.getAdapter()).getData()) liked.add(((DtkGoodsEntity) g).getGoodsId());
        assertEquals(List.of("tb1005", "tb1008", "tb1011", "tb1016", "tb1020", "tb1023"), liked);
        picture(detail, "detail");
        NestedScrollView scroll = detail.findViewById(R.id.scrollview);
        Rect at = new Rect();
        scroll.offsetDescendantRectToMyCoords(capsules, at);
        scroll.scrollTo(0, at.top - 400); // the user scrolls down to the capsules and guess-you-like
        picture(detail, "detail-like");
        scroll.scrollTo(0, 0);
        assertEquals("¥59.00", ((TextView) detail.findViewById(R.id.tvOldPrice)).getText().toString());
        assertEquals("¥10.00", ((TextView) detail.findViewById(R.id.tvTicketMoneys)).getText().toString());
        String rebate = ((TextView) detail.findViewById(R.id.tvRes2)).getText().toString();
        assertTrue(rebate, rebate.startsWith("预估收益¥") && !rebate.endsWith("¥0.00")); // the user's level's share of 9.80
        // its lowest price earns nothing, so the detail shows Taobao's low-price rule
        waitUntil(() -> detail.findViewById(R.id.lly_low_price_tips).isShown());
        assertEquals("淘宝新规：以全网最低价购买的商品不计返利", ((TextView) detail.findViewById(R.id.tv_lowprice_tips)).getText().toString());
        detail.findViewById(R.id.tvReceiveRemind).performClick(); // how the user's rebates are settled
        assertEquals("订单确认收货后，返利于次月25日结算到余额", ((TextView) shownDialog().findViewById(R.id.tvContent)).getText().toString());
        shownDialog().findViewById(R.id.tvSure).performClick();

        detail.findViewById(R.id.tvCollect).performClick();
        waitUntil(() -> detail.findViewById(R.id.tvUnCollect).getVisibility() == View.VISIBLE);
        assertTrue(backend.store().collects(backend.store().users.get("13800000002")).stream()
                .anyMatch(c -> "1".equals(c.get("moduleType").getAsString()) && "tb1001".equals(c.get("goodsId").getAsString()))); // a favourite, not the footprint

        int asked = backend.requests(LINK).size();
        detail.findViewById(R.id.llToApp).performClick();
        waitUntil(() -> backend.requests(LINK).size() > asked);
        assertEquals("tb1001", backend.requests(LINK).get(asked).json().get("goodsId").getAsString());
        // the app hands the link to Taobao two seconds after the answer
        waitUntil(() -> { idleFor(Duration.ofMillis(500)); return "初始化异常,请重新进入".equals(ShadowToast.getTextOfLatestToast()); });

        // goods-detail style 2: its share button is outlined in the theme's colour, its 分享赚 in that colour
        AppComUtils.INSTANCE.setGoodsDetailType(2);
        HdkShopGoodsDetailComActivity styled = open("tb1001");
        AppComUtils.INSTANCE.setGoodsDetailType(0);
        waitUntil(() -> ((TextView) styled.findViewById(R.id.tvTitle)).getText().toString().contains("纯棉短袖T恤"));
        TextView share = styled.findViewById(R.id.tvRemain);
        assertTrue(share.isShown() && "分享赚".equals(share.getText().toString()) && share.getCurrentTextColor() != Color.WHITE);
        picture(styled, "detail-style-2");
        // goods-detail style 1 keeps its layout's share button: its rebate and 分享赚 read on its fill
        AppComUtils.INSTANCE.setGoodsDetailType(1);
        HdkShopGoodsDetailComActivity plain = open("tb1001");
        AppComUtils.INSTANCE.setGoodsDetailType(0);
        waitUntil(() -> ((TextView) plain.findViewById(R.id.tvTitle)).getText().toString().contains("纯棉短袖T恤"));
        assertTrue(readsOn(plain.findViewById(R.id.tvShare), plain.findViewById(R.id.llShare)));
        picture(plain, "detail-style-1");
    }

    @Test
    public void aNewUserGivesAnInviteCodeAndIsRefusedWithoutTaobaoAuthorisation() throws Exception {
        BackendServer backend = backend();
        logIn(backend, "13912346012");
        HdkShopGoodsDetailComActivity detail = open("tb1002");
        TextView title = detail.findViewById(R.id.tvTitle);
        waitUntil(() -> title.getText().toString().contains("保温杯"));
        detail.findViewById(R.id.llToApp).performClick();
        waitUntil(() -> shownDialog() != null && shownDialog().findViewById(R.id.et_invite_code) != null);
        Dialog invite = shownDialog();

        ((EditText) invite.findViewById(R.id.et_invite_code)).setText("TS999999");
        invite.findViewById(R.id.tv_sure).performClick();
        waitUntil(() -> "邀请码不存在".equals(ShadowToast.getTextOfLatestToast()));

        ((EditText) invite.findViewById(R.id.et_invite_code)).setText("TS100001");
        invite.findViewById(R.id.tv_sure).performClick();
        TextView inviter = invite.findViewById(R.id.tv_user_name);
        waitUntil(() -> "老用户".equals(inviter.getText().toString()));
        invite.findViewById(R.id.tv_sure).performClick();
        waitUntil(() -> ShadowToast.showedToast("请淘宝授权"));
        assertEquals("TS100001", backend.store().users.get("13912346012").get("userLead").getAsString());
        List<BackendServer.Request> refused = backend.requests("/user/app/home/goods/checkTbAuthorize");
        assertTrue(!refused.isEmpty() && !backend.requests("/user/app/home/selectVeAuthorizeUrl").isEmpty());
    }

    @Test
    public void theTaobaoPageOpensForAnAuthorisedUserOnly() throws Exception {
        BackendServer backend = backend();
        logIn(backend, "13912346013"); // a new user, not authorised with Taobao
        TextView tips = baichuan().findViewById(R.id.tv_tips);
        waitUntil(() -> "此页面须授权后才可访问".equals(tips.getText().toString()));

        logIn(backend, "13800000002");
        BaaChanWebViewActivity page = baichuan();
        waitUntil(() -> webView(page.findViewById(R.id.mLlWeb)) != null
                && String.valueOf(shadowOf(webView(page.findViewById(R.id.mLlWeb))).getLastLoadedUrl()).startsWith(TAOBAO_PAGE));
    }

    @Test
    public void theAuditModesDetailShowsTheGoods() throws Exception {
        BackendServer backend = backend();
        logIn(backend, "13800000002");
        // as the audit mode's goods list opens a goods
        ARouter.getInstance().build("/mall/GoodsExamineGoodsDetailActivity").withString("id", "tb1002").navigation();
        GoodsExamineGoodsDetailActivity detail = openStarted(GoodsExamineGoodsDetailActivity.class);
        TextView title = detail.findViewById(R.id.tvTitle);
        waitUntil(() -> title.getText().toString().contains("保温杯 不锈钢 500ml"));
        assertTrue(((TextView) detail.findViewById(R.id.tvOldPrice)).getText().toString().contains("89.00"));
    }

    private static final String TAOBAO_PAGE = "https://pages.tmall.com/wow/a/act/tmall/tmc/23149/wupr?wh_pid=main";

    /** Opens the Taobao page as a Taobao marketing entry does. */
    private static BaaChanWebViewActivity baichuan() {
        ARouter.getInstance().build("/mall/BaaChanWebViewActivity").withString("id", "天猫超市").withString("id1", TAOBAO_PAGE).navigation();
        return openStarted(BaaChanWebViewActivity.class);
    }

    private static WebView webView(View view) {
        if (view instanceof WebView) return (WebView) view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            WebView found = webView(((ViewGroup) view).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    /** Opens the detail as the search results open a Taobao goods. */
    private static HdkShopGoodsDetailComActivity open(String goodsId) {
        ARouter.getInstance().build("/mall/DtkShopGoodsDetailActivity").withString("id", goodsId).navigation();
        return openStarted(DtkShopGoodsDetailActivity.class);
    }
}
