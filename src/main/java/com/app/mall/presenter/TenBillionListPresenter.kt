/*
 * Drives the subsidy goods screen: it loads an activity, its red packet, the category list and
 * pages of goods, and turns a URL into a short link, passing each result to the attached view.
 * getTenBillionGoodsActivity can chain into getTenBillionGoodsActivityRed. When isQuestList is
 * true, whichever request ends the chain then calls getTenBillionGoodsCateList on success, failure
 * or error alike, so the category list is requested once per chain. Results that arrive after
 * detachView are dropped because mView is then null.
 */
package com.app.mall.presenter

import app.base.main.presenter.BasePresenter
import com.app.mall.MallApp
import com.app.mall.contract.TenBillionContract
import com.app.mall.entity.TenBillionActivityRedRequest
import com.app.mall.entity.TenBillionActivityRedResetRequest
import com.app.mall.entity.TenBillionActivityRequest
import com.app.mall.entity.TenBillionCateRequest
import com.app.mall.entity.TenBillionRequest
import com.frame.common.entity.ChangeShortLinkParam
import io.reactivex.functions.Consumer

class TenBillionListPresenter:BasePresenter(), TenBillionContract.Presenter {
    private var mView: TenBillionContract.View? = null
    override fun detachView() {
        mView = null
        super.detachView()
    }

    override fun attachView(view: TenBillionContract.View?) {
        mView = view
    }

    /**
     * The view always gets a link back: the short link on success, or the original url on a failed
     * response or an error. If the returned data is not a String, the safe cast passes null
     * instead.
     */
    fun getShortLink(url:String?){
        startTask(
            MallApp.instance.service.getPinActRules(
                ChangeShortLinkParam(url)
            ),
            Consumer {
                if (it.isOk){
                    mView?.getShortLink(it.data as? String)
                }else mView?.getShortLink(url)
            },
            Consumer {
                mView?.getShortLink(url)
            }
        )
    }

    override fun getTenBillionGoodsActivity(id:String?,isQuestList:Boolean){
        startTask(
            MallApp.instance.service.getTenBillionGoodsActivity(TenBillionActivityRequest(id)),
            Consumer {
                if (it.isOk){
                    val data = it.data
                    mView?.getTenBillionActivity(data)
                    // Taken together, the red packet is requested only when redPack is null and
                    // both qualified and status equal 1. A null redPack makes redMoney null, so
                    // the second test is then false. For example, qualified 0 or any non-null
                    // redPack skips straight to the category list.
                    if (data.redPack != null || !data.redPack?.redMoney.isNullOrEmpty() || data.qualified != 1 || data.status != 1){
                        if (isQuestList){
                            getTenBillionGoodsCateList()
                        }
                    }else {
                        getTenBillionGoodsActivityRed(id,isQuestList)
                    }
                }else{
                    // This response code gets its own callback, getActivityDeleted, in place of a
                    // null activity; both branches still go on to the category list.
                    if (it.code == "3200017") {
                        mView?.getActivityDeleted()
                        if (isQuestList){
                            getTenBillionGoodsCateList()
                        }
                    } else {
                        mView?.getTenBillionActivity(null)
                        if (isQuestList){
                            getTenBillionGoodsCateList()
                        }
                    }

                }
            },
            Consumer {
                mView?.getTenBillionActivity(null)
                if (isQuestList){
                    getTenBillionGoodsCateList()
                }
            }
        )
    }

    override fun getTenBillionGoodsActivityRed(id:String?,isQuestList:Boolean) {
        startTask(
            MallApp.instance.service.getTenBillionGoodsActivityRed(TenBillionActivityRedRequest(id)),
            Consumer {
                if (it.isOk){
                    mView?.getTenBillionActivityRed(it.data)
                    if (isQuestList){
                        getTenBillionGoodsCateList()
                    }
                }else{
                    mView?.getTenBillionActivityRed(null)
                    if (isQuestList){
                        getTenBillionGoodsCateList()
                    }
                }
            },
            Consumer {
                mView?.getTenBillionActivityRed(null)
                if (isQuestList){
                    getTenBillionGoodsCateList()
                }
            }
        )
    }

    /**
     * Neither the result nor an error reaches the view, so callers get no feedback from this
     * request.
     */
    override fun getTenBillionGoodsActivityRedRest(id: String?) {
        startTask(
            MallApp.instance.service.getTenBillionGoodsActivityRedReSet(TenBillionActivityRedResetRequest(id)),
            Consumer {
               if (it.isOk){

               }
            },
            Consumer {

            }
        )
    }

    /**
     * A failed response and an error both pass null, so the view receives null rather than an
     * empty list when categories can't be loaded.
     */
    override fun getTenBillionGoodsCateList() {
        startTask(
            MallApp.instance.service.getTenBillionGoodsCateList(TenBillionCateRequest()),
            Consumer {
                if (it.isOk){
                    val data = it.data
                    mView?.getTenBillionGoodsCateList(data)
                }else{
                    mView?.getTenBillionGoodsCateList(null)
                }
            },
            Consumer {
                mView?.getTenBillionGoodsCateList(null)
            }
        )
    }

    override fun getTenBillionGoodsList(page:String?,cid:String?,subsidyActivityId:String?) {
        val request = TenBillionRequest().apply {
            this.subsidyActivityId = subsidyActivityId
            // A null page requests page "1".
            pageIndex = page?:"1"
            this.cId = cid
        }

        // Every outcome hides the loading indicator before reporting. Success passes data?.list,
        // which is null when the response carries no data, and both failure paths show a toast and
        // pass null.
        mView?.showLoading(true)
        startTask(
            MallApp.instance.service.getTenBillionGoodsList(request),
            Consumer {
                mView?.hideLoading()
                if (it.isOk) {
                    val data = it.data
                    mView?.getTenBillionList(data?.list)
                }else{
                    mView?.showToast(it.message)
                    mView?.getTenBillionList(null)
                }
            },
            Consumer {
                mView?.hideLoading()
                mView?.showToast(it.message)
                mView?.getTenBillionList(null)
            }
        )
    }
}
