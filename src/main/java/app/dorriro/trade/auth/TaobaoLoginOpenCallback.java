/*
 * After a successful Taobao login, opens the link held in the runnable's response through
 * AlibcTrade. The activity is reached through the runnable's consumer chain, and a failed login
 * does nothing.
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

public class TaobaoLoginOpenCallback implements AlibcLoginCallback {

    public final TaobaoLoginRunnable runnable;

    public TaobaoLoginOpenCallback(final TaobaoLoginRunnable runnable)
    {
        this.runnable = runnable;
    }

    @Override
    public void onSuccess(int i, String s, String s1) {
        // These show params are passed below.
        AlibcShowParams dorriroShowParams = new AlibcShowParams();
        dorriroShowParams.setOpenType(OpenType.Native);
        dorriroShowParams.setClientType("taobao");
        dorriroShowParams.setBackUrl("alisdk://");
        dorriroShowParams.setNativeOpenFailedMode(AlibcFailModeType.DorriroNativeFailModeJumpDOWNLOAD);
        HashMap<String, String> orderExParams = new HashMap<>();
        // The response data is cast to String and used as the URL, so it must be a String or the
        // cast throws. The taoke params and the extra params map are both empty.
        AlibcTrade.openByUrl(runnable.consumer.subscriber.function.activity,
                "", (String) runnable.response.getData(),
                null, new WebViewClient(), new WebChromeClient(),
                dorriroShowParams, new AlibcTaokeParams("", "", ""),
                orderExParams, new TaobaoTradeCallback(this));
    }

    @Override
    public void onFailure(int i, String s) {

    }
}
