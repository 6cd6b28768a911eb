/*
 * Loads DY goods, live-room goods, category tags and ranked goods from CommonServerApi, then
 * reports each result to the attached view. Each network method builds a parameter object and
 * passes the Observable to BasePresenter.startTask with a success Consumer and an error Consumer.
 * Both consumers call the same view callback, with an empty list, 1 or null standing in when the
 * request fails. attachView must run before results can be seen: mView starts null, and the safe
 * calls drop results until it is set. Live goods take two steps: a chain request through
 * PermissionRequester, then the goods request once that succeeds.
 */
package com.frame.common.ui.contract

import android.text.TextUtils
import androidx.fragment.app.FragmentActivity
import app.dorriro.trade.auth.PermissionRequester
import app.base.main.presenter.BasePresenter
import com.frame.common.entity.DYGoodsListEntity
import com.frame.common.entity.TotalEntity
import com.frame.common.http.CommonServerApi
import com.frame.core.entity.DYCatageEntity
import com.frame.core.entity.DYChainUrlParm
import com.frame.core.entity.DYGoodsListParm
import com.frame.core.entity.RequestParams
import com.frame.core.http.RetrofitUtil
import com.frame.core.http.bean.BaseResponse
import io.reactivex.Observable
import io.reactivex.functions.Consumer

class DYGoodsPresenterImpl : BasePresenter(), DYDataContract.DYGoodsPresenter {


    var goodsList: ArrayList<DYGoodsListEntity> = ArrayList()

    /**
     * Set by attachView, and read by each callback at the moment its response arrives, not when
     * the request starts.
     */
    var mView: DYDataContract.DYGoodsView? = null


    override fun getGoodsList(page: Int, catIdT: String?, keywords: String?) {

        val api = RetrofitUtil.getInstance().createApi(CommonServerApi::class.java)
        val parm = DYGoodsListParm()
        // The page number is sent as minId. For example, page 3 goes out as minId 3, and the view
        // later receives the server's min_id to use for the following page.
        parm.minId = page
        parm.cateId = catIdT
        // Keyword is set only when it is non-null and non-empty. Otherwise parm.keyword keeps
        // whatever DYGoodsListParm defaults to.
        if (!TextUtils.isEmpty(keywords)){
            parm.keyword = keywords
        }

        startTask(api.getDYGoodsList(parm),
                Consumer {
                    if (it.isOk()) {
                        mView?.onGoodsList(it.data.data, it.data.min_id)
                    } else {
                        // A non-ok response looks the same to the view as a network error: an
                        // empty list with mid 1.
                        mView?.onGoodsList(ArrayList(), 1)
                    }

                }, Consumer {
            it.printStackTrace()
            mView?.onGoodsList(ArrayList(), 1)
        }
        )
    }

    override fun getLiveGoodsList(fragmentActivity: FragmentActivity, buyinIds: String?) {
        // The goods request runs only inside the success Consumer, so it never starts if the chain
        // request fails. That failure reports null to the view instead.
        PermissionRequester.getInstance().requestDyChain(fragmentActivity, buyinIds,
                "", 1, false, Consumer {
            getDyGoodsData(buyinIds)
        },
                Consumer { e ->
                    e.printStackTrace()
                    mView?.onLiveGoodsList(null)
                })
    }

    /**
     * Second step of getLiveGoodsList. Its three outcomes (success, non-ok or null response,
     * error) all end in onLiveGoodsList.
     */
    private fun getDyGoodsData(buyinIds: String?) {
        val request = RetrofitUtil.getInstance().createApi(CommonServerApi::class.java)

        val parm = DYChainUrlParm()
        parm.buyinId = buyinIds
        startTask(request.dyGoodsListParm(parm),
                Consumer {
                    // A null response, a non-ok status or a null data field all produce
                    // onLiveGoodsList(null), the same as an error.
                    if (it != null && it.isOk()) {
                        mView?.onLiveGoodsList(it.data?.data)
                    } else {
                        mView?.onLiveGoodsList(null)
                    }

                }, Consumer { e ->
            e.printStackTrace()
            mView?.onLiveGoodsList(null)
        }
        )
    }

    override fun getTags(type: Int) {
        // Sent with no fields set. Only the type argument changes which request is made.
        val p = RequestParams()
        val request = RetrofitUtil.getInstance().createApi(CommonServerApi::class.java)
        val server: Observable<BaseResponse<TotalEntity<DYCatageEntity>>>
        // Type 2 selects getDYCataHdkList, and every other value, such as 0 or 1, selects
        // getDYCataList. Both return the same response type, so one pair of consumers handles
        // either.
        server = if (type == 2) {
            request.getDYCataHdkList(p)
        } else {
            request.getDYCataList(p)
        }
        startTask(server,
                Consumer {
                    if (it.isOk()) {
                        mView?.onTagsList(it.data.data)
                    } else {
                        mView?.onTagsList(ArrayList())
                    }

                }, Consumer {
            it.printStackTrace()
            mView?.onTagsList(ArrayList())
        }
        )
    }

    /**
     * Stores the view as is. A null argument clears it, and later responses are then dropped by
     * the safe calls.
     */
    override fun attachView(view: DYDataContract.DYGoodsView?) {
        mView = view
    }

    override fun getGoodsList(minIds: String,
                              cateIds: String?,
                              sortIds: String?,
                              backs: String?) {
        val request = RetrofitUtil.getInstance().createApi(CommonServerApi::class.java)
        val parm = DYGoodsListParm()
        // A non-numeric or empty minIds becomes 0. For example, "20" gives 20 and "abc" gives 0.
        parm.minId = minIds.toIntOrNull() ?: 0
        parm.cateId = cateIds
        parm.sortId = sortIds
        parm.back = backs
        startTask(request.getDYGoodsRankList(parm),
                Consumer {
                    if (it.isOk()) {
                        mView?.onGoodsRankList(it.data?.data, it.data.min_id)
                    } else {
                        // On a non-ok status or an error the view gets an empty list and mid 1,
                        // mirroring the plain goods list.
                        mView?.onGoodsRankList(ArrayList(), 1)
                    }

                }, Consumer {
            it.printStackTrace()
            mView?.onGoodsRankList(ArrayList(), 1)
        }
        )
    }
}
