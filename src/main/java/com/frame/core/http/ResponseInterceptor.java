package com.frame.core.http;

import com.frame.core.common.RxBus;
import com.frame.core.event.RxBusEvent;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * 响应拦截器：登录失效时发送事件 2，由页面清除登录信息
 */
public class ResponseInterceptor implements Interceptor {

    /**
     * 登录失效返回码
     */
    private static final String CODE_ACCESS_TOKEN_EXPIRED = "012000";

    @Override
    public Response intercept(Chain chain) throws IOException {
        Response response = chain.proceed(chain.request());
        ResponseBody body = response.body();
        MediaType contentType = body == null ? null : body.contentType();
        if (contentType != null && "json".equals(contentType.subtype())) {
            // The body is peeked, so the caller still reads it whole.
            String json = response.peekBody(Long.MAX_VALUE).string();
            if (CODE_ACCESS_TOKEN_EXPIRED.equals(readCode(json))) {
                RxBus.getInstance().post(new RxBusEvent<>(2));
            }
        }
        return response;
    }

    private static String readCode(String json) {
        try {
            JsonElement element = JsonParser.parseString(json);
            if (element.isJsonObject()) {
                JsonObject object = element.getAsJsonObject();
                JsonElement code = object.get("code");
                if (code != null && code.isJsonPrimitive()) {
                    return code.getAsString();
                }
            }
        } catch (RuntimeException e) {
            // Not JSON after all: nothing to check.
        }
        return null;
    }
}
