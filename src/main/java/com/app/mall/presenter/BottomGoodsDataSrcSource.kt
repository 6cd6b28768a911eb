/*
 * Hands the bottom goods config for one goods type to the view, then emits a single true. For type
 * 17 the config is built locally; for any other type it comes from the goods-source request. The
 * success and error consumers get this source and the same emitter, so whichever one runs also
 * emits the true.
 */
package com.app.mall.presenter

import com.app.mall.MallApp
import com.frame.core.entity.MainIndexGoodsConfigEntity
import com.frame.core.entity.RequestParams
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

/**
 * @Description 装修数据fetch资源
 */
 class BottomGoodsDataSrcSource(val presenter: MallChildren1Presenter, val produceGoodsType: Int) : ObservableOnSubscribe<Boolean> {
    override fun subscribe(emitter: ObservableEmitter<Boolean>) {
        //类型17只返回一个占位数据，不请求接口
        if (produceGoodsType == 17) {
            // The view gets a one-item list whose entity has id -1, and the type is passed as a
            // string, e.g. "17".
            presenter.mView?.doBottomGoodsSrc(arrayListOf(MainIndexGoodsConfigEntity().apply { id = -1 }), produceGoodsType.toString())
            emitter.onNext(true)
            // Returning here means no request starts and no second true is emitted.
            return
        }
        // Each consumer keeps this source so it can reach its presenter and goods type.
        presenter.startTask(MallApp.instance.service.appMainIndexGoodsSrc(RequestParams()),
                BottomGoodsSrcSuccessConsumer(this, emitter), BottomGoodsSrcErrorConsumer(this, emitter))
    }
}
