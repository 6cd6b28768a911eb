package com.frame.core.http;

import android.content.Context;
import android.text.TextUtils;

import com.frame.core.utils.PackageUtils;
import com.frame.core.utils.SPUtils;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 请求拦截器：给每个请求加上登录 token 与当前版本号
 */
public class RequestInterceptor implements Interceptor {

    private final String version;

    public RequestInterceptor(Context context) {
        version = PackageUtils.getManifestVersionCodeName(context.getApplicationContext());
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request.Builder builder = chain.request().newBuilder();
        // Logged-out requests go without a token header.
        String token = SPUtils.getUserToken();
        if (!TextUtils.isEmpty(token)) {
            builder.header("token", token);
        }
        builder.header("version", version);
        return chain.proceed(builder.build());
    }
}
