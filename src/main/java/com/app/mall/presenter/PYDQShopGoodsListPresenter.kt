/*
 * Presenter for a category goods screen that builds seventeen fixed category tabs and fetches
 * goods pages by category and sort order for the attached view. The view is held from attachView
 * until detachView, and every callback reaches it through a safe call.
 */
package com.app.mall.presenter

import com.app.mall.MallApp
import com.app.mall.contract.PYDQShopGoodsListContract
import com.frame.common.base.BaseAppPresenter
import com.frame.common.entity.DtkGoodsEntity
import com.frame.common.entity.HdkGoodsEntityNew
import com.frame.common.entity.HdkNewParms
import com.frame.core.http.bean.BaseResponse
import io.reactivex.functions.Consumer

class PYDQShopGoodsListPresenter :BaseAppPresenter(), PYDQShopGoodsListContract.Presenter {

    private var mView: PYDQShopGoodsListContract.View?= null

    override fun attachView(view: PYDQShopGoodsListContract.View?) {
        mView = view
    }

    override fun detachView() {
        super.detachView()
        mView = null
    }

    override fun getGoodsList(page:Int,cid: String?, order: String?) {
        mView?.showLoading(true)
        val parms = HdkNewParms()
        parms.cat_id = cid
        parms.pageSize = "10"
        parms.order = order
        // The page number is sent as text in min_id, with a fixed page size of 10.
        parms.min_id = page.toString()
        // The response is a BaseResponse nested inside another. Only the outer isOk is checked,
        // and the inner list is passed on.
        startTask(MallApp.instance.service.getPybyGoodsList(parms), Consumer<BaseResponse<BaseResponse<List<HdkGoodsEntityNew>>>> {
            mView?.hideLoading()
            if (it.isOk){
                // The list can be null here and is passed through as null.
                mView?.doList(it.data?.data)
            }

        }, Consumer {
            mView?.showToast(it.message)
            mView?.hideLoading()
        })
    }

    override fun getTitle() {
        var list: ArrayList<DtkGoodsEntity> = arrayListOf()
        val tabName = arrayOf("全部", "女装", "男装", "内衣", "美妆", "配饰", "鞋品", "箱包", "儿童", "母婴", "居家", "美食",
            "数码", "家电", "其他", "车品", "文体")
        // The range 0..16 matches the seventeen names, so both must change together.
        for (i in 0..16){
            var res = DtkGoodsEntity()
            // Here the "all" tab keeps id "0", because every index, including 0, is used as the
            // cid.
            res.cid =i.toString()
            res.cname = tabName[i]
            list.add(res)
        }


        mView?.doTitleList(list)
    }
}
