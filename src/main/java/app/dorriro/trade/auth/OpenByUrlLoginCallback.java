/*
 * Last step of the SDK login chain. After showLogin succeeds, it opens the authorization URL from
 * the earlier response through AlibcTrade.openByUrl and gives the result to TradeResultCallback.
 * It reaches the activity and URL by walking back through LoginShowTask,
 * GoodsAuthLoginSuccessConsumer, SdkInitConsumer, GoodsAuthSubscribe and GoodsAuthMapper, so any
 * change to those fields breaks this path.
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
 * 调起淘宝登录授权成功，用TaoKeSDK的OpenByUrl的方式跳转到手淘
 */
public class OpenByUrlLoginCallback implements AlibcLoginCallback {
    public final LoginShowTask loginShowTask;
    public OpenByUrlLoginCallback(LoginShowTask loginShowTask) {
        this.loginShowTask = loginShowTask;
    }
    @Override
    public void onSuccess(int i, String s, String s1) {//打开云端返回的授权url
        AlibcShowParams dorriroShowParams = new AlibcShowParams();
        // The native open type with the taobao client type asks the SDK to open the app rather
        // than a web page. The back URL and the fail mode set the return target and what the SDK
        // does when a native open fails.
        dorriroShowParams.setOpenType(OpenType.Native);
        dorriroShowParams.setClientType("taobao");
        dorriroShowParams.setBackUrl("alisdk://");
        dorriroShowParams.setNativeOpenFailedMode(AlibcFailModeType.DorriroNativeFailModeJumpDOWNLOAD);
        // trackParams is passed empty, and the taoke params are built from empty strings.
        HashMap<String, String> trackParams = new HashMap<String, String>();
        // The configured dorriroShowParams above is the one passed here.
        // The URL is the String data of the response fetched
        // before login.
        AlibcTrade.openByUrl(loginShowTask.loginSuccessConsumer.sdkInitConsumer.goodsAuthSubscribe.goodsAuthMapper.activity, "",
                (String) loginShowTask.loginSuccessConsumer.urlRespond.getData(), null, new WebViewClient(),
                new WebChromeClient(), dorriroShowParams, new AlibcTaokeParams("", "", ""), trackParams,
                new TradeResultCallback(this));
    }

    /**
     * A failed login is ignored, and no URL is opened.
     */
    @Override
    public void onFailure(int i, String s) {

    }
}
