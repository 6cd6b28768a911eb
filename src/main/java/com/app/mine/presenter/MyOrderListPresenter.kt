/*
 * Loads the user's order list page by page and sends order rows out to the matching shopping app,
 * mini program or web page, along with the marquee banner and the withdrawal rule on the same
 * screen. getList and selectExtractCashRule fetch through MineApp.instance.service and pass
 * results to the attached view. The jump methods first go through PermissionRequester for invite
 * and authorisation checks, and most of them also check login before building a link. Every
 * callback reaches the screen through mView, which attachView sets and detachView clears, so view
 * calls made after detach are skipped. Several jumps show a GoodsChainLoadingDialog and delay the
 * launch by 1500 ms on a main-looper Handler.
 */
package com.app.mine.presenter

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import app.dorriro.trade.auth.PermissionRequester
import app.base.main.presenter.BasePresenter
import com.app.mine.MineApp
import com.app.mine.contract.MyOrderListContract
import com.app.mine.entity.OrderEntity
import com.app.mine.entity.WithdrawEntity
import com.frame.common.constants.CommonHttpConst
import com.frame.common.entity.JdGoodsEntity
import com.frame.common.entity.JtkDataEntityInCom
import com.frame.common.entity.LoginInfo
import com.frame.common.entity.SuperChainEntity
import com.frame.common.entity.TotalEntity
import com.frame.common.entity.WphGoodsEntity
import com.frame.common.http.CommonServerApi
import com.frame.common.ui.WebViewActivity
import com.frame.common.utils.MoneyCaltHelper
import com.frame.common.utils.ToActivityUtils
import com.frame.common.widget.CommonMsgDialog
import com.frame.common.widget.GoodsChainLoadingDialog
import com.frame.common.widget.MarqueeTextView
import com.frame.core.base.BaseApp
import com.frame.core.entity.DyChainData
import com.frame.core.entity.Goods
import com.frame.core.entity.MarqueeConfigBean
import com.frame.core.entity.SingParmWithId
import com.frame.core.http.RetrofitUtil
import com.frame.core.http.bean.BaseResponse
import com.frame.core.utils.AppOrderFromUtils
import com.frame.core.utils.DisplayUtils
import com.frame.core.utils.SPUtils
import com.frame.core.utils.ToastUtil
import com.frame.core.utils.WxHelper
import com.google.gson.Gson
import io.reactivex.functions.Consumer
import org.json.JSONException

/**
 * Each platform jump follows the same order: check login, request that platform's authorisation,
 * open the goods chain, then record the order source. The source is noticeList when the jump came from
 * a message and myOrders otherwise.
 */
class MyOrderListPresenter : BasePresenter(), MyOrderListContract.Presenter {

    /**
     * Nullable so detachView can drop the screen; every callback below calls it through ?., so
     * nothing on the view runs once it is cleared.
     */
    private var mView: MyOrderListContract.View? = null
    /**
     * Must be called before getList or any jump for loading and list results to reach a screen;
     * without it the requests still run but their view updates are skipped.
     */
    override fun attachView(view: MyOrderListContract.View?) {
        mView = view
    }

    /**
     * The view is cleared before the base class detaches, so a callback that fires later finds
     * null instead of a stale screen.
     */
    override fun detachView() {
        mView = null
        super.detachView()
    }

    /**
     * Builds one OrderEntity.param page request. It goes to selectGoodsOrderAppPage when type is
     * exactly "1" and to selectOtherGoodsOrderAppPage for any other value. Both branches fill the
     * same fields with a fixed page size of 10, and both pass the page's list to doList only when
     * the response is ok.
     */
    override fun getList(
        page: Int,
        keyWord: String?,
        pltType: String?,
        tag: String?,
        startDate: String?,
        endDate: String?,
        status: String?,
        type: String
    ) {
        // Loading goes up before the request, and both consumers hide it; a non-ok response hides
        // it without any message to the user.
        mView?.showLoading(true)
        if (type == "1") {
            val param = OrderEntity.param()
            // The page number is sent as text, so page 1 goes out as "1".
            param.pageIndex = page.toString()
            // The status filter maps onto different request fields: "2" sets orderStatus "1" plus
            // isValid "1", "3" sets orderStatus "3", and "4" sets the separate status field to
            // "4". Any other status, null included, leaves all three as OrderEntity.param created
            // them.
            if (status == "2") {
                param.orderStatus = "1"
                param.isValid = "1"
            }
            if (status == "3") {
                param.orderStatus = "3"
            }
            if (status == "4") {
                param.status = "4"
            }

            // tag and the date range are copied as given, so null values pass straight into the
            // request object.
            param.tag = tag
            param.createTimeBegin = startDate
            param.createTimeEnd = endDate

            param.pageSize = "10"
            // The search keyword is sent in the orderSn field.
            param.orderSn = keyWord
            param.pltType = pltType
            // startTask receives the service call together with two consumers: the first handles
            // the response, the second any Throwable.
            startTask(MineApp.instance.service.selectGoodsOrderAppPage(param),
                object : Consumer<BaseResponse<TotalEntity<OrderEntity>>> {
                    override fun accept(response: BaseResponse<TotalEntity<OrderEntity>>) {
                        mView?.hideLoading()
                        if (response.isOk()) {
                            // The page's list is handed over as is, and the view decides what an
                            // empty page means.
                            mView?.doList(response.data.list)
                        }
                    }
                },
                object : Consumer<Throwable> {
                    override fun accept(e: Throwable) {
                        mView?.hideLoading()
                        // The exception text goes to showToast unchanged, even when it is null.
                        mView?.showToast(e.message)
                    }
                })
        } else {
            // Same field mapping as the type "1" branch, set in a different order; only the
            // service method differs.
            val param = OrderEntity.param()
            param.pageIndex = page.toString()
            param.pageSize = "10"
            param.orderSn = keyWord
            if (status == "2") {
                param.orderStatus = "1"
                param.isValid = "1"
            }
            if (status == "3") {
                param.orderStatus = "3"
            }
            if (status == "4") {
                param.status = "4"
            }
            param.pltType = pltType

            param.tag = tag
            param.createTimeBegin = startDate
            param.createTimeEnd = endDate

            startTask(MineApp.instance.service.selectOtherGoodsOrderAppPage(param),
                object : Consumer<BaseResponse<TotalEntity<OrderEntity>>> {
                    override fun accept(response: BaseResponse<TotalEntity<OrderEntity>>) {
                        mView?.hideLoading()
                        if (response.isOk()) {
                            mView?.doList(response.data.list)
                        }
                    }
                },
                object : Consumer<Throwable> {
                    override fun accept(e: Throwable) {
                        mView?.hideLoading()
                        mView?.showToast(e.message)
                    }
                })

        }
    }

    /**
     * Opens a goods item by materialId with pltType PDD. If checkUserLogin returns false, the flow
     * stops here. checkInviteAndAuthWithCache then reports a Boolean, and only true goes on to
     * openGoodsLink; false ends the flow with nothing shown.
     */
    fun getToThirdApp(
        activity: Activity,
        materialId: String,
        isFromMessage: Boolean
        ) {
        if (!checkUserLogin(activity, true)) {
            return
        }
        PermissionRequester.getInstance().checkInviteAndAuthWithCache(activity, false, true, object :
            Consumer<Boolean> {
            override fun accept(the: Boolean) {
                if (the) {
                    mView?.showLoading()
                    // Loading appears only after authorisation passes, and both consumers of
                    // openGoodsLink hide it again.
                    PermissionRequester.getInstance().openGoodsLink(activity, Goods().createItem(MoneyCaltHelper.Platfroms.PDD.name, materialId), object :
                        Consumer<Boolean> {
                        override fun accept(t: Boolean) {
                            // The source is recorded as soon as openGoodsLink reports success,
                            // whatever Boolean it passes.
                            AppOrderFromUtils.setOrderFromSourceData(if (isFromMessage) AppOrderFromUtils.noticeList else AppOrderFromUtils .myOrders)
                            mView?.hideLoading()
                        }
                    }, object : Consumer<Throwable> {
                        override fun accept(t: Throwable) {
                            showErrorDialog(activity, t.message)

                            mView?.hideLoading()
                        }
                    })
                }
            }
        }, object : Consumer<Throwable> {
            override fun accept(t: Throwable) {
                // An error whose message equals this exact string gets a short toast. Any other
                // error, including one with a null message, goes to showErrorDialog, which itself
                // shows nothing for a null or empty message.
                if ("请拼多多备案" == t.message) {
                    mView?.showToast(t.message)
                } else {
                    showErrorDialog(activity, t.message)


                }
            }
        })
    }

    /**
     * Extension on Goods that sets the platform and id in place and returns the same instance, so
     * Goods().createItem(...) can be passed straight into a call.
     */
    fun Goods.createItem(pltType: String, goodsId: String): Goods {
        this.pltType = pltType
        this.goodsId = goodsId
        return this
    }

    /**
     * Opens a goods id with pltType TAOBAO through openGoodsByScene, passing the scene and
     * promotion type on unchanged. Here the Boolean from checkInviteAndAuth is not tested, so
     * openGoodsByScene runs whenever the success consumer is called. A null goodsIds is passed
     * through as the goods id.
     */
    fun getOpenThirdApp(
        mActivity: Activity,
        goodsIds: String?,
        bizSceneId: String,
        promotionType: String,
        isFromMessage: Boolean
    ) {
        if (!checkUserLogin(mActivity, true)) {
            return
        }
        PermissionRequester.getInstance().checkInviteAndAuth(
            mActivity, true, true, false,
            object : Consumer<Boolean> {
                override fun accept(t: Boolean) {
                    PermissionRequester.getInstance().openGoodsByScene(mActivity, Goods().apply {
                        pltType = MoneyCaltHelper.Platfroms.TAOBAO.name
                        goodsId = goodsIds
                    }, bizSceneId, promotionType, object : Consumer<Boolean> {
                        override fun accept(t: Boolean) {
                            AppOrderFromUtils.setOrderFromSourceData(if (isFromMessage) AppOrderFromUtils.noticeList else AppOrderFromUtils .myOrders)
                        }
                    }, object : Consumer<Throwable> {
                        override fun accept(t: Throwable) {
                            showErrorDialog(mActivity, t.message)
                            t.printStackTrace()
                        }
                    })

                }
            }, object : Consumer<Throwable> {
                override fun accept(t: Throwable?) {
                    // The error is force-unwrapped before its message is compared. An exact match
                    // is toasted and anything else opens the dialog.
                    if ("请淘宝授权" == t!!.message) {
                        mView?.showToast(t!!.message)
                    } else {
                        showErrorDialog(mActivity, t!!.message)
                    }
                }
            }
        )
    }

    /**
     * Uses the same checkInviteAndAuth gate as the WPH and JD jumps, with arguments true, false,
     * false. It continues to toSnApp only when the check reports true.
     */
    fun getToSnThirdApp(
        activity: Activity,
        goodsId: String,
        isFromMessage: Boolean
    ){
        if (!checkUserLogin(activity, true)) {
            return
        }
        PermissionRequester.getInstance().checkInviteAndAuth(
            activity, true, false, false,
            object : Consumer<Boolean> {
                override fun accept(t: Boolean) {
                    if (t) {
                        toSnApp(activity, goodsId, isFromMessage)
                    }
                }
            }, object : Consumer<Throwable> {
                override fun accept(t: Throwable?) {
                    showErrorDialog(activity, t!!.message)
                }
            }
        )
    }

    /**
     * No loading state or dialog is shown here. openGoodsLink does the work, and the source is
     * recorded when it reports success.
     */
    private fun toSnApp(
        activity: Activity,
        goodsIds: String,
        isFromMessage: Boolean)
    {
        PermissionRequester.getInstance().openGoodsLink(activity, Goods().apply {
            this.goodsId = goodsIds
            this.pltType = MoneyCaltHelper.Platfroms.SN.name
        }, object : Consumer<Boolean> {
            override fun accept(t: Boolean) {
                AppOrderFromUtils.setOrderFromSourceData(if (isFromMessage) AppOrderFromUtils.noticeList else AppOrderFromUtils .myOrders)

            }
        }, object : Consumer<Throwable> {
            override fun accept(t: Throwable) {
                showErrorDialog(activity, t.message)
            }
        })
    }

    /**
     * After the login check, the same invite and authorisation gate as the SN jump decides whether
     * toWphApp runs; an error from the gate opens the dialog.
     */
    fun getToWphThirdApp(
        activity: Activity,
        materialId: String,
        isFromMessage: Boolean
    ) {
        if (!checkUserLogin(activity, true)) {
            return
        }
        PermissionRequester.getInstance().checkInviteAndAuth(activity, true, false, false,
            object : Consumer<Boolean> {
                override fun accept(t: Boolean) {
                    if (t) {
                        toWphApp(activity, materialId, isFromMessage)
                    }
                }
            }, object : Consumer<Throwable> {
                override fun accept(t: Throwable?) {
                    showErrorDialog(activity, t!!.message)
                }
            })
    }

    /**
     * Fetches a generated link for the goods id from selectGenByGoodsIdWithOauth. Its data is a
     * JSON string that is parsed into WphGoodsEntity. Both the view's loading state and a WPH
     * GoodsChainLoadingDialog stay up while the request runs.
     */
    private fun toWphApp(
        activity: Activity,
        goodsIds: String,
        isFromMessage: Boolean) {
        mView?.showLoading()
        val param = WphGoodsEntity.param()
        param.goodsId = goodsIds
        val dialog = GoodsChainLoadingDialog(activity)
        dialog.setGoodsPlat(MoneyCaltHelper.Platfroms.WPH)
        dialog.show()
        // The handler is bound to the main looper, so the delayed dismissal and the app launch run
        // on the UI thread.
        val handler = Handler(Looper.getMainLooper())
        startTask(MineApp.instance.service.selectGenByGoodsIdWithOauth(param),
            object : Consumer<BaseResponse<String>> {
                override fun accept(response: BaseResponse<String>?) {
                    response!!
                    // A response waits 1500 ms before the dialog closes, which keeps the dialog up
                    // for at least that long. A network error skips the wait and closes it at
                    // once.
                    handler.postDelayed(object : Runnable {
                        override fun run() {
                            dialog.dismiss()
                            if (response.isOk()) {
                                try {
                                    // The source is recorded before parsing, so it is stored even
                                    // when parsing or goToWPH throws and the catch shows the error
                                    // instead.
                                    AppOrderFromUtils.setOrderFromSourceData(if (isFromMessage) AppOrderFromUtils.noticeList else AppOrderFromUtils .myOrders)
                                    // Malformed JSON throws and lands in the catch. A null data
                                    // string makes fromJson return null, so the property read on
                                    // the next line throws into the same catch.
                                    val entity = Gson().fromJson(
                                        response.data,
                                        WphGoodsEntity::class.java
                                    )
                                    // Both deeplinkUrl and longUrl are handed over; goToWPH picks
                                    // between them.
                                    ToActivityUtils.goToWPH(activity,entity.deeplinkUrl,entity.longUrl)
                                    mView?.hideLoading()
                                } catch (e: Exception) {
                                    showErrorDialog(activity, e.message)
                                    mView?.hideLoading()
                                }

                            } else {
                                // A non-ok response only clears loading, with no message to the
                                // user.
                                mView?.hideLoading()
                            }
                        }
                    }, 1500L)
                }
            }, object : Consumer<Throwable> {
                override fun accept(t: Throwable) {
                    dialog.dismiss()
                    mView?.hideLoading()
                    showErrorDialog(activity, t.message)
                }
            })
    }

    /**
     * Overload for JD items, keyed by materialId with an optional coupon URL. Login is checked
     * through LoginInfo.isToLogin rather than checkUserLogin, and an error from the gate becomes a
     * toast instead of a dialog.
     */
    fun getToThirdApp(
        context: Activity,
        materialId: String?,
        couponUrl: String?,
        isJx: Boolean?,
        isFromMessage: Boolean?
    ) {
        if (!LoginInfo.getInstance().isToLogin(context)) {
            return
        }
        PermissionRequester.getInstance().checkInviteAndAuth(context, true, false, false, object : Consumer<Boolean> {
            override fun accept(t: Boolean?) {
                // A null result throws on the unwrap, and only true continues to toApp.
                if (t!!) {
                    toApp(context, materialId, couponUrl, isJx, isFromMessage)
                }
            }
        }, object : Consumer<Throwable> {
            override fun accept(t: Throwable?) {
                mView?.showToast(t?.message)
            }
        })
    }

    /**
     * Asks selectJdOutUrl for an outbound link, first with both materialId and couponUrl. The
     * response nests a second BaseResponse, so the link is read from response.data.data. When isJx
     * is true the user goes to goToJXMinProgressApp; any other value, null included, goes to
     * goToJDApp.
     */
    fun toApp(context: Activity, materialId: String?, couponUrl: String?, isJx: Boolean?, isFromMessage: Boolean?) {
        // Login is checked again here because toApp is public and can be reached without the
        // overload above.
        if (!LoginInfo.getInstance().isToLogin(context)) {
            return
        }
        val param = JdGoodsEntity.param()
        param.materialId = materialId
        param.couponUrl = couponUrl
        var dialog: GoodsChainLoadingDialog? = null
        // The dialog is created whenever isJx is not true, so a null isJx shows it as well. On the
        // isJx path dialog stays null, and every dismiss below does nothing.
        if (isJx != true) {
            dialog = GoodsChainLoadingDialog(context)
            dialog.setGoodsPlat(MoneyCaltHelper.Platfroms.JD)
            dialog.show()
        }

        val handler = Handler(Looper.getMainLooper())
        startTask(MineApp.instance.service.selectJdOutUrl(param),
            object : Consumer<BaseResponse<BaseResponse<JdGoodsEntity>>> {
                override fun accept(response: BaseResponse<BaseResponse<JdGoodsEntity>>) {
                    if (response.isOk()) {
                        val outEntity = response.data?.data
                        // A link counts as usable only when the inner data is present and clickURL
                        // is non-empty; a shortURL alone is not enough.
                        if (response.data?.data != null && !outEntity?.clickURL.isNullOrEmpty()) {
                            AppOrderFromUtils.setOrderFromSourceData(if (isFromMessage == true) AppOrderFromUtils.noticeList else AppOrderFromUtils .myOrders)

                            if (isJx == true) {
                                // The mini program gets shortURL when it is non-empty and
                                // otherwise clickURL, which the check above has proved non-empty.
                                // This path launches at once, with no delay.
                                ToActivityUtils.goToJXMinProgressApp(context, if (outEntity?.shortURL.isNullOrEmpty()) "${outEntity?.clickURL}" else "${outEntity?.shortURL}")
                            } else {
                                // On the first attempt only the JD app path waits 1500 ms, so the
                                // loading dialog stays up before the app opens.
                                handler.postDelayed(
                                    object : Runnable {
                                        override fun run() {
                                            dialog?.dismiss()
                                            ToActivityUtils.goToJDApp(context, outEntity?.clickURL ?: "")
                                        }
                                    }, 1500L
                                )
                            }
                        } else {
                            // 没有可用链接时只用商品 ID 重新请求
                            val param = JdGoodsEntity.param()
                            // The retry drops couponUrl. The dialog from the first request is
                            // still open and is closed by either the retry's delayed runnable or
                            // its error consumer.
                            param.materialId = materialId
                            startTask(MineApp.instance.service.selectJdOutUrl(param),
                                object : Consumer<BaseResponse<BaseResponse<JdGoodsEntity>>> {
                                    override fun accept(baseResponse: BaseResponse<BaseResponse<JdGoodsEntity>>) {
                                        // On the retry the 1500 ms delay covers both the isJx and
                                        // JD app paths, and the dialog closes before the ok check.
                                        handler.postDelayed(object : Runnable {
                                            override fun run() {
                                                dialog?.dismiss()
                                                if (baseResponse.isOk()) {
                                                    val outEntity = baseResponse.data?.data
                                                    if (baseResponse.data?.data != null && !outEntity?.clickURL.isNullOrEmpty()) {
                                                        AppOrderFromUtils.setOrderFromSourceData(if (isFromMessage == true) AppOrderFromUtils.noticeList else AppOrderFromUtils .myOrders)
                                                        if (isJx == true) {
                                                            if (outEntity != null) {
                                                                ToActivityUtils.goToJXMinProgressApp(
                                                                    context, if (outEntity?.shortURL.isNullOrEmpty()) "${outEntity?.clickURL}" else "${outEntity?.shortURL}"
                                                                )
                                                            }
                                                        } else {
                                                            ToActivityUtils.goToJDApp(context, outEntity?.clickURL ?: "")
                                                        }
                                                    } else {
                                                        // Shows the inner response's message, so a null or
                                                        // empty one opens no dialog.
                                                        showErrorDialog(context, baseResponse.data?.message)
                                                    }
                                                }
                                            }
                                        }, 1500L)
                                    }
                                }, object : Consumer<Throwable> {
                                    override fun accept(t: Throwable) {
                                        dialog?.dismiss()
                                        showErrorDialog(context, t.message)
                                        mView?.hideLoading()
                                    }
                                })
                        }
                    } else {
                        // The outer response failed, so its own message is shown and the dialog
                        // closes without a retry.
                        showErrorDialog(context, response.message)
                        dialog?.dismiss()
                    }
                }
            },
            object : Consumer<Throwable> {
                override fun accept(t: Throwable) {
                    showErrorDialog(context, t.message)
                    dialog?.dismiss()
                    mView?.hideLoading()
                }
            })
    }

    /**
     * Builds a CommonMsgDialog sized to the screen width, with msg as its body. Nothing is shown
     * when context is null or msg is null or empty, which covers errors that carry no message.
     */
    fun showErrorDialog(context: Context?, msg: String?) {
        if (context != null && !msg.isNullOrEmpty()) {
            CommonMsgDialog(context, DisplayUtils.getScreenWidth(context))
                .fillDatas(
                    6,
                    msg,
                    "温馨提示",
                    "确定",
                    "取消",
                    null
                ).show()
        }
    }


    /**
     * Only the invite code is checked here, with no login check. On true, the source is recorded
     * and materialId is passed to WebViewActivity.create with a fixed title.
     */
    fun goKlApp(activity: Activity, materialId: String, isFromMessage: Boolean) {
        PermissionRequester.getInstance().checkInviteCode(activity, object : Consumer<Boolean> {
            override fun accept(t: Boolean?) {
                if (t!!) {
                    AppOrderFromUtils.setOrderFromSourceData(if (isFromMessage) AppOrderFromUtils.noticeList else AppOrderFromUtils .myOrders)
                    WebViewActivity.create(activity, "考拉海购", materialId)
                }
            }
        })
    }

    /**
     * showLoading runs before requestAdd. If requestAdd passes false, the loading is hidden
     * straight away.
     */
    fun huaOrder(activity: FragmentActivity) {
        // The loading state is hidden on every exit: the check reporting false, a non-ok response,
        // a successful response or an error.
        mView?.showLoading()
        PermissionRequester.getInstance().checkInviteCode(activity, object : Consumer<Boolean> {
            override fun accept(t: Boolean) {
                if (t) {
                    // The request body is a SingParmWithId with type "4". On ok,
                    // data.wx_miniprogram_path is opened through WxHelper with
                    // CommonHttpConst.weiXinAppID. Unlike the other jumps, no order source is
                    // recorded here.
                    ToActivityUtils.startTask(RetrofitUtil.getInstance().createApi(CommonServerApi::class.java).jtkGetDiDiActs(
                        SingParmWithId().apply { this.type = "4" }),
                        object : Consumer<BaseResponse<JtkDataEntityInCom>> {
                            override fun accept(p1: BaseResponse<JtkDataEntityInCom>?) {
                                // The response is force-unwrapped, and both branches hide loading
                                // before doing anything else.
                                if (p1!!.isOk) {
                                    mView?.hideLoading()
                                    WxHelper.getInstance()
                                        .openWxMIniProgram(activity, 10, p1!!.data?.wx_miniprogram_path,
                                            CommonHttpConst.weiXinAppID)
                                } else {
                                    mView?.hideLoading()
                                    showErrorDialog(activity, p1!!.message)
                                }
                            }
                        }, object : Consumer<Throwable> {
                            // A failure is printed, loading is hidden, and the message is shown
                            // when it is non-empty.
                            override fun accept(p1: Throwable?) {
                                p1?.printStackTrace()
                                mView?.hideLoading()
                                showErrorDialog(activity, p1?.message)
                            }
                        })

                } else {
                    mView?.hideLoading()
                }
            }
        })
    }

    /**
     * Sends itemUrl as adsId to getOneSixEightEightLink. When the nested data.url comes back
     * non-empty, it records the source and opens that url through goToTaoBao. No login or
     * authorisation check runs first.
     */
    fun gotoOsee(
        requireActivity: FragmentActivity,
        itemUrl: String?,
        isFromMessage: Boolean
    ) {
        val param = SuperChainEntity.param()
        param.adsId = itemUrl

        mView?.showLoading()

        startTask(RetrofitUtil.getInstance().createApi(CommonServerApi::class.java)
            .getOneSixEightEightLink(param),
            object : Consumer<BaseResponse<SuperChainEntity>> {
                override fun accept(t: BaseResponse<SuperChainEntity>) {
                    mView?.hideLoading()

                    if (t.isOk) {
                        // The url sits two levels deep, at t.data.data.url. An ok response with a
                        // missing or empty url shows the fixed fallback text.
                        if (!t.getData()?.data?.url.isNullOrEmpty()) {
                            AppOrderFromUtils.setOrderFromSourceData(if (isFromMessage) AppOrderFromUtils.noticeList else AppOrderFromUtils .myOrders)
                            // Both callbacks passed to goToTaoBao are empty, so nothing here
                            // reacts to the outcome.
                            ToActivityUtils.goToTaoBao(requireActivity, t.data?.data?.url,
                                Consumer<Boolean> {
                                }, object : Consumer<String> {
                                    override fun accept(t: String?) {

                                    }
                                })
                        } else {
                            showErrorDialog(requireActivity, "推广活动不存在")
                        }
                    } else {
                        // A failed response shows its own message when it has one, and the same
                        // fallback text otherwise, so this branch never ends without a dialog.
                        if (!t.message.isNullOrEmpty()) {
                            showErrorDialog(requireActivity, t.message)
                        } else {
                            showErrorDialog(requireActivity, "推广活动不存在")
                        }
                    }
                }
            }, object : Consumer<Throwable> {
                override fun accept(t: Throwable?) {
                    mView?.hideLoading()
                    showErrorDialog(requireActivity, t?.message)
                }
            })
    }

    // 跳转到dy App
    fun openDyApp(context: Activity, productId: String?, isFromMessage: Boolean) {
        // Login goes through LoginInfo.isToLogin. updateTickerHistory is then called with "1" and
        // an empty string before the chain conversion starts.
        if (!LoginInfo.getInstance().isToLogin(context)) {
            return
        }

        PermissionRequester.getInstance().updateTickerHistory("1", "")
        // The DY dialog is shown here and closed by either consumer of convertDyChain. The
        // DyChainData result is not read; only its arrival matters.
        val dialog = GoodsChainLoadingDialog(context)
        dialog.setGoodsPlat(MoneyCaltHelper.Platfroms.DY)
        dialog.show()
        PermissionRequester.getInstance().convertDyChain(
            context,
            productId,
            2,
            true,
            object :
                Consumer<DyChainData> {
                override fun accept(t: DyChainData?) {
                    AppOrderFromUtils.setOrderFromSourceData(if (isFromMessage) AppOrderFromUtils.noticeList else AppOrderFromUtils .myOrders)
                    dialog.dismiss()
                }
            },
            object : Consumer<Throwable> {
                override fun accept(t: Throwable) {
                    dialog.dismiss()
                    showErrorDialog(context, t.message)
                    t.printStackTrace()
                }

            }
        )
    }

    /**
     * Loads the marquee config for type and, on the UI thread, chooses between the marquee and the
     * plain hint. If the config's lampType is in the stored list, the marquee is hidden and the
     * hint is left as it was. Otherwise a config with status 1 and non-empty content shows the
     * marquee, and anything else shows the hint.
     */
    fun getMarqueeDatas(mActivity: Activity?, mqvView: MarqueeTextView?, type: String?, tvHint: TextView?) {
        // The stored value is a list in which each entry ends with a comma. A lampType of 3, for
        // example, is looked up as the entry "3". A missing or non-string value reads as null here.
        val localS = SPUtils.get("SHOP_MARQUE_CONFIG", "") as? String

        // localS is read once before the load starts, so a change to the stored list during the
        // load is not seen.
        PermissionRequester.getInstance().loadMarqueeConfig(type, Consumer<MarqueeConfigBean> {
            // Views are changed only inside runOnUiThread, so with a null mActivity neither branch
            // changes any view.
            mActivity?.runOnUiThread {
                // For example, a stored "3,5," splits into "3", "5" and "", so a config with
                // lampType 5 hides the marquee, while lampType 4 falls through to the status
                // check.
                if (!localS.isNullOrEmpty() && it != null && localS.split(",").contains("${it.lampType}")) {
                    mqvView?.visibility = View.GONE
                } else {
                    // A null config, a status other than 1 or empty content all show the hint
                    // instead of the marquee.
                    if (it == null || it.status != 1 || it.content.isNullOrEmpty()) {
                        tvHint?.visibility = View.VISIBLE
                        mqvView?.visibility = View.GONE
                    } else {
                        tvHint?.visibility = View.GONE
                        mqvView?.visibility = View.VISIBLE
                        mqvView?.setData(it)
                    }
                }
            }
        }, Consumer<String> {
            // This String consumer is the failure path: the marquee is hidden, the hint is shown,
            // and the text is toasted through BaseApp's application context.
            mActivity?.runOnUiThread {
                mqvView?.visibility = View.GONE
                tvHint?.visibility = View.VISIBLE
                ToastUtil.showShortToast(BaseApp.instance.applicationContext, it)
            }
        })
    }

    /**
     * Sends a new WithdrawEntity.param with no fields set here. An ok response goes to doWithdraw,
     * and a failed response or an error shows its message as a toast. No loading state is shown
     * for this call.
     */
    override fun selectExtractCashRule() {
        val param = WithdrawEntity.param()
        startTask(MineApp.instance.service.selectExtractCashRule(param),
            object : Consumer<BaseResponse<WithdrawEntity>> {
                override fun accept(t: BaseResponse<WithdrawEntity>) {
                    if (t.isOk) {
                        mView?.doWithdraw(t.data)
                    } else {
                        mView?.showToast(t.message)
                    }
                }
            },
            object : Consumer<Throwable> {
                override fun accept(t: Throwable) {
                    mView?.showToast(t.message)
                }
            }
        )
    }
}
