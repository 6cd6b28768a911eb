// Stand-in for Tinker's log (Tinker is not served): Bugly's Tinker glue sets its logger here and logs through it.
package com.tencent.tinker.lib.util;

import android.util.Log;

/**
 * Sends e, w, i and d to the logger last set, else to android Log; unlike Tinker's TinkerLog, this
 * stub has no static v or printErrStackTrace.
 */
public class TinkerLog {
    public interface TinkerLogImp {
        void v(String tag, String format, Object... args);

        void i(String tag, String format, Object... args);

        void w(String tag, String format, Object... args);

        void d(String tag, String format, Object... args);

        void e(String tag, String format, Object... args);

        void printErrStackTrace(String tag, Throwable tr, String format, Object... args);
    }

    private static TinkerLogImp imp;

    public static void setTinkerLogImp(TinkerLogImp logImp) {
        imp = logImp;
    }

    private static String text(String format, Object... args) {
        return args == null || args.length == 0 ? format : String.format(format, args);
    }

    public static void e(String tag, String format, Object... args) {
        if (imp != null) imp.e(tag, format, args); else Log.e(tag, text(format, args));
    }

    public static void w(String tag, String format, Object... args) {
        if (imp != null) imp.w(tag, format, args); else Log.w(tag, text(format, args));
    }

    public static void i(String tag, String format, Object... args) {
        if (imp != null) imp.i(tag, format, args); else Log.i(tag, text(format, args));
    }

    public static void d(String tag, String format, Object... args) {
        if (imp != null) imp.d(tag, format, args); else Log.d(tag, text(format, args));
    }
}
