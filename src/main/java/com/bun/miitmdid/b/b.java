/*
 * Keeps request state in Java fields: a context, a string, a callback of type a, an Object, three
 * string maps and a string that starts as "GET". The work itself is done in native methods.
 * Results are wrapped in b_2, and the interface a takes an exception, a code and content.
 */
package com.bun.miitmdid.b;

import android.content.Context;
import android.os.AsyncTask;

import androidx.annotation.NonNull;

import java.net.HttpURLConnection;
import java.util.HashMap;
import java.util.Map;

/**
 * Http请求封装
 */
public class b {
    /**
     * Static, so it is shared by every instance.
     */
    private static boolean j;
    private AsyncTask i;
    private String a = null;
    private Context b = null;
    private a c = null;
    private Object d = null;
    private Map<String, String> e = new HashMap<>();
    private Map<String, String> f = new HashMap<>();
    private Map<String, String> g = new HashMap<>();
    /**
     * Starts as "GET" for each new instance.
     */
    private String h = "GET";

    /**
     * The constructor is private, so instances can only be created inside this class.
     */
    private b(Context context) {
        this.b = context;
    }

    public static native b a(@NonNull Context context);

    public static native String a(b request);

    private native void a(HttpURLConnection connection);

    public static native b_2 b(b request);

    private native String b();

    private static native void b(@NonNull String url);

    private native b_2 c();

    public static native b_2 c(b request);

    public static native a d(b request);

    private native b_2 d();

    public native b a();

    public native b a(a callback);

    public native b a(Object tag);

    public native b a(@NonNull String url);

    public native b a(@NonNull String key, @NonNull String value);

    public native b a(Map<String, String> headers);

    /**
     * Takes content, exception and code through its constructor and keeps them in the fields b, d
     * and c.
     */
    public class b_2 {
        private String b;
        private Exception d;
        private int c;

        public b_2(String content, Exception exception, int code) {
            this.b = content;
            this.d = exception;
            this.c = code;
        }

        public static native Exception a(b_2 result);

        public static native int b(b_2 result);

        public static native String c(b_2 result);
    }

    public interface a {
        void a(Exception exception, int code, String content);
    }
}
