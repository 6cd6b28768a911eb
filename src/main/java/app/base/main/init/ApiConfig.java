/*
 * Keeps one lazily created instance that sets up the shared Retrofit client for the base host and
 * stores a CommonServerApi proxy built from it. serverApi stays null until init2 runs, and
 * CommonManager.init is what calls init2.
 */
package app.base.main.init;

import android.content.Context;

import com.frame.common.http.CommonServerApi;
import com.frame.core.http.RetrofitUtil;

import app.base.main.config.HostConfig;

public class ApiConfig {

    private static final String encodedName = "善善谐由友敬强正业";
    private static final int timeoutSeconds = 60;
    private static final int readTimeoutSeconds = 180;

    private Context context;
    private CommonServerApi serverApi;

    private ApiConfig() {
    }

    public static ApiConfig getInstance() {
        return Holder.getInstance();
    }

    public void init2(Context context) {
        this.context = context;
        // The connect timeout is 60 seconds and the read timeout is 180 seconds. The base host is
        // read from HostConfig at the moment init2 is called.
        RetrofitUtil.getInstance().init(this.context, HostConfig.getBaseHost(), timeoutSeconds, readTimeoutSeconds);
        serverApi = RetrofitUtil.getInstance().createApi(CommonServerApi.class);
    }

    /**
     * Holder is only loaded on the first getInstance call, so the JVM's class initialisation
     * creates INSTANCE exactly once without explicit locking.
     */
    public static class Holder {
        private static final ApiConfig INSTANCE = new ApiConfig();

        private Holder() {
        }

        public static ApiConfig getInstance() {
            return ApiConfig.Holder.INSTANCE;
        }
    }

}
