/*
 * Presents a goods detail screen. It requests the goods details, a privilege link, a short
 * recommendation list, the favourite state and the price history, and hands each result to the
 * attached view through the contract's callbacks. Every network call goes through startTask with a
 * success consumer and an error consumer. The view reference is nullable and is cleared on detach,
 * so responses that arrive later are dropped. Opening the goods elsewhere first needs a login and
 * an authorization step, and the arguments are kept in fields across that asynchronous step. It
 * also sets up a line chart with fixed sample points and reads image sizes one after another with
 * Glide.
 */
package com.app.mall.presenter

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import app.dorriro.trade.auth.PermissionRequester
import app.base.main.presenter.BasePresenter
import com.ali.auth.third.ui.context.CallbackContext
import com.alibaba.android.arouter.launcher.ARouter
import com.app.mall.MallApp
import com.app.mall.contract.DtkShopGoodsDetailContract
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.frame.common.entity.AppLowpriceParm
import com.frame.common.entity.DtkGoodsDetailEntity
import com.frame.common.entity.DtkGoodsEntity
import com.frame.common.entity.DtkGoodsEntity.DtkGoodsParam
import com.frame.common.entity.DtkPriceHistoryEntity
import com.frame.common.entity.DtkPriceHistoryItemBean
import com.frame.common.entity.LoginInfo
import com.frame.common.entity.MallCollectEntity
import com.frame.common.entity.TaskParm
import com.frame.common.http.CommonServerApi
import com.frame.common.utils.MoneyCaltHelper
import com.frame.core.entity.Goods
import com.frame.core.http.RetrofitUtil
import com.frame.core.utils.GlideImageUtil
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.google.gson.Gson
import com.google.gson.JsonParser
import io.reactivex.functions.Consumer

class DtkShopGoodsDetailPresenter : BasePresenter(), DtkShopGoodsDetailContract.Presenter {

    /**
     * Set by attachView and cleared by detachView; every callback reaches the view through a safe
     * call, so a response after detach does nothing.
     */
    private var mView: DtkShopGoodsDetailContract.View? = null
    /**
     * Stored by getOpenThirdApp so that the authorization callback can pass them on to toApp.
     */
    private var mActivity: Activity? = null

    private var goodsId: String? = null
    private var type: Int = 1
    /**
     * Holds the last successful detail response from getShopDetail.
     */
    private var dtkGoodsEntity: DtkGoodsDetailEntity? = null

    override fun attachView(view: DtkShopGoodsDetailContract.View?) {
        mView = view
    }

    override fun detachView() {
        super.detachView()
        mView = null
    }

    /**
     * Hands the activity result to CallbackContext, so the auth flow started from this screen can
     * finish.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        CallbackContext.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Called only after checkInviteAndAuth reports success, and it checks the login again with a
     * prompt. When type is 1 it opens the goods by scene, as a Goods tagged with the TAOBAO
     * platform. Any other type opens the share screen route instead, passing the goodsId field
     * under the key "id".
     */
    private fun toApp(
        activity: Activity,
        mGoodsId: String,
        type: Int,
        bizSceneId: String,
        promotionType: String
    ) {
        if (!checkUserLogin(activity!!, true)) {
            return
        }
        val dtkGoodsParam = DtkGoodsParam()
        dtkGoodsParam!!.goodsId = goodsId
        if (type == 1) {
            PermissionRequester.getInstance()
                .openGoodsByScene(
                    activity,
                    Goods()?.apply {
                        pltType = MoneyCaltHelper.Platfroms.TAOBAO.name
                        goodsId = mGoodsId
                    },
                    bizSceneId,
                    promotionType,
                    Consumer<Boolean> {

                    },
                    Consumer<Throwable> { throwable ->
                    }
                )
        } else {
            ARouter.getInstance()
                .build("/mall/DtkShopGoodsDetailShareActivity")
                .withString("id", goodsId)
                .navigation()
        }
    }

    override fun updateShareTimes() {
        // The two code strings name the task whose count is updated; the view is not notified of
        // the result.
        val parm = TaskParm("fxrw", "fxrw01")
        startTask(
            MallApp.instance.service.updateTaskTimes(parm),
            Consumer {
                if (it.isOk()) {
                    val url = it.data!!.itemUrl
                    if (!url.isNullOrEmpty()) {
                    }
                }
            },
            Consumer {
            })
    }

    /**
     * Builds the API through RetrofitUtil rather than MallApp's service. The rule data goes to
     * doLowPriceTips only when the response is ok; errors are only printed.
     */
    override fun checkTBLowpriceSetting() {
        val appselectAppRegulation =
            RetrofitUtil.getInstance().createApi(CommonServerApi::class.java)
        val parm = AppLowpriceParm()
        parm.type = "TAOBAO"
        startTask(appselectAppRegulation.appselectAppRegulation(parm),
            Consumer {
                if (it.isOk()) {
                    val ruleTipEntity = it.data

                    mView?.doLowPriceTips(ruleTipEntity)

                }
            }, Consumer {
                it.printStackTrace()
            }
        )
    }


    /**
     * The view always gets exactly one callback: the data when the response is ok, and null when
     * it is not ok or the request fails, so it can clear the chart.
     */
    fun appDtkPriceHistory(id: String?, goodsId: String?) {

        // The constructor takes goodsId first and id second, the reverse of this method's
        // parameter order.
        val parm = DtkPriceHistoryEntity(goodsId, id)

        startTask(MallApp.instance.service.appDtkPriceHistory(parm),
            Consumer {
                if (it.isOk()) {
                    mView?.dtkPriceHistoryList(it.getData())

                } else {
                    mView?.dtkPriceHistoryList(null)
                }

            }, Consumer {
                mView?.dtkPriceHistoryList(null)
            }
        )
    }

    /**
     * Asks for page 1 with a page size of 6. The view receives a list on every successful
     * response, empty when data, result_list or map_data is missing or empty. Request errors are
     * only printed, and the view gets no callback then.
     */
    override fun getGoodsLikeList(id: String) {
        val param = DtkGoodsParam()
        param!!.goodsId = id
        param!!.pageSize = "6"
        param!!.pageIndex = "1"
        startTask(MallApp.instance.service.getTBkCnxhGoodsList(param),
            Consumer {
                if (it.data != null) {
                    if (it.data?.result_list != null
                        && it.data?.result_list?.map_data != null
                        && !it.data?.result_list?.map_data.isNullOrEmpty()
                    ) {
                        var sList: MutableList<DtkGoodsEntity> =
                            if (it.data?.result_list?.map_data == null) {
                                mutableListOf()
                            } else {
                                it.data?.result_list!!.map_data
                            }
                        // Caps the list even if the server sends more, for example 9 items become
                        // the first 6; subList gives a view backed by the response list.
                        if (sList.size > 6) {
                            sList = sList?.subList(0, 6) ?: mutableListOf()
                        }
                        mView?.doLikeList(sList!!)
                    } else {
                        mView?.doLikeList(mutableListOf())
                    }
                } else {
                    mView?.doLikeList(mutableListOf())
                }
            }, Consumer { it.printStackTrace() })
    }

    /**
     * A link counts as success only if the response is ok and itemUrl is non-empty; otherwise the
     * server message is shown. A request failure shows a fixed failure message instead.
     */
    override fun getGoodsToUrl(goods: String, bizSceneId: String, promotionType: String) {
        val entity = DtkGoodsParam()
        entity.goodsId = goods
        entity.bizSceneId = bizSceneId
        entity.promotionType = promotionType
        startTask(MallApp.instance.service.selectDtkPrivilegeLink(entity),
            Consumer {
                if (it.isOk() && !it.data!!.itemUrl.isNullOrEmpty()) {
                    mView?.doGoodsToUrl(it.data!!)
                } else {
                    mView?.showToast(it.message)
                }
            },
            Consumer {
                mView?.showToast("转链失败,请稍后再试")
            })
    }


    /**
     * The activity, id and type are saved in fields before the asynchronous authorization, because
     * the callback reads them from there. The login check prompts the user, and a missing login
     * stops the flow. Authorization errors are shown as a toast, and a false result does nothing.
     */
    override fun getOpenThirdApp(
        context: Activity,
        id: String,
        type: Int,
        bizSceneId: String,
        promotionType: String
    ) {
        mActivity = context
        goodsId = id
        this.type = type
        //判断是否登录
        if (!checkUserLogin(context, true)) {
            return
        }
        //开始授权
        PermissionRequester.getInstance()
            .checkInviteAndAuth(
                mActivity, true, true, false,
                Consumer<Boolean> { aBoolean: Boolean ->
                    if (aBoolean) {
                        toApp(mActivity!!, goodsId!!, this.type, bizSceneId, promotionType)
                    }
                },
                Consumer<Throwable> { throwable: Throwable ->
                    mView?.showToast(throwable.message)
                })
    }

    /**
     * Asks for the privilege link in parallel, but only when checkUserLoginAndTbPddAuth(1) passes,
     * and shows a loading state until the detail response returns. On success it chains the
     * recommendation request with the goodsId returned by the server. It also chains the favourite
     * check, but only for a user who is already logged in, since the false flag means no login
     * prompt.
     */
    override fun getShopDetail(
        activity: Activity,
        id: String,
        bizSceneId: String,
        promotionType: String
    ) {
        if (checkUserLoginAndTbPddAuth(1)) {
            getGoodsToUrl(id, bizSceneId, promotionType)
        }

        val dtkParamEntity = DtkGoodsDetailEntity.param()
        dtkParamEntity.goodsId = id
        dtkParamEntity.bizSceneId = bizSceneId

        mView?.showLoading()

        startTask(MallApp.instance.service.selectDtkGoodsDetails(dtkParamEntity),
            Consumer {
                mView?.hideLoading()
                if (it.isOk() && it.data != null) {
                    mView?.doGoodsDetail(it.data!!)
                    dtkGoodsEntity = it.data

                    dtkGoodsEntity?.goodsId?.let { likeGoodsId -> getGoodsLikeList(likeGoodsId) }

                    if (checkUserLogin(activity, false)) {
                        selectWhetherCollect(id)
                    }


                    // The banner comes from the comma-separated imgs with empty parts removed, for
                    // example "a,,b" gives ["a", "b"], together with the video.
                    if (!it.data!!.imgs.isNullOrEmpty()) {
                        val imgLList = mutableListOf<String>()
                        for (i in 0 until it.data!!.imgs.split(",").size) {
                            if (it.data!!.imgs.split(",")[i].isNotEmpty()) {
                                imgLList.add(it.data!!.imgs.split(",")[i])
                            }
                        }
                        mView?.doBannerList(imgLList, dtkGoodsEntity?.video)
                    }

                    // detailPics must hold a JSON array. Each element is read as a
                    // DtkGoodsDetailEntity, and its img, passed through
                    // GlideImageUtil.getNewImagePath, becomes one <img> tag. The tags are joined
                    // into a single HTML string for doImg.
                    if (!it.data!!.detailPics.isNullOrEmpty()) {//详情图片
                        var detailPicsList: MutableList<DtkGoodsDetailEntity> = mutableListOf()
                        val jsonParser = JsonParser()
                        val tradeJsonObj = jsonParser.parse(it.data!!.detailPics)
                        val tradeJsonArray = tradeJsonObj.getAsJsonArray()
                        val result_list = mutableListOf<String>()
                        val stringBuffer = StringBuffer()
                        for (i in 0 until tradeJsonArray.size()) {
                            val orderDetailResponse = Gson().fromJson(
                                tradeJsonArray.get(i),
                                DtkGoodsDetailEntity::class.java
                            )
                            stringBuffer.append("<img src=\"${GlideImageUtil.getNewImagePath(orderDetailResponse.img)}\"/>")
                            result_list.add(orderDetailResponse.img)
                        }
                        mView?.doImg(stringBuffer.toString())
                    } else if (!it.data!!.imgs.isNullOrEmpty()) {
                        val stringBuffer2 = StringBuffer()
                        for (i in it.data!!.imgs.split(",")) {
                            stringBuffer2.append("<img src=\"${GlideImageUtil.getNewImagePath(i)}\"/>")
                        }
                        mView?.doImg(stringBuffer2.toString())
                    }

                }
            }, Consumer {
                mView?.hideLoading()
                mView?.showToast(it.message)
                it.printStackTrace()
            }
        )

    }

    /**
     * The server reports the favourite state as a string: "1" means the goods is a favourite, and
     * any other value shows as not a favourite.
     */
    private fun selectWhetherCollect(goodsId: String) {
        val parm = MallCollectEntity.param()
        parm.merchantType = "TAOBAO"
        parm.goodsId = goodsId
        startTask(MallApp.instance.service.selectWhetherCollect(parm), Consumer {
            if (it.isOk()) {
                mView?.doIsCollect(it.getData() == "1")
            }

        }, Consumer {
            mView?.showToast(it.message)
        })
    }

    /**
     * isToLogin gates the request. The request carries only the platform and goodsId, so doType
     * alone decides the state shown on success: 1 shows a favourite, anything else shows not a
     * favourite.
     */
    override fun insertGoodsCollect(context: Context, goodsId: String, doType: Int) {
        if (!LoginInfo.getInstance().isToLogin(context)) {
            return
        }
        val entity = MallCollectEntity.param()
        entity.merchantType = MoneyCaltHelper.Platfroms.TAOBAO.name
        entity.goodsId = goodsId
        startTask(MallApp.instance.service.insertGoodsCollectNew(entity),
            Consumer {
                if (it.isOk()) {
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
     * Runs without a login check and without a loading state, and always asks for the privilege
     * link. Detail errors are only printed.
     */
    override fun getShopDetail1(id: String, bizSceneId: String, promotionType: String) {
        getGoodsToUrl(id, bizSceneId, promotionType)

        val dtkParamEntity = DtkGoodsDetailEntity.param()
        dtkParamEntity.goodsId = id
        startTask(MallApp.instance.service.selectDtkGoodsDetails(dtkParamEntity),
            Consumer {
                if (it.isOk() && it.data != null) {
                    mView?.doGoodsDetail(it.data!!)
                    // Becomes true once imgs yields at least one non-empty part. Then the banner
                    // built from imgs stays, and the later list is not pushed as the banner.
                    var hasVideo = false
                    if (it.data!!.imgs.length > 0) {
                        val imgLList = mutableListOf<DtkGoodsDetailEntity>()
                        for (i in 0 until it.data!!.imgs.split(",").size) {
                            if (it.data!!.imgs.split(",")[i].length > 0) {
                                imgLList.add(DtkGoodsDetailEntity().apply {
                                    img = it.data!!.imgs.split(",")[i]
                                })
                            }
                        }
                        hasVideo = !imgLList.isNullOrEmpty()

                        mView?.doBannerList(imgLList.map { it.img }, it.data!!.video)
                    }

                    // The image list is filled from the first source that has data: the detailPics
                    // JSON array, then the non-empty imgs parts, then a single main picture.
                    val list = mutableListOf<String>()

                    if (it.data!!.detailPics.length > 0) {
                        val jsonParser = JsonParser()
                        val tradeJsonObj = jsonParser.parse(it.data!!.detailPics)
                        val tradeJsonArray = tradeJsonObj.getAsJsonArray()
                        for (i in 0 until tradeJsonArray.size()) {
                            val orderDetailResponse = Gson().fromJson(
                                tradeJsonArray.get(i),
                                DtkGoodsDetailEntity::class.java
                            )
                            list.add(orderDetailResponse.img)
                        }
                    } else if (it.data!!.imgs.length > 0) {
                        for (i in 0 until it.data!!.imgs.split(",").size) {
                            if (it.data!!.imgs.split(",")[i].length > 0) {
                                list.add(it.data!!.imgs.split(",")[i])
                            }
                        }
                    } else {

                        // Falls back to marketingMainPic when mainPic is empty. A value not
                        // starting with "http", such as a protocol-relative "//…", gets "https:"
                        // prepended.
                        var url = if (it.data!!.mainPic.isNullOrEmpty()) it.data!!.marketingMainPic else it.data!!.mainPic
                        if (!url.startsWith("http")) {
                            url = "https:$url"
                        }
                        list.add(url)

                    }

                    mView?.doImgList(list)
                    // When imgs gave nothing, for example when it is empty but detailPics has
                    // three entries, those three images become the banner.
                    if (!list.isNullOrEmpty() && !hasVideo) {
                        mView?.doBannerList(list, it.data!!.video)
                    }

                }
            }, Consumer { it.printStackTrace() }
        )

    }

    /**
     * The range 3 to 63 with a granularity of 3 matches the x positions that loadData uses, 3, 6,
     * … 60, so every point falls inside the axis.
     */
    fun setXAxis(lineChart: LineChart) {
        val xAxis = lineChart.xAxis
        xAxis.setTextColor(Color.WHITE)
        xAxis.setAxisMaximum(63f)
        xAxis.setAxisMinimum(3f)
        xAxis.setGranularity(3f)
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM)
        xAxis.setTextSize(14f)

        xAxis.setLabelCount(20)
        xAxis.setDrawGridLines(false)

    }

    /**
     * Only the left axis is shown. A fixed range of 0 to 120 with 5 forced labels gives ticks at
     * 0, 30, 60, 90 and 120.
     */
    fun setYAxis(lineChart: LineChart) {
        val yAxisLeft = lineChart.axisLeft
        val yAxisRight = lineChart.axisRight
        yAxisRight.setEnabled(false)
        yAxisLeft.setTextColor(Color.WHITE)
        yAxisLeft.setAxisMaximum(120f)
        yAxisLeft.setAxisMinimum(0f)

        yAxisLeft.setTextSize(14f)
        yAxisLeft.setTypeface(Typeface.DEFAULT_BOLD)

        //网格
        yAxisLeft.setDrawAxisLine(false)
        yAxisLeft.setGridColor(Color.WHITE)
        yAxisLeft.setLabelCount(5, true)

    }

    /**
     * Plots 20 fixed sample values rather than any server data. The large top and bottom offsets
     * leave room around the curve, and the legend and description are hidden.
     */
    private fun loadData(lc: LineChart) {
        lc.setExtraTopOffset(100f)
        lc.setExtraBottomOffset(100f)
        lc.setExtraLeftOffset(10f)
        lc.setExtraRightOffset(50f)
        //隐藏底下标签
        val l = lc.getLegend()
        l.setEnabled(false)
        val description = lc.getDescription()
        description.setEnabled(false)
        val `val` = intArrayOf(92, 103, 29, 45, 40, 70, 10, 15, 20, 30, 55, 90, 60, 2, 27, 70, 64, 91, 10, 72)

        val validSales = mutableListOf<Entry>()
        // Point i gets x = i * 3 + 3, so i = 0 gives 3 and i = 19 gives 60.
        for (i in 0 until 20) {
            validSales.add(
                Entry(
                    i * 3f + 3, `val`[i].toFloat()
                )
            )
        }
        val lineDataSet = LineDataSet(validSales, "")
        lineDataSet.setLineWidth(4f)
        lineDataSet.setColor(Color.WHITE)
        lineDataSet.setCircleColor(Color.WHITE)
        lineDataSet.setCircleRadius(8f)
        lineDataSet.setDrawValues(false)
        lineDataSet.setMode(LineDataSet.Mode.CUBIC_BEZIER)
        lineDataSet.setCubicIntensity(0.1f)
        lineDataSet.setDrawCircleHole(false)
        lc.setData(LineData(lineDataSet))
    }

    /**
     * Returns at once when there is no chart. The list must hold at least one entry, because its
     * first price seeds the maximum.
     */
    fun showLinePic(
        activity: Activity,
        lineChart: LineChart?,
        historicalPrice: MutableList<DtkPriceHistoryItemBean>
    ) {

        if (lineChart == null) {
            return
        }
        val yAxisList = mutableListOf<Float>()
        //最外层 y轴最大值
        var yMax = historicalPrice!![0].actualPrice?.toDoubleOrNull() ?: 0.0
        historicalPrice!!.forEach {
            // Prices that are null or not numbers count as 0.0. For example "12.5", "abc" and "20"
            // give a maximum of 20.0.
            if (it.actualPrice?.toDoubleOrNull() ?: 0.0 > yMax) {
                yMax = it.actualPrice?.toDoubleOrNull() ?: 0.0
            }
        }


        // The axes are set before loadData, which then draws its fixed sample set on them.
        setXAxis(lineChart)
        setYAxis(lineChart)

        loadData(lineChart)


    }

    /**
     * Loads the images one after another: each Glide callback adds an entry and then recurses with
     * pos + 1, so imgList keeps the order of strings. Starting at pos 0 clears the earlier
     * results. When pos reaches the size, for example after 3 loads for 3 URLs, the view gets the
     * original URL list.
     */
    private fun getBitmap(
        activity: Activity,
        strings: MutableList<String>,
        pos: Int
    ) {
        if (pos == 0) {
            imgList.clear()
        }

        if (pos == strings.size) {
            mView?.doImgList(strings)
            return
        }

        Glide.with(activity)
            .asBitmap()
            .load(strings.get(pos))
            .into(object : SimpleTarget<Bitmap>() {
                // A failed load still adds an entry, sized "1" by "1", so one bad URL does not
                // stop the chain.
                override fun onLoadFailed(errorDrawable: Drawable?) {
                    super.onLoadFailed(errorDrawable)
                    var entity: DtkGoodsDetailEntity = DtkGoodsDetailEntity()
                    entity.img = strings.get(pos)
                    entity.width = "1"
                    entity.height = "1"
                    imgList.add(entity)
                    getBitmap(activity, strings, pos + 1)
                }

                override fun onResourceReady(
                    resource: Bitmap,
                    transition: Transition<in Bitmap>?
                ) {
                    // Sizes are stored as Double strings, for example a 750-pixel width becomes
                    // "750.0".
                    val width = resource.width.toDouble()
                    val height = resource.height.toDouble()
                    var entity: DtkGoodsDetailEntity = DtkGoodsDetailEntity()
                    entity.img = strings.get(pos)
                    entity.width = width.toString()
                    entity.height = height.toString()
                    imgList.add(entity)
                    getBitmap(activity, strings, pos + 1)
                }
            })

    }

    /**
     * Shared result buffer for getBitmap; it is cleared at the start of each chain and filled in
     * load order.
     */
    private val imgList: MutableList<DtkGoodsDetailEntity> = mutableListOf()
}
