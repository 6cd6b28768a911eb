/*
 * Runs after the login page shown by ShopShowLoginRunnable succeeds. It builds native display
 * settings and opens the stored authorization URL through AlibcTrade. The outcome goes to a
 * callback that ignores it, and a login failure opens nothing.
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

/**
 * showLogin() callback inside ShopShowLoginRunnable
 */
public class OpenTradeLoginCallback implements AlibcLoginCallback {

    public final ShopShowLoginRunnable runnable;

    public OpenTradeLoginCallback(final ShopShowLoginRunnable runnable) {
        this.runnable = runnable;
    }

    @Override
    public void onSuccess(int code, String msg, String userId) {
        // The URL comes from the response held by LogoutThenLoginConsumer, which is the one
        // UrlResponseConsumer already found ok.
        AlibcShowParams showParams = new AlibcShowParams();
        showParams.setOpenType(OpenType.Native);
        showParams.setClientType("taobao");
        showParams.setBackUrl("alisdk://");
        showParams.setNativeOpenFailedMode(AlibcFailModeType.DorriroNativeFailModeJumpDOWNLOAD);
        // The extra parameter map is empty. The URL argument is the response data cast to String,
        // so data of another type throws ClassCastException before the trade call.
        HashMap<String, String> exParams = new HashMap<>();
        // The five-step owner chain reaches the activity held by ShopLoginFunction. The trade is
        // opened with the showParams built above and an empty taoke triple.
        AlibcTrade.openByUrl(runnable.consumer.consumer.subscriber.function.activity, "",
                (String) runnable.consumer.urlRespond.getData(), null,
                new WebViewClient(), new WebChromeClient(), showParams,
                new AlibcTaokeParams("", "", ""), exParams,
                new TradeCallbackStub(this));
    }

    /**
     * Nothing happens on failure, and the outer emitter was already sent its error in the same
     * accept call that scheduled this login, so no further stream event follows.
     */
    @Override
    public void onFailure(int code, String msg) {
    }
}
