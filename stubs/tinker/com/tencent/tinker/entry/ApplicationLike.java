// Stand-in for Tinker's ApplicationLike (Tinker, the hot-fix library under Bugly's upgrade SDK, is not served):
// only what Bugly's Beta.installTinker touches when the app is not a Tinker application.
package com.tencent.tinker.entry;

import android.app.Application;
import android.content.Intent;

public abstract class ApplicationLike {
    private final Application application;

    public ApplicationLike(Application application, int tinkerFlags, boolean tinkerLoadVerifyFlag,
                           long applicationStartElapsedTime, long applicationStartMillisTime, Intent tinkerResultIntent) {
        this.application = application;
    }

    public Application getApplication() {
        return application;
    }
}
