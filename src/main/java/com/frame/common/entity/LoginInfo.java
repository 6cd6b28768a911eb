/*
 * A process-wide login helper that treats the user as logged in exactly when a non-empty user
 * token is stored through SPUtils. clear wipes the stored user info, account and token and logs
 * out of the AlibcLogin session. isToLogin and toLogin send the user to the login route when no
 * token exists. isToLogin keeps at most one prompt dialog in myAlertDialog, which
 * dismissLoginDialog closes.
 */
package com.frame.common.entity;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.baichuan.trade.biz.login.AlibcLogin;
import com.alibaba.baichuan.trade.biz.login.AlibcLoginCallback;
import com.frame.core.utils.SPUtils;

import app.ui.dialog.MessageDialog;

public class LoginInfo {
    public static LoginInfo getInstance() {
        return SingletonHolder.instance;
    }

    /**
     * The instance is built on the first call to getInstance. Java class initialization makes sure
     * it is created only once, even across threads.
     */
    public static class SingletonHolder {
        private static final LoginInfo instance = new LoginInfo();

        private SingletonHolder() {
        }
    }

    private LoginInfo() {
    }

    public void clear() {
        SPUtils.put("USER_INFO_KEY", "");
        SPUtils.saveUserAccount("");
        SPUtils.saveUserToken("");
        // Both logout callbacks are empty, so the stored data is cleared whatever the logout
        // outcome is.
        AlibcLogin.getInstance().logout(new AlibcLoginCallback() {
            @Override
            public void onSuccess(int loginResult, String openId, String nickName) {

            }

            @Override
            public void onFailure(int code, String msg) {

            }
        });
    }

    public boolean isLogin() {
        boolean isLogin = true;
        String userToken = SPUtils.getUserToken();
        if (TextUtils.isEmpty(userToken)) {
            isLogin = false;
        }
        return isLogin;
    }

    private MessageDialog myAlertDialog;

    public boolean isToLogin(Context mContext) {
        String userToken = SPUtils.getUserToken();
        if (TextUtils.isEmpty(userToken)) {
            // Dismisses any earlier prompt first, so repeated calls never stack dialogs.
            if (myAlertDialog != null) {
                myAlertDialog.dismiss();
                myAlertDialog = null;
            }
            myAlertDialog = new MessageDialog(mContext).create().setCancelOnOutside(false).setCancelable(false)
                    .setMessage("当前尚未登录,是否去登录?")
                    .setCancelButton("", v -> {
                        myAlertDialog = null;
                    }).setInputConfirm("去登录", v -> {
                        ARouter.getInstance().build("/app/ThirdLoginActivity").navigation();
                        LoginInfo.getInstance().clear();
                        myAlertDialog = null;
                    });
            myAlertDialog.show();
        }
        // Re-reads the token after showing the prompt, so the result is true only when a non-empty
        // token is stored.
        return !TextUtils.isEmpty(SPUtils.getUserToken());
    }

    public void toLogin() {
        if (isLogin()) {
            return;
        }
        ARouter.getInstance().build("/app/ThirdLoginActivity").navigation();
        LoginInfo.getInstance().clear();
    }

    public void dismissLoginDialog(){
        if (myAlertDialog != null) {
            myAlertDialog.dismiss();
            myAlertDialog = null;
        }
    }
}
