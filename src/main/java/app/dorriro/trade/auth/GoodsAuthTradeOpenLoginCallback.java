/*
 * Handles the login prompt shown by GoodsAuthShowLoginRunnable. After a successful login, it opens
 * the URL from that runnable's response in native mode, using the activity reached through the
 * runnable's consumer, and hands the trade result to NoopTradeCallback. A failed login opens
 * nothing.
 */
package app.dorriro.trade.auth;

import android.webkit.WebChromeClient;
import android.webkit.WebViewClient;

import com.alibaba.baichuan.android.trade.AlibcTrade;
import com.alibaba.baichuan.android.trade.model.AlibcShowParams;
import com.alibaba.baichuan.android.trade.model.OpenType;
import com.alibaba.baichuan.trade.biz.applink.adapter.AlibcFailModeType;
import com.alibaba.baichuan.trade.biz.core.taoke.AlibcTaokeParams;
import com.alibaba.baichuan.trade.biz.login.AlibcLoginCallback;

import java.util.HashMap;
import java.util.Map;

public class GoodsAuthTradeOpenLoginCallback implements AlibcLoginCallback {
    public final GoodsAuthShowLoginRunnable runnable;
    public GoodsAuthTradeOpenLoginCallback(GoodsAuthShowLoginRunnable runnable) {
        this.runnable=runnable;
    }
    @Override
    public void onSuccess(int loginResult, String openId, String userNick) {
        // These settings are passed to openByUrl below.
        AlibcShowParams dorriroShowParams = new AlibcShowParams(); // 淘宝和天猫网页跳转的显示控制
        dorriroShowParams.setOpenType(OpenType.Native);
        dorriroShowParams.setClientType("taobao");
        dorriroShowParams.setBackUrl("alisdk://");
        dorriroShowParams.setNativeOpenFailedMode(AlibcFailModeType.DorriroNativeFailModeJumpDOWNLOAD);
        // exParams stays empty and is passed only because openByUrl takes a map argument.
        Map<String, String> exParams = new HashMap<String, String>();
        // urlRespond is a raw BaseResponse, so getData returns Object and needs the cast; a
        // non-String payload would throw ClassCastException inside this login callback.
        AlibcTrade.openByUrl(runnable.consumer.goodsAuthSubscribe.goodsAuthMapper.activity,"",  (String) runnable.urlRespond.getData(), null ,new WebViewClient(), new WebChromeClient(),dorriroShowParams,new AlibcTaokeParams("","",""), exParams,new NoopTradeCallback(this));

    }

    @Override
    public void onFailure(int loginResult, String errorMessage) {
    }
}
