/*
 * Runs one goods-list screen: it requests a page of goods for a category, preloads each item's
 * video into Glide's disk cache, and hands the list to the view. It can also build a fixed local
 * category list, open a Taobao goods link once login and invite/auth checks pass, and report a
 * share task. The view is set by attachView and cleared by detachView, and every view call is
 * null-safe, so late responses after detach do nothing. The activity field is shared: initContext
 * or getOpenThirdApp sets it, and until then getList skips preloading.
 */
package com.app.mall.presenter

import android.app.Activity
import app.dorriro.trade.auth.ApiHelper
import app.base.main.presenter.BasePresenter
import com.app.mall.MallApp
import com.app.mall.contract.HdkShopGoodsListContract
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.frame.common.entity.HdkGoodsEntity
import com.frame.common.entity.HdkParm
import com.frame.common.entity.TaskParm
import com.frame.common.utils.MoneyCaltHelper
import com.frame.core.entity.Goods
import com.frame.core.http.bean.BaseResponse
import io.reactivex.functions.Consumer

class HdkShopGoodsListPresenter : BasePresenter(), HdkShopGoodsListContract.Presenter {
    private var mView: HdkShopGoodsListContract.View? = null
    /**
     * Context for Glide preloading in getList; while null, videos are not preloaded but the list
     * is still delivered.
     */
    private var mActivity: Activity? = null
    private var goodsId: String? = null
    private var type = 1

    override fun detachView() {
        mView = null
        super.detachView()
    }

    override fun getList(page: Int, cid: String) {
        // Only the first page (page 0 or 1) shows the loading indicator, so paging further loads
        // in silently.
        if (page < 2) {
            mView?.showLoading(true)
        }
        val parm = HdkParm()
        parm.cat_id = cid
        // The page number travels as min_id, with a fixed page size of "10".
        parm.min_id = page.toString()
        parm.pageSize = "10"
        // The response is a BaseResponse wrapping another BaseResponse, so the goods list sits at
        // data.data.
        startTask(MallApp.instance.service.getHdkGoodsList(parm), Consumer<BaseResponse<BaseResponse<List<HdkGoodsEntity>>>> {
            mView?.hideLoading()
            // When isOk is false the loading indicator is hidden but the view receives no list and
            // no message.
            if (it.isOk) {
                // Preload each goods video into the disk cache
                it.data?.data?.forEach { goods ->
                    mActivity?.let { ac ->
                        val options = RequestOptions().diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                        // preload() fetches the URL into the cache with no target view, so a later
                        // load of the same dy_video_url can be served from disk.
                        Glide.with(ac).load(goods.dy_video_url).apply(options).preload()
                    }
                }
                // May pass null when either data level is missing.
                mView?.doList(it.data?.data)
            }
        }, Consumer {
            mView?.showToast(it.message)
            mView?.hideLoading()
        })
    }

    override fun getOpenThirdApp(context: Activity, goodsId: String, title: String?, type: Int) {
        // Stops before storing any state when the user is not logged in.
        if (!checkUserLogin(context, true)) return
        // These fields are overwritten on every call, so they hold only the latest request.
        this.mActivity = context
        this.goodsId = goodsId
        this.type = type

        ApiHelper.getInstance().checkInviteAndAuth(mActivity, true, true, false,
                Consumer {
                    // Only a true result opens the link; false does nothing.
                    if (it) {

                        // The Goods carries only the TAOBAO platform name and the goods id, and
                        // both result callbacks of openGoodsLink are empty.
                        ApiHelper.getInstance().openGoodsLink(context, Goods().apply {
                            pltType = MoneyCaltHelper.Platfroms.TAOBAO.name
                            this.goodsId = goodsId
                        }, Consumer {

                        }, Consumer {

                        })

                    }
                }, Consumer {
            mView?.showToast(it.message)
        })
    }

    override fun attachView(view: HdkShopGoodsListContract.View?) {
        mView = view
    }

    /**
     * Call before getList if goods videos should be preloaded.
     */
    fun initContext(mActivity: Activity) {
        this.mActivity = mActivity
    }

    override fun selectTbCategoryList() {
        val list: ArrayList<HdkGoodsEntity> = ArrayList()
        val ss = arrayOf("热门", "百变穿搭", "时尚潮男", "舒适好物", "美妆达人", "魅力配饰", "步履不停", "包罗万象", "萌娃驾到", "宝妈神器", "居家好物", "吃货专区", "数码达人", "用电能手", "其他", "伴你前行", "学习娱乐", "萌宠世界")
        (0 until 18).forEach {
            val entity = HdkGoodsEntity()
            entity.cat_id = it.toString()
            entity.cat_name = ss[it]
            list.add(entity)
        }
        // The local categories reach the view through the same doList used for network goods, with
        // no request made.
        mView?.doList(list)
    }

    override fun updateShareTimes() {
        // Both callbacks are empty, so success and failure of the share-count update are ignored.
        val parm = TaskParm("fxrw", "fxrw01")
        startTask(MallApp.instance.service.updateTaskTimes(parm), Consumer {

        }, Consumer {

        })
    }

}
