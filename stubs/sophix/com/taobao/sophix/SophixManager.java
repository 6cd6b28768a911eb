// Stand-in for the Sophix hot-fix SDK (not served): the patch manager. There is no patch server
// here, so no patch is ever loaded; a patch query reports "no patch" to the status listener.
package com.taobao.sophix;

import android.app.Application;

public final class SophixManager {

    /** Told how a patch load went: mode, code, a text and the patch version handled. */
    public interface PatchLoadStatusListener {
        void onLoad(int mode, int code, String info, int handlePatchVersion);
    }

    /** The code this stand-in reports: nothing was loaded (never 1 = loaded, nor 12 = preloaded). */
    public static final int CODE_NO_PATCH = 0;

    private static final SophixManager INSTANCE = new SophixManager();

    private Application context;
    private String appVersion;
    private PatchLoadStatusListener listener;
    private boolean initialized;

    private SophixManager() {
    }

    public static SophixManager getInstance() {
        return INSTANCE;
    }

    public SophixManager setContext(Application context) {
        this.context = context;
        return this;
    }

    public SophixManager setAppVersion(String appVersion) {
        this.appVersion = appVersion;
        return this;
    }

    /** The stand-in talks to no server, so the credentials are not kept. */
    public SophixManager setSecretMetaData(String appId, String appSecret, String rsaSecret) {
        return this;
    }

    public SophixManager setEnableDebug(boolean enableDebug) {
        return this;
    }

    public SophixManager setEnableFullLog() {
        return this;
    }

    public SophixManager setPatchLoadStatusStub(PatchLoadStatusListener listener) {
        this.listener = listener;
        return this;
    }

    /** No patch is installed locally, so there is nothing to load at start. */
    public void initialize() {
        if (context == null) {
            throw new IllegalStateException("setContext must be called before initialize");
        }
        initialized = true;
    }

    /** Asks for a new patch: there is none, which the status listener is told. */
    public void queryAndLoadNewPatch() {
        if (initialized && listener != null) {
            listener.onLoad(0, CODE_NO_PATCH, "no new patch for version " + appVersion, 0);
        }
    }
}
