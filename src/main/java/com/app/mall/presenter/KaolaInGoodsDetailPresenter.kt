/*
 * Drives a goods detail screen for the KL platform. Each action builds a parameter object, hands
 * the service call to startTask with a success Consumer and a failure Consumer, and reports the
 * outcome to the attached view. The view is set by attachView and cleared by detachView. Every
 * callback reaches it through a safe call, so a result that arrives after detach is dropped. Goods
 * info, collect state and link transform share only that view field, and no request state is kept
 * between calls.
 */
package com.app.mall.presenter

import android.content.Context

import com.app.mall.MallApp
import com.app.mall.contract.KaolaGoodsDetailContract
import com.frame.common.base.BaseAppPresenter
import com.frame.common.entity.DtkGoodsEntity
import com.frame.common.entity.KlGoodsListDataEntity
import com.frame.common.entity.KlGoodsListEntity
import com.frame.common.entity.KlGoodsListParams
import com.frame.common.entity.MallCollectEntity
import com.frame.common.entity.TaskParm
import com.frame.common.utils.MoneyCaltHelper
import com.frame.core.http.bean.BaseResponse

import io.reactivex.functions.Consumer

class KaolaInGoodsDetailPresenter : BaseAppPresenter(), KaolaGoodsDetailContract.Presenter {

    private var mView: KaolaGoodsDetailContract.View? = null

    /**
     * Requests details for one id and answers goodsInfo once per callback. It passes the first
     * element when the list is non-empty and null otherwise, so an empty result, a non-ok response
     * and a thrown error all look the same to the view.
     */
    override fun getGoodsInfo(goodsId: String?) {
        startTask(MallApp.instance.service.getKlGoodsDetail(KlGoodsListParams().apply {
            this.goodsIds = goodsId
        }), Consumer<BaseResponse<ArrayList<KlGoodsListDataEntity>>> {
            if (it.isOk()) {
                val data = it.data
                // Only the first entry is used, even when the service returns several.
                if (data != null && data.isNotEmpty())
                    mView?.goodsInfo(data[0])
                else
                    mView?.goodsInfo(null)
            } else {
                mView?.goodsInfo(null)
                // On a non-ok response the server message is also shown.
                mView?.showToast(it.message)
            }
        }, Consumer {
            mView?.goodsInfo(null)
            mView?.showToast(it.message)
            it.printStackTrace()
        })
    }

    override fun insertGoodsCollect(context: Context, goodsId: String, doType: Int) {
        var collectParam = MallCollectEntity.param()
        // merchantType holds the enum constant's name, the same platform tag that
        // checkGoodsIsCollect sends.
        collectParam.merchantType = MoneyCaltHelper.Platfroms.KL.name
        collectParam.goodsId = goodsId
        startTask(MallApp.instance.service.insertGoodsCollectNew(collectParam), Consumer<BaseResponse<Any>> {
            if (it.isOk()) {
                // The response body is ignored. The new state comes from doType, where 1 means
                // collected and any other value means not collected.
                this.mView?.doIsCollect(doType == 1)
            } else {
                this.mView?.showToast(it.message)
            }
        }, Consumer {
            mView?.showToast(it.message)
        })
    }

    override fun checkGoodsIsCollect(context: Context?, goodIds: String) {
        var loginParm = MallCollectEntity.param()
        loginParm.merchantType = MoneyCaltHelper.Platfroms.KL.name
        loginParm.goodsId = goodIds
        startTask(MallApp.instance.service.selectWhetherCollect(loginParm), Consumer<BaseResponse<String>> {
            if (it.isOk()) {
                // The state is true only when data equals the string "1", so null or any other
                // value reads as not collected. A non-ok response makes no view call at all.
                mView?.doIsCollect("1".equals(it.data))
            }
        }, Consumer {
            mView?.showToast(it.message)
        })
    }


    override fun attachView(view: KaolaGoodsDetailContract.View?) {
        mView = view
    }

    override fun detachView() {
        mView = null
        super.detachView()
    }

    /**
     * A null or empty link is rejected with a toast before showLoading runs, so that path needs no
     * hideLoading.
     */
    fun getKlLinkTransform(links: String?) {
        if (links == null || links.isEmpty()) {
            mView?.showToast("转链失败，请重试")
            return
        }
        mView?.showLoading()
        startTask(MallApp.instance.service.getKlLinkTransform(KlGoodsListParams().apply {
            link = links
        }), Consumer<BaseResponse<KlGoodsListEntity>> {
            if (it.isOk()) {
                // Loading is hidden before the shortLink check, so the indicator goes away on both
                // outcomes of an ok response.
                mView?.hideLoading()
                val data = it.data
                // An ok response still counts as a failure when shortLink is null or empty. Only
                // the fixed toast is shown then, and transformSucc is not called.
                if (data.shortLink.isNullOrEmpty()) {
                    mView?.showToast("转链失败，请重试")
                } else {
                    mView?.transformSucc(data)
                }
            } else {
                // On a failed response the loading indicator is hidden here, as on the
                // success and error paths.
                mView?.hideLoading()
                mView?.showToast(it.message)
            }
        }, Consumer {
            mView?.hideLoading()
            mView?.showToast(it.message)
            it.printStackTrace()
        })
    }

    fun updateShareTimes() {
        // Calls updateTaskTimes with two fixed identifiers. Neither callback passes anything to
        // the view.
        startTask(MallApp.instance.service.updateTaskTimes(TaskParm("fxrw", "fxrw01")), Consumer<BaseResponse<DtkGoodsEntity>> {
            if (it.isOk()) {
                val data = it.data
                if (data.itemUrl?.length ?: 0 > 0) {
                }
            }
        }, Consumer {
        })
    }

}
