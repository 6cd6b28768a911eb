/*
 * Backs a PDD goods detail screen: getShopDetail loads the goods, keeps the first entry in
 * pddGoodsEntity, sends banner items, an HTML image string and goods data to the view, then starts
 * the collect-status query and share-link conversion. The jump, share and collect actions first
 * pass checkUserLogin, and the jump and share actions then also need a true result from
 * PermissionRequester's invite/auth check. Every network request goes through startTask with a
 * success and an error Consumer. Results reach the screen only through mView, so replies that
 * arrive after detachView are dropped. getBitmap measures image sizes in a chain, one Glide load
 * at a time.
 */
package com.app.mall.presenter

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import com.alibaba.android.arouter.launcher.ARouter
import com.app.mall.MallApp
import com.app.mall.contract.PddShopGoodsDetailContract
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.frame.common.entity.AppLowpriceParm
import com.frame.common.entity.MallCollectEntity
import com.frame.common.entity.PddGoodsEntity
import com.frame.common.entity.TaskParm
import com.frame.common.http.CommonServerApi
import com.frame.common.utils.MoneyCaltHelper
import com.frame.core.entity.Goods
import com.frame.core.http.RetrofitUtil
import com.frame.core.utils.GlideImageUtil
import io.reactivex.functions.Consumer
import app.dorriro.trade.auth.PermissionRequester
import app.base.main.presenter.BasePresenter

//商品详情
class PddShopGoodsDetailPresenter : BasePresenter(), PddShopGoodsDetailContract.Presenter {
    /**
     * Every call on this field uses a safe call, so a null view turns each callback into a no-op.
     */
    var mView: PddShopGoodsDetailContract.View? = null
    private var mActivity: Activity? = null
    /**
     * getBitmap fills this across its whole chain; nothing in this class clears it, so a second
     * run appends after the earlier entries.
     */
    private val imgList = mutableListOf<PddGoodsEntity>()
    /**
     * The first goods_details entry from the latest successful getShopDetail; it supplies the
     * video URL and the gallery URLs for the HTML string.
     */
    private var pddGoodsEntity: PddGoodsEntity? = null

    /**
     * 获取详情图片
     */
    private fun getBitmap(activity: Activity, urls: List<String>?, index: Int) {
        // The chain ends when index reaches urls.size: with three URLs, loads run for index 0, 1
        // and 2, and the call with index 3 sends the finished list.
        if (urls != null && index == urls.size) {
            mView?.doImgList(imgList)
            return
        }
        // The next load starts only inside this load's callback, so imgList keeps the same order
        // as urls.
        Glide.with(activity)
            .asBitmap()
            .load(urls?.get(index))
            .into(object : SimpleTarget<Bitmap>() {
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    val width = resource.width
                    val height = resource.height
                    val entity = PddGoodsEntity()
                    entity.img = urls?.get(index) ?: ""
                    entity.width = width.toDouble()
                    entity.height = height.toDouble()
                    imgList.add(entity)
                    // The view gets the growing list after each image, and once more when the
                    // chain ends.
                    mView?.doImgList(imgList)
                    getBitmap(activity, urls, index + 1)
                }

                override fun onLoadFailed(errorDrawable: Drawable?) {
                    super.onLoadFailed(errorDrawable)
                    val entity = PddGoodsEntity()
                    entity.img = urls?.get(index) ?: ""
                    // A failed image is recorded as 1 by 1, so it keeps its slot and the later
                    // images still load.
                    entity.width = 1.toDouble()
                    entity.height = 1.toDouble()
                    imgList.add(entity)
                    mView?.doImgList(imgList)
                    getBitmap(activity, urls, index + 1)
                }
            })
    }

    private fun selectWhetherCollect(goodsId: String) {
        // This check passes null and false, so a user who is not logged in just gets no collect
        // state.
        if (!checkUserLogin(null, false)) {
            return
        }
        val parm = MallCollectEntity.param()
        parm.merchantType = "PDD"
        parm.goodsId = goodsId
        startTask(MallApp.instance.service.selectWhetherCollect(parm),
            Consumer {
                if (it.isOk) {
                    // Only the string "1" means collected; any other value, null included, shows
                    // as not collected.
                    mView?.doIsCollect(it.data == "1")
                }
            }, Consumer {
                mView?.showToast(it.message)
            })
    }

    override fun checkPddLowpriceSetting() {
        // This API is made through RetrofitUtil, not through MallApp's service like the other
        // requests.
        val promoceServerApi = RetrofitUtil.getInstance().createApi(CommonServerApi::class.java)
        val parm = AppLowpriceParm()
        parm.type = "PDD"
        startTask(promoceServerApi.appselectAppRegulation(parm),
            Consumer {
                if (it.isOk) {
                    mView?.doLowpriceWarn(it.data)
                }
            }, Consumer {
                // A failure here is only logged and the user sees nothing.
                it.printStackTrace()
            })
    }

    //商品详情
    override fun getShopDetail(activity: Activity, goods_id: String) {
        val param = PddGoodsEntity.param()
        // The same id goes into both goodsId and goodsSign.
        param.goodsId = goods_id
        param.goodsSign = goods_id

        startTask(MallApp.instance.service.selectPddGoodsDetail(param),
            Consumer {
                if (it.isOk) {
                    // A success without a detail response is treated as bad goods, and the screen
                    // is closed.
                    if (it.data!!.goods_detail_response == null) {
                        mView?.showToast("商品异常")
                        mView?.finishActivity()
                        return@Consumer
                    }

                    pddGoodsEntity = it.getData()?.goods_detail_response?.goods_details?.get(0)
                    // The collect query and the goods data go out before the banner and image HTML
                    // are built.
                    selectWhetherCollect(goods_id)
                    mView?.doGoodsDetail(it.data!!.goods_detail_response!!.goods_details!![0])

                    // Banner and HTML image output happen only when the gallery has URLs; with an
                    // empty gallery the view gets neither.
                    if (it.data!!.goods_detail_response!!.goods_details!![0].goods_gallery_urls != null && it.data!!.goods_detail_response!!.goods_details!![0].goods_gallery_urls.isNotEmpty()) {
                        val arrayList = ArrayList<PddGoodsEntity>()
                        for (element in it.data!!.goods_detail_response!!.goods_details!![0].goods_gallery_urls.indices) {
                            val `object` = PddGoodsEntity()
                            `object`.img = it.data!!.goods_detail_response!!.goods_details!![0]
                                .goods_gallery_urls[element] as String
                            arrayList.add(`object`)
                        }
                        // Only the first video URL goes to the banner; with none, null is passed.
                        if (pddGoodsEntity?.video_urls != null && pddGoodsEntity?.video_urls!!.isNotEmpty()) {
                            mView?.doBannerList(
                                arrayList,
                                pddGoodsEntity?.video_urls?.get(0)
                            )
                        } else {
                            mView?.doBannerList(arrayList, null)
                        }
                        // Builds one img tag per gallery URL, each run through
                        // GlideImageUtil.getNewImagePath; two URLs give two tags joined with
                        // nothing between them.
                        val stringBuilder = StringBuffer()
                        if (pddGoodsEntity?.goods_gallery_urls != null) {
                            for (item in pddGoodsEntity?.goods_gallery_urls!!) {
                                stringBuilder.append("<img src=\"" + GlideImageUtil.getNewImagePath(item) + "\"/>")
                            }
                        }
                        mView?.doImg(stringBuilder.toString())
                    }

                    // The share link is requested after every successful detail response, even
                    // when the gallery is empty.
                    getGoodsToUrl(null, goods_id)
                }
            }, Consumer {
                // Any request failure shows the message and closes the screen.
                mView?.showToast(it.message)
                mView?.finishActivity()
            })
    }


    //转换生成分享链接
    fun getGoodsToUrl(activity: Context?, goods_id: String) {
        // Returns without a request unless checkUserLoginAndTbPddAuth(2) passes.
        if (!checkUserLoginAndTbPddAuth(2)) {
            return
        }
        val param = PddGoodsEntity.param()
        // Only this one goods id is sent as the sign list.
        param.goods_sign_list = goods_id
        startTask(
            MallApp.instance.service.selectPddOutUrl(param),
            Consumer {
                if (it.isOk) {
                    // A missing or empty URL list gives a retry toast; otherwise only the first
                    // entry is sent to the view.
                    if (it.data.goods_promotion_url_generate_response?.goods_promotion_url_list == null || it.data.goods_promotion_url_generate_response?.goods_promotion_url_list!!.isEmpty()) {
                        mView?.showToast("转链异常，请稍候再试")
                        return@Consumer
                    }
                    val entity = it.data.goods_promotion_url_generate_response?.goods_promotion_url_list?.get(0)
                    mView?.doGoodsToUrl(entity!!)
                }
            },
            Consumer {
                it.printStackTrace()
            }
        )
    }

    /**
     * 跳转至拼多多app
     */
    override fun getToThirdApp(activity: Activity, materialId: String) {
        if (!checkUserLogin(activity, true)) {
            return
        }
        mActivity = activity

        // Proceeds only when the check reports true; a false result ends with no message.
        PermissionRequester.getInstance().checkInviteAndAuthWithCache(activity, false, true,
            object : Consumer<Boolean> {
                override fun accept(t: Boolean) {
                    if (t) {
                        // The loading view shown here is hidden in both the success and the error
                        // callback of openGoodsLink.
                        mView?.showLoading()
                        PermissionRequester.getInstance().openGoodsLink(
                            activity, createItem(
                                Goods(),
                                MoneyCaltHelper.Platfroms.PDD.name, materialId
                            ),

                            object : Consumer<Boolean> {
                                override fun accept(t: Boolean) {
                                    mView?.hideLoading()
                                }
                            }, object : Consumer<Throwable> {
                                override fun accept(t: Throwable) {
                                    mView?.showToast(t.message)
                                    mView?.hideLoading()
                                }
                            })
                    }
                }
            },
            object : Consumer<Throwable> {
                override fun accept(t: Throwable) {
                    mView?.showToast(t.message)
                }
            })
    }

    /**
     * Changes the given Goods in place and returns that same object.
     */
    fun createItem(goods: Goods, pltType: String, goodsId: String): Goods {
        goods.pltType = pltType
        goods.goodsId = goodsId
        return goods
    }


    /**
     * 跳转至分享页
     */
    override fun goToSharePage(activity: Activity?, goods_id: String) {
        if (!checkUserLogin(activity, true)) {
            return
        }

        PermissionRequester.getInstance().checkInviteAndAuthWithCache(
            activity,
            false,
            true,
            object : Consumer<Boolean> {
                override fun accept(t: Boolean) {
                    if (t) {
                        // Routes to the share screen and passes the goods id under the key "id".
                        ARouter.getInstance()
                            .build("/mall/PDDShopGoodsDetailShareActivity")
                            .withSerializable("id", goods_id)
                            .navigation()
                    }
                }
            },
            object : Consumer<Throwable> {
                override fun accept(t: Throwable) {
                    mView?.showToast(t.message)
                }
            })
    }


    /**
     *插入商品收藏
     */
    override fun insertGoodsCollect(activity: Context?, goods_id: String, collectState: Int) {
        if (!checkUserLogin(activity, true)) {
            return
        }

        val parm = MallCollectEntity.param()
        parm.merchantType = MoneyCaltHelper.Platfroms.PDD.name
        parm.goodsId = goods_id
        // Both collect states use the same endpoint; the state shown comes from the caller's
        // collectState, where 1 means collected.
        startTask(MallApp.instance.service.insertGoodsCollectNew(parm),
            Consumer {
                if (it.isOk) {
                    mView?.doIsCollect(collectState == 1)
                }else{
                    mView?.showToast(it.message)
                }
            }, Consumer {
                mView?.showToast(it.message)
            })
    }


    override fun updateShareTimes() {
        // Uses fixed task codes to count a share for the task system.
        val parm = TaskParm("fxrw", "fxrw01")
        startTask(
            MallApp.instance.service.updateTaskTimes(parm),
            Consumer {
                if (it.isOk) {
                    if (it.data.itemUrl.isNullOrEmpty()) {
                        return@Consumer
                    }
                }
            },
            Consumer {
                it.printStackTrace()
            })
    }


    override fun detachView() {
        super.detachView()
        // Clearing the view after the base detach makes later callbacks skip all view updates.
        mView = null
    }

    override fun attachView(view: PddShopGoodsDetailContract.View?) {
        super.detachView()
        mView = view
    }
}
