/*
 * Loads the goods detail, subsidy link and subsidy history for the subsidy screens and reports
 * each result to the attached view. Every request goes through startTask with a success consumer
 * and an error consumer. Every view call goes through a nullable reference, so results that arrive
 * after detachView are dropped. Goods detail comes from one of two services whose images arrive in
 * different shapes, and both are turned into lists of image entities. Sharing needs a share
 * manager: init creates it, toShareThirdPlat creates one if none exists, and unRegister releases
 * it.
 */
package com.app.mall.presenter

import android.app.Activity
import androidx.fragment.app.FragmentManager
import app.base.main.presenter.BasePresenter
import com.app.mall.MallApp
import com.app.mall.contract.TenBillionDetailContract
import com.app.mall.entity.TenBillionActivityEntity
import com.app.mall.entity.TenBillionActivityRequest
import com.app.mall.entity.TenBillionHistoryRequest
import com.app.mall.entity.TenBillionSubSidyRedRequest
import com.app.mall.ui.dialog.InviteLifeDetailFragment
import com.frame.common.constants.SharePlats
import com.frame.common.entity.ChangeShortLinkParam
import com.frame.common.entity.DtkGoodsDetailEntity
import com.frame.common.model.ShareManager
import com.frame.core.entity.TenBillionListEntity
import com.frame.core.utils.LocalStringUtils
import com.frame.core.utils.SPUtils
import com.frame.core.utils.ToastUtil
import com.google.gson.Gson
import com.google.gson.JsonParser
import io.reactivex.functions.Consumer

/**
 * 百亿补贴商品详情和补贴订单：商品详情（好单库或大淘客）、补贴链接、分享
 */
class TenBillionDetailPresenter : BasePresenter(), TenBillionDetailContract.Presenter {

    private var mView: TenBillionDetailContract.View? = null

    private var mShareManager: ShareManager? = null

    override fun attachView(view: TenBillionDetailContract.View?) {
        mView = view
    }

    override fun detachView() {
        mView = null
        super.detachView()
    }

    fun init(activity: Activity) {
        // Must run before doShare; until then shareWx finds no manager and sends nothing.
        mShareManager = ShareManager(activity)
    }

    fun unRegister() {
        // Does nothing if no manager has been made yet.
        mShareManager?.unRegister()
    }

    /**
     * 好单库商品详情：图片按逗号分隔，既做轮播也做详情图
     */
    fun getHdkDetail(goodsId: String?) {
        val param = DtkGoodsDetailEntity.param()
        param.itemid = goodsId
        startTask(MallApp.instance.service.selectHdkGoodsDetails(param), Consumer {
            if (it.isOk) {
                val goods = it.data?.data
                mView?.doGoodsDetail(goods)
                // Empty pieces are dropped: "a.jpg,,b.jpg" gives two entries. A null taobao_image
                // sends null to both the banner list and the image list.
                val images = goods?.taobao_image?.split(",")?.filter { img -> img.isNotEmpty() }
                    ?.map { img -> DtkGoodsDetailEntity().apply { this.img = img } }
                mView?.doBannerList(images)
                mView?.doImgList(images)
            } else {
                mView?.showToast(it.message)
            }
        }, Consumer {
            mView?.showToast(it.message)
        })
    }

    /**
     * 大淘客商品详情：imgs 为轮播，detailPics 为详情图
     */
    fun getShopDetail(goodsId: String?) {
        val param = DtkGoodsDetailEntity.param()
        param.goodsId = goodsId
        startTask(MallApp.instance.service.selectDtkGoodsDetails(param), Consumer {
            val goods = it.data
            // A success that carries no data is handled like a failure and shows the response
            // message.
            if (it.isOk && goods != null) {
                mView?.doGoodsDetail2(goods)
                mView?.doBannerList(goods.imgs?.split(",")?.filter { img -> img.isNotEmpty() }
                    ?.map { img -> DtkGoodsDetailEntity().apply { this.img = img } })
                // detailPics holds a JSON array string, and each element is parsed into an image
                // entity. When it is null or empty, doImgList is not called at all.
                val detailPics = goods.detailPics
                if (!detailPics.isNullOrEmpty()) {
                    val pics = JsonParser().parse(detailPics).asJsonArray
                        .map { pic -> Gson().fromJson(pic, DtkGoodsDetailEntity::class.java) }
                    mView?.doImgList(pics)
                }
            } else {
                mView?.showToast(it.message)
            }
        }, Consumer {
            mView?.showToast(it.message)
        })
    }

    /**
     * The original url is handed back on any failure, so the view always receives a link to use.
     */
    fun getShortLink(url: String?) {
        startTask(MallApp.instance.service.getPinActRules(ChangeShortLinkParam(url)), Consumer {
            if (it.isOk) {
                // A success whose data is not a string also falls back to the original url.
                mView?.getShortLink(it.data as? String ?: url)
            } else {
                mView?.getShortLink(url)
            }
        }, Consumer {
            mView?.getShortLink(url)
        })
    }

    /**
     * 领取补贴：成功时返回购买链接（type 1），失败时返回原因（type 2）
     */
    fun setSubSidy(activityId: String?, subsidyGoodsId: String?, isShare: Boolean? = false) {
        // Loading is shown first and hidden on every outcome before the result is reported.
        mView?.showLoading(true)
        startTask(MallApp.instance.service.getTenBillionGoodsSubsidyUrl(
            TenBillionSubSidyRedRequest(activityId, subsidyGoodsId)
        ), Consumer {
            mView?.hideLoading()
            if (it.isOk) {
                // A success whose data is not a string reports null with type 1.
                mView?.doSuccess(it.data as? String, 1, isShare)
            } else {
                mView?.doSuccess(it.message, 2, isShare)
            }
        }, Consumer {
            mView?.hideLoading()
            // isShare is passed through unchanged on every path.
            mView?.doSuccess(it.message, 2, isShare)
        })
    }

    override fun getTenBillionGoodsActivity(id: String?) {
        startTask(MallApp.instance.service.getTenBillionGoodsActivity(TenBillionActivityRequest(id)), Consumer {
            // Both kinds of failure report null, so the view gets one call per request either way.
            mView?.getTenBillionActivity(if (it.isOk) it.data else null)
        }, Consumer {
            mView?.getTenBillionActivity(null)
        })
    }

    /**
     * 我的补贴订单
     */
    override fun getTenBillionGoodsList(page: Int, id: String?) {
        val request = TenBillionHistoryRequest()
        request.subsidyActivityId = id
        // The page number goes into pageIndex, and the id selects the activity whose history is
        // listed.
        request.pageIndex = page
        startTask(MallApp.instance.service.getTenBillionGoodsActivityHis(request), Consumer {
            if (it.isOk) {
                mView?.getTenBillionList(it.data?.list)
            } else {
                mView?.showToast(it.message)
                // Null is still sent after the toast, so the view gets an answer for this page
                // even on failure.
                mView?.getTenBillionList(null)
            }
        }, Consumer {
            mView?.showToast(it.message)
            mView?.getTenBillionList(null)
        })
    }

    /**
     * 分享面板：微信好友、朋友圈分享补贴链接，或复制链接
     */
    fun doShare(
        activity: Activity, manager: FragmentManager, data: TenBillionActivityEntity?,
        item: TenBillionListEntity?, url: String?
    ) {
        // Chat sends 0 and Moments sends 1 to shareWx; the copy choice copies the url and shows a
        // toast. Any other pick does nothing.
        InviteLifeDetailFragment.newInstance(manager, 9)
            .setOnSuccessClickListener(object : InviteLifeDetailFragment.OnSuccessClickListener {
                override fun OnClick(type: SharePlats) {
                    when (type) {
                        SharePlats.WE_CHAT -> shareWx(data, url, 0)
                        SharePlats.WE_CIR -> shareWx(data, url, 1)
                        SharePlats.PORT_LOCAL_SHARE_LINK -> {
                            LocalStringUtils.copyText(activity, url)
                            ToastUtil.showShortToast(activity, "复制成功")
                        }
                        else -> {
                        }
                    }
                }
            })
    }

    /**
     * An icon without a scheme is a path under the stored image host.
     */
    private fun shareWx(data: TenBillionActivityEntity?, url: String?, shareType: Int) {
        val icon = data?.outsideIcon ?: ""
        // With a stored prefix P and the icon "img/a.png", the image url becomes P + "img/a.png".
        // An icon that starts with "http" is used as it is. A missing preference gives an empty
        // prefix.
        val imgUrl = if (icon.startsWith("http")) icon else (SPUtils.get("QI_NIU_YUN_TOKEN", "") as? String ?: "") + icon
        // A missing title, link or content is sent as an empty string.
        mShareManager?.shareWx(data?.outsideTitle ?: "", url ?: "", data?.outsideContent ?: "", imgUrl, shareType)
    }

    /**
     * 分享补贴商品到微信好友：商品名、补贴链接和商品图
     */
    fun toShareThirdPlat(activity: Activity, url: String?, data: TenBillionActivityEntity, item: TenBillionListEntity) {
        // Creates the manager when init never ran, so this path works without it.
        mShareManager = mShareManager ?: ShareManager(activity)
        mShareManager?.shareWx(item.goodsName ?: "", url ?: "", data.outsideContent ?: "", item.goodsImg ?: "", 0)
    }
}
