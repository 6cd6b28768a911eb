/*
 * Handles a login response: when the response is ok and an activity is present, it builds user
 * properties and fires umEvent. It then passes the response to presenter.login with type 2,
 * whether or not isOk holds.
 */
package com.bribevex.tomato.login.presenter

import android.text.TextUtils
import com.app.mine.entity.LoginResponseParams
import com.frame.common.utils.umEvent
import com.frame.core.http.bean.BaseResponse
import io.reactivex.functions.Consumer

class LoginSuccessConsumer<T>(private val listener: QQLoginUiListener) :
    Consumer<BaseResponse<LoginResponseParams>> {
    override fun accept(t: BaseResponse<LoginResponseParams>) {
        if (t.isOk) {
            if (listener.presenter.mActivity != null) {
                val properties = HashMap<String, String>()
                // The user name falls back from nickName to userName to userId, so a response with
                // both names empty reports userId.
                if (!TextUtils.isEmpty(t.data.nickName)) {
                    properties["user_name"] = t.data.nickName
                } else if (!TextUtils.isEmpty(t.data?.userName)) {
                    properties["user_name"] = t.data.userName
                } else {
                    properties["user_name"] = t.data.userId
                }
                if (!TextUtils.isEmpty(t.data.mobile)) {
                    properties["user_mobile"] = t.data.mobile
                }
                listener.presenter.mActivity?.umEvent("Event_QQ_Login", properties)
            }
        }
        listener.presenter.login(2, t)
    }
}
