/*
 * GoodsAuthLoginSuccessConsumer passes this to AlibcLogin.logout. Both methods are empty, so the
 * logout outcome has no effect, and LoginShowTask runs on its timer regardless.
 */
package app.dorriro.trade.auth;

import com.alibaba.baichuan.trade.biz.login.AlibcLoginCallback;

/**
 * 淘宝退出登录，这里为了重新拉取授权弹窗
 */
public class LogoutCallback implements AlibcLoginCallback {
    public final GoodsAuthLoginSuccessConsumer loginSuccessConsumer;
    public LogoutCallback(GoodsAuthLoginSuccessConsumer loginSuccessConsumer) {
        this.loginSuccessConsumer = loginSuccessConsumer;
    }
    @Override
    public void onSuccess(int i, String s, String s1) {
    }

    @Override
    public void onFailure(int i, String s) {

    }
}
