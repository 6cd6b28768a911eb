// Stand-in for SuperWebX5 (an AgentWeb fork over Tencent X5): builds an X5 WebView into the given parent with a thin
// progress bar, applies the WebSettings, wraps the page's WebViewClient / WebChromeClient (links into other apps per
// OpenOtherPageWays, page titles to the ReceivedTitleCallback, geolocation asked through the PermissionInterceptor,
// file choosing through the activity and uploadFileResult, downloads handed to the system DownloadManager), and
// gives the page's back, loader, life cycle and JavaScript objects.
package com.fanneng.android.web;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.DownloadManager;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.URLUtil;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.fanneng.android.web.client.ChromeClientCallbackManager;
import com.fanneng.android.web.client.DefaultWebClient;
import com.fanneng.android.web.client.WebDefaultSettingsManager;
import com.fanneng.android.web.client.WebSettings;
import com.fanneng.android.web.utils.PermissionInterceptor;
import com.tencent.smtt.export.external.interfaces.GeolocationPermissionsCallback;
import com.tencent.smtt.export.external.interfaces.IX5WebChromeClient;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import java.lang.reflect.Method;

public final class SuperWebX5 {
    private static final int FILE_CHOOSER_REQUEST = 0x254;

    public enum SecurityType {
        default_check, strict
    }

    private final Activity mActivity;
    private final Fragment mFragment;
    private final WebView mWebView;
    private final AgentBuilder mBuilder;
    private ValueCallback<Uri[]> mFilePathCallback;

    private SuperWebX5(AgentBuilder builder) {
        mBuilder = builder;
        mActivity = builder.activity;
        mFragment = builder.fragment;
        mWebView = new WebView(mActivity);
        (builder.webSettings != null ? builder.webSettings : WebDefaultSettingsManager.getInstance()).toSetting(mWebView);
        mWebView.setWebViewClient(new PageClient(builder.webViewClient != null ? builder.webViewClient : new WebViewClient()));
        mWebView.setWebChromeClient(new ChromeClient(builder.webChromeClient != null ? builder.webChromeClient : new WebChromeClient()));
        mWebView.setDownloadListener(this::download);
        if (builder.parent != null) {
            FrameLayout frame = new FrameLayout(mActivity);
            frame.addView(mWebView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            if (builder.indicator) {
                builder.progressBar = new ProgressBar(mActivity, null, android.R.attr.progressBarStyleHorizontal);
                builder.progressBar.setMax(100);
                int height = (int) (2 * mActivity.getResources().getDisplayMetrics().density);
                frame.addView(builder.progressBar, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
            }
            builder.parent.addView(frame, builder.layoutParams != null ? builder.layoutParams
                    : new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    public static AgentBuilder with(Activity activity) {
        return new AgentBuilder(activity, null);
    }

    public static AgentBuilder with(Fragment fragment) {
        return new AgentBuilder(fragment.getActivity(), fragment);
    }

    public static final class AgentBuilder {
        private final Activity activity;
        private final Fragment fragment;
        private ViewGroup parent;
        private ViewGroup.LayoutParams layoutParams;
        private boolean indicator;
        private ProgressBar progressBar;
        private WebSettings webSettings;
        private WebViewClient webViewClient;
        private WebChromeClient webChromeClient;
        private ChromeClientCallbackManager.ReceivedTitleCallback titleCallback;
        private PermissionInterceptor permissionInterceptor;
        private DefaultWebClient.OpenOtherPageWays openOtherPageWays = DefaultWebClient.OpenOtherPageWays.ASK;
        private boolean interceptUnknownScheme;
        private SecurityType securityType = SecurityType.default_check;

        private AgentBuilder(Activity activity, Fragment fragment) {
            this.activity = activity;
            this.fragment = fragment;
        }

        public AgentBuilder setSuperWebParent(ViewGroup parent, ViewGroup.LayoutParams layoutParams) {
            this.parent = parent;
            this.layoutParams = layoutParams;
            return this;
        }

        public AgentBuilder useDefaultIndicator() {
            indicator = true;
            return this;
        }

        /** The progress bar keeps the theme's colour. */
        public AgentBuilder defaultProgressBarColor() {
            return this;
        }

        public AgentBuilder setWebSettings(WebSettings webSettings) {
            this.webSettings = webSettings;
            return this;
        }

        public AgentBuilder setWebViewClient(WebViewClient webViewClient) {
            this.webViewClient = webViewClient;
            return this;
        }

        public AgentBuilder setWebChromeClient(WebChromeClient webChromeClient) {
            this.webChromeClient = webChromeClient;
            return this;
        }

        public AgentBuilder setReceivedTitleCallback(ChromeClientCallbackManager.ReceivedTitleCallback callback) {
            titleCallback = callback;
            return this;
        }

        public AgentBuilder setPermissionInterceptor(PermissionInterceptor permissionInterceptor) {
            this.permissionInterceptor = permissionInterceptor;
            return this;
        }

        /** Downloads go to the system DownloadManager, which shows its own notification. */
        public AgentBuilder setNotifyIcon(int icon) {
            return this;
        }

        public AgentBuilder setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays openOtherPageWays) {
            this.openOtherPageWays = openOtherPageWays;
            return this;
        }

        public AgentBuilder interceptUnkownScheme() {
            interceptUnknownScheme = true;
            return this;
        }

        /** The system DownloadManager runs downloads side by side anyway. */
        public AgentBuilder openParallelDownload() {
            return this;
        }

        public AgentBuilder setSecurityType(SecurityType securityType) {
            this.securityType = securityType;
            return this;
        }

        public PreSuperWeb createSuperWeb() {
            return new PreSuperWeb(new SuperWebX5(this));
        }
    }

    public static final class PreSuperWeb {
        private final SuperWebX5 superWeb;

        private PreSuperWeb(SuperWebX5 superWeb) {
            this.superWeb = superWeb;
        }

        /**
         * ready() does nothing in this stub, because createSuperWeb has already built and set up
         * the web view; in the library, ready() does that setup, and go() runs it first if it has
         * not been called.
         */
        public PreSuperWeb ready() {
            return this;
        }

        public SuperWebX5 go(String url) {
            if (url != null && !url.isEmpty()) superWeb.mWebView.loadUrl(url);
            return superWeb;
        }
    }

    // ---- the page ----

    public boolean back() {
        if (mWebView.canGoBack()) {
            mWebView.goBack();
            return true;
        }
        return false;
    }

    public void destroy() {
        ViewGroup parent = (ViewGroup) mWebView.getParent();
        if (parent != null) parent.removeView(mWebView);
        mWebView.destroy();
    }

    public WebCreator getWebCreator() {
        return () -> mWebView;
    }

    public UrlLoader getLoader() {
        return new UrlLoader();
    }

    public WebLifeCycle getWebLifeCycle() {
        return new WebLifeCycle();
    }

    public JsInterfaceHolder getJsInterfaceHolder() {
        return new JsInterfaceHolder();
    }

    public interface WebCreator {
        WebView get();
    }

    public final class UrlLoader {
        public void reload() {
            mWebView.reload();
        }

        public void loadUrl(String url) {
            mWebView.loadUrl(url);
        }
    }

    public final class WebLifeCycle {
        public void onResume() {
            mWebView.onResume();
            mWebView.resumeTimers();
        }

        public void onPause() {
            mWebView.onPause();
            mWebView.pauseTimers();
        }

        public void onDestroy() {
            destroy();
        }
    }

    public final class JsInterfaceHolder {
        /** In strict mode an object without any @JavascriptInterface method is not added. */
        public JsInterfaceHolder addJavaObject(String name, Object object) {
            if (mBuilder.securityType == SecurityType.strict && !hasJavascriptInterface(object)) return this;
            mWebView.addJavascriptInterface(object, name);
            return this;
        }
    }

    private static boolean hasJavascriptInterface(Object object) {
        for (Method method : object.getClass().getMethods()) {
            if (method.isAnnotationPresent(JavascriptInterface.class)) return true;
        }
        return false;
    }

    /** Hands the file picked for the page's file input to the page. */
    public void uploadFileResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != FILE_CHOOSER_REQUEST || mFilePathCallback == null) return;
        Uri uri = resultCode == Activity.RESULT_OK && data != null ? data.getData() : null;
        mFilePathCallback.onReceiveValue(uri == null ? null : new Uri[]{uri});
        mFilePathCallback = null;
    }

    private void download(String url, String userAgent, String contentDisposition, String mimeType, long contentLength) {
        DownloadManager manager = (DownloadManager) mActivity.getSystemService(Context.DOWNLOAD_SERVICE);
        if (manager == null) return;
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
        request.setMimeType(mimeType);
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, URLUtil.guessFileName(url, contentDisposition, mimeType));
        manager.enqueue(request);
    }

    private boolean openOtherApp(String url) {
        final Intent intent;
        try {
            intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
        } catch (Exception e) {
            return mBuilder.interceptUnknownScheme;
        }
        if (intent.resolveActivity(mActivity.getPackageManager()) == null) return mBuilder.interceptUnknownScheme;
        switch (mBuilder.openOtherPageWays) {
            case DERECT:
                startOther(intent);
                break;
            case ASK:
                new AlertDialog.Builder(mActivity)
                        .setMessage("即将离开当前页面，打开其它应用，是否继续？")
                        .setPositiveButton("打开", (dialog, which) -> startOther(intent))
                        .setNegativeButton("取消", null)
                        .show();
                break;
            default:
                break;
        }
        return true;
    }

    private void startOther(Intent intent) {
        try {
            mActivity.startActivity(intent);
        } catch (ActivityNotFoundException ignored) {
        }
    }

    private final class PageClient extends WebViewClient {
        private final WebViewClient client;

        PageClient(WebViewClient client) {
            this.client = client;
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            if (client.shouldOverrideUrlLoading(view, url)) return true;
            String scheme = Uri.parse(url).getScheme();
            if (scheme == null || scheme.equals("http") || scheme.equals("https") || scheme.equals("file")
                    || scheme.equals("about") || scheme.equals("javascript") || scheme.equals("data")) {
                return false;
            }
            return openOtherApp(url);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            return shouldOverrideUrlLoading(view, request.getUrl().toString());
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            client.onPageStarted(view, url, favicon);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            client.onPageFinished(view, url);
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            client.onReceivedError(view, errorCode, description, failingUrl);
        }

        @Override
        public boolean shouldOverrideKeyEvent(WebView view, KeyEvent event) {
            return client.shouldOverrideKeyEvent(view, event);
        }
    }

    private final class ChromeClient extends WebChromeClient {
        private final WebChromeClient client;

        ChromeClient(WebChromeClient client) {
            this.client = client;
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            ProgressBar bar = mBuilder.progressBar;
            if (bar != null) {
                bar.setProgress(newProgress);
                bar.setVisibility(newProgress >= 100 ? View.GONE : View.VISIBLE);
            }
            client.onProgressChanged(view, newProgress);
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            if (mBuilder.titleCallback != null) mBuilder.titleCallback.onReceivedTitle(view, title);
            client.onReceivedTitle(view, title);
        }

        @Override
        public void onShowCustomView(View view, IX5WebChromeClient.CustomViewCallback callback) {
            client.onShowCustomView(view, callback);
        }

        @Override
        public void onHideCustomView() {
            client.onHideCustomView();
        }

        @Override
        public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissionsCallback callback) {
            String[] permissions = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
            PermissionInterceptor interceptor = mBuilder.permissionInterceptor;
            boolean refused = interceptor != null && interceptor.intercept(mWebView.getUrl(), permissions, "Location");
            boolean granted = ContextCompat.checkSelfPermission(mActivity, permissions[0]) == PackageManager.PERMISSION_GRANTED;
            callback.invoke(origin, !refused && granted, false);
        }

        @Override
        public boolean onShowFileChooser(WebView view, ValueCallback<Uri[]> filePathCallback, FileChooserParams params) {
            if (client.onShowFileChooser(view, filePathCallback, params)) return true;
            if (mFilePathCallback != null) mFilePathCallback.onReceiveValue(null);
            mFilePathCallback = filePathCallback;
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT).addCategory(Intent.CATEGORY_OPENABLE).setType("*/*");
            try {
                if (mFragment != null) mFragment.startActivityForResult(intent, FILE_CHOOSER_REQUEST);
                else mActivity.startActivityForResult(intent, FILE_CHOOSER_REQUEST);
            } catch (ActivityNotFoundException e) {
                mFilePathCallback = null;
                filePathCallback.onReceiveValue(null);
            }
            return true;
        }
    }
}
