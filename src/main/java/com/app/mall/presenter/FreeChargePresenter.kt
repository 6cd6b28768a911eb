/*
 * Backs the free-charge gift screen: it loads the rule config, the gift goods list, the user's
 * purchase history by page and a countdown, and it submits a purchase. Each request goes through
 * startTask with one consumer for the response and one for the error, and each result is forwarded
 * to mView. The view must be set by attachView before any request, because every callback reaches
 * the view through a null-safe call, so results that arrive after detachView are dropped.
 */
package com.app.mall.presenter

import com.app.mall.MallApp
import com.app.mall.contract.FreeChargeIndexContract
import com.frame.common.base.BaseAppPresenter
import com.frame.core.entity.MallTaoGiftConfigEntity
import com.frame.core.entity.MallTaoGiftEntity
import com.frame.core.entity.MallTaoGiftParam
import com.frame.core.entity.MallTaoGiftResEntity
import com.frame.core.entity.RequestListParm
import com.frame.core.entity.RequestParams
import com.frame.core.http.bean.BaseResponse
import io.reactivex.functions.Consumer

class FreeChargePresenter : BaseAppPresenter(),FreeChargeIndexContract.Presenter {

    private var mView : FreeChargeIndexContract.View?= null

    override fun getTaoRule() {
        // On success this hides the loading indicator even though this method never shows one; a
        // response that is not OK is reported to the view with its message as a toast.
        startTask(MallApp.instance.service.appTaoGiftConfig(RequestParams()), Consumer<BaseResponse<MallTaoGiftConfigEntity>> {
            mView?.hideLoading()
            if (it.isOk){
                mView?.getRules(it.data)
            }else{
                mView?.showToast(it.message)
            }
        }, Consumer {
            mView?.showToast(it.message)
            it.printStackTrace()
        })
    }

    /**
     * The caller's index goes out as pageIndex, so the page is chosen by the caller; this reads
     * data.list, while taoGiftList reads data.goodsList.
     */
    override fun taoGiftHistoryList(index: Int) {
        val parm = RequestListParm()
        parm.pageIndex = index
        mView?.showLoading()
        startTask(MallApp.instance.service.appTaoGoodsListPurchaseList(parm), Consumer<BaseResponse<MallTaoGiftResEntity>> {
            mView?.hideLoading()
            if (it.isOk){
                mView?.taoGiftListData(it.data.list, it.data.qualification)
            }else{
                mView?.showToast(it.message)
            }
        }, Consumer {
            mView?.hideLoading()
            mView?.showToast(it.message)
            it.printStackTrace()
        })
    }

    /**
     * Reports failure as null in both cases, a response that is not OK and a request error, so the
     * view must accept null; loading state is not touched here.
     */
    fun getTaoGiftCutdown(){
        startTask(MallApp.instance.service.appTaoGiftPassTime(RequestParams()), Consumer<BaseResponse<MallTaoGiftEntity>>{
            if (it.isOk){
                mView?.taoGiftPassTimeData(it.data)
            }else{
                mView?.taoGiftPassTimeData(null)
            }

        }, Consumer {
            mView?.taoGiftPassTimeData(null)
        })
    }

    override fun taoGiftList() {
        mView?.showLoading(true)
        startTask(MallApp.instance.service.appTaoGoodsList(RequestParams()),Consumer<BaseResponse<MallTaoGiftResEntity>>{
            mView?.hideLoading()
            if (it.isOk){
                mView?.taoGiftListData(it.data.goodsList, it.data.qualification)
            }else{
                mView?.showToast(it.message)
            }
        },Consumer {
            mView?.hideLoading()
            mView?.showToast(it.message)
            it.printStackTrace()
        })
    }

    override fun appTaoGoodsListPurchase(id: String?) {
        startTask(MallApp.instance.service.appTaoGoodsListPurchase(MallTaoGiftParam(id)),Consumer<BaseResponse<Any>>{
            if (it.isOk){
                // The safe cast makes the view get null when data is not a String, rather than
                // throwing.
                mView?.taoGiftListData(it.data as? String)
            }else{
                // Codes 2500004 and 2500006 open a dialog with type 0, and 2500005 opens one with
                // type 1; any other code falls back to a toast.
                if (it.code == "2500004"||it.code == "2500006"  ){
                    mView?.showDialog(it.message,0,null,null)
                }else if (it.code == "2500005"){
                    mView?.showDialog(it.message,1,null,null)
                }else{
                    mView?.showToast(it.message)
                }
            }
        },Consumer {
            mView?.showToast(it.message)
            it.printStackTrace()
        })
    }

    override fun attachView(view: FreeChargeIndexContract.View?) {
        mView = view
    }

    override fun detachView() {
        // The view is cleared before the base detach runs, so callbacks that finish later go
        // nowhere.
        mView = null
        super.detachView()
    }


}
