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
 * Login callback that, once the user signs in, opens the authorization URL from the server
 * response through the Dorriro trade SDK.
 */
public class OpenUrlLoginCallback implements AlibcLoginCallback {

    public final AuthCheckLoginShowTask loginShowTask;

    public OpenUrlLoginCallback(AuthCheckLoginShowTask loginShowTask) {
        this.loginShowTask = loginShowTask;
    }

    /**
     * Reaches the activity and URL by walking back through the chain that created this callback;
     * each link holds the object that built it.
     */
    @Override
    public void onSuccess(int i, String s, String s1) {
        AlibcShowParams dorriroShowParams = new AlibcShowParams();
        dorriroShowParams.setOpenType(OpenType.Native);
        dorriroShowParams.setClientType("taobao");
        dorriroShowParams.setBackUrl("alisdk://");
        dorriroShowParams.setNativeOpenFailedMode(AlibcFailModeType.DorriroNativeFailModeJumpDOWNLOAD);
        HashMap<String, String> trackParams = new HashMap();
        AuthCheckLogoutThenLoginConsumer logoutThenLoginConsumer = loginShowTask.logoutThenLoginConsumer;
        // The URL is the data of the response kept by AuthCheckLogoutThenLoginConsumer, cast to String. The
        // trade result goes to TradeCallbackNoopStub.
        AlibcTrade.openByUrl(logoutThenLoginConsumer.authResultConsumer.authCheckSubscriber.authCheckMapper.activity, "", (String) logoutThenLoginConsumer.urlRespond.getData(), null, new WebViewClient(), new WebChromeClient(), dorriroShowParams, new AlibcTaokeParams("", "", ""), trackParams, new TradeCallbackNoopStub(this));

    }

    /**
     * Login failure is ignored, so nothing further happens and no URL is opened.
     */
    @Override
    public void onFailure(int i, String s) {
    }
}
