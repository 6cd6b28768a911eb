/*
 * Base of the request parameter classes. Its constructor stamps each instance with "Android" as
 * the source, the stored language setting and the app version code cut to at most five characters.
 * When one is available, it also stores the order source. Only language has accessors here.
 */
package com.frame.core.entity;

import android.text.TextUtils;

import com.frame.core.base.BaseApp;
import com.frame.core.common.CoreConst;
import com.frame.core.utils.AppOrderFromUtils;
import com.frame.core.utils.PackageUtils;
import com.frame.core.utils.SPUtils;

import java.io.Serializable;

public class RequestParams implements Serializable {

    /**
     * 语言
     */
    private String language;

    /**
     * 版本码
     */
    private String vcVersionCode;

    /**
     * 设备来源
     */
    public String Source;

    /**
     * 产品标识Code
     */
    private final String appCode = CoreConst.Companion.getAnsAppCode();

    /**
     * 订单来源标识
     */
    private String jmxygtz;

    /**
     * Needs BaseApp.getInstance() to return the running app, because the constructor reads its
     * base context to get the version code.
     */
    public RequestParams() {
        this.Source = "Android";
        // Falls back to "zh-CN,zh" when no language has been stored.
        this.language = (String) SPUtils.get("language", "zh-CN,zh");
        String versionCode =
                PackageUtils.getManifestVersionCodeName(BaseApp.getInstance().getBaseContext());
        if (!TextUtils.isEmpty(versionCode))
            vcVersionCode = versionCode.length() > 5 ? versionCode.substring(0, 5) : versionCode;
        // jmxygtz stays null when the order source is empty.
        if (!TextUtils.isEmpty(AppOrderFromUtils.INSTANCE.getOrderFromSource()))
            this.jmxygtz = AppOrderFromUtils.INSTANCE.getOrderFromSource();
    }

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }
}
