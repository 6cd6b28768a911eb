/*
 * Backs the DY live list screen: it fetches the screen's config and pages through live entries
 * with a cursor. getLiveList resets the cursor to "1" for page 1 and otherwise sends the min_id
 * from the last successful response, so pages must be requested in order. Any failure gives the
 * view null config or an empty list instead of an error.
 */
package com.app.mall.presenter

import app.base.main.presenter.BasePresenter
import com.app.mall.MallApp
import com.frame.common.ui.contract.DYDataContract
import com.frame.core.entity.RequestNextListParm
import com.frame.core.entity.RequestParams

class DYLiveListPresenterImpl : BasePresenter(), DYDataContract.DYLiveListPresenter {

    /**
     * This is the paging cursor; "1" marks the first page, and the value is replaced by each
     * successful response's min_id.
     */
    var minIds = "1";

    var mView: DYDataContract.DYLivesView? = null

    override fun getDyConfigData() {
        startTask(
            MallApp.instance.service.dyGoodsConfigData(RequestParams()),
            { response ->
                if (response.isOk) {
                    // On a non-ok response or a thrown error the view gets null, so it handles
                    // failure on one path.
                    if (mView != null) {
                        mView?.getDyConfigData(response.data)
                    }
                } else {
                    if (mView != null) {
                        mView?.getDyConfigData(null)
                    }
                }
            },
            { throwable ->
                throwable.printStackTrace()
                if (mView != null) {
                    mView?.getDyConfigData(null)
                }
            })
    }

    override fun getLiveList(page: Int, keywords: String?) {
        if (mView != null) {
            mView!!.showLoading(true)
        }
        if (page == 1) {
            minIds = "1";
        }
        val parm = RequestNextListParm()
        parm.minId = minIds
        // The same fixed value goes with every page request.
        parm.back = "5"
        parm.keyword = keywords;
        startTask(
            MallApp.instance.service.getDYLiveList(parm),
            { response ->
                if (response.isOk) {
                    if (mView != null) {
                        mView!!.hideLoading()
                    }
                    // The cursor moves only on success, so a retry after a failure asks for the
                    // same page again.
                    minIds = response.data.min_id.toString();
                    mView?.onLiveList(response.data.data)
                } else {
                    if (mView != null) {
                        mView!!.hideLoading()
                    }
                    // A failed page is reported as an empty list, which the view cannot tell apart
                    // from a genuinely empty result.
                    mView?.onLiveList(arrayListOf())
                }

            },
            { throwable ->
                if (mView != null) {
                    mView!!.hideLoading()
                }
                throwable.printStackTrace()
                mView?.onLiveList(arrayListOf())
            })
    }

    override fun attachView(view: DYDataContract.DYLivesView?) {
        this.mView = view
    }
}
