/*
 * Application-wide singleton that stores the Application and runs start-up in a fixed order: host
 * preferences, then core shared preferences, then the HTTP client through ApiConfig. getContext
 * and getApplication return null until init has run.
 */
package app.base.main.support;

import android.app.Application;
import android.content.Context;

import com.frame.core.common.CoreSp;

import app.base.main.config.HostConfig;
import app.base.main.init.ApiConfig;

public class CommonManager {


    public static class Holder {
        private static final CommonManager INSTANCE = new CommonManager();

        private Holder() {
        }

        public static CommonManager getInstance() {
            return CommonManager.Holder.INSTANCE;
        }
    }

    public static CommonManager getInstance() {
        return CommonManager.Holder.getInstance();
    }

    private Application application;

    public Context getContext() {
        // Hands out the application context rather than the Application itself, or null before
        // init.
        return application != null ? application.getApplicationContext() : null;
    }

    public Application getApplication() {
        return application;
    }

    /**
     * The Application must be stored first, because getContext, which the next two calls use, is
     * derived from it. HostConfig.initPrefs runs before ApiConfig.init2, which reads
     * HostConfig.getBaseHost.
     */
    public void init(Application application) {
        this.application = application;
        HostConfig.initPrefs();
        CoreSp.init(getContext());
        ApiConfig.getInstance().init2(getContext());
    }

    private CommonManager() {
    }

}
