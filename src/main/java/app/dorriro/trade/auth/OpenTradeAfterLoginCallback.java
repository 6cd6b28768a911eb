/*
 * Once the login page reports success, opens the authorization URL through AlibcTrade with native
 * display settings. It takes the URL from the response stored in the runnable and the activity
 * from the owner chain. A login failure opens nothing.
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
 * showLogin() callback
 */
public class OpenTradeAfterLoginCallback implements AlibcLoginCallback {

    public final ShowLoginAfterLogoutRunnable runnable;

    public OpenTradeAfterLoginCallback(final ShowLoginAfterLogoutRunnable runnable) {
        this.runnable = runnable;
    }

    @Override
    public void onSuccess(int code, String msg, String userId) {
        AlibcShowParams showParams = new AlibcShowParams();
        showParams.setOpenType(OpenType.Native);
        showParams.setClientType("taobao");
        showParams.setBackUrl("alisdk://");
        // The fail mode set here chooses what openByUrl does when the native open cannot be made.
        showParams.setNativeOpenFailedMode(AlibcFailModeType.DorriroNativeFailModeJumpDOWNLOAD);
        // Extra parameters stay empty. The URL passed below is the stored response data cast to
        // String, so data of another type throws ClassCastException before the page opens.
        HashMap<String, String> exParams = new HashMap<>();
        // The four-step chain reaches ShopLoginFunction's activity. The showParams built above is
        // passed to openByUrl below.
        AlibcTrade.openByUrl(runnable.consumer.authCheckSubscriber.authCheckMapper.activity, "",
                (String) runnable.urlRespond.getData(), null,
                new WebViewClient(), new WebChromeClient(), showParams,
                new AlibcTaokeParams("", "", ""), exParams,
                new TradeCallbackEmptyStub(this));
    }

    /**
     * A failed login ends the chain here: no page opens and no error is reported to any emitter.
     */
    @Override
    public void onFailure(int code, String msg) {
    }
}
