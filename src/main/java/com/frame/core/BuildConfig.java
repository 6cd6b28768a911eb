package com.frame.core;

import com.frame.core.base.BaseApp;

/**
 * 构建配置
 */
public final class BuildConfig {

    /**
     * 渠道名
     */
    public static final String preference_channelName = "appCustomer";

    /**
     * H5 页面所在的域名，即应用的接口域名（字符串资源 ansBaseHost），以 "/" 结尾
     */
    public static final String BaseUrl = baseUrl();

    private BuildConfig() {
    }

    private static String baseUrl() {
        String host = "https://host.example";
        try {
            host = BaseApp.getInstance().getResources().getString(R.string.ansBaseHost);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return host.endsWith("/") ? host : host + "/";
    }
}
