/*
 * Opens WeChat mini programs and starts WeChat Pay through the WeChat open SDK. Each public entry
 * point first gets an IWXAPI from createApi. createApi returns null when there is no context, or
 * after a toast when WeChat is not installed, and it registers the app id when one is given. The
 * caller then fills a request object and passes it to sendReq. The helper is a stateless eager
 * singleton.
 */
package com.frame.core.utils;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.frame.core.entity.WxPayBean;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 微信：打开小程序、微信支付
 */
public class WxHelper {

    private static final WxHelper INSTANCE = new WxHelper();

    private WxHelper() {
    }

    public static WxHelper getInstance() {
        return INSTANCE;
    }

    /**
     * 打开指定类型的小程序页面
     *
     * @param type 小程序类型（1、2、12 美团类，4 饿了么，10 滴滴等）
     * @param path 小程序页面路径
     */
    public void openWxMIniProgram(Context context, int type, String path, String appId) {
        // The type is turned into the mini program user name, and this overload always picks the
        // release version.
        openWxMinPro(WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE, context, getMiniProgramUserName(type), path, appId);
    }

    /**
     * 打开正式版小程序
     *
     * @param userName 小程序原始 id
     */
    public void openWxMinPro(Context context, String userName, String path, String appId) {
        openWxMinPro(WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE, context, userName, path, appId);
    }

    /**
     * @param miniprogramType 0 正式版，1 开发版，2 体验版
     */
    public void openWxMinPro(int miniprogramType, Context context, String userName, String path, String appId) {
        // When createApi returns null, no request is sent, so a missing context or missing client
        // ends here with nothing more than the toast.
        IWXAPI api = createApi(context, appId);
        if (api == null) {
            return;
        }
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = userName;
        req.path = path;
        req.miniprogramType = miniprogramType;
        api.sendReq(req);
    }

    /**
     * 调起微信支付
     */
    public void pay(Activity activity, WxPayBean bean) {
        if (bean == null) {
            return;
        }
        // The bean's app id is used both to create and register the API and as the request's
        // appId.
        IWXAPI api = createApi(activity, bean.getAppid());
        if (api == null) {
            return;
        }
        // Each PayReq field is copied unchanged from the bean, and the request is sent as it
        // stands.
        PayReq req = new PayReq();
        req.appId = bean.getAppid();
        req.partnerId = bean.getPartnerid();
        req.prepayId = bean.getPrepayid();
        req.nonceStr = bean.getNoncestr();
        req.timeStamp = bean.getTimestamp();
        req.packageValue = bean.getPackage();
        req.sign = bean.getSign();
        api.sendReq(req);
    }

    /**
     * Null, after a toast, when WeChat is not installed.
     */
    private IWXAPI createApi(Context context, String appId) {
        if (context == null) {
            return null;
        }
        IWXAPI api = WXAPIFactory.createWXAPI(context, appId, false);
        if (!api.isWXAppInstalled()) {
            ToastUtil.showShortToast(context, "您还未安装微信客户端");
            return null;
        }
        // An empty app id skips registration, but the API is still returned and used.
        if (!TextUtils.isEmpty(appId)) {
            api.registerApp(appId);
        }
        return api;
    }

    /**
     * The original id (gh_...) of the mini program each type opens; the sources carry none, so
     * these are placeholders.
     */
    private static String getMiniProgramUserName(int type) {
        return "YOUR_MINI_PROGRAM_ID_" + type;
    }
}
