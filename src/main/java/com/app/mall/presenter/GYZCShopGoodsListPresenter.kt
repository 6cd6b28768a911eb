/*
 * Gives the goods screen a fixed row of category tabs and loads goods by page for the chosen
 * category. Each failed load, whether it is not OK, has no inner data or raises an error, gives
 * the view an empty list, so its list handling runs on every outcome.
 */
package com.app.mall.presenter

import com.app.mall.MallApp
import com.app.mall.contract.GYZQShopGoodsListContract
import com.frame.common.base.BaseAppPresenter
import com.frame.common.entity.DtkGoodsEntity
import com.frame.common.entity.HdkGoodsEntityNew
import com.frame.common.entity.HdkNewParms
import com.frame.core.http.bean.BaseResponse
import io.reactivex.functions.Consumer

class GYZCShopGoodsListPresenter : BaseAppPresenter(), GYZQShopGoodsListContract.Presenter {
    private var mView: GYZQShopGoodsListContract.View? = null

    override fun getTitle() {
        var list = ArrayList<DtkGoodsEntity>()
        // There are 17 labels, matching the range 0..16; a new label needs the range widened. Each
        // cid is its index as text, so the second label gets "1".
        val ss = arrayOf("全部", "女装", "男装", "内衣", "美妆", "配饰", "鞋品", "箱包", "儿童", "母婴", "居家", "美食", "数码", "家电", "其他", "车品", "文体")
        (0..16).forEach {
            var entity = DtkGoodsEntity()
            entity.cid = "$it"
            entity.cname = ss[it]
            list.add(entity)
        }
        mView?.doTitleList(list)
    }

    override fun getGoodsList(page: Int, cid: String?) {
        mView?.showLoading(true)
        var parms = HdkNewParms()
        parms.cat_id = cid
        parms.pageSize = "10"
        // The page number is sent as min_id, with the page size fixed at ten items.
        parms.min_id = "$page"

        startTask(MallApp.instance.service.getGyGoods(parms),
                Consumer<BaseResponse<BaseResponse<List<HdkGoodsEntityNew>>>> {
                    mView?.hideLoading()
                    if (it.isOk) {
                        if (it.data != null && it.data?.data != null) {
                            mView?.doList(it.data.data)
                        } else {
                            mView?.doList(ArrayList())
                        }
                    } else {
                        mView?.doList(ArrayList())
                    }
                },
                Consumer {
                    mView?.showToast(it.message)
                    mView?.hideLoading()
                    mView?.doList(ArrayList())
                }
        )
    }

    override fun attachView(view: GYZQShopGoodsListContract.View?) {
        mView = view
    }

    override fun detachView() {
        super.detachView()
        mView = null
    }
}
