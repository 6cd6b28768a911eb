/*
 * Sends pasted content to a link-conversion service and turns the platform-specific reply into one
 * SuperChainEntity.showData for the view. The raw reply is kept in item. getSuperTurnTheChain
 * later reads item to show a loading dialog and, after a delay, open that platform's link.
 * attachView sets the view reference and detachView clears it, and every view call goes through
 * mView?., so replies that arrive after detach reach no view. getSuperTurnTheChain does nothing
 * until a successful superTurnTheChain reply has filled item.
 */
package com.app.mine.presenter

import android.app.Activity
import android.os.Handler
import android.text.TextUtils
import com.app.mine.MineApp
import com.app.mine.contract.SuperChainContract
import com.frame.common.base.BaseAppPresenter
import com.frame.common.entity.AppLowpriceParm
import com.frame.common.entity.DYGoodsDetEntityNew
import com.frame.common.entity.DtkGoodsDetailEntity
import com.frame.common.entity.JdGoodsEntity
import com.frame.common.entity.KlGoodsListDataEntity
import com.frame.common.entity.KlGoodsListEntity
import com.frame.common.entity.PddGoodsEntity
import com.frame.common.entity.SnGoodsEntity
import com.frame.common.entity.SuperChainEntity
import com.frame.common.entity.WphGoodsEntity
import com.frame.common.http.CommonServerApi
import com.frame.common.ui.WebViewActivity
import com.frame.common.utils.MoneyCaltHelper
import com.frame.common.utils.ToActivityUtils
import com.frame.common.widget.GoodsChainLoadingDialog
import com.frame.core.entity.RuleTipEntity
import com.frame.core.http.RetrofitUtil
import com.frame.core.http.bean.BaseResponse
import com.frame.core.utils.LocalStringUtils
import com.google.gson.Gson
import io.reactivex.functions.Consumer
import java.net.URLDecoder

/**
 * Presenter for the conversion screen; the request, the stored reply and the delayed jump all
 * share item and handler.
 */
class SuperChainPresenter : BaseAppPresenter(), SuperChainContract.Presenter {
    /**
     * Set by attachView and cleared by detachView; null means callbacks are dropped.
     */
    private var mView: SuperChainContract.View? = null
    /**
     * Holds the last reply whose data and info were both non-null; a later failed or empty reply
     * leaves the previous value in place.
     */
    var item: SuperChainEntity? = null
    /**
     * The no-argument Handler binds to the looper of the constructing thread, so the presenter
     * must be created on a looper thread such as the main thread.
     */
    private val handler = Handler()

    /**
     * Only forwards to superTurnTheChain; no check is made here.
     */
    override fun checkUserAuth(content: String?, mActivity: Activity) {
        superTurnTheChain(content, mActivity)
    }

    override fun detachView() {
        super.detachView()
        // Passing null removes every pending runnable and message, including the delayed platform
        // jump posted by getSuperTurnTheChain.
        handler.removeCallbacksAndMessages(null)
        mView = null
    }

    override fun onResumed(mActivity: Activity) {
    }

    /**
     * Fetches the rule tips for one platform; plat is sent as the request type and handed back to
     * the view with the data.
     */
    override fun getLowPriceSetting(plat: String) {
        val service = RetrofitUtil.getInstance().createApi(CommonServerApi::class.java)
        val param = AppLowpriceParm()
        param.type = plat
        val observable = service.appselectAppRegulation(param)
        startTask(observable, Consumer<BaseResponse<RuleTipEntity>> { response ->
            if (response.isOk) {
                // A non-ok response is ignored without telling the view, and errors are only
                // printed.
                mView?.doLowPriceTips(response.data, plat)
            }
        }, Consumer { t ->
            t.printStackTrace()
        })
    }

    override fun getSuperTurnTheChain(mActivity: Activity) {
        // Without a converted item no dialog is shown.
        item?: return
        val dialog = GoodsChainLoadingDialog(mActivity)
        // The reply type is mapped to a platform value that the dialog uses for its display.
        val platfroms = MoneyCaltHelper.parsePlatform(item!!.type!!)
        dialog.setGoodsPlat(platfroms)
        dialog.show()
        // The loading dialog stays up for 2000 ms before the jump. The runnable is removed on
        // detachView and, if the screen is finishing when it fires, only closes the dialog.
        handler.postDelayed(Runnable {
            dialog.dismiss()
            if (mActivity.isFinishing) return@Runnable
            // item is read when the runnable fires, so a newer conversion finished within the 2000
            // ms is the one opened; an unmatched type only closes the dialog.
            when(item!!.type){
                "TAOBAO"->{
                    // A null or empty couponClickUrl falls back to itemUrl.
                    ToActivityUtils.goToTaoBao(
                        mActivity,
                        (if (item?.data?.couponClickUrl.isNullOrEmpty()) item?.data?.itemUrl else item?.data?.couponClickUrl) ?: "",
                        Consumer { },
                        Consumer { }
                    )
                }
                "SN"->{
                    val wapExtendUrl = item!!.data?.wapExtendUrl
                    // The SN link is stored URL-encoded and is decoded before launch.
                    // A null link is decoded as an empty string; malformed percent escapes throw.
                    val decodeUrl = URLDecoder.decode(wapExtendUrl ?: "", "UTF-8")
                    // The first argument is passed as an empty string.
                    ToActivityUtils.goToSN(mActivity, "", decodeUrl)
                }
                "WPH"->ToActivityUtils.goToWPH(
                    mActivity,
                    item?.data?.deeplinkUrl?: "",
                    item?.data?.longUrl?: ""
                )
                "PDD"->ToActivityUtils.goToPdd(mActivity, item?.data?.schema_url?: "",item?.data?.mobile_url?: "")
                "JD"->{
                    // A missing clickURL is passed as an empty string.
                    var url = item?.data?.clickURL?: ""
                    ToActivityUtils.goToJDApp(mActivity, url)
                }
                "KL"->WebViewActivity.create(mActivity, "考拉海购", item?.data?.shareUrl)
                // The branch matches the enum constant's name; with a null dy_deeplink nothing is
                // opened.
                MoneyCaltHelper.Platfroms.DY.name->{
                    item?.data?.dy_deeplink?.let {
                        ToActivityUtils.goToDY(mActivity, it)
                    }
                }
            }
        }, 2000)



    }

    /**
     * Validates the content, copies it to the clipboard, posts it to the service and maps the
     * reply by its type field.
     */
    override fun superTurnTheChain(content: String?, mActivity: Activity) {
        // Null or empty content only shows a toast: no clipboard copy and no request.
        if (null == content || content.isEmpty()) {
            mView?.let { it.showToast("请输入需要转链内容") }
            return
        }
        //string复制到剪贴板
        LocalStringUtils.copyText(mActivity, content)

        // Every path of the request calls hideLoading, in the success consumer first and in the
        // error consumer.
        mView?.showLoading()
        val param = SuperChainEntity.param()
        param.content = content

        startTask(MineApp.instance.service.superTurnTheChain(param), Consumer<BaseResponse<SuperChainEntity>> { response ->
            mView?.hideLoading()
            if (response.isOk) {
                // Both data and info are required; otherwise the code falls through to the
                // response-code check below.
                if(null != response.data?.data && null != response.data?.info){
                    // item is stored before the type switch, so even a type with no branch still
                    // updates it.
                    this.item = response.data
                    val info = response.data?.info
                    // showItem keeps its defaults for unknown types, and isDiffRate stays false
                    // except in the TAOBAO and PDD branches.
                    var showItem = SuperChainEntity.showData()
                    var isDiffRate = false
                    when (response.data.type) {
                        "TAOBAO"->{
                            showItem.img = info?.mainPic?: ""
                            showItem.title = info?.title?: ""
                            showItem.price = info?.actualPrice?: ""

                            val dtkDetial = DtkGoodsDetailEntity()
                            dtkDetial.actualPrice = info?.actualPrice
                            dtkDetial.commissionRate = info?.commissionRate
                            // The share price is computed from a fresh entity holding only
                            // actualPrice and commissionRate.
                            showItem.sharePrice = MoneyCaltHelper.calcDtkDetailBase(dtkDetial)

                            // url takes the long password text and url1 the item URL.
                            showItem.url = response.data.data?.longTpwd?: ""
                            showItem.url1 = response.data.data?.itemUrl?: ""

                            showItem.couponPrice = info?.couponPrice?: ""
                            showItem.oldPrice = info?.originalPrice?: ""
                            showItem.sale = info?.monthSales?: ""
                            showItem.type = "TAOBAO"
                            // True when max and min commission rates differ, including when only
                            // one of them is null.
                            isDiffRate = info?.maxCommissionRate != info?.minCommissionRate
                        }
                        "SN"->{
                            // For SN, info.data holds JSON text that is parsed into SnGoodsEntity.
                            val sn = Gson().fromJson(info?.data, SnGoodsEntity::class.java)
                            showItem = SuperChainEntity.showData()
                            showItem.img = sn.commodityInfo?.pictureUrl?.get(0)?.picUrl?: ""
                            showItem.title = sn.commodityInfo?.commodityName?: ""
                            // Only commodityInfo and couponInfo are copied into a new entity for
                            // the commission calculation.
                            var sns = SnGoodsEntity()
                            sns.commodityInfo = sn.commodityInfo
                            sns.couponInfo = sn.couponInfo
                            showItem.sharePrice = MoneyCaltHelper.calcSnCommissionChecked(sns)
                            // With a non-empty couponValue, price is the after-coupon price and
                            // oldPrice the commodity price; otherwise price is the commodity price
                            // and oldPrice snPrice. A null source leaves price at its default.
                            if (sn.couponInfo?.couponValue != null && !sn.couponInfo?.couponValue!!.isEmpty()) {
                                showItem.couponPrice = sn.couponInfo?.couponValue?: ""
                                sn.couponInfo?. afterCouponPrice?.let {
                                    showItem.price = it
                                }
                                showItem.oldPrice = sn.commodityInfo?.commodityPrice?: ""
                            } else {
                                sn.commodityInfo?.commodityPrice?.let {
                                    showItem.price = it
                                }
                                showItem.oldPrice = sn.commodityInfo?.snPrice?: ""
                            }
                            // url and url1 receive the same decoded link. A null wapExtendUrl
                            // gives an empty link.
                            val wapUrl = URLDecoder.decode(response.data.data?.wapExtendUrl ?: "", "UTF-8")
                            showItem.url = wapUrl
                            val wapUrl1 = URLDecoder.decode(response.data.data?.wapExtendUrl ?: "", "UTF-8")
                            showItem.url1 = wapUrl1
                            showItem.type = "SN"
                        }
                        "WPH"->{
                            showItem = SuperChainEntity.showData()
                            showItem.img = info?.goodsMainPicture?: ""
                            showItem.title = info?.goodsName?: ""
                            // A null vipPrice becomes the text "null".
                            showItem.price = info?.vipPrice.toString()
                            // A missing commission is passed as "0.0".
                            showItem.sharePrice = MoneyCaltHelper.calcWphCommission(WphGoodsEntity().apply { commission = info?.commission?: "0.0" })
                            showItem.url = response.data.data?.deeplinkUrl?: ""
                            showItem.url1 = response.data.data?.vipQuickAppUrl?: ""
                            // The discount is converted only when non-empty; otherwise couponPrice
                            // keeps its default.
                            if (!info?.discount.isNullOrEmpty()) {
                                showItem.couponPrice = LocalStringUtils.wphCopSwitch(info!!.discount)
                            }
                            showItem.oldPrice = info?.marketPrice?: ""
                            showItem.type = "WPH"
                        }
                        "PDD"->{
                            // Only the first goods detail is used for display.
                            val pdd = info?.goods_detail_response?.goods_details?.get(0)
                            showItem = SuperChainEntity.showData()
                            showItem.img = pdd?.goods_image_url?: ""
                            showItem.title = pdd?.goods_name?: ""
                            // The commission input is built from info's fields, not from the goods
                            // detail read above.
                            val pdd1 = PddGoodsEntity()
                            pdd1.min_group_price = info?.min_group_price
                            pdd1.promotion_rate = info?.promotion_rate
                            pdd1.coupon_discount = info?.couponPrice
                            showItem.sharePrice = MoneyCaltHelper.calcPddCommission(pdd1)

                            // Prices are in fen and divided by 100: min_group_price "1990" gives
                            // "19.90" with no coupon, and with coupon_discount "500" gives (1990 -
                            // 500) / 100 = "14.90". String.format uses the default locale, so the
                            // decimal separator may differ.
                            if(pdd?.coupon_discount.isNullOrEmpty()){
                                pdd?.let {
                                    it.min_group_price?.let { price ->
                                        showItem.price = String.format("%.2f", price.toDouble() / 100)
                                    }
                                }
                            } else {
                                //优惠券金额
                                val dis = pdd?.coupon_discount?.let{it.toDouble()}?: 0.0
                                // dis.toString() passes a value such as "500.0" for conversion.
                                showItem.couponPrice = LocalStringUtils.moneyFenToyuan(dis.toString())
                                pdd?.let {
                                    it.min_group_price?.let { price ->
                                        showItem.price = String.format("%.2f", (price.toDouble() - dis) / 100)}
                                }
                            }

                            // oldPrice is the group price before any coupon is subtracted.
                            showItem.oldPrice = LocalStringUtils.moneyFenToyuan(pdd?.min_group_price)
                            // toString() turns a missing URL into the text "null".
                            showItem.url = response.data.data?.schema_url.toString()
                            showItem.url1 = response.data.data?.we_app_web_view_url.toString()
                            showItem.sale = pdd?.sales_tip?: ""
                            showItem.type = "PDD"
                            // isChecked is set only when info has predict_promotion_rate, true
                            // just for "0".
                            info?.predict_promotion_rate?.let { if(it == "0") showItem.isChecked = true else showItem.isChecked = false }
                            // isDiffRate is read from the goods detail's predict_promotion_rate,
                            // not from info's.
                            isDiffRate = "0" == pdd?.predict_promotion_rate
                        }
                        "JD"->{
                            showItem = SuperChainEntity.showData()
                            // Only the first image is used; toString() gives "null" when it is
                            // missing.
                            showItem.img = info?.imageInfo?.imageList?.get(0)?.url.toString()
                            showItem.title = info?.skuName?: ""
                            val jd = JdGoodsEntity()
                            jd.commissionInfo = info?.commissionInfo
                            val coupInfo = JdGoodsEntity.CouponInfoEntity()
                            coupInfo.couponList = info?.couponInfo?.couponList
                            jd.couponInfo = coupInfo
                            showItem.sharePrice = MoneyCaltHelper.calcJdCommission(jd)
                            // lowestCouponPrice is used, falling back to lowestPrice when that is
                            // null or empty.
                            showItem.price = info?.priceInfo?.lowestCouponPrice.toString()
                            if (info?.priceInfo?.lowestCouponPrice.isNullOrEmpty()) {
                                showItem.price = info?.priceInfo?.lowestPrice.toString()
                            }
                            showItem.url = response.data.data?.clickURL?: ""
                            // url and url1 both receive clickURL.
                            showItem.url1 = response.data.data?.clickURL?: ""
                            showItem.oldPrice = info?.priceInfo?.lowestPrice?: ""
                            showItem.type = "JD"
                        }
                        "KL"->{
                            showItem = SuperChainEntity.showData()
                            // toString turns a missing first image into "null".
                            showItem.img = info?.baseInfo?.imageList?.firstOrNull().toString()
                            showItem.title = info?.baseInfo?.goodsTitle?: ""
                            val kl = KlGoodsListDataEntity()
                            kl.commissionInfo = KlGoodsListEntity().apply { commissionRate = info?.commissionInfo?.commissionRate }
                            kl.priceInfo = KlGoodsListEntity().apply { currentPrice = info?.priceInfo?.currentPrice
                                marketPrice = info?.priceInfo?.marketPrice}
                            kl.baseInfo = info?.baseInfo
                            // A missing or non-numeric goodsId becomes 0.
                            kl.goodsId = info?.goodsId?.toLongOrNull()?: 0
                            showItem.sharePrice = MoneyCaltHelper.calcKlCommission(kl)
                            // A null currentPrice becomes the text "null".
                            showItem.price = info?.priceInfo?.currentPrice.toString()
                            showItem.url = response.data.data?.shortShareUrl?: ""
                            showItem.url1 = response.data.data?.shortShareUrl?: ""
                            showItem.oldPrice = info?.priceInfo?.marketPrice?: ""
                            showItem.type = "KL"
                        }
                        MoneyCaltHelper.Platfroms.DY.name->{
                            showItem = SuperChainEntity.showData()
                            // For dyType "2" only image, link and type are filled; title, prices
                            // and share price keep their defaults.
                            if (response.data.dyType == "2") {
                                showItem.img = info?.item_pic?: ""
                                showItem.dyType = "2"
                                showItem.url = response.data.data?.dy_password?: ""
                                showItem.url1 = response.data.data?.dy_password?: ""
                                showItem.type = MoneyCaltHelper.Platfroms.DY.name
                            } else {
                                showItem.img = info?.item_pic?: ""
                                showItem.title = info?.product_title?: ""
                                showItem.couponPrice = info?.coupon_price?: "0"
                                // Positional constructor: unparsable or missing numbers become 0,
                                // missing text becomes "0" or "", and both lists start empty.
                                val ent = DYGoodsDetEntityNew(ArrayList()
                                         ,info?.comment_num?.toIntOrNull()?: 0
                                         ,info?.comment_score?.toDoubleOrNull()?: 0.0
                                         ,info?.coupon_price?: "0"
                                         ,info?.detail_url?: ""
                                         ,ArrayList()
                                         ,info?.dymoney?: "0"
                                         ,info?.dyrates?: "0"
                                         ,info?.item_pic?: ""
                                         ,info?.kol_num?.toIntOrNull()?: 0
                                         ,info?.logistics_info?: ""
                                         ,info?.order_num?.toIntOrNull()?: 0
                                         ,info?.price?: "0"
                                         ,info?.end_price?: "0"
                                         ,info?.product_id?: ""
                                         ,info?.product_title?: "0"
                                         ,info?.sales?: "0"
                                         ,info?.shop_id?.toIntOrNull()?: 0
                                         ,info?.shop_name?: "0"
                                         ,null
                                         ,info?.view_num?: "0")
                                showItem.sharePrice = MoneyCaltHelper.calcDyNewCommission(ent)
                                // price takes the end price and oldPrice the listed price.
                                showItem.price = info?.end_price?: "0"
                                showItem.url = response.data.data?.dy_password?: ""
                                showItem.url1 = response.data.data?.dy_password?: ""
                                showItem.oldPrice = info?.price?: ""
                                showItem.type = MoneyCaltHelper.Platfroms.DY.name
                            }
                        }
                    }

                    // The raw reply goes to the view before the display item; for an unknown type
                    // the type argument is showItem's default.
                    mView?.doDataOriginal(isDiffRate, response.data, showItem.type)
                    mView?.doData(showItem)
                    // Leaves the consumer so the response-code handling below is skipped.
                    return@Consumer
                }
            }
            // Reached for a non-ok reply or an ok reply missing data or info; every non-matching
            // code ends in doData(null).
            if (response.code == "1100001") {
                //PDD授权，调用生成授权链接接口
                val param2 = PddGoodsEntity.param()
                var observableAuth2 = MineApp.instance.service.addPddGenerateRecords(param2)
                startTask(observableAuth2, Consumer<BaseResponse<PddGoodsEntity>> { response ->
                    if (response.isOk) {
                        // Only the first generated URL entry is read.
                        val entity = response.data.rp_promotion_url_generate_response.url_list[0]
                        // A non-empty mini-program user name sends that name and page path;
                        // otherwise mobile_url is sent with an empty path.
                        if (entity.we_app_info != null && !TextUtils.isEmpty(entity.we_app_info!!.user_name)) {
                            mView?.doPDD(entity.we_app_info!!.user_name, entity.we_app_info!!.page_path)
                        } else {
                            mView?.doPDD(entity.mobile_url, "")
                        }
                    } else {
                        // Loading was already hidden, so a failed follow-up only clears the view's
                        // data.
                        mView?.doData(null)
                    }
                }, Consumer {
                    mView?.doData(null)
                })
            } else {
                mView?.doData(null)
            }
        }, Consumer {
            // Network or parsing errors also hide loading and clear the data.
            mView?.hideLoading()
            mView?.doData(null)
        })
    }

    override fun attachView(view: SuperChainContract.View?) {
        // Callbacks after this point reach the given view.
        this.mView = view
    }
}
