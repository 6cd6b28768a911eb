package app.dorriro.trade.auth;

import android.app.Activity;

import io.reactivex.functions.Consumer;


import app.base.main.presenter.BasePresenter;

/**
 * The type of the trade helper as its authorization chains see it. ApiHelper is its only
 * implementation, and getInstance returns the one ApiHelper instance.
 */
public abstract class PermissionRequester extends BasePresenter {

    /**
     * This is shared by all chains of the instance; 2 means PDD is not authorized.
     */
    public int authState = 0;
    /**
     * Only 1 sends the authorization through the SDK login; it stays 0 unless set.
     */
    public int authType = 0;

    public abstract void checkInviteCodeAndAuth(Activity activity, boolean useLocalCache, boolean needCheckInviteCode, boolean needTb, boolean needPdd, Consumer<Boolean> result, Consumer<Throwable> onError);

    public static ApiHelper getInstance() {
        return ApiHelper.getInstance();
    }

    public interface Callback<T> {
        void run(T data);
    }
}
