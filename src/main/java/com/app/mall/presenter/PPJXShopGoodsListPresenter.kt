/*
 * Presenter for a brand goods screen that builds a fixed list of category tabs and asks the mall
 * service for brand lists and brand goods, passing results to the attached view. The view is set
 * in attachView and cleared in detachView. Every callback reaches it through a safe call, so
 * results that arrive after detach are dropped. Each request hides loading when it finishes, and
 * on an error it also shows the error message as a toast.
 */
package com.app.mall.presenter

import com.app.mall.MallApp
import com.app.mall.contract.PPJXShopGoodsListContract
import com.frame.common.base.BaseAppPresenter
import com.frame.common.entity.HdkGoodsEntity
import com.frame.common.entity.PPJXGoodsEntity
import com.frame.core.http.bean.BaseResponse
import io.reactivex.functions.Consumer

class PPJXShopGoodsListPresenter: BaseAppPresenter() ,PPJXShopGoodsListContract.Presenter {

    private var mView:PPJXShopGoodsListContract.View?= null
    override fun attachView(view: PPJXShopGoodsListContract.View?) {
        mView = view
    }

    override fun detachView() {
        super.detachView()
        mView = null
    }

    override fun selectTbCategoryList() {
        var list: ArrayList<HdkGoodsEntity> = arrayListOf()
        // Each tab's position becomes its category id, so the name at index 3 is sent as cat_id
        // "3".
        val tabName = arrayOf("全部", "母婴童品", "百变女装", "食品酒水", "居家日用", "美妆洗护", "品质男装", "舒适内衣", "箱包配饰", "男女鞋靴", "宠物用品", "数码家电", "车品文体")
        // The range 0..12 covers exactly the thirteen names above, so the bound must change
        // whenever a name is added or removed.
        for (i in 0..12){
            var res = HdkGoodsEntity()
            // the "all" tab carries an empty category id
            res.cat_id =if (i != 0) i.toString() else ""
            res.cat_name = tabName[i]
            list.add(res)
        }


        mView?.doTitleList(list)
    }

    override fun getShopsLOGOList(cid: String) {
        mView?.showLoading(true)
        val param = PPJXGoodsEntity.param()
        // Logos are always fetched as a single first page of up to 20 entries, with no paging.
        param.min_id = "1"
        param.pageSize = "20"
        param.brandcat = cid

        startTask(MallApp.instance.service.getBrandList(param), Consumer {
            mView?.hideLoading()
            if (it.isOk) {
                // A response that is not ok only clears the loading state, and the view gets no
                // list.
                mView?.doShopLogoList(it.data.data)
            }

        }, Consumer {
            mView?.showToast(it.message)
            mView?.hideLoading()
        })
    }

    override fun getShopsList(pageIndex: String,cid: String) {
        mView?.showLoading(true)
        val param = PPJXGoodsEntity.param()
        // The caller's page index is sent as min_id, and the min_id in the response is handed back
        // to the view with the list for the next request.
        param.min_id = pageIndex
        param.pageSize = "10"
        param.brandcat = cid

        startTask(MallApp.instance.service.getBrandList(param), Consumer {
            mView?.hideLoading()
            if (it.isOk) {
                // A null list is replaced with an empty one, so doList always receives a list.
                mView?.doList(it.data.data?: arrayListOf(), it.data.min_id)
            }

        }, Consumer {
            mView?.showToast(it.message)
            mView?.hideLoading()
        })
    }

    override fun getGoodsList(cat: String) {
    }

    override fun getShopsLists(mPageIndex: String, shopId: String) {
        val param = PPJXGoodsEntity.param()
        param.min_id = mPageIndex
        param.pageSize = "10"
        // The shop id travels in the same brandcat field that carries the category in the other
        // calls, but it goes to the brand goods endpoint.
        param.brandcat = shopId
        startTask(MallApp.instance.service.getBrandGoodsList(param), Consumer {

            mView?.hideLoading()
            if (it.isOk) {
                mView?.doGoodsList(it.data.data)
            }

        }, Consumer {
            mView?.showToast(it.message)
            mView?.hideLoading()
        })
    }
}
