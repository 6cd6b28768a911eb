/*
 * Handles the login prompt shown by ShowLoginDelayedRunnable. On success, it opens the URL stored
 * in the LoginSuccessConsumer in native mode, from the activity of the AuthorizeGoodsFunction, and
 * gives the result to EmptyNestedTradeCallback. A failed login opens nothing.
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

public class NestedTradeOpenLoginCallback implements AlibcLoginCallback {
    public final ShowLoginDelayedRunnable runnable;
    public NestedTradeOpenLoginCallback(ShowLoginDelayedRunnable runnable) {
        this.runnable=runnable;
    }
    @Override
    public void onSuccess(int loginResult, String openId, String userNick) {
        // This object is passed to openByUrl below.
        AlibcShowParams dorriroShowParams = new AlibcShowParams(); // 淘宝和天猫网页跳转的显示控制
        dorriroShowParams.setOpenType(OpenType.Native);
        dorriroShowParams.setClientType("taobao");
        dorriroShowParams.setBackUrl("alisdk://");
        dorriroShowParams.setNativeOpenFailedMode(AlibcFailModeType.DorriroNativeFailModeJumpDOWNLOAD);
        Map<String, String> exParams = new HashMap<String, String>();
        // The activity is reached through runnable, successConsumer, the GoodsAuthorizeConsumer,
        // its subscriber and its function. The raw BaseResponse makes getData return Object, hence
        // the cast, which throws if the data is not a String.
        AlibcTrade.openByUrl(runnable.successConsumer.consumer.subscriber.function.activity,"",  (String) runnable.successConsumer.urlRespond.getData(), null ,new WebViewClient(), new WebChromeClient(),dorriroShowParams,new AlibcTaokeParams("","",""), exParams,new EmptyNestedTradeCallback(this));

    }

    @Override
    public void onFailure(int loginResult, String errorMessage) {
    }
}
