package app.dorriro.trade.auth;

import android.app.Activity;
import android.content.Context;

import io.reactivex.functions.Consumer;

import java.util.List;

import app.base.main.presenter.BasePresenter;

/**
 * The type of the trade helper as its authorization chains see it. ApiHelper is its only
 * implementation, and every static accessor below returns the one ApiHelper instance.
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

    public abstract void requestPermission(Activity activity, boolean useLocalCache, boolean needCheckInviteCode, boolean needTb, boolean needPdd, Consumer<Boolean> result, Consumer<Throwable> onError);

    public static ApiHelper getInstance() {
        return ApiHelper.getInstance();
    }

    public static ApiHelper instance() {
        return ApiHelper.getInstance();
    }

    public static ApiHelper get() {
        return ApiHelper.getInstance();
    }

    public static ApiHelper getHelper() {
        return ApiHelper.getInstance();
    }

    public static ApiHelper helper() {
        return ApiHelper.getInstance();
    }

    public static ApiHelper create() {
        return ApiHelper.getInstance();
    }

    public static ApiHelper getApi() {
        return ApiHelper.getInstance();
    }

    public static ApiHelper shareBuilder() {
        return ApiHelper.getInstance();
    }

    public static ApiHelper moneyHelper() {
        return ApiHelper.getInstance();
    }

    public static ApiHelper getFeeHelper() {
        return ApiHelper.getInstance();
    }

    public static ApiHelper buildUserFee() {
        return ApiHelper.getInstance();
    }

    public static ApiHelper taoAuth() {
        return ApiHelper.getInstance();
    }

    public static ApiHelper buildRequest() {
        return ApiHelper.getInstance();
    }

    public static ApiHelper goodsComHelper() {
        return ApiHelper.getInstance();
    }

    public static void uploadFiles(Context context, List<String> list, Consumer<String> result, Consumer<Throwable> onError) {
        ApiHelper.uploadImagesToQiniu(context, list, result, onError);
    }

    public interface Callback<T> {
        void run(T data);
    }
}
