// Stand-in for the Alibaba Baichuan login (not served): how a Taobao login or logout went.
package com.alibaba.baichuan.trade.biz.login;

public interface AlibcLoginCallback {
    void onSuccess(int loginResult, String openId, String userNick);

    void onFailure(int code, String msg);
}
