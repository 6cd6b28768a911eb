/*
 * Emits one true for the group-list step. It does so at once when group data is not needed,
 * otherwise after the request's success or error consumer has handled the result.
 */
package com.app.mall.presenter

import com.app.mall.MallApp
import com.frame.core.entity.GroupListParam
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

 class GroupListSource(val presenter: MallChildren1Presenter, val needGetData: Boolean) : ObservableOnSubscribe<Boolean> {
    override fun subscribe(emitter: ObservableEmitter<Boolean>) {
        if (!needGetData) {//不需要拼团数据 直接只传true
            emitter.onNext(true)
            return
        }
        val param = GroupListParam()
        // Only the first page, holding three groups, is requested.
        param.pageSize = 3
        param.pageIndex = 1
        presenter.startTask(MallApp.instance.service.appGroupList2(param), GroupListSuccessConsumer(this, emitter), GroupListErrorConsumer(this, emitter))
    }
}
