/*
 * Presenter for a product detail screen on the SN platform. It sends requests through MallApp's
 * service with startTask and passes results to the attached view: product detail, picture lists, a
 * rich-text string of image tags, a purchase link and collection state. It also toggles
 * collection, records a share task and opens the product through PermissionRequester or a share
 * route. The imgList buffer is shared by the detail and picture-loading paths. The view must be
 * set with attachView, and getBitmap needs a context from initContext or getGoodsToUrl.
 */
package com.app.mall.presenter

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import app.dorriro.trade.auth.PermissionRequester
import app.base.main.presenter.BasePresenter
import com.alibaba.android.arouter.launcher.ARouter
import com.app.mall.MallApp
import com.app.mall.contract.SnShopGoodsDetailContract
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.frame.common.entity.DtkGoodsEntity
import com.frame.common.entity.MallCollectEntity
import com.frame.common.entity.SnGoodsEntity
import com.frame.common.entity.TaskParm
import com.frame.common.entity.WphGoodsEntity
import com.frame.common.utils.MoneyCaltHelper
import com.frame.core.entity.Goods
import com.frame.core.http.bean.BaseResponse
import com.frame.core.utils.GlideImageUtil
import com.google.gson.Gson
import io.reactivex.functions.Consumer

class SnShopGoodsDetailPresenter : BasePresenter(), SnShopGoodsDetailContract.Presenter {

    /**
     * Reused across requests: the detail handlers clear it before refilling, and the same list
     * object is handed to the view after every change, so the view always holds this one instance.
     */
    private val imgList: MutableList<WphGoodsEntity>? = ArrayList()
    private var mView: SnShopGoodsDetailContract.View? = null
    /**
     * mActivity, supplierCode, commodityCode and type are cached by getToThirdApp so the
     * permission callback can read them later; a newer call overwrites them before an older
     * callback runs.
     */
    private var mActivity: Activity? = null
    private var supplierCode: String? = null
    private var commodityCode: String? = null
    /**
     * Only the value 2 changes behaviour in toApp: it selects the share route instead of opening
     * the product link.
     */
    private var type = 1
    /**
     * Read with !! by getBitmap, so initContext or getGoodsToUrl must have run before any picture
     * loading starts.
     */
    private var context: Activity? = null


    /**
     * 依次加载图片，记录每张图片的宽高并刷新图片列表
     *
     * @param list
     * @param i
     */
    private fun getBitmap(list: List<SnGoodsEntity.CommodityInfoEntity.PictureUrlEntity>, i: Int) {
        // Loads pictures one at a time, starting the next only from the previous callback, so
        // entries keep list order. For three pictures, calls run with i = 0, 1 and 2, and the call
        // with i = 3 reports the final list. An empty list reports the current imgList at once.
        if (i == list.size) {
            mView?.doImgList(imgList)
            return
        }
        Glide.with(context!!).asBitmap().load(list[i].picUrl)
            .into(object : SimpleTarget<Bitmap?>() {
                // A failed picture still gets an entry with 1.0 by 1.0 size, so the chain
                // continues and later entries keep their positions.
                override fun onLoadFailed(errorDrawable: Drawable?) {
                    super.onLoadFailed(errorDrawable)
                    val entity = WphGoodsEntity()
                    entity.link = list[i].picUrl
                    entity.width = 1.0
                    entity.height = 1.0
                    imgList!!.add(entity)
                    mView?.doImgList(imgList)
                    getBitmap(list, i + 1)
                }

                override fun onResourceReady(
                    resource: Bitmap,
                    transition: Transition<in Bitmap?>?
                ) {
                    // Real pixel dimensions replace the 1.0 placeholder. The view is updated after
                    // each picture, so it sees the list grow before the final report.
                    val width = resource.width.toDouble()
                    val height = resource.height.toDouble()
                    val entity = WphGoodsEntity()
                    entity.link = list[i].picUrl
                    entity.width = width
                    entity.height = height
                    imgList!!.add(entity)
                    mView?.doImgList(imgList)
                    getBitmap(list, i + 1)
                }
            })
    }


    private fun selectWhetherCollect(goodsId: String) {
        // Stops without any request when checkUserLogin(null, false) fails; no context is passed
        // here.
        if (!checkUserLogin(null, false)) {
            return
        }
        val param = MallCollectEntity.param()
        param!!.merchantType = "SN"
        param.goodsId = goodsId


        // 是否有收藏
        val consumer = Consumer { response: BaseResponse<String> ->
            if (response.isOk) {
                // Only the exact string "1" counts as collected; any other value, including null,
                // reports not collected. A response that is not ok changes nothing.
                mView?.doIsCollect("1" == response.data)
            }
        }

        // 错误
        val error = Consumer { throwable: Throwable ->
            mView?.showToast(throwable.message)
        }
        startTask(
            MallApp.instance!!.service!!.selectWhetherCollect(param),
            consumer,
            error
        )
    }


    override fun getShopDetail(supplierCode: String, commodityCode: String) {
    }

    override fun attachView(view: SnShopGoodsDetailContract.View?) {
        mView = view
    }

    override fun getToThirdApp(
        activity: Activity,
        supplierCode: String,
        commodityCode: String,
        type: Int
    ) {
        // The login check comes first, so the cached fields are only updated for a logged-in user.
        if (!checkUserLogin(activity, true)) {
            return
        }
        this.mActivity = activity
        this.supplierCode = supplierCode
        this.commodityCode = commodityCode
        this.type = type
        // When the invite and auth check yields true, toApp runs with the cached fields. False
        // does nothing, and an error shows its message as a toast.
        PermissionRequester.getInstance()
            .checkInviteAndAuth(activity, true, false, false, Consumer { aBoolean: Boolean ->
                    if (aBoolean) {
                        toApp(this.mActivity!!, this.supplierCode!!, this.commodityCode!!, this.type)
                    }

            }, Consumer { throwable: Throwable ->
                mView?.showToast(throwable.message)
            })
    }


    private fun toApp(mActivity: Activity, supplierCode: String, commodityCode: String, type: Int) {
        // Type 2 opens the share screen, passing supplierCode as "id" and commodityCode as "id1",
        // and skips the link request.
        if (type == 2) {
            ARouter.getInstance().build("/mall/SNShopGoodsDetailShareActivity")
                .withString("id", supplierCode)
                .withString("id1", commodityCode)
                .navigation()
            return
        }
        val requester = PermissionRequester.getInstance()
        val goods = Goods()
        // Supplier and commodity codes are joined with a hyphen, for example "A1" and "B2" give
        // "A1-B2". This is the same id form used for detail, collection and the collect check.
        goods.goodsId = "${supplierCode}-${commodityCode}"
        goods.pltType = MoneyCaltHelper.Platfroms.SN.name
        // Success needs no handling here; only failures reach the user, as a toast.
        requester.openGoodsLink(mActivity, goods, Consumer {

        }, Consumer { throwable: Throwable ->
            mView?.showToast(throwable.message)
        })
    }

    override fun detachView() {
        // The base class detaches first; clearing mView afterwards makes any late callback's
        // mView?. calls do nothing.
        super.detachView()
        mView = null

    }


    /**
     * 获取商品 链接
     *
     * @param supplierCode
     * @param commodityCode
     */
    fun getGoodsToUrl(context: Activity, supplierCode: String, commodityCode: String) {
        if (!checkUserLogin(context, true)) {
            return
        }
        // Also stored for getBitmap, which reads the same field.
        this.context = context
        val param = SnGoodsEntity.param()
        param!!.mertCode = commodityCode
        param.commCode = supplierCode


        // 平台购买链接
        val consumer = Consumer { response: BaseResponse<String> ->
            if (response.isOk) {
                // The response data is a JSON string, converted here to SnGoodsEntity with Gson
                // before it reaches the view.
                val entity: SnGoodsEntity =
                    Gson().fromJson(response.data, SnGoodsEntity::class.java)
                mView?.doGoodsToUrl(entity)
                // Loading is hidden on a successful response and on one that is not ok.
                mView?.hideLoading()
            } else {
                // A response that is not ok hides loading and shows the server's message.
                mView?.hideLoading()
                mView?.showToast(response.message)
            }
        }

        // 错误
        val error = Consumer { _: Throwable? ->
            mView?.hideLoading()
        }
        startTask(
            MallApp.instance!!.service!!.storepromotionurlQuery(param),
            consumer,
            error
        )
    }

    override fun getShopDetail1(supplierCode: String, commodityCode: String) {
        val param = SnGoodsEntity.param()
        param!!.commodityStr = "$supplierCode-$commodityCode"


        // 商品详情
        val consumer = Consumer { response: BaseResponse<SnGoodsEntity> ->
            mView?.hideLoading()
            if (response.isOk) {
                val data: SnGoodsEntity = response.data as SnGoodsEntity
                // Cleared before refilling so repeated loads do not stack old pictures.
                imgList!!.clear()
                mView?.doGoodsDetail(data)

                //组装imgList
                var sb = StringBuffer()
                // With a null or empty picture list, neither doImgList nor doImg is called, though
                // imgList has already been cleared.
                if (data.commodityInfo?.pictureUrl != null && data.commodityInfo.pictureUrl!!.isNotEmpty()) {
                    data.commodityInfo.pictureUrl?.run {
                        for (i in this.indices) {
                            val entity = WphGoodsEntity()
                            entity.link = this[i].picUrl
                            entity.width = 1.0
                            entity.height = 1.0
                            imgList!!.add(entity)
                            // Each picture becomes one image tag whose path comes from
                            // GlideImageUtil.getNewImagePath; two pictures give two tags joined
                            // with no separator.
                            sb.append("<img src=\""
                                    + GlideImageUtil.getNewImagePath(this[i].picUrl) + "\"/>")
                        }
                    }

                    mView?.doImgList(imgList)
                    //富文本
                    mView?.doImg(sb.toString())

                }

                // 是否有收藏
                selectWhetherCollect("$supplierCode-$commodityCode")
            }
        }

        // 错误
        val error = Consumer { _: Throwable ->
            mView?.hideLoading()
        }
        startTask(
            MallApp.instance!!.service!!.commoditydetailQuery(param),
            consumer,
            error
        )
    }

    override fun getImgList(mActivity: Activity, supplierCode: String, commodityCode: String) {
        val param = SnGoodsEntity.param()
        param!!.commodityStr = "$supplierCode-$commodityCode"
        // Same request as getShopDetail1 with goodsCode also set. The response refreshes only the
        // picture list and rich text, with no doGoodsDetail call and no collect check.
        param.goodsCode = supplierCode


        // 商品详情
        val consumer = Consumer { response: BaseResponse<SnGoodsEntity> ->
            mView?.hideLoading()
            if (response.isOk) {
                imgList!!.clear()

                //组装imgList
                var sb = StringBuffer()
                val data: SnGoodsEntity = response.data as SnGoodsEntity
                if (data.commodityInfo?.pictureUrl != null && data.commodityInfo.pictureUrl!!.isNotEmpty()) {
                    data.commodityInfo.pictureUrl?.run {
                        for (i in this.indices) {
                            val entity = WphGoodsEntity()
                            entity.link = this[i].picUrl
                            entity.width = 1.0
                            entity.height = 1.0
                            imgList!!.add(entity)
                            sb.append("<img src=\""
                                    + GlideImageUtil.getNewImagePath(this[i].picUrl) + "\"/>")
                        }

                    }

                    mView?.doImgList(imgList)
                    //富文本
                    mView?.doImg(sb.toString())

                }
            }
        }

        // 错误
        val error = Consumer { _: Throwable ->
            mView?.hideLoading()
        }
        startTask(
            MallApp.instance!!.service!!.commoditydetailQuery(param),
            consumer,
            error
        )
    }


    fun initContext(mActivity: Activity) {
        // Supplies the context that getBitmap needs when getGoodsToUrl has not set one.
        context = mActivity
    }

    /**
     * 添加 商品收藏
     */
    override fun insertGoodsCollect(
        context: Context,
        supplierCode: String,
        commodityCode: String,
        doType: Int
    ) {
        if (!checkUserLogin(context, true)) {
            return
        }

        val param = MallCollectEntity.param()
        param!!.merchantType = MoneyCaltHelper.Platfroms.SN.name
        param.goodsId = "$supplierCode-$commodityCode"
        val consumer = Consumer { response: BaseResponse<Any> ->
            if (response.isOk) {
                // doType is not sent; it only decides which state the view is told after an ok
                // response: 1 means collected, any other value means not collected.
                mView?.doIsCollect(doType == 1)
            } else {
                mView?.showToast(response.message)
            }
        }

        // 错误
        val error = Consumer { throwable: Throwable ->
            mView?.showToast(throwable.message)
        }
        startTask(
            MallApp.instance!!.service!!.insertGoodsCollectNew(param),
            consumer,
            error
        )
    }

    /**
     * 分享任务次数
     */
    override fun updateShareTimes() {
        // The response is read as DtkGoodsEntity. Errors are only printed, so nothing is shown to
        // the user.
        val parm = TaskParm("fxrw", "fxrw01")
        val consumer = Consumer { response: BaseResponse<DtkGoodsEntity> ->
            if (response.isOk) {
                val taobaoEntity = response.data as DtkGoodsEntity
                if (!taobaoEntity.itemUrl.isNullOrEmpty()) {
                }
            }
        }
        val error = Consumer { throwable: Throwable -> throwable.printStackTrace() }
        startTask(
            MallApp.instance!!.service!!.updateTaskTimes(parm),
            consumer,
            error
        )
    }

}
