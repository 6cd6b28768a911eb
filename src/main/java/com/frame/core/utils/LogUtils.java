/*
 * Static logging front end that writes messages through log4j to a rolling file. init configures
 * log4j once for a given directory, and the v, d, i, w and e methods then pass each non-empty
 * message to a log4j logger named after the tag while the shared saveToFile flag is set. The two
 * static flags are the only state. Each call reads them when it runs, so they can be switched at
 * any time through init or the setters. A failed configuration clears saveToFile, so later calls
 * skip the file path.
 */
package com.frame.core.utils;

import android.text.TextUtils;
import android.util.Log;

import de.mindpipe.android.logging.log4j.LogConfigurator;

import java.io.File;

import org.apache.log4j.Level;
import org.apache.log4j.Logger;

public class LogUtils {

    /**
     * Root level given to log4j in init; ALL lets every level from trace upward reach the file.
     */
    private final static Level LOG_LEVEL_PRODUCE = Level.ALL;
    private final static Level LOG_LEVEL_RELEASE = Level.INFO;

    private static boolean useLogcat;
    /**
     * Starts false, so nothing is written to file until init or setSaveToFile turns it on.
     */
    private static boolean saveToFile = false;

    /**
     * log4j layout for each line: month-day and time with milliseconds in brackets, then the
     * logger name in brackets (the tag passed to the log methods), then the message and a line
     * break.
     */
    private static final String LOG_FILE_PATTERN = "[%-d{MM-dd HH:mm:ss SSS}][%c] - Msg: %m%n";

    /**
     * A null or empty message is dropped before any flag is checked; otherwise it goes to the
     * tag's log4j logger at debug level. v, i, w and e follow the same steps at trace, info, warn
     * and error.
     */
    public static void d(String tag, String log) {
        if (TextUtils.isEmpty(log)) {
            return;
        }
        if (useLogcat) {
        }
        if (saveToFile) {
            final Logger log4j = Logger.getLogger(tag);
            log4j.debug(log);
        }
    }

    public static void e(String tag, String log) {
        if (TextUtils.isEmpty(log)) {
            return;
        }
        if (useLogcat) {
        }
        if (saveToFile) {
            final Logger log4j = Logger.getLogger(tag);
            log4j.error(log);
        }
    }

    public static void i(String tag, String log) {
        if (TextUtils.isEmpty(log)) {
            return;
        }
        if (useLogcat) {
        }
        if (saveToFile) {
            final Logger log4j = Logger.getLogger(tag);
            log4j.info(log);
        }
    }

    /**
     * Must run before file logging is enabled, or log4j has no file appender to write to. Sets
     * both flags first; file logging is switched off again if configuration later fails.
     */
    public static void init(boolean _useLogcat, boolean _saveToFile, String dirLocation) {
        useLogcat = _useLogcat;
        saveToFile = _saveToFile;
        File dir = new File(dirLocation);
        if (!dir.exists()) {
            // The mkdirs result is not checked; if the directory cannot be created, the file
            // appender fails inside configure() and that failure is handled below.
            dir.mkdirs();
        }
        LogConfigurator logConfigurator = new LogConfigurator();
        logConfigurator.setRootLevel(LOG_LEVEL_PRODUCE);
        logConfigurator.setFileName(dirLocation + File.separator + "log");
        // The org.apache loggers are held to ERROR while the root stays at ALL, so that library's
        // lower-level messages stay out of the file.
        logConfigurator.setLevel("org.apache", Level.ERROR);
        logConfigurator.setFilePattern(LOG_FILE_PATTERN);
        // Rolls the file at 5 * 1024 * 1024 = 5,242,880 bytes and keeps up to 240 rolled copies
        // beside the live file.
        logConfigurator.setMaxFileSize(1024 * 1024 * 5);
        logConfigurator.setMaxBackupSize(240);
        // Each event is flushed as it is written, so lines already logged are in the file even if
        // the process dies right after.
        logConfigurator.setImmediateFlush(true);
        logConfigurator.setUseLogCatAppender(false);
        try {
            // On a configuration error, file logging is turned off and the error goes to logcat.
            logConfigurator.configure();
        } catch (Exception e) {
            saveToFile = false;
            Log.e("LogUtils", "File logging disabled: log4j configuration failed", e);
        }
    }


    public static boolean isLoggable(String tag, int level) {
        return Log.isLoggable(tag, level);
    }


    public static void setDebug(boolean _useLogcat) {
        useLogcat = _useLogcat;
    }

    public static void setSaveToFile(boolean _saveToFile) {
        saveToFile = _saveToFile;
    }

    public static void v(String tag, String log) {
        if (TextUtils.isEmpty(log)) {
            return;
        }
        if (useLogcat) {
        }
        if (saveToFile) {
            final Logger log4j = Logger.getLogger(tag);
            log4j.trace(log);
        }
    }

    public static void w(String tag, String log) {
        if (TextUtils.isEmpty(log)) {
            return;
        }
        if (useLogcat) {
        }
        if (saveToFile) {
            final Logger log4j = Logger.getLogger(tag);
            log4j.warn(log);
        }
    }

    public static void e(String tag, String log, Throwable throwable) {
        if (TextUtils.isEmpty(log)) {
            return;
        }
        if (useLogcat) {
        }
        if (saveToFile) {
            final Logger log4j = Logger.getLogger(tag);
            log4j.error(log, throwable);
        }
    }

    /**
     * Here the throwable is the required input: a null throwable is dropped, and a non-null one is
     * logged at warn with an empty message, so only its stack trace carries content.
     */
    public static void w(String tag, Throwable throwable) {
        if (throwable == null) {
            return;
        }
        if (useLogcat) {
        }
        if (saveToFile) {
            final Logger log4j = Logger.getLogger(tag);
            log4j.warn("", throwable);
        }
    }

    public static void w(String tag, String log, Throwable throwable) {
        if (TextUtils.isEmpty(log)) {
            return;
        }
        if (useLogcat) {
        }
        if (saveToFile) {
            final Logger log4j = Logger.getLogger(tag);
            log4j.warn(log, throwable);
        }
    }


    /**
     * Shorthand that logs at error under the fixed tag appcore.
     */
    public static void e(String log) {
        if (TextUtils.isEmpty(log)) {
            return;
        }
        e("appcore", log);
    }
}
