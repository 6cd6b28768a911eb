package com.frame.core.http;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * 网络日志拦截器：按 Level 把请求和响应交给 Logger 输出，由 OkHttp 的日志拦截器完成
 */
public class HttpLoggingInterceptor implements Interceptor {

    public enum Level {
        /**
         * 不输出
         */
        NONE,
        /**
         * 请求行与响应行
         */
        BASIC,
        /**
         * 加上请求头与响应头
         */
        HEADERS,
        /**
         * 加上请求体与响应体
         */
        BODY
    }

    public interface Logger {
        void log(String message);
    }

    private final okhttp3.logging.HttpLoggingInterceptor delegate;

    public HttpLoggingInterceptor(final Logger logger) {
        delegate = new okhttp3.logging.HttpLoggingInterceptor(logger::log);
    }

    public HttpLoggingInterceptor setLevel(Level level) {
        delegate.setLevel(okhttp3.logging.HttpLoggingInterceptor.Level.valueOf(level.name()));
        return this;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        return delegate.intercept(chain);
    }
}
