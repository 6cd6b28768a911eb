/*
 * Exposes native entry points to JavaScript running in an Android WebView and routes each one to
 * one of several optional callback objects. A page calls a method on the registered bridge object.
 * That method checks the one callback field that owns the action and, if a listener is set, passes
 * the string argument through unchanged; otherwise the call is dropped and the page gets no error.
 * Listeners are plugged in through the setters or the one-argument constructor, and each field
 * holds one listener at a time, so a later setter call replaces the earlier one. The nested
 * interfaces define which actions each field serves, plus PayCallback, whose methods take results
 * rather than requests.
 */
package web.jsbridge;

import android.webkit.JavascriptInterface;

import com.frame.core.utils.LogUtils;

/**
 * web与Java 接口，以js方式调用
 */

public class WebJsBridge {
    // TAG
    public static final String SUB_TAG ="SUB";


    /**
     * Each field below serves one group of page actions, and a null field means that group's calls
     * are silently ignored. All fields start null unless the one-argument constructor sets
     * hrefLinkCallback.
     */
    private ElemeCallback elemeCallback;
    private H5ExtraCallback h5Callback;
    private AppActionCallback appActionCallback;
    private MtyxCallback mtyxCallback;
    private ThirdPartyAppCallback thirdPartyCallback;
    private WebViewCallback webViewCallback;
    private MeituanCallback meituanCallback;
    private H5JumpCallback h5JumpCallback;
    private DingDingCallback dingDingCallback;
    private HrefLinkCallback hrefLinkCallback;

    /**
     * Leaves every callback null, so every bridge call does nothing until the setters run.
     */
    public WebJsBridge() {
    }

    /**
     * Same as the no-argument constructor followed by setHrefLinkCallback; every other group still
     * needs its own setter.
     */
    public WebJsBridge(HrefLinkCallback webCallback) {
        this.hrefLinkCallback = webCallback;
    }

    @JavascriptInterface
    public void buyPayAPP(String json) {
        // The null check is the only guard here: the JSON string is forwarded unparsed, so any
        // validation is up to the callback.
        if(appActionCallback!=null){
            appActionCallback.buyPayAPP(json);
        }

    }
    @JavascriptInterface
    public void buyPayMealAPP(String json) {
        if(appActionCallback!=null){
            appActionCallback.buyPayMealAPP(json);
        }

    }

    @JavascriptInterface
    public void h5jumpThreeapp(String doorheadsId) {
        if(appActionCallback!=null){
            appActionCallback.h5jumpThreeapp(doorheadsId);
        }

    }
    @JavascriptInterface
    public void popJumpFull(String openpage) {
        if(appActionCallback!=null){
            appActionCallback.popJumpFull(openpage);
        }
    }

    @JavascriptInterface
    public void h5DownloadVideo(String videoUrlstr ) {
        if(appActionCallback!=null){
            appActionCallback.h5DownloadVideo(videoUrlstr);
        }
    }

    /**
     * activityShare goes to the third-party app group, not to appActionCallback like most other
     * share calls, so registering only an AppActionCallback leaves this call inert.
     */
    @JavascriptInterface
    public void activityShare(String json) {
        if(thirdPartyCallback!=null){
            thirdPartyCallback.activityShare(json);
        }

    }


    /**
     * 微信分享
     */
    @JavascriptInterface
    public void shareXBweixin(String json) {
        if(appActionCallback!=null){
            appActionCallback.shareXBweixin(json);
        }

    }

    @JavascriptInterface
    public void h5jumpapp(String json) {
        if(h5JumpCallback!=null){
            h5JumpCallback.h5jumpapp(json);
        }

    }

    @JavascriptInterface
    public void shareMealApp(String json) {
        if(appActionCallback!=null){
            appActionCallback.shareMealApp(json);
        }

    }

    @JavascriptInterface
    public void shareMealPoster(String json) {
        if(appActionCallback!=null){
            appActionCallback.shareMealPoster(json);
        }

    }

    @JavascriptInterface
    public void saveMealPoster(String json) {
        if(appActionCallback!=null){
            appActionCallback.saveMealPoster(json);
        }

    }

    /**
     * The four H5ExtraCallback entry points log the payload before checking the callback. The log
     * entry therefore appears even when no listener is set and the call is dropped.
     */
    @JavascriptInterface
    public void startPay(String json) {
        LogUtils.d("startPay",json);
        if(h5Callback!=null){
            h5Callback.startPay(json);
        }
     }

    @JavascriptInterface
    public void startShare(String json) {
        LogUtils.d("startShare",json);
        if(h5Callback!=null){
            h5Callback.startShare(json);
        }
        
    }

    /**
     * Returns void like every bridge method, so the page gets nothing back from this call; any
     * user info has to reach the page some other way.
     */
    @JavascriptInterface
    public void getUserInfo(String json) {
        LogUtils.d("getUserInfo",json);
        if(h5Callback!=null){
            h5Callback.getUserInfo(json);
        }
        
    }

    @JavascriptInterface
    public void searchOrderResult(String json) {
        LogUtils.d("searchOrderResult",json);
        if(h5Callback!=null){
            h5Callback.searchOrderResult(json);
        }
    }
    /**
     * No-argument entry points such as this one carry no payload, so the callback must decide what
     * to act on from its own state.
     */
    @JavascriptInterface
    public void mtyxShare() {
        if(mtyxCallback!=null){
            mtyxCallback.mtyxShare();
        }

    }

    @JavascriptInterface
    public void mtyxReceive() {
        if(mtyxCallback!=null){
            mtyxCallback.mtyxReceive();
        }

    }


    @JavascriptInterface
    public void ddShare() {
        if(dingDingCallback!=null){
            dingDingCallback.ddShare();
        }

    }

    @JavascriptInterface
    public void ddReceive(String json) {
        if(dingDingCallback!=null){
            dingDingCallback.ddReceive(json);
        }
    }

    @JavascriptInterface

    public void openJDApp(String json) {
        if(thirdPartyCallback!=null){
            thirdPartyCallback.openJDApp(json);
        }

    }

    @JavascriptInterface

    public void openPddApp(String json) {
        if(thirdPartyCallback!=null){
            thirdPartyCallback.openPddApp(json);
        }
    }

    @JavascriptInterface

    public void openMTxcx(String json) {
        if(thirdPartyCallback!=null){
            thirdPartyCallback.openMTxcx(json);
        }
    }

    @JavascriptInterface
    public void mtShare() {
        if(meituanCallback!=null){
            meituanCallback.mtShare();
        }

    }

    @JavascriptInterface
    public void mtReceive() {
        if(meituanCallback!=null){
            meituanCallback.mtReceive();
        }

    }

    @JavascriptInterface
    public void mtReceiveXCX() {
        if(meituanCallback!=null){
            meituanCallback.mtReceiveXCX();
        }

    }


    @JavascriptInterface
    public void mtCopyLink() {
        if(meituanCallback!=null){
            meituanCallback.mtCopyLink();
        }

    }


    @JavascriptInterface
    public void elmShare() {
        if(elemeCallback!=null){
            elemeCallback.elmShare();
        }

    }

    @JavascriptInterface
    public void elmCopy() {
        if(elemeCallback!=null){
            elemeCallback.elmCopy();
        }

    }

    @JavascriptInterface
    public void elmReceive() {
        if(elemeCallback!=null){
            elemeCallback.elmReceive();
        }

    }

    @JavascriptInterface
    public void elmReceiveAPP() {
        if(elemeCallback!=null){
            elemeCallback.elmReceiveAPP();
        }

    }

    /**
     * The app id string is forwarded as-is, so a null or empty value from the page reaches the
     * callback unchecked.
     */
    @JavascriptInterface
    public void open_ele_xcx(String appID) {
        if(elemeCallback!=null){
            elemeCallback.open_ele_xcx(appID);
        }
    }

    @JavascriptInterface
    public void shareXCX() {
        if(elemeCallback!=null){
            elemeCallback.shareXCX();
        }
    }

    /**
     * Routed to hrefLinkCallback, the only field the constructor can set.
     */
    @JavascriptInterface
    public void hrefLinkUrl(String json) {
        if(hrefLinkCallback!=null){
            hrefLinkCallback.hrefLinkUrl(json);
        }
    }

    @JavascriptInterface
    public void webViewSetStatusBar(String json) {
        if(webViewCallback!=null){
            webViewCallback.webViewSetStatusBar(json);
        }
    }

    /**
     * Here the height arrives as a string and goes to webViewCallback, while resize below takes a
     * float and goes to appActionCallback. The two sizing paths therefore need two different
     * listeners registered.
     */
    @JavascriptInterface
    public void setWebviewHeight(String  height) {
        if(webViewCallback!=null){
            webViewCallback.setWebviewHeight(height);
        }

    }


    /**
     * WebView converts a JavaScript number argument to the float parameter. For example, a page
     * calling resize(320.5) delivers 320.5f to the callback.
     */
    @JavascriptInterface
    public void resize(float height) {
        if(appActionCallback!=null){
            appActionCallback.resize(height);
        }
    }

    @JavascriptInterface
    public void webViewBack() {
        if(webViewCallback!=null){
            webViewCallback.webViewBack();
        }


    }

    /**
     * webViewClose and closeWebView are separate bridge names that reach separate callback
     * methods, so a page using either name works only if the implementation handles both.
     */
    @JavascriptInterface
    public void webViewClose() {
        if(webViewCallback!=null){
            webViewCallback.webViewClose();
        }

    }

    @JavascriptInterface
    public void closeWebView() {
        if(webViewCallback!=null){
            webViewCallback.closeWebView();
        }

    }


    @JavascriptInterface
    public void webViewRefresh() {
        if(webViewCallback!=null){
            webViewCallback.webViewRefresh();
        }

    }

    @JavascriptInterface
    public void h5ShareApp(String json) {
        if(webViewCallback!=null){
            webViewCallback.h5ShareApp(json);
        }

    }

    @JavascriptInterface
    public void lootListShare(String json) {
        if(appActionCallback!=null){
            appActionCallback.lootListShare(json);
        }

    }

    @JavascriptInterface
    public void lootDetailShare(String json) {
        if(appActionCallback!=null){
            appActionCallback.lootDetailShare(json);
        }

    }

    /**
     * taskId stays a string here; nothing is parsed or range-checked before it reaches the
     * callback.
     */
    @JavascriptInterface
    public void lootDetail(String taskId) {
        if(webViewCallback!=null){
            webViewCallback.lootDetail(taskId);
        }
    }

    @JavascriptInterface
    public void lootBuyDetail(String taskId) {
        if(webViewCallback!=null){
            webViewCallback.lootBuyDetail(taskId);
        }
    }
    /**
     * Unlike lootDetail, this task id goes to appActionCallback, whose matching interface
     * parameter is named json.
     */
    @JavascriptInterface
    public void taskRedPacketApp(String taskId) {
        if(appActionCallback!=null){
            appActionCallback.taskRedPacketApp(taskId);
        }
    }

    @JavascriptInterface
    public void myLootList() {
        if(webViewCallback!=null){
            webViewCallback.myLootList();
        }
    }
    /**
     * Takes and returns nothing, so any location data has to reach the page through the callback's
     * own means.
     */
    @JavascriptInterface
    public void getAppLocal() {
        if(webViewCallback!=null){
            webViewCallback.getAppLocal();
        }
    }


    public void setDingDingCallback(DingDingCallback ddCallback) {
        this.dingDingCallback = ddCallback;
    }
    public void setH5Callback(H5ExtraCallback extraH5Callback) {
        this.h5Callback = extraH5Callback;
    }
    public void setMtyxCallback(MtyxCallback mtCallback) {
        this.mtyxCallback = mtCallback;
    }

    public void setH5JumpCallback(H5JumpCallback partIntroCallback) {
        this.h5JumpCallback = partIntroCallback;
    }

    public void setThirdPartyCallback(ThirdPartyAppCallback diyActivityCallback) {
        this.thirdPartyCallback = diyActivityCallback;
    }
    public void setElemeCallback(ElemeCallback mtCallback) {
        this.elemeCallback = mtCallback;
    }
    public void setAppActionCallback(AppActionCallback mtCallback) {
        this.appActionCallback = mtCallback;
    }
    public void setWebViewCallback(WebViewCallback mtCallback) {
        this.webViewCallback = mtCallback;
    }
    public void setHrefLinkCallback(HrefLinkCallback webCallback) {
        this.hrefLinkCallback = webCallback;
    }

    public void setMeituanCallback(MeituanCallback mtCallback) {
        this.meituanCallback = mtCallback;
    }


    /**
     * Serves only ddShare and ddReceive; set it with setDingDingCallback.
     */
    public interface DingDingCallback {
        void ddShare();
        void ddReceive(String json);

    }

    /**
     * 支付回调
     */
    public interface PayCallback {
        /**
         * onPayResult is overloaded for String and for Boolean, so implementers must provide both.
         * A Java call such as onPayResult(null) does not compile because neither overload is more
         * specific.
         */
        void onPayCallBack(String json);
        void onPayResult(String json);

        void setUserInfo(String json);

        void androidPageShow(String json);

        void localCallBack(String json);

        void onShareResult(String json);

        void onOrderResult(String json);

        void onPayResult(Boolean json);
    }

    public interface HrefLinkCallback {
        
        /**
         * The bridge's own hrefLinkUrl carries its own annotation, and that annotation is what
         * exposes the method to the page.
         */
        @JavascriptInterface
        void hrefLinkUrl(String json) ;
    }

    public interface H5JumpCallback {
        void h5jumpapp(String doorheadsId) ;
    }

    public interface ThirdPartyAppCallback {
            /**
             * activityShare sits in this group alongside the open-app calls, so one listener
             * handles both kinds of action.
             */
            void openJDApp(String json);

        void openPddApp(String json);

        void openMTxcx(String json);

        void activityShare(String json);


    }
    public interface ElemeCallback {
        /**
         * Every method here is reached through elemeCallback; only open_ele_xcx carries an
         * argument.
         */
        void elmShare();

        void elmCopy();

        void elmReceive();

        void elmReceiveAPP();

        void open_ele_xcx(String appID);

        void shareXCX();

    }

    public interface MeituanCallback {
        /**
         * Set with setMeituanCallback; none of these four calls carries a payload from the page.
         */
        void mtShare();

        void mtReceive();

        void mtReceiveXCX();

        void mtCopyLink();


    }
    /**
     * The largest group: buying, meal sharing and posters, loot sharing, red-packet tasks, video
     * download, full-screen jumps and resize all depend on this one listener.
     */
    public interface AppActionCallback {
       void resize(float height);
        void lootListShare(String json);
        void lootDetailShare(String json);
        void taskRedPacketApp(String json);
        void popJumpFull(String openpage);

        void h5DownloadVideo(String videoUrlstr);

        void h5jumpThreeapp(String doorheadsId);

        void buyPayAPP(String json);
        void buyPayMealAPP(String url);
        void saveMealPoster(String json);
        void shareMealPoster(String json);
        void shareMealApp(String json);
        void shareXBweixin(String json);

    }
    /**
     * Covers status bar, height, back, close and refresh, plus loot detail, loot lists and
     * location. closeWebView and webViewClose must both be implemented.
     */
    public interface WebViewCallback {
        void webViewSetStatusBar(String json);
        void setWebviewHeight(String json);
        void webViewBack();
        void webViewClose();

        void webViewRefresh();
        void h5ShareApp(String json);
        void lootDetail(String taskId);
        void lootBuyDetail(String taskId);
        void myLootList();
        void getAppLocal();
        void closeWebView();

    }

    public interface MtyxCallback {
        /**
         * Set with setMtyxCallback, which is separate from setMeituanCallback, so the two groups
         * can have different listeners.
         */
        void mtyxShare();
        void mtyxReceive();

    }

    public interface H5ExtraCallback {
        /**
         * Set with setH5Callback; these four are the only calls the bridge logs before
         * dispatching.
         */
        void startPay(String json);
        void startShare(String json);
        void getUserInfo(String json);
        void searchOrderResult(String json);
    }

    /**
     * Native results sent back to the page (pay, share, order, user info, location).
     */
    public interface H5NativeCallListener extends PayCallback {
    }

    /**
     * These empty sub-interfaces add no methods, so an implementation of one can be passed
     * wherever its parent type is accepted. For example, an ElePlatformListener fits
     * setHrefLinkCallback or the constructor.
     */
    public interface ElePlatformListener extends HrefLinkCallback {
    }

    /**
     * A JsCallback fits setH5Callback.
     */
    public interface JsCallback extends H5ExtraCallback {
    }

    /**
     * An MtCallback fits setMeituanCallback, not setMtyxCallback.
     */
    public interface MtCallback extends MeituanCallback {
    }

}
