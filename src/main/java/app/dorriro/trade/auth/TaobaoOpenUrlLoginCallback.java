/*
 * After the user signs in, opens the authorization URL held by DelayedLoginTask in the native
 * Taobao client through AlibcTrade.openByUrl; a failed login opens nothing.
 */
package app.dorriro.trade.auth;

import android.app.Activity;
import android.webkit.WebChromeClient;
import android.webkit.WebViewClient;

import com.alibaba.baichuan.android.trade.AlibcTrade;
import com.alibaba.baichuan.android.trade.model.AlibcShowParams;
import com.alibaba.baichuan.android.trade.model.OpenType;
import com.alibaba.baichuan.trade.biz.applink.adapter.AlibcFailModeType;
import com.alibaba.baichuan.trade.biz.core.taoke.AlibcTaokeParams;
import com.alibaba.baichuan.trade.biz.login.AlibcLoginCallback;

import java.util.HashMap;

public class TaobaoOpenUrlLoginCallback implements AlibcLoginCallback {

    public final DelayedLoginTask delayedLoginTask;

    public TaobaoOpenUrlLoginCallback(DelayedLoginTask delayedLoginTask) {
        this.delayedLoginTask = delayedLoginTask;
    }

    @Override
    public void onSuccess(int i, String s, String s1) {

        AlibcShowParams dorriroShowParams = new AlibcShowParams();
        dorriroShowParams.setOpenType(OpenType.Native);
        dorriroShowParams.setClientType("taobao");
        dorriroShowParams.setBackUrl("alisdk://");
        dorriroShowParams.setNativeOpenFailedMode(AlibcFailModeType.DorriroNativeFailModeJumpDOWNLOAD);
        HashMap<String, String> trackParams = new HashMap<String, String>();

        // The activity comes from GoodsLinkAuthMapper, reached back through the consumer and subscriber
        // that created this chain.
        Activity activity = delayedLoginTask.authUrlConsumer.subscriber.mapper.activity;
        // The response data is cast to String, so non-String data throws ClassCastException here
        // and null passes through as a null URL.
        String data = (String) delayedLoginTask.urlRespond.getData();
        // Open results go to TaobaoOpenUrlTradeCallback and are dropped.
        AlibcTrade.openByUrl(activity, "", data, null, new WebViewClient(), new WebChromeClient(), dorriroShowParams, new AlibcTaokeParams("", "", ""), trackParams, new TaobaoOpenUrlTradeCallback(this));

    }

    /**
     * Login failure is dropped: no URL opens and nothing is reported.
     */
    @Override
    public void onFailure(int i, String s) {

    }
}
