/*
 * Handles the login prompt shown by ShowLoginRunnable. On success, it opens the authorization URL
 * from that runnable's response in native mode, from the activity of the AuthorizeGoodsFunction,
 * with EmptyTradeCallback receiving the trade result. On failure nothing happens.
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

public class TradeOpenLoginCallback implements AlibcLoginCallback {
    public final ShowLoginRunnable runnable;
    public TradeOpenLoginCallback(ShowLoginRunnable runnable) {
        this.runnable=runnable;
    }
    @Override
    public void onSuccess(int loginResult, String openId, String userNick) {
        // The params set up below control how openByUrl opens the page.
        AlibcShowParams dorriroShowParams = new AlibcShowParams(); // 淘宝和天猫网页跳转的显示控制
        dorriroShowParams.setOpenType(OpenType.Native);
        dorriroShowParams.setClientType("taobao");
        dorriroShowParams.setBackUrl("alisdk://");
        dorriroShowParams.setNativeOpenFailedMode(AlibcFailModeType.DorriroNativeFailModeJumpDOWNLOAD);
        // Apart from the URL, the activity and the trade callback, every argument of this
        // openByUrl call matches the calls in the other two login callbacks.
        Map<String, String> exParams = new HashMap<String, String>();
        // getData on the raw BaseResponse is typed Object, so the cast is required and fails if
        // the data is not a String.
        AlibcTrade.openByUrl(runnable.consumer.subscriber.function.activity,"",  (String) runnable.urlRespond.getData(), null ,new WebViewClient(), new WebChromeClient(),dorriroShowParams,new AlibcTaokeParams("","",""), exParams,new EmptyTradeCallback(this));

    }

    @Override
    public void onFailure(int loginResult, String errorMessage) {
    }
}
