/*
 * Shows a centered, non-cancellable dialog with the result of matching clipboard text against a
 * coupon goods entry, which arrives as a serialized Goods in the fragment arguments. newInstance
 * stores the Goods and shows the fragment. onCreateDialog picks one of four layouts from styleType
 * and passes the Dialog to initView, which reads the Goods back and fills in one of three panels:
 * a DY live panel, a goods card with coupon, price and commission, or a failure panel with
 * platform search shortcuts. Click handlers check login, route through ARouter to detail, share or
 * search screens, and mostly dismiss. Callers can register consumers that are told about resume
 * and dismiss.
 */
package com.frame.common.widget

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Paint
import android.graphics.drawable.AnimationDrawable
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentManager
import app.dorriro.trade.auth.ApiHelper
import com.alibaba.android.arouter.launcher.ARouter
import com.frame.common.R
import com.frame.common.entity.CashCouponNumParams
import com.frame.common.entity.LoginInfo
import com.frame.common.ui.WebViewActivity
import com.frame.common.utils.MallStringHelper
import com.frame.common.utils.MoneyCaltHelper
import com.frame.common.utils.umEvent
import com.frame.core.base.BaseAppDialog
import com.frame.core.entity.BaseInfo
import com.frame.core.entity.DyChainData
import com.frame.core.entity.Goods
import com.frame.core.utils.AppComUtils
import com.frame.core.utils.AppOrderFromUtils
import com.frame.core.utils.ConstUrlHelper
import com.frame.core.utils.DisplayUtils
import com.frame.core.utils.GlideImageUtil
import com.frame.core.utils.LocalStringUtils
import com.frame.core.utils.ShapeUtils
import com.frame.core.utils.ToastUtil
import com.frame.core.widget.CustomRoundAngleImageView
import io.reactivex.functions.Consumer

/**
 * Dialog fragment whose content comes from the Goods in its arguments, not from the entity
 * property set by a caller, because initView overwrites entity before anything reads it.
 */
class SearchClipbordContentDialog : BaseAppDialog() {
    /**
     * Set from the "bean" argument in initView. The navigation helpers read it later, so it must
     * be filled before any click handler runs.
     */
    var entity: Goods? = null
    /**
     * Read once when the instance is built. It picks the layout (1, 2, 3, or anything else for the
     * default), decides whether the share button only dismisses (1), selects the corner-radius
     * theming variant (3), and supplies the flag passed to CashCouponNumView (any value other than
     * 0).
     */
    var styleType : Int = AppComUtils.getAppDialogType()
    /**
     * Receives true on every onResume of this fragment, including each return from a screen this
     * dialog opened.
     */
    var searchDialogResumeConsumer: Consumer<Boolean>? = null
    /**
     * Receives 1 from onDismiss, but only on API 24 and above.
     */
    var dismissListener: Consumer<Int>? = null

    private var isClear=true
    companion object {
        /**
         * Shows the dialog at once with an empty tag and returns the instance, so the caller can
         * attach the resume and dismiss consumers to the returned object.
         */
        fun newInstance(manager: FragmentManager,entity: Goods): SearchClipbordContentDialog {
            val fragment = SearchClipbordContentDialog()
            val args = Bundle()
            // Goods must be Serializable for this to work; initView reads it back under the same
            // "bean" key.
            args.putSerializable("bean", entity)
            fragment.arguments = args
            fragment.show(manager, "")
            return fragment
        }
    }

    /**
     * Builds the raw Dialog and its views. Throws if the fragment has no context yet or the dialog
     * has no window.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val context = context ?: throw NullPointerException()
        val dialog = Dialog(context, R.style.BottomDialog)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // The mapping between style and layout is not in order: style 2 loads the "_3" layout and
        // style 3 loads the "_2" layout. For example, styleType 2 gives
        // dialog_search_clipbord_content_3.
        if(styleType==1){
            dialog.setContentView(R.layout.dialog_search_clipbord_content_1)
        }else if(styleType==2){
            dialog.setContentView(R.layout.dialog_search_clipbord_content_3)
        }else if(styleType==3){
            dialog.setContentView(R.layout.dialog_search_clipbord_content_2)
        }else{
            dialog.setContentView(R.layout.dialog_search_clipbord_content)
        }
        // Neither the back key nor a tap outside closes the dialog. Only the close icon or an
        // action inside it does.
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        // The fragment-level flag is set as well, because DialogFragment reapplies its own
        // cancelable value to the dialog when it is shown.
        setCancelable(false)
        val window = dialog.window ?: throw NullPointerException()
        val lp = window.attributes
        // Centered, full screen width, height wrapping the content.
        lp.gravity = Gravity.CENTER
        lp.width = WindowManager.LayoutParams.MATCH_PARENT
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT
        // Views are looked up directly on the Dialog, so initView must run after setContentView.
        initView(dialog)
        return dialog
    }

    /**
     * Fills the chosen layout and wires every click handler. All lookups use the nullable
     * findViewById, so a view missing from one of the four layouts is skipped silently. The one
     * exception is the search-tips animation in the failure panel.
     */
    @SuppressLint("CheckResult")
    private fun initView(dialog: Dialog) {
        // A missing or null "bean" leaves entity null. That sends the code to the failure branch,
        // with null content and ids everywhere.
        entity = arguments?.getSerializable("bean") as Goods?
        isClear = arguments?.getBoolean("type") ?: throw NullPointerException()
        // Only an explicit true counts as a match. Null, or a null entity, falls through to the
        // failure panel.
        if (entity?.isSearchSuccess == true) {
            //匹配购物券成功
            context?.let {
                // Analytics event for a successful match, sent only when the fragment is still
                // attached to a context.
                umEvent(it, "Event_Vouchers_Dialog_Success")
            }
            // DY type 2 replaces the goods card with the live-room panel. No ticker history is
            // recorded on this path.
            if (entity?.dyType == 2) {
                //展示抖音Dialog
                dialog.findViewById<ConstraintLayout>(R.id.lly_goods_search_success_container)?.visibility = View.GONE
                dialog.findViewById<View>(R.id.llDyLiveDialog)?.visibility = View.VISIBLE
                // This button asks for the chain with the final flag set to false, copies the
                // returned wap_url to the clipboard, shows a toast and dismisses. On failure it
                // only shows the error message, and the dialog stays open.
                dialog.findViewById<TextView>(R.id.tv_dy_live_cancel)?.setOnClickListener {
                    // Stops here when the user is not logged in. isToLogin returns false in that
                    // case.
                    if (!LoginInfo.getInstance().isToLogin(activity)) {
                        return@setOnClickListener
                    }
                    // The order source is tagged before the request, so orders that follow are
                    // attributed to this coupon search dialog.
                    AppOrderFromUtils.setOrderFromSourceData(AppOrderFromUtils.couponSearchDialog)
                    ApiHelper.getInstance().requestDyChain(activity, entity?.author_buyin_id, "", 1, false, Consumer<DyChainData> {
                        LocalStringUtils.copyText(activity, it.wap_url)
                        ToastUtil.showShortToast(activity, "抖口令复制成功，分享给好友购物赚佣金")
                        dialog.dismiss()
                    }, Consumer {
                        it.printStackTrace()
                        ToastUtil.showShortToast(activity, it?.message)
                    })
                }
                // Same request as the other button but with the final flag set to true. On success
                // it only dismisses and does not copy anything.
                dialog.findViewById<TextView>(R.id.tv_dy_live_sure)?.setOnClickListener {
                    if (!LoginInfo.getInstance().isToLogin(activity)) {
                        return@setOnClickListener
                    }
                    AppOrderFromUtils.setOrderFromSourceData(AppOrderFromUtils.couponSearchDialog)
                    ApiHelper.getInstance().requestDyChain(activity, entity?.author_buyin_id, "", 1, true, Consumer<DyChainData> {
                        dialog.dismiss()
                    }, Consumer {
                        it.printStackTrace()
                        ToastUtil.showShortToast(activity, it?.message)
                    })
                }
            } else {
                // Records the match in ticker history with status "1". The failure branch records
                // status "2" for the same fields.
                ApiHelper.getInstance().insertTickerHistory(entity?.content,entity?.goodsId,entity?.shareComis,entity?.pltType,"1")
                dialog.findViewById<ConstraintLayout>(R.id.lly_goods_search_success_container)?.visibility = View.VISIBLE
                // A null icon becomes an empty string here. The check below then turns it into
                // just "https:".
                var icon = entity?.icon ?: ""
                // Any icon without "http" is treated as protocol-relative and gets "https:" in
                // front. An icon that already contains "http" anywhere is left unchanged.
                if (!icon.contains("http")) {
                    icon = "https:" + icon
                }
                // Each view is checked first because not every layout variant contains the picture
                // or title.
                if (dialog.findViewById<CustomRoundAngleImageView>(R.id.iv_goods_pic) != null) {
                    GlideImageUtil.loadCenterCropImage(dialog.context, icon, dialog.findViewById<CustomRoundAngleImageView>(R.id.iv_goods_pic))
                }
                if (dialog.findViewById<TextView>(R.id.tv_goods_title) != null) {
                    // The title is built with the platform icon from pltType.
                    dialog.findViewById<TextView>(R.id.tv_goods_title)?.text = dialog?.context?.let {
                        MallStringHelper.createStringWithIcon(it, entity?.title, entity?.pltType)
                    }
                }
                // Sale price and price type appear only when the fee entity exists. Otherwise
                // gmtMoney keeps its layout default.
                if (entity?.userFeeEntity != null) {
                    dialog.findViewById<GoodsMoneyTextView>(R.id.gmtMoney)?.setMoney(entity?.userFeeEntity!!.goodsSalePrice)
                    dialog.findViewById<GoodsMoneyTextView>(R.id.gmtMoney)?.setMoneyType(entity?.userFeeEntity!!.priceSaleType)
                }
                // The coupon shows unless couponPrice is null, empty, or parses to a number at or
                // below zero. For example, "5" shows, "0" and "-1" hide, and "abc" shows, because
                // a failed parse yields null, not true.
                if (entity!=null && !entity?.couponPrice.isNullOrEmpty() && entity?.couponPrice?.toDoubleOrNull()?.let { it <= 0 } != true) {
                    dialog.findViewById<QuanTextView>(R.id.qtvTicket)?.visibility = View.VISIBLE
                    dialog.findViewById<TextView>(R.id.tv_no_quan)?.visibility = View.GONE
                    // WPH coupons use a separate money setter. The ticket label is set to "折"
                    // further down.
                    if(entity?.pltType.equals("WPH")){
                        dialog.findViewById<QuanTextView>(R.id.qtvTicket)
                            ?.setWphTicketMoney(MallStringHelper.copriceNewSwitch(entity?.couponPrice,entity?.pltType))
                    }else{
                        dialog.findViewById<QuanTextView>(R.id.qtvTicket)
                            ?.setTicketMoney(MallStringHelper.copriceNewSwitch(entity?.couponPrice,entity?.pltType))
                    }
                    // With a coupon shown, the commission ticket gets a 4dp left gap. The else
                    // branch sets it to 0dp because the coupon ticket is gone. The cast yields
                    // null when the parent is not a LinearLayout, and then nothing changes.
                    val params = dialog.findViewById<QuanTextView>(R.id.qtvTicket2)?.layoutParams as? LinearLayout.LayoutParams
                    params?.leftMargin = DisplayUtils.dpToPx(4)
                    dialog.findViewById<QuanTextView>(R.id.qtvTicket2)?.layoutParams = params
                } else {
                    // No usable coupon: the ticket is hidden and the "no coupon" text is shown
                    // instead.
                    dialog.findViewById<QuanTextView>(R.id.qtvTicket)?.visibility = View.GONE
                    dialog.findViewById<TextView>(R.id.tv_no_quan)?.visibility = View.VISIBLE
                    val params = dialog.findViewById<QuanTextView>(R.id.qtvTicket2)?.layoutParams as? LinearLayout.LayoutParams
                    params?.leftMargin = DisplayUtils.dpToPx(0)
                    dialog.findViewById<QuanTextView>(R.id.qtvTicket2)?.layoutParams = params
                }

                // The original price is shown with strike-through. A null price prints as "¥null".
                dialog.findViewById<MoneyTextview>(R.id.tvOldPrice)?.text = "¥${entity?.price}"
                dialog.findViewById<MoneyTextview>(R.id.tvOldPrice)?.paint?.let { it.flags = it.flags or Paint.STRIKE_THRU_TEXT_FLAG }
                // Share commission is written to three places: this text, the qtvTicket2 ticket,
                // and tv_buy_comsion below.
                dialog.findViewById<TextView>(R.id.tv_share_comis)?.text = "¥${entity?.shareComis}"
                dialog.findViewById<QuanTextView>(R.id.qtvTicket2)?.setTicketMoney(entity?.shareComis)

                dialog.findViewById<TextView>(R.id.tv_buy_comsion)?.text = "¥${entity?.shareComis}"

                // Copies the matched clipboard text back to the clipboard and closes the dialog.
                dialog.findViewById<TextView>(R.id.tvSuper)?.setOnClickListener {
                    LocalStringUtils.copyText(context, entity?.content)
                    ToastUtil.showShortToast(context, "文案复制成功")
                    dialog.dismiss()
                }
                dialog.findViewById<TextView>(R.id.tvCommonShop)?.text = entity?.shopName
                // Empty or null sales are shown as "0".
                dialog.findViewById<TextView>(R.id.tvCommonShopSales)?.text =
                    "已售:${if (entity?.sales.isNullOrEmpty()) "0" else entity?.sales}"
                // Loads the cash coupon count for this item into the view. The last argument is
                // true for every style except 0.
                dialog.findViewById<CashCouponNumView>(R.id.cashCoupView)?.let {
                    it.getData(CashCouponNumParams().apply {
                        // SN items are identified by commodityCode and every other platform by
                        // goodsId.
                        goodsId = if (entity?.pltType.equals("SN")) entity?.commodityCode else entity?.goodsId
                        pltType = entity?.pltType
                        // The price is converted from yuan to fen before it is sent as the real
                        // payment amount.
                        realPayMoney = LocalStringUtils.moneyYuanToFen(entity?.price)
                        shopId = entity?.shopId
                        shopName = entity?.shopName
                    }, it,styleType!=0)
                }

                // Share button: needs login first. Style 1 only closes the dialog. The other
                // styles go to the share page when the user is already PDD-recorded and
                // Taobao-authorized, or else after an invite and auth check.
                dialog.findViewById<LinearLayout>(R.id.lly_share)?.setOnClickListener {
                    if (!LoginInfo.getInstance().isToLogin(dialog.context)) {
                        return@setOnClickListener
                    }
                    if (styleType==1){
                        dismiss()
                    }else{
                        umEvent(dialog.context, "Event_Vouchers_Dialog_Share")
                        // When userInfo is null, the click does nothing after the analytics event
                        // and the dialog stays open.
                        val userInfo = BaseInfo.getInstance().userInfo
                        userInfo?.let {
                            if (it.isPddRecords && it.isTbAuthorize) {
                                go2ShareActivity()
                                dismiss()
                            } else {
                                // The auth check is scoped by platform: the Taobao flag is true
                                // only for TAOBAO and the PDD flag only for PDD. The result
                                // consumer dismisses whether or not the check passed. The error
                                // consumer only shows a toast and does not dismiss.
                                ApiHelper.getInstance().checkInviteAndAuthWithCache(dialog.ownerActivity, entity?.pltType == "TAOBAO", entity?.pltType == "PDD", Consumer {
                                    if (it) {
                                        go2ShareActivity()
                                    }
                                    dismiss()
                                },
                                    Consumer {
                                        ToastUtil.showShortToast(dialog.context, it.message)
                                    })
                            }


                        }
                    }
                }
                // Tapping the shop info row and the llToApp button both open the goods detail
                // page, and both send the same purchase event.
                dialog.findViewById<ConstraintLayout>(R.id.llShopInfoDet)?.setOnClickListener {
                    umEvent(context, "Event_Vouchers_Dialog_Purche")
                    goGoodsActivity()
                }

                // Optional theme recoloring. Style 3 rounds the llToApp button with per-corner
                // radii, and the other styles use the generic background change.
                if (ShapeUtils.isNeedChange()) {
                    if(styleType==3){
                        ShapeUtils.changeViewBacRadis(
                            dialog.findViewById<LinearLayout>(R.id.llToApp),
                            0,
                            20,
                            20,
                            0
                        )
                    }else{
                        ShapeUtils.changeViewBackground(
                            dialog.findViewById<LinearLayout>(R.id.llToApp),
                            4,
                            6
                        )
                    }

                    // The remaining views are recolored the same way for every style. The numeric
                    // arguments are passed to ShapeUtils as they are.
                    ShapeUtils.changeViewBackground(dialog.findViewById<TextView>(R.id.tvNum5), 1, 6)
                    ShapeUtils.changeIvColor(dialog.findViewById<ImageView>(R.id.iv_search_tips), 1)
                    ShapeUtils.changeTvColor(dialog.findViewById<TextView>(R.id.tvOther), 1)
                    ShapeUtils.changeViewBackground(dialog.findViewById<View>(R.id.view1), 1, 0)
                    ShapeUtils.changeViewBackground(dialog.findViewById<View>(R.id.view2), 1, 0)
                    ShapeUtils.changeViewBackground(dialog.findViewById<QuanTextView>(R.id.qtvTicket2), 6, 2)
                    ShapeUtils.changeViewBackground(
                        dialog.findViewById<TextView>(R.id.tvSearchTop2),
                        18,
                        0
                    )
                    ShapeUtils.changeTvColorDrawables(
                        dialog.findViewById<TextView>(R.id.tvSearchTop),R.drawable.icon_mall_like_bac,
                        R.drawable.icon_mall_like_bac_right,1
                    )
                }
                dialog.findViewById<LinearLayout>(R.id.llToApp)?.setOnClickListener {
                    umEvent(context, "Event_Vouchers_Dialog_Purche")
                    goGoodsActivity()
                }
                // A null platform compares as an empty string here, so it gets the "券" label.
                if(entity?.pltType?:""=="WPH"){
                    dialog.findViewById<QuanTextView>(R.id.qtvTicket)?.setTicketName("折")
                }else{
                    dialog.findViewById<QuanTextView>(R.id.qtvTicket)?.setTicketName("券")
                }
            }
        } else { //匹配购物券失败

            // Same optional theming as the success card, with different arguments for tvNum5 and
            // the divider views.
            if (ShapeUtils.isNeedChange()) {
                ShapeUtils.changeViewBackground(dialog.findViewById<TextView>(R.id.tvNum5), 4, 6)
                ShapeUtils.changeViewBackground(dialog.findViewById<View>(R.id.view1), 10, 0)
                ShapeUtils.changeViewBackground(dialog.findViewById<View>(R.id.view2), 10, 0)
                ShapeUtils.changeIvColor(dialog.findViewById<ImageView>(R.id.iv_search_tips), 1)
                ShapeUtils.changeTvColor(dialog.findViewById<TextView>(R.id.tvOther), 1)
                ShapeUtils.changeTvColorDrawables(
                    dialog.findViewById<TextView>(R.id.tvNoSearch1),R.drawable.icon_mall_like_bac,
                    R.drawable.icon_mall_like_bac_right,1
                )
            }
            context?.let { umEvent(it, "Event_Vouchers_Dialog_Fail") }
            // Records the unmatched text with status "2". Every argument may be null when entity
            // is null.
            ApiHelper.getInstance().insertTickerHistory(entity?.content,entity?.goodsId,entity?.shareComis,entity?.pltType,"2")
            dialog.findViewById<LinearLayout>(R.id.lly_goods_search_fail_container)?.visibility = View.VISIBLE
            // Content containing "http" is treated as a link. Null content or a null entity gives
            // false. This flag swaps which platform is offered first and which one needs the auth
            // check.
            var isJudge = entity?.let { it -> it.content?.contains("http") } ?: false
            val drawable: Drawable?
            if (isJudge) {
                dialog.findViewById<TextView>(R.id.tvNum5)?.text = "搜索淘宝/天猫"
                dialog.findViewById<TextView>(R.id.tvNum1)?.text = "拼多多"
                drawable = dialog.context?.getDrawable(R.drawable.ic_big_pdd2)
            } else {
                dialog.findViewById<TextView>(R.id.tvNum5)?.text = "搜索拼多多"
                dialog.findViewById<TextView>(R.id.tvNum1)?.text = "淘宝/天猫"
                drawable = dialog.context?.getDrawable(R.drawable.ic_big_tb2)
            }

            dialog.findViewById<ImageView>(R.id.iv_first)?.setImageDrawable(drawable)
            // The failure layout must include iv_search_tips with an AnimationDrawable. The next
            // line casts it without a check and starts the animation.
            dialog.findViewById<TextView>(R.id.tvContent)?.text = entity?.content
            (dialog.findViewById<ImageView>(R.id.iv_search_tips)?.drawable as AnimationDrawable).start()
            // The tips icon opens the tutorial page in a WebView.
            dialog.findViewById<ImageView>(R.id.iv_search_tips)?.setOnClickListener {
                WebViewActivity.create(context, "教程", ConstUrlHelper.searGoodsHelp)
            }
            // First entry: when the content is a link it shows the PDD label, and it routes with
            // id 2 only after the invite and auth check passes. When the content is plain text it
            // routes at once with id 1. The content is always passed as "id1".
            dialog.findViewById<LinearLayout>(R.id.lly_first)?.setOnClickListener {
                if (!LoginInfo.getInstance().isToLogin(dialog.context)) {
                    return@setOnClickListener
                }
                if (isJudge) {
                    // The dialog stays open when the check returns false. An error only shows a
                    // toast.
                    ApiHelper.getInstance().checkInviteAndAuth(dialog.ownerActivity, true, false, true, Consumer {
                        if (it) {
                            ARouter.getInstance().build("/mall/SearchShopGoodsListActivity").withInt("id", 2)
                                .withString("id1", entity?.content)
                                .withBoolean("bean", true).navigation()
                            dialog.dismiss()
                        }
                    }, Consumer {
                        ToastUtil.showShortToast(context, it.message)
                    })
                } else {
                    ARouter.getInstance().build("/mall/SearchShopGoodsListActivity").withInt("id", 1)
                        .withString("id1", entity?.content)
                        .withBoolean("bean", true).navigation()
                    dialog.dismiss()
                }
            }
            // tvNum2, tvNum3, tvNum4 and tvNum6 route to the same search screen with ids 3, 4, 5
            // and 6. They need only a login, with no auth check.
            dialog.findViewById<TextView>(R.id.tvNum2)?.setOnClickListener {
                if (!LoginInfo.getInstance().isToLogin(dialog.context)) {
                    return@setOnClickListener
                }
                ARouter.getInstance().build("/mall/SearchShopGoodsListActivity").withInt("id", 3)
                    .withString("id1", entity?.content)
                    .withBoolean("bean", true).navigation()
                dialog.dismiss()
            }
            dialog.findViewById<TextView>(R.id.tvNum3)?.setOnClickListener {
                if (!LoginInfo.getInstance().isToLogin(dialog.context)) {
                    return@setOnClickListener
                }
                ARouter.getInstance().build("/mall/SearchShopGoodsListActivity").withInt("id", 4)
                    .withString("id1", entity?.content)
                    .withBoolean("bean", true).navigation()
                dialog.dismiss()
            }
            dialog.findViewById<TextView>(R.id.tvNum4)?.setOnClickListener {
                if (!LoginInfo.getInstance().isToLogin(dialog.context)) {
                    return@setOnClickListener
                }
                ARouter.getInstance().build("/mall/SearchShopGoodsListActivity").withInt("id", 5)
                    .withString("id1", entity?.content)
                    .withBoolean("bean", true).navigation()
                dialog.dismiss()
            }
            dialog.findViewById<TextView>(R.id.tvNum6)?.setOnClickListener {
                if (!LoginInfo.getInstance().isToLogin(dialog.context)) {
                    return@setOnClickListener
                }
                ARouter.getInstance().build("/mall/SearchShopGoodsListActivity").withInt("id", 6)
                    .withString("id1", entity?.content)
                    .withBoolean("bean", true).navigation()
                dialog.dismiss()
            }
            // This mirrors lly_first with the isJudge test reversed. Plain-text content goes
            // through the auth check and routes with id 2. Link content routes with id 1 and the
            // extra "id2" flag set to true.
            dialog.findViewById<TextView>(R.id.tvNum5)?.setOnClickListener {//PDD强制端内搜索
                if (!LoginInfo.getInstance().isToLogin(dialog.context)) {
                    return@setOnClickListener
                }
                if (!isJudge) {
                    ApiHelper.getInstance().checkInviteAndAuth(dialog.ownerActivity, true, false, true, Consumer {
                        if (it) {
                            ARouter.getInstance().build("/mall/SearchShopGoodsListActivity").withInt("id", 2)
                                .withString("id1", entity?.content)
                                .withBoolean("bean", true).navigation()
                            dialog.dismiss()
                        }
                    }, Consumer {
                        ToastUtil.showShortToast(context, it.message)
                    })
                } else {
                    ARouter.getInstance().build("/mall/SearchShopGoodsListActivity").withInt("id", 1)
                        .withString("id1", entity?.content)
                        .withBoolean("bean", true).withBoolean("id2", true).navigation()
                    dialog.dismiss()
                }
            }
            // Copies the unmatched text back to the clipboard, then dismisses.
            dialog.findViewById<TextView>(R.id.tvSuper_)?.setOnClickListener {
                LocalStringUtils.copyText(context, entity?.content)
                ToastUtil.showShortToast(context, "文案复制成功")
                dialog.dismiss()
            }
        }

        // Close icon shared by every panel. It is the only way to close the dialog without taking
        // an action.
        dialog.findViewById<ImageView>(R.id.imgClose)?.setOnClickListener {
            dialog?.dismiss()
        }
    }

    /**跳转到分享页面*/
    internal  fun go2ShareActivity() {
        // Picks the share route by platform. Only TAOBAO passes bizSceneId, which defaults to "1".
        // KL and DY omit the BOOLEAN_TYPE flag, and DY opens its detail route. An unknown or null
        // platform does nothing, and the callers dismiss afterwards.
        if (entity?.pltType == "TAOBAO") {
            ARouter.getInstance().build("/mall/DtkShopGoodsDetailShareActivity")
                .withString("id", entity?.goodsId).withBoolean("BOOLEAN_TYPE", true)
                .withString("id2", entity?.bizSceneId?:"1").navigation()
        } else if (entity?.pltType == "SN") {
            // SN goods ids must contain "-". For example, "123-456" sends id "123" and id1 "456".
            // An id with no "-" makes get(1) throw.
            ARouter.getInstance().build("/mall/SNShopGoodsDetailShareActivity")
                .withString("id", entity?.goodsId?.split("-")?.get(0)?:"")
                .withString("id1", entity?.goodsId?.split("-")?.get(1)?:"")
                .withBoolean("BOOLEAN_TYPE", true).navigation()
        } else if (entity?.pltType == "WPH") {
            ARouter.getInstance().build("/mall/WPHShopGoodsDetailShareActivity")
                .withString("id", entity?.goodsId).withBoolean("BOOLEAN_TYPE", true)
                .navigation()
        } else if (entity?.pltType == "PDD") {
            ARouter.getInstance().build("/mall/PDDShopGoodsDetailShareActivity")
                .withString("id", entity?.goodsId)
                .withBoolean("BOOLEAN_TYPE", true).navigation()
        } else if (entity?.pltType == "JD") {
            ARouter.getInstance().build("/mall/JDShopGoodsDetailShareActivity")
                .withString("id", entity?.goodsId)
                .withBoolean("BOOLEAN_TYPE", true).navigation()
        }else if (entity?.pltType == "KL") {
            ARouter.getInstance().build("/mall/KlGoodsDetailShareActivity")
                .withString("id", entity?.goodsId).navigation()
        }else if (entity?.pltType == MoneyCaltHelper.Platfroms.DY.name){
            ARouter.getInstance().build("/mall/DYGoodsDetailActivity")
                .withString("id", entity?.goodsId).navigation()
        }
    }

    /**跳转到商品详情*/
    private fun goGoodsActivity() {
        // Tags the order source before routing, so the detail page is attributed to this dialog.
        // The routes follow the same platform split as go2ShareActivity, including the SN "-"
        // split that requires a two-part id.
        AppOrderFromUtils.setOrderFromSourceData(AppOrderFromUtils.couponSearchDialog)
        if (entity?.pltType == "TAOBAO") {
            ARouter.getInstance().build("/mall/DtkShopGoodsDetailActivity")
                .withString("id", entity?.goodsId).withBoolean("BOOLEAN_TYPE", true)
                .withString("id2", entity?.bizSceneId?:"1").navigation()
        } else if (entity?.pltType == "SN") {
            ARouter.getInstance().build("/mall/SnShopGoodsDetailActivity")
                .withString("id", entity?.goodsId?.split("-")?.get(0)?:"")
                .withString("id1", entity?.goodsId?.split("-")?.get(1)?:"")
                .withBoolean("BOOLEAN_TYPE", true).navigation()
        } else if (entity?.pltType == "WPH") {
            ARouter.getInstance().build("/mall/WphShopGoodsDetailActivity")
                .withString("id", entity?.goodsId).withBoolean("BOOLEAN_TYPE", true).navigation()
        } else if (entity?.pltType == "PDD") {
            ARouter.getInstance().build("/mall/PddShopGoodsDetailActivity")
                .withString("id", entity?.goodsId)
                .withBoolean("BOOLEAN_TYPE", true).navigation()
        } else if (entity?.pltType == "JD") {
            ARouter.getInstance().build("/mall/JdShopGoodsDetailActivity")
                .withString("id", entity?.goodsId)
                .withBoolean("BOOLEAN_TYPE", true).navigation()
        }else if (entity?.pltType == "KL") {
            ARouter.getInstance().build("/mall/KaolaGoodsDetailActivity")
                .withString("id", entity?.goodsId).navigation()
        }else if (entity?.pltType == MoneyCaltHelper.Platfroms.DY.name) {
            ARouter.getInstance().build("/mall/DYGoodsDetailActivity")
                .withString("id", entity?.goodsId).navigation()
        }
        // Always dismisses, even when no platform matched and nothing was opened.
        dismiss()
    }


    /**
     * The base class handles dismissal first. The listener is then told with the fixed value 1,
     * only on API 24 or newer.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            dismissListener?.accept(1)
        }
    }

    /**
     * Runs on each resume, so the consumer can fire many times during one showing.
     */
    override fun onResume() {
        super.onResume()
        searchDialogResumeConsumer?.accept(true)
    }

    /**
     * Same effect as assigning searchDialogResumeConsumer directly. Passing null stops the resume
     * callbacks.
     */
    fun setDialogResume(dialogConsumer: Consumer<Boolean>?) {
        searchDialogResumeConsumer = dialogConsumer
    }

    /**
     * Same effect as assigning dismissListener directly. Passing null removes the callback.
     */
    fun setOnDimissListener(dismissListener: Consumer<Int>?) {
        this.dismissListener = dismissListener
    }
}
