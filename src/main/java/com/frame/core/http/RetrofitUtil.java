/*
 * Holds one shared Retrofit client that callers use to create API interfaces. init builds an
 * OkHttp client with a custom DNS, persistent cookies, three interceptors and timeouts in seconds,
 * then wraps it in a Retrofit that uses RxJava2 call adapters and Gson conversion. createApi works
 * only after init has run. clean wipes the stored cookies and does nothing before init.
 */
package com.frame.core.http;

import android.content.Context;

import com.franmontiel.persistentcookiejar.ClearableCookieJar;
import com.franmontiel.persistentcookiejar.PersistentCookieJar;
import com.franmontiel.persistentcookiejar.cache.SetCookieCache;
import com.franmontiel.persistentcookiejar.persistence.SharedPrefsCookiePersistor;

import java.net.Proxy;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitUtil {
    private final String TAG = getClass().getSimpleName();
    private ClearableCookieJar cookieJar;
    private Retrofit mRetrofit;

    public static class RetrofitSingletonInstance {
        /**
         * Built the first time RetrofitSingletonInstance is touched, which is the first
         * getInstance call. The JVM's class initialization guarantees this happens once.
         */
        private static final RetrofitUtil INSTANCE = new RetrofitUtil();

        private RetrofitSingletonInstance() {
        }
    }

    public static RetrofitUtil getInstance() {
        return RetrofitSingletonInstance.INSTANCE;
    }

    public void clean() {
        if (cookieJar != null) {
            cookieJar.clear();
        }
    }

    public <T> T createApi(Class<T> apiClazz) {
        // mRetrofit stays null until init runs, so calling this first throws NullPointerException.
        return mRetrofit.create(apiClazz);
    }

    /**
     * Calling init again replaces both the cookie jar and the Retrofit. API objects created
     * earlier stay bound to the old client.
     */
    public void init(Context context, String BaseUrl, int connectTimeOut, int readTimeOut) {
        // log 日志拦截器
        HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor(message -> {});
        // The logger lambda drops every message, and the level is NONE.
        httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.NONE);

        //cookie持久化
        SharedPrefsCookiePersistor sharedPrefsCookiePersistor = new SharedPrefsCookiePersistor(context);
        // SetCookieCache keeps cookies in memory while the persistor writes them to
        // SharedPreferences, so they survive app restarts until clean is called.
        cookieJar = new PersistentCookieJar(new SetCookieCache(), sharedPrefsCookiePersistor);
        Retrofit.Builder builder = new Retrofit.Builder()
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .baseUrl(BaseUrl);

        // Both timeouts are whole seconds, so a connectTimeOut of 10 allows 10 s to connect.
        // Interceptors run in the order they are added: logging first, then the request one, then
        // the response one. NO_PROXY makes every call connect directly and ignore any system
        // proxy.
        OkHttpClient.Builder okHttpClient = new OkHttpClient.Builder()
                .dns(OkHttpDns.getInstance())
                .connectTimeout(connectTimeOut, TimeUnit.SECONDS)
                .addInterceptor(httpLoggingInterceptor)
                .addInterceptor(new RequestInterceptor(context))
                .addInterceptor(new ResponseInterceptor())
                .cookieJar(cookieJar)//持久化cookie
                .readTimeout(readTimeOut, TimeUnit.SECONDS)
                .proxy(Proxy.NO_PROXY);

        mRetrofit = builder.client(okHttpClient.build()).build();
    }

    private RetrofitUtil() {
    }
}
