/*
 * Drives a goods detail screen by issuing server requests through startTask and passing each
 * result, or an error toast, to the attached view. getShopDetail is the entry point: it loads the
 * detail, turns the comma-separated image field into both banner entries and an HTML string of img
 * tags, and builds a video URL. It then starts the collect check, the similar-goods list and, when
 * the login check passes, the link conversion. The other methods each send one request and report
 * back on their own. All results go through mView, so nothing reaches the screen until attachView
 * has been called.
 */
package com.app.mall.presenter

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import android.view.View
import app.dorriro.trade.auth.PermissionRequester
import app.base.main.presenter.BasePresenter
import com.app.mall.MallApp
import com.app.mall.contract.HdkShopGoodsDetailContract
import com.frame.common.entity.AppLowpriceParm
import com.frame.common.entity.DtkGoodsDetailEntity
import com.frame.common.entity.DtkGoodsEntity
import com.frame.common.entity.DtkPriceHistoryEntity
import com.frame.common.entity.MallCollectEntity
import com.frame.common.entity.TaskParm
import com.frame.common.http.CommonServerApi
import com.frame.common.utils.MoneyCaltHelper
import com.frame.common.widget.MarqueeTextView
import com.frame.core.base.BaseApp
import com.frame.core.entity.Goods
import com.frame.core.http.RetrofitUtil
import com.frame.core.router.RouterManager
import com.frame.core.utils.GlideImageUtil
import com.frame.core.utils.SPUtils
import com.frame.core.utils.ToastUtil
import io.reactivex.functions.Consumer

class HdkShopGoodsDetailContractPresenterImpl : BasePresenter(), HdkShopGoodsDetailContract.Presenter {
    /**
     * Null until attachView runs; every callback uses a safe call, so results that arrive with no
     * view attached are dropped silently.
     */
    var mView: HdkShopGoodsDetailContract.View? = null

    override fun attachView(view: HdkShopGoodsDetailContract.View?) {
        mView = view
    }

    /**
     * The three follow-up calls at the end are started right after the detail request is handed to
     * startTask, so they do not wait for or depend on the detail result.
     */
    override fun getShopDetail(goodIds: String, bizScene: String, promotionType: String) {
        val service = MallApp.instance.service
        val paramEntity = DtkGoodsDetailEntity.param()
        paramEntity.itemid = goodIds
        paramEntity.bizSceneId = bizScene
        startTask(
            service.selectHdkGoodsDetails(paramEntity),
            Consumer {
                if (it.isOk) {
                    mView?.doGoodsDetail(it.data?.data)
                    val sb = StringBuffer()
                    // Stays null when taobao_image is null, so doBannerList then receives null
                    // rather than an empty list.
                    var entity: MutableList<DtkGoodsDetailEntity>? = null
                    it.data?.data?.taobao_image?.let{ images ->
                        entity = ArrayList()
                        // For example, "a.jpg,b.jpg" yields two banner entries and two img tags in
                        // the same order, while a value with no comma yields one of each.
                        if (images.contains(",")) {
                            val s = images.split(",")
                            for (value in s) {
                                val dtk = DtkGoodsDetailEntity()
                                dtk.img = value
                                entity!!.add(dtk)
                                sb.append("<img src=\"${GlideImageUtil.getNewImagePath(value)}\"/>" )
                            }
                        } else {
                            val dtk = DtkGoodsDetailEntity()
                            dtk.img = images
                            entity!!.add(dtk)
                            sb.append("<img src=\"${GlideImageUtil.getNewImagePath(images)}\"/>")
                        }
                    }
                    var videoStr: String? = null
                    // A missing or non-numeric videoid becomes 0 and gives no video URL; "123"
                    // gives a URL ending in "/123.mp4".
                    val videoId = it.data?.data?.videoid?.toLongOrNull() ?: 0L
                    if (videoId > 0) {
                        videoStr = "http://cloud.video.taobao.com/play/u/1/p/1/e/6/t/1/" + videoId + ".mp4"
                    }
                    mView?.doBannerList(entity,videoStr)
                    mView?.doImg(sb.toString())
                } else {
                    mView?.showToast(it.message)
                }
            },
            Consumer {
                mView?.showToast(it.message)
            }
        )
        //查询商品是否收藏
        checkGoodsIsCollect(null,goodIds)
        //查询商品猜你喜欢列表
        getGoodsLikeList(goodIds)
        // Link conversion runs only when this check returns true; otherwise doGoodsToUrl is never
        // called for this load.
        if(checkUserLoginAndTbPddAuth(1)) {
            //转链
            getGoodsToUrl(goodIds,bizScene,promotionType)
        }
    }

    override fun checkGoodsIsCollect(context: Context?, goodIds: String) {
        // This is a silent check that passes no context and false, so a logged-out user gets no
        // request and no view update.
        if(!checkUserLogin(null,false)) {
            return
        }
        val paramEntity = MallCollectEntity.param()
        paramEntity.merchantType = MoneyCaltHelper.Platfroms.HDK.name
        paramEntity.goodsId = goodIds
        startTask(
            MallApp.instance.service.selectWhetherCollect(paramEntity),
            Consumer {
                if (it.isOk) {
                   // Only the exact string "1" counts as collected; any other value, including
                   // null, shows the goods as not collected.
                   mView?.doIsCollect(it.data == "1")
                }
            },
            Consumer {
                mView?.showToast(it.message)
            }
        )
    }

    /**
     * The same endpoint is called whatever doType is; the view state comes from the caller, where
     * doType 1 shows collected and any other value shows not collected. The request is made only
     * after the login check passes, and that check is given the context and true.
     */
    override fun insertGoodsCollect(context: Context, goodsId: String, doType: Int) {
        if(!checkUserLogin(context,true)) {
            return
        }
        val paramEntity = MallCollectEntity.param()
        paramEntity.merchantType = MoneyCaltHelper.Platfroms.HDK.name
        paramEntity.goodsId = goodsId
        startTask(
            MallApp.instance.service.insertGoodsCollectNew(paramEntity),
            Consumer {
                if (it.isOk) {
                    mView?.doIsCollect(doType == 1)
                } else {
                    mView?.showToast(it.message)
                }
            },
            Consumer {
                mView?.showToast(it.message)
            }
        )
    }

    /**
     * Type 2 routes to the share screen only when the permission callback's flag is true. Every
     * other type opens the goods on the TAOBAO platform and ignores that flag. Failures in the
     * permission check show a toast, and failures while opening are only printed.
     */
    override fun getOpenThirdApp(mActivity: Activity, goodsIds: String, type: Int, bizSceneId: String, promotionType: String) {
        if (!checkUserLogin(mActivity,true)) {
            return
        }
        PermissionRequester.getInstance().checkInviteAndAuth(mActivity, true, true, false,
            {
                if (type == 2) {//分享
                    if (it) {
                        RouterManager.Mall.routerToHdkGoodsShare(goodsIds)
                    }
                    return@checkInviteAndAuth
                }
                PermissionRequester.getInstance()
                    .openGoodsByScene(
                        mActivity,
                        Goods().apply {
                            this.pltType = MoneyCaltHelper.Platfroms.TAOBAO.name
                            this.goodsId = goodsIds
                        }, bizSceneId, promotionType, {}, { e -> e.printStackTrace() })
            }, {
                mView?.showToast(it.message)
            })
    }
    override fun checkTBLowpriceSetting() {
        // The API is built through RetrofitUtil here, not MallApp's service; a non-OK response is
        // ignored and an error is only printed.
        val service = RetrofitUtil.getInstance().createApi(CommonServerApi::class.java)
        val appLowpriceParm = AppLowpriceParm()
        appLowpriceParm.type = "TAOBAO"
        startTask(service.appselectAppRegulation(appLowpriceParm), Consumer {
            if (it.isOk) {
                mView?.doLowPriceTips(it.data)
            }
        }, Consumer {
            it.printStackTrace()
        })
    }

    override fun getGoodsToUrl(goods: String,bizScene:String,promotionType:String) {
        val paramEntity = DtkGoodsEntity.DtkGoodsParam()
        paramEntity.goodsId = goods
        paramEntity.bizSceneId = bizScene
        paramEntity.promotionType = promotionType
        startTask(
            MallApp.instance.service.selectDtkPrivilegeLink(paramEntity),
            Consumer {
                // A non-OK response, a missing result and an empty itemUrl all give the same
                // toast. The non-null assertion below is reached only after itemUrl was found
                // non-empty, so data is present there.
                if(!it.isOk || it.data?.itemUrl.isNullOrEmpty()) {
                    mView?.showToast("转链失败,请稍后再试")
                    return@Consumer
                }
                mView?.doGoodsToUrl(it.data!!)
            },
            Consumer {
                mView?.showToast("转链失败,请稍后再试")
            }
        )
    }

    override fun getGoodsLikeList(id: String) {
        val paramEntity = DtkGoodsEntity.DtkGoodsParam()
        paramEntity.id = id
        // Six items are requested, and the result is also cut to its first six in case the server
        // returns more.
        paramEntity.size = "6"
        startTask(
            MallApp.instance.service.getTBkCnxhGoodsList(paramEntity),
            Consumer {
               // A successful but empty or non-OK response still calls doLikeList with an empty
               // list, while a request error calls nothing and is only printed.
               if(it.isOk && !it.data?.result_list?.map_data.isNullOrEmpty()) {
                   var likeList = it.data?.result_list?.map_data ?: ArrayList()
                   if(likeList.size > 6) {
                       likeList = likeList.subList(0,6)
                   }
                   mView?.doLikeList(likeList)
               } else {
                   mView?.doLikeList(ArrayList())
               }
            },
            Consumer {
                it.printStackTrace()
            }
        )
    }

    override fun appDtkPriceHistory(id: String?, goodsId: String?) {
        // The constructor receives goodsId first and id second, the reverse of this method's
        // parameter order.
        val paramEntity = DtkPriceHistoryEntity(goodsId,id)
        // Every outcome reaches dtkPriceHistoryList: data on success, and null on a non-OK
        // response or an error.
        startTask(
            MallApp.instance.service.appDtkPriceHistory(paramEntity),
            {
                if (it.isOk) {
                    mView?.dtkPriceHistoryList(it.data)
                } else {
                    mView?.dtkPriceHistoryList(null)
                }
            },
            { mView?.dtkPriceHistoryList(null) }
        )
    }

    override fun getMarqueeData(mActivity: Activity?, mqvView: MarqueeTextView, type: String?) {
        // Returning here leaves the marquee view untouched, in whatever visibility it already had.
        if(mActivity == null) return
        // The stored config is matched by its whole comma-separated entries; a lamp type found
        // there hides the marquee regardless of its status.
        val string = SPUtils.get("SHOP_MARQUE_CONFIG","") as? String
        PermissionRequester.getInstance()
            .loadMarqueeConfig(type,{ marqueeConfigBean ->
                mActivity.runOnUiThread {
                    // For example, a stored value of "1,12" with lampType 2 does not hide the
                    // marquee, because "2" is not a whole entry.
                    if (!string.isNullOrEmpty() && marqueeConfigBean != null && string.split(",").contains("${marqueeConfigBean?.lampType}")) {
                        mqvView.visibility = View.GONE
                    } else {
                        // The marquee is shown only when status is exactly 1 and content is
                        // non-empty; a null config or any other status hides it.
                        if (marqueeConfigBean != null && marqueeConfigBean?.status == 1 && !TextUtils.isEmpty(marqueeConfigBean?.content)){
                            mqvView.visibility = View.VISIBLE
                            mqvView.setData(marqueeConfigBean)
                        }else {
                            mqvView.visibility = View.GONE
                        }
                    }
                }
            },{
                // On failure the marquee is hidden and the message is shown as a toast through the
                // application context.
                mActivity.runOnUiThread {
                    mqvView.visibility = View.GONE
                    ToastUtil.showShortToast(BaseApp.instance.applicationContext,it)
                }
            })
    }

    /**
     * The task counter is updated without waiting on the outcome: both the success and error
     * callbacks are empty, so the view never hears the result.
     */
    override fun updateShareTimes() {
        val taskParm = TaskParm("fxrw", "fxrw01")
        startTask(
            MallApp.instance.service.updateTaskTimes(taskParm),
            {

            },
            {

            }
        )
    }
}
