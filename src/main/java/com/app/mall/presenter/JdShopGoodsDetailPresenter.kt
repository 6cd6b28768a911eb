package com.app.mall.presenter

import android.app.Activity
import android.content.Context
import android.os.Handler
import app.dorriro.trade.auth.PermissionRequester
import app.base.main.presenter.BasePresenter
import com.alibaba.android.arouter.launcher.ARouter
import com.app.mall.MallApp
import com.app.mall.contract.JdShopGoodsDetailContract
import com.frame.common.entity.JdGoodsEntity
import com.frame.common.entity.JdPriceHistoryEntity
import com.frame.common.entity.MallCollectEntity
import com.frame.common.entity.TaskParm
import com.frame.common.utils.MoneyCaltHelper
import com.frame.common.utils.ToActivityUtils
import com.frame.common.widget.GoodsChainLoadingDialog
import com.frame.core.utils.GlideImageUtil
import io.reactivex.functions.Consumer

/**
 * 京东商品详情
 */
class JdShopGoodsDetailPresenter : BasePresenter(), JdShopGoodsDetailContract.Presenter {
    /**
     * Set by attachView and cleared by detachView. Every callback reaches it through a safe call,
     * so replies that arrive after detach change nothing on screen.
     */
    var mView: JdShopGoodsDetailContract.View? = null
    /**
     * This and the next three fields keep the arguments of getToThirdApp, so the permission
     * callback can read them later. Each call overwrites them, so the callback uses the values of
     * the latest call.
     */
    private var mActivity: Activity? = null
    private var goodsId: String? = null
    private var couponUrl: String? = null
    private var type = 1


    /**
     * Filters the goods list by skuIds and passes the first item to the view. It maps that item's
     * image URLs to 1.0 x 1.0 entries for the gallery, picks a coupon link and then asks
     * getGoodsToUrl for a promotion URL. The loading state is hidden in both the success and the
     * error callback.
     */
    override fun getGoodsListSearch(goodIds: String, mActivity: Activity) {
        mView?.showLoading()
        val jdEntity = JdGoodsEntity.param()
        jdEntity.skuIds=goodIds
        startTask(MallApp.instance.service.selectJdGoodsListPage(jdEntity), Consumer {
            mView?.hideLoading()
            if (!it.isOk){
                mView?.showToast(it.message)
                return@Consumer
            }
            // A null data object and an empty list both lead to the else branch, which shows the
            // server message.
            if(it.data?.data?.isNotEmpty() == true){
                mView?.doGoodsDetail(it.data!!.data[0])
                val data= it.data!!.data[0]
                if (data.imageInfo?.imageList?.isNotEmpty() == true){
                    val imgList= arrayListOf<JdGoodsEntity>()
                    data.imageInfo?.imageList?.forEach { image ->
                        val mTempEntity= JdGoodsEntity().apply {
                        link= image.url
                        width=1.0
                        height=1.0
                    }
                        imgList.add(mTempEntity)
                    }
                    mView?.doImgList(imgList)
                }
                // Stays empty when there is no coupon info or no entry has a non-empty link with
                // isBest "1". Example: [{link "", isBest "1"}, {link "x", isBest "0"}, {link "y",
                // isBest "1"}] gives "y".
                var  couponUrlTemp=""
                data.couponInfo?.let { couponInfo->
                    // the first non-empty coupon marked as best is used
                    for (couponEntity in couponInfo.couponList!!) {
                        if (couponEntity.link!!.length>0){
                            if (couponEntity.isBest=="1"){
                                couponUrlTemp =couponEntity.link!!
                                break
                            }
                        }

                    }
                }
                // The context is null here, so checkUserLogin gets false as its second argument.
                // The converted URL reaches the view through doGoodsToUrl.
                getGoodsToUrl(null,data.materialUrl?:"",couponUrlTemp)


            }else{
                mView?.showToast(it.message)
            }
        }, Consumer {
            mView?.hideLoading()
        })
    }

    /**
     * Asks the server to convert the material and coupon into a link. If the reply is OK but
     * clickURL is null or empty, the same request is sent once more, and "转链失败" appears only after
     * that second empty reply. A reply that is not OK on either attempt shows nothing.
     */
    override fun getGoodsToUrl(context: Context?, goods: String,couponUrl:String) {
        // The second argument is true only when a context was given.
        if (!checkUserLogin(context, context!=null)) return
        val taoEntity = JdGoodsEntity.param()
        taoEntity.materialId = goods
        taoEntity.couponUrl=couponUrl
        startTask(MallApp.instance.service.selectJdOutUrl(taoEntity), Consumer {
            if (it.isOk) {
                if (it.data?.data != null && it.data?.data?.clickURL?.isNotEmpty() == true) {
                    mView?.doGoodsToUrl(it.data?.data!!)
                } else {
                    val taoEntity = JdGoodsEntity.param()
                    taoEntity.materialId = goods
                    taoEntity.couponUrl=couponUrl
                    startTask(MallApp.instance.service.selectJdOutUrl(taoEntity), Consumer {
                        if (it.isOk) {
                            if (it.data?.data != null && it.data?.data?.clickURL?.isNotEmpty() == true) {
                                mView?.doGoodsToUrl(it.data?.data!!)
                            } else {
                                mView?.showToast("转链失败")
                            }
                        }
                    }, Consumer {
                        mView?.hideLoading()
                    })

                }
            }
        }, Consumer {
            mView?.hideLoading()
        })
    }
    /**
     * Starts the collect-state query and the goods-info request together. Only detailImages from
     * the info reply reaches the view, as an HTML string of img tags.
     */
    override fun getShopDetail(goodIds: String, mActivity: Activity) {
        mView?.showLoading()
        selectWhetherCollect(goodIds)
        val jdEntity = JdGoodsEntity.param()
        jdEntity.skuIds=goodIds
        startTask(MallApp.instance.service.selectJdGoodsInfo(jdEntity), Consumer {
            mView?.hideLoading()
            if (!it.isOk){
                return@Consumer
            }
            // Expects a reply with non-null data holding at least one element, and reads only the
            // first one.
            val jdEntity =it.data!!.data[0]
            val sb= StringBuffer()
            jdEntity.detailImages?.let { detailImages->
                var imgList= arrayListOf<JdGoodsEntity>()
                // A comma-separated value gives one tag per part, in order. For example,
                // "a.jpg,b.jpg" gives two tags, each holding the path returned by
                // GlideImageUtil.getNewImagePath. A value without a comma becomes a single tag.
                if(detailImages.contains(",")){
                    with(detailImages.split(",")){
                        this.forEach {
                            val mTempEntity= JdGoodsEntity().apply {
                                link= it
                                width=1.0
                                height=1.0
                            }
                            imgList.add(mTempEntity)
                            sb.append("<img src=\"" + GlideImageUtil.getNewImagePath(it) + "\"/>")
                        }
                    }
                }else{
                    val mTempEntity = JdGoodsEntity().apply {
                        link = detailImages
                        width = 1.0
                        height = 1.0
                    }
                    imgList?.add(mTempEntity)

                    sb.append("<img src=\"" + GlideImageUtil.getNewImagePath(detailImages) + "\"/>")
                }
                // Runs only when detailImages is non-null. Otherwise doImg is not called at all.
                mView?.doImg(sb.toString())
            }
        }, Consumer {
            mView?.hideLoading()
        })
    }

    /**
     * 获取第三方跳转地址
     * @param materialId String
     * @param type Int
     */
    override fun getToThirdApp(context: Activity,materialId: String, couponUrl: String?, type: Int,isJx:Boolean?) {
        // The arguments are stored in fields before the permission check, because its result comes
        // back in a later callback.
        if (!checkUserLogin(context, true)) return
        mActivity = context
        goodsId = materialId
        this.couponUrl = couponUrl
        this.type = type
        // toApp runs only when the callback reports true. An error instead shows its message as a
        // toast.
        PermissionRequester.getInstance().checkInviteAndAuth(mActivity,
                true, false, false,
                { t ->
                    if (t) {
                        toApp(mActivity!!, goodsId!!, this.couponUrl, this.type,isJx)
                    }
                }, { throwable ->
            mView?.showToast(throwable.message)
        })
    }

    /**
     * 判断是否已经收藏了该商品
     * @param goodId String
     */
    private fun selectWhetherCollect(goodId: String) {
        // With no logged-in user, no collect state is requested and doIsCollect is not called.
        if (!checkUserLogin(null, false)) return
        val taoEntity = MallCollectEntity.param()
        taoEntity.merchantType = "JD"
        taoEntity.goodsId = goodId
        startTask(MallApp.instance.service.selectWhetherCollect(taoEntity), Consumer {
            if (it.isOk) {
                // Server data "1" means the goods are collected. Any other value, null included,
                // shows them as not collected.
                mView?.doIsCollect(it.data=="1")
            }
        }, Consumer {
            mView?.showToast(it.message)
        })
    }

    /**
     * 跳到第三方
     * @param context Activity
     * @param materialId String
     */
    private fun toApp(context: Activity, materialId: String, couponUrl: String?, type: Int,isJx:Boolean?) {
        // Type 2 opens the share screen through ARouter with the id and makes no request. Other
        // types convert the link and then open JD or the JX mini program.
        if (!checkUserLogin(context, true)) return
        if (type == 2) {
            ARouter.getInstance().build("/mall/JDShopGoodsDetailShareActivity").withSerializable("id",materialId).navigation()
            return
        }
        val jdEntity = JdGoodsEntity.param()
        jdEntity.materialId = materialId
        jdEntity.couponUrl = couponUrl
        // For JX no loading dialog is created, so every dismiss call below does nothing in that
        // case.
        val loaddialog = if(isJx==true)  null else GoodsChainLoadingDialog(context).apply { setGoodsPlat(MoneyCaltHelper.Platfroms.JD);show() }
        // Handler() binds to the looper of the calling thread. The posts below keep the dialog
        // visible for 1500 ms before leaving the app.
        val mHandler = Handler()
        startTask(MallApp.instance.service.selectJdOutUrl(jdEntity), Consumer {
            if (it.isOk) {
                if (it.data?.data != null && it.data?.data?.clickURL?.isNotEmpty() == true) {
                    if(isJx==true){
                        // Uses shortURL when present and falls back to clickURL when shortURL is
                        // null or empty. It opens at once, without the 1500 ms delay.
                        ToActivityUtils.goToJXMinProgressApp(
                                context,
                                if(it.data?.data?.shortURL.isNullOrEmpty()) it.data?.data?.clickURL.toString() else it.data?.data?.shortURL.toString(),
                                )
                        return@Consumer
                    }
                    // After 1500 ms the dialog closes and JD opens with clickURL, or with an empty
                    // string if clickURL became null.
                    mHandler.postDelayed({
                        loaddialog?.dismiss()
                        ToActivityUtils.goToJDApp(context, it.data?.data?.clickURL ?: "")
                    }, 1500)
                } else {
                    // retry the conversion without the coupon
                    val jdEntity = JdGoodsEntity.param()
                    jdEntity.materialId = materialId
                    // The retry's success callback waits 1500 ms before it even checks the reply,
                    // so the dialog stays up that long even when the retry fails.
                    startTask(MallApp.instance.service.selectJdOutUrl(jdEntity), Consumer {
                        mHandler.postDelayed({
                            loaddialog?.dismiss()
                            if (it.isOk) {
                                if (it.data?.data != null && it.data?.data?.clickURL?.isNotEmpty() == true) {
                                    if(isJx==true){
                                        ToActivityUtils.goToJXMinProgressApp(
                                                context,
                                                if(it.data?.data?.shortURL.isNullOrEmpty()) it.data?.data?.clickURL.toString() else it.data?.data?.shortURL.toString(),
                                                )
                                        return@postDelayed
                                    }
                                    ToActivityUtils.goToJDApp(context, it.data?.data?.clickURL ?: "")
                                } else {
                                    // Shows the message inside data, or "转链失败" when that is null.
                                    // A retry reply that is not OK only closes the dialog.
                                    mView?.showToast(it.data?.message ?: "转链失败")
                                }
                            }
                        }, 1500)
                    }, Consumer {
                        loaddialog?.dismiss()
                        mView?.hideLoading()
                    })
                }
            } else {
                // When the first reply is not OK, the dialog closes at once and the server message
                // is shown, with no retry.
                loaddialog?.dismiss()
                mView?.showToast(it.message)
            }
        }, Consumer {
            // The failure callback dismisses the dialog as well.
            loaddialog?.dismiss()
            mView?.hideLoading()
        })
    }

    /**
     * Sends the same request whether the goods are being added or removed. doType only decides the
     * state shown: 1 marks them collected, and any other value marks them not collected.
     */
    override fun insertGoodsCollect(context: Context?,goodsId: String, doType: Int) {
        if (!checkUserLogin(context,true)) return
        val taoEntity = MallCollectEntity.param()
        taoEntity.merchantType = MoneyCaltHelper.Platfroms.JD.name
        taoEntity.goodsId = goodsId
        startTask(MallApp.instance.service.insertGoodsCollectNew(taoEntity), Consumer {
            if (it.isOk) {
                mView?.doIsCollect(doType == 1)
            } else {
                mView?.showToast(it.message)
            }
        }, Consumer {
            mView?.showToast(it.message)
        })
    }
    /**
     * A reply that is not OK and a request error both pass null, so the view always gets exactly
     * one callback per call.
     */
    fun appDtkPriceHistory(skuId:String?){
        val jdEntity=JdPriceHistoryEntity(skuId)
        startTask(MallApp.instance.service.appJdPriceHistory(jdEntity),Consumer{
            if (it.isOk) {
                mView?.dtkPriceHistoryList(it.data)
            } else {
                mView?.dtkPriceHistoryList(null)
            }
        },Consumer{
            mView?.dtkPriceHistoryList(null)
        })

    }

    /**
     * 更新分享次数
     */
    override  fun updateShareTimes() {
        // Reports one share to the task service. The reply is not passed to the view, and errors
        // are ignored.
        val tastParamModel = TaskParm("fxrw", "fxrw01")
        startTask(MallApp.instance.service.updateTaskTimes(tastParamModel), Consumer {
            if (it.isOk) {
                it.data.itemUrl?.length
            }
        }
                , Consumer {
            Throwable ->

        })
    }
    /**
     * Must be called before any request if results are to reach the view. Until then, mView stays
     * null.
     */
    override fun attachView(view: JdShopGoodsDetailContract.View?) {
        mView = view
    }

    /**
     * After detach, pending callbacks still run but reach no view, because mView is null.
     */
    override fun detachView() {
        super.detachView()
        mView = null
    }
}
