/*
 * Presenter for a goods detail screen on the WPH platform. It requests goods data through the
 * app's service, parses the JSON into WphGoodsEntity and passes the detail, banners, an HTML
 * string of detail images and the collect state to the view. Each request goes through startTask
 * with a success Consumer and an error Consumer. Every view call goes through mView?, so results
 * arriving before attachView or after detachView are dropped. Opening the third-party app first
 * passes a login check and PermissionRequester's check, then either routes to a share screen or
 * fetches links and opens them after a delay.
 */
package com.app.mall.presenter

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Handler
import com.alibaba.android.arouter.launcher.ARouter
import com.app.mall.MallApp
import com.app.mall.contract.WphShopGoodsDetailContract
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.frame.common.entity.MallCollectEntity
import com.frame.common.entity.TaskParm
import com.frame.common.entity.WphGoodsEntity
import com.frame.common.utils.MoneyCaltHelper
import com.frame.common.utils.ToActivityUtils
import com.frame.common.widget.GoodsChainLoadingDialog
import com.frame.core.utils.GlideImageUtil
import com.google.gson.Gson
import com.google.gson.JsonParser
import io.reactivex.functions.Consumer
import org.json.JSONException
import app.dorriro.trade.auth.PermissionRequester
import app.base.main.presenter.BasePresenter

class WphShopGoodsDetailPresenter : BasePresenter(), WphShopGoodsDetailContract.Presenter {
    /**
     * Set by getShopDetail's success path to the first entity of the returned array.
     */
    private var wphGoodsEntity: WphGoodsEntity? = null
    /**
     * mActivity, goodsId and type are saved by getToThirdApp so the permission callback can hand
     * them to toApp.
     */
    private var mActivity: Activity? = null
    private var goodsId: String? = null
    private var type = 1
    /**
     * Gains one entry per image handled in getBitmap, and the whole list goes to the view after
     * each entry.
     */
    private val imgList = ArrayList<WphGoodsEntity>()

    private var mView: WphShopGoodsDetailContract.View? = null

    fun getGoodsToUrl(context: Context?, goods: String) {
        // The second argument is context != null, so a call with a null context (as getShopDetail
        // makes) returns quietly when the login check fails. A non-ok response makes no view call;
        // a request error shows the same toast as a parse failure.
        if (!checkUserLogin(context, context != null)) return
        val param = WphGoodsEntity.param()
        param.goodsId = goods
        startTask(MallApp.instance.service.selectGenByGoodsIdWithOauth(param),
                Consumer {
                    if (it.isOk) {
                        try {
                            val wphGoodsEntity = Gson().fromJson(it.data, WphGoodsEntity::class.java)
                            mView?.doGoodsToUrl(wphGoodsEntity)
                        } catch (e: JSONException) {
                            mView?.showToast("转链失败")
                        }
                    }
                }, Consumer { mView?.showToast("转链失败") })
    }

    override fun attachView(view: WphShopGoodsDetailContract.View?) {
        mView = view
    }

    //商品转链，跳转第三方App
    override fun getToThirdApp(activity: Activity, materialId: String, type: Int) {
        // Unlike the null-context callers, this passes true for the login check.
        if (!checkUserLogin(activity, true)) return
        this.mActivity = activity
        this.goodsId = materialId
        this.type = type
        // The first Consumer gets a Boolean, and only true continues into toApp with the saved
        // fields; the error Consumer shows the throwable's message.
        PermissionRequester.getInstance().checkInviteAndAuth(activity,
                true, false, false, Consumer {
            if (it) {
                toApp(this.mActivity!!, this.goodsId!!, this.type)
            }
        }, Consumer {
            mView?.showToast(it.message)
        })

    }

    private fun toApp(activity: Activity, materialId: String, type: Int) {
        // Type 2 makes no request and routes to the share screen with the id as the "id" extra;
        // any other type fetches the links.
        if (type == 2) {
            ARouter.getInstance().build("/mall/WPHShopGoodsDetailShareActivity")
                    .withString("id", materialId).navigation()
            return
        }

        mView?.showLoading()
        val param = WphGoodsEntity.param()
        param.goodsId = materialId
        // The dialog is shown before the request and is dismissed on both paths: after the delay
        // on success, and at once on error.
        val loadingDialog = GoodsChainLoadingDialog(activity)
        loadingDialog.setGoodsPlat(MoneyCaltHelper.Platfroms.WPH)
        loadingDialog.show()
        // A no-argument Handler binds to the looper of the thread that calls toApp, and the
        // delayed block runs on that looper.
        val handler = Handler()
        startTask(MallApp.instance.service.selectGenByGoodsIdWithOauth(param),
                Consumer {
                    // The success handling runs 1500 ms after the response arrives, so the dialog
                    // stays up at least that long before the app is opened or the message is
                    // shown.
                    handler.postDelayed({
                        loadingDialog.dismiss()
                        // When the response is not ok, the dialog is dismissed, hideLoading is
                        // called and the server message is shown.
                        if (it.isOk) {
                            try {
                                val wphGoodsEntity = Gson().fromJson(it.data, WphGoodsEntity::class.java)
                                // Both the deeplink and the long URL are handed to goToWPH.
                                ToActivityUtils.goToWPH(activity, wphGoodsEntity.deeplinkUrl, wphGoodsEntity.longUrl)
                                mView?.hideLoading()
                            } catch (e: JSONException) {
                                mView?.showToast(e.message)
                                mView?.hideLoading()
                            }

                        } else {
                            mView?.hideLoading()
                            mView?.showToast(it.message)
                        }
                    }, 1500)
                }, Consumer {
            // The error path gives no toast, only dismisses and hides the loading state.
            loadingDialog.dismiss()
            mView?.hideLoading()
        })
    }

    //商详，轮播图大图，文本
    override fun getShopDetail(goodIds: String, mActivity: Activity) {
        //是否收藏检测
        selectWhetherCollect(goodIds)
        // The collect-state request was started just before this one and runs alongside it, so
        // doIsCollect and doGoodsDetail may arrive in either order.
        mView?.showLoading()
        val param = WphGoodsEntity.param()
        param.goodsIds = goodIds
        startTask(MallApp.instance.service.selectByGoodsIdsWithOauth(param),
                Consumer {
                    mView?.hideLoading()
                    if (it.isOk) {
                        // The response data is a JSON array, and only its first element is read.
                        val dataA = JsonParser().parse(it.data).asJsonArray
                        val wphGoodsEntity = Gson().fromJson(dataA.get(0), WphGoodsEntity::class.java)
                        this@WphShopGoodsDetailPresenter.wphGoodsEntity = wphGoodsEntity
                        mView?.doGoodsDetail(wphGoodsEntity)

                        // Each carousel picture becomes an entity with only link set, and the view
                        // gets the growing list after each addition. For example, three pictures
                        // give three doBannerList calls with sizes 1, 2 and 3.
                        if (!wphGoodsEntity.goodsCarouselPictures.isNullOrEmpty()) {
                            val bannerList = ArrayList<WphGoodsEntity>()
                            val size = wphGoodsEntity.goodsCarouselPictures.size
                            for (i in 0 until size) {
                                val bannerBean = WphGoodsEntity()
                                bannerBean.link = wphGoodsEntity.goodsCarouselPictures[i] as String
                                bannerList.add(bannerBean)
                                mView?.doBannerList(bannerList)
                            }
                        }
                        //详情图
                        val buffer = StringBuffer()
                        // Each detail picture path is rewritten by GlideImageUtil.getNewImagePath
                        // and wrapped in its own img tag, all joined into one string. Two pictures
                        // yield two adjacent tags; with none, doImg is not called.
                        if (!wphGoodsEntity.goodsDetailPictures.isNullOrEmpty()) {

                            for (`object` in wphGoodsEntity.goodsDetailPictures) {
                                buffer.append(
                                        "<img src=\"" + GlideImageUtil.getNewImagePath(`object` as String)
                                                + "\"/>")
                            }
                            mView?.doImg(buffer.toString())
                        }

                        // The null context means the link lookup makes no login prompt.
                        getGoodsToUrl(null, goodIds)
                    } else {
                        mView?.showToast(it.message)
                    }
                },
                Consumer {
                    mView?.hideLoading()
                    mView?.showToast(it.message)
                })
    }

    override fun insertGoodsCollect(context: Context?, goodsId: String, doType: Int) {
        // The same insert endpoint serves both actions: doType 1 tells the view the goods is
        // collected, and any other value tells it uncollected.
        if (!checkUserLogin(context, context != null)) return
        val param = MallCollectEntity.param()
        param.merchantType = MoneyCaltHelper.Platfroms.WPH.name
        param.goodsId = goodsId
        startTask(MallApp.instance.service.insertGoodsCollectNew(param), Consumer {
            if (it.isOk) {
                mView?.doIsCollect(doType == 1)
            } else {
                mView?.showToast(it.message)
            }
        }, Consumer {
            mView?.showToast(it.message)
        })
    }

    //该商品是否已收藏
    private fun selectWhetherCollect(goodsId: String) {
        // This check passes a null context and false, so it never prompts.
        if (!checkUserLogin(null, false)) return
        val param = MallCollectEntity.param()
        param.merchantType = "WPH"
        param.goodsId = goodsId
        startTask(MallApp.instance.service.selectWhetherCollect(param), Consumer {
            if (it.isOk) {
                // Only data equal to "1" counts as collected.
                mView?.doIsCollect(it.data == "1")
            }
        }, Consumer {
            mView?.showToast(it.message)
        })
    }

    /**
     * The success result is ignored, and errors are only printed.
     */
    override fun updateShareTimes() {
        val parm = TaskParm("fxrw", "fxrw01")
        startTask(MallApp.instance.service.updateTaskTimes(parm), Consumer {

        }, Consumer { it.printStackTrace() })
    }

    //依次加载图片并记录宽高，每加载一张回调一次
    private fun getBitmap(activity: Activity, list: List<String>, n: Int) {
        // Images load one at a time: each callback recurses with n + 1, so order follows the list.
        // For a list of 2, the view gets sizes 1 and 2 from the callbacks, then size 2 again when
        // n reaches 2.
        if (n == list.size) {
            mView?.doImgList(imgList)
        } else {
            Glide.with(activity).asBitmap().load(list[n]).into(object : SimpleTarget<Bitmap>() {

                // A failed load is still recorded, with width and height 1.0, so the list keeps
                // one entry per URL.
                override fun onLoadFailed(errorDrawable: Drawable?) {
                    super.onLoadFailed(errorDrawable)
                    val wphGoodsEntity = WphGoodsEntity()
                    wphGoodsEntity.link = list[n]
                    wphGoodsEntity.width = 1.0
                    wphGoodsEntity.height = 1.0
                    imgList.add(wphGoodsEntity)
                    mView?.doImgList(imgList)
                    getBitmap(activity, list, n + 1)
                }

                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    val width = resource.width.toDouble()
                    val height = resource.height.toDouble()
                    val wphGoodsEntity = WphGoodsEntity()
                    wphGoodsEntity.link = list[n]
                    wphGoodsEntity.width = width
                    wphGoodsEntity.height = height
                    imgList.add(wphGoodsEntity)
                    mView?.doImgList(imgList)
                    getBitmap(activity, list, n + 1)
                }
            })
        }
    }

    override fun detachView() {
        // Clearing mView before super means callbacks still pending make no view calls.
        mView = null
        super.detachView()
    }
}
