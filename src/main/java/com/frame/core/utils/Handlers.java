/*
 * Keeps a process-wide registry of named HandlerThreads, starting each one on first request and
 * reusing it for later handlers with the same name.
 */
package com.frame.core.utils;

import android.os.Handler;
import android.os.HandlerThread;

import java.util.HashMap;
import java.util.Map;

/**
 * 后台线程的 Handler：同名的共用一个 HandlerThread
 */
public class Handlers {

    private static Handlers sInstance;

    /**
     * Guarded by the instance lock that newHandler takes. Entries are only ever added here, so
     * each named thread stays registered for the life of the process.
     */
    private final Map<String, HandlerThread> threads = new HashMap<>();

    private Handlers() {
    }

    public static synchronized Handlers sharedInstance() {
        if (sInstance == null) {
            sInstance = new Handlers();
        }
        return sInstance;
    }

    /**
     * A handler running on the background thread of that name, started on first use.
     */
    public synchronized Handler newHandler(String name) {
        HandlerThread thread = threads.get(name);
        if (thread == null) {
            thread = new HandlerThread(name);
            thread.start();
            threads.put(name, thread);
        }
        // getLooper blocks until the thread has prepared its looper, so the returned Handler can
        // be posted to at once. Each call returns a new Handler on the shared looper.
        return new Handler(thread.getLooper());
    }
}
