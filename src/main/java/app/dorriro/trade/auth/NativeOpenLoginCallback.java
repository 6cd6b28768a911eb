/*
 * After a successful login from the login screen, opens the authorization URL from the server
 * response in the Taobao app through the trade SDK.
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

public class NativeOpenLoginCallback implements AlibcLoginCallback {

    public final ShowLoginTask task;

    public NativeOpenLoginCallback(ShowLoginTask task) {

        this.task = task;
    }

    @Override
    public void onSuccess(int i, String s, String s1) {
        AlibcShowParams dorriroShowParams = new AlibcShowParams();
        dorriroShowParams.setOpenType(OpenType.Native);
        dorriroShowParams.setClientType("taobao");
        dorriroShowParams.setBackUrl("alisdk://");
        dorriroShowParams.setNativeOpenFailedMode(AlibcFailModeType.DorriroNativeFailModeJumpDOWNLOAD);
        HashMap<String, String> exParams = new HashMap<>();
        // The URL is read through the chain ShowLoginTask, LoginResultConsumer, AuthUrlConsumer to
        // the response data, and the Activity comes from GoodsLinkAuthMapper; no extra params are
        // added.
        AlibcTrade.openByUrl(task.resultConsumer.consumer.subscriber.mapper.activity, "", (String) task.resultConsumer.urlRespond.getData(), null, new WebViewClient(), new WebChromeClient(), dorriroShowParams, new AlibcTaokeParams("", "", ""), exParams, new OpenTradeCallback(this));

    }

    @Override
    public void onFailure(int i, String s) {

    }
}
