/*
 * Backs an order confirmation screen: each call builds a request, runs it through startTask on the
 * app service and reports the outcome to the attached view. The view is held as a nullable
 * reference, so results that arrive after detachView are dropped. Calls return price history, a
 * chosen shipping address, a first page of similar goods and the result of inserting an order. The
 * insert call shows loading itself and hides it on both outcomes.
 */
package com.app.mall.presenter

import com.app.mall.MallApp
import com.app.mall.contract.ExamineSureOrderContract
import com.frame.common.base.BaseAppPresenter
import com.frame.common.entity.DtkGoodsEntity
import com.frame.common.entity.DtkPriceHistoryBean
import com.frame.common.entity.DtkPriceHistoryEntity
import com.frame.common.entity.ExamineInsertParams
import com.frame.core.entity.AddressListEntity
import com.frame.core.http.bean.BaseResponse
import com.frame.core.utils.GsonUtils
import com.google.gson.Gson
import io.reactivex.functions.Consumer

class ExamineSureOrderPresenter : BaseAppPresenter(), ExamineSureOrderContract.Presenter {

    /**
     * Null until attachView and again after detachView; every callback goes through the safe call,
     * so late responses do nothing.
     */
    private var mView: ExamineSureOrderContract.View? = null

    override fun attachView(view: ExamineSureOrderContract.View?) {
        mView = view
    }

    override fun detachView() {
        mView = null
        super.detachView()
    }

    /**
     * 历史价格
     */
    fun appDtkPriceHistory(id: String?, goodsId: String?) {
        val entity = DtkPriceHistoryEntity(goodsId, id)
        startTask(MallApp.instance.service.appDtkPriceHistory(entity),
                Consumer<BaseResponse<DtkPriceHistoryBean?>> {
                    // A non-ok response and a failed request both give the view null, so the view
                    // cannot tell them apart.
                    mView?.dtkPriceHistoryList(if (it.isOk()) it.data else null)
                },
                Consumer {
                    mView?.dtkPriceHistoryList(null)
                }
        )
    }

    override fun getAddressList(expressId: String?) {
        val param = AddressListEntity.param()
        startTask(MallApp.instance.service.selectExpressAddressList(param),
                Consumer {
                    if (it.isOk) {
                        // Only a list payload is parsed; any other payload shape gives the view
                        // null, as does a non-ok response.
                        if (it.data is MutableList<*>) {
                            // The untyped list is serialized to JSON and parsed again, turning its
                            // elements into AddressListEntity objects.
                            val list = GsonUtils.jsonToArrayList(Gson().toJson(it.data), AddressListEntity::class.java)
                            if (list == null || list.isEmpty()) {
                                mView?.getAddress(null)
                            } else {
                                // Example: with addresses of id 3 (default) and 7, expressId "7"
                                // picks 7, expressId "9" or none picks 3, and with no default the
                                // first entry is used.
                                if (expressId.isNullOrEmpty()) {
                                    //查询默认地址展示
                                    val defList = list.filterTo(arrayListOf()) { entity -> entity.defaultStatus == 1 }
                                    mView?.getAddress(if (defList.isEmpty()) list[0] else defList[0])
                                } else {
                                    //查询设置的地址展示
                                    val defList = list.filterTo(arrayListOf()) { entity -> expressId == "${entity.id}" }
                                    if (defList.isEmpty()) {
                                        val newList = list.filterTo(arrayListOf()) { entity -> entity.defaultStatus == 1 }
                                        mView?.getAddress(if (newList.isEmpty()) list[0] else newList[0])
                                    } else {
                                        mView?.getAddress(defList[0])
                                    }
                                }
                            }
                        } else mView?.getAddress(null)
                    } else mView?.getAddress(null)
                },
                Consumer {
                    // Hides loading even though this method never shows it.
                    mView?.hideLoading()
                    mView?.showToast(it.message)
                })
    }

    fun getGoodsLikeList(id: String?) {
        val param = DtkGoodsEntity.DtkGoodsParam().apply {
            this.setGoodsId(id)
            // Asks for the first page of 15 items; the service takes both values as strings.
            this.setPageSize(15.toString())
            this.setPageIndex(1.toString())
        }
        startTask(MallApp.instance.service.getTBkCnxhGoodsList(param),
                Consumer<BaseResponse<DtkGoodsEntity>> {
                    // A missing payload, result list or empty map_data all give the view an empty
                    // list, so doLikeList never gets null.
                    if (it.data != null && it.data.result_list != null && !it.data.result_list.map_data.isNullOrEmpty()) {
                        val list: List<DtkGoodsEntity> = it.data.result_list?.map_data ?: arrayListOf()
                        mView?.doLikeList(list)
                    } else mView?.doLikeList(arrayListOf())
                },
                Consumer { it.printStackTrace() })
    }

    override fun insertOrder(content: String?) {
        mView?.showLoading()
        val params = ExamineInsertParams(content)
        startTask(MallApp.instance.service.appInsertOrder(params),
                Consumer {
                    mView?.hideLoading()
                    if (it.isOk) mView?.insertSucc()
                    else mView?.showToast(it.message)
                },
                Consumer {
                    mView?.hideLoading()
                    mView?.showToast(it.message)
                })
    }

}
