/*
 * Binds a JD goods entity to a list row. It loads the first image, title, coupon chip, sale price
 * and commission from MoneyCaltHelper, a struck-through old price and the 30-day sales count. It
 * then resets the tag containers and picks one of three layout branches, keyed on jdType and
 * AppComUtils settings. Each branch sets which money views are visible and a top margin, and may
 * add tags and description text through showListStyle and showGuideText. Those helpers overwrite
 * topMargin on the same LayoutParams object, so whichever one writes last decides the final
 * margin.
 */
package com.frame.common.ui.adapter

import android.content.Context
import android.graphics.Paint
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseViewHolder
import com.frame.common.R
import com.frame.common.base.BaseAdapterWithAd
import com.frame.common.entity.JdGoodsEntity
import com.frame.common.utils.MoneyCaltHelper
import com.frame.common.widget.GoodsMoneyShareZTextView
import com.frame.common.widget.GoodsMoneyTextView
import com.frame.common.widget.MoneyTextview
import com.frame.common.widget.QuanTextView
import com.frame.common.widget.WarpLinearLayout
import com.frame.common.widget.containerBackColor
import com.frame.common.widget.showCommonAppJdHListTabs
import com.frame.common.widget.showCommonJdAppListTabs
import com.frame.core.utils.AppComUtils
import com.frame.core.utils.DisplayUtils
import com.frame.core.utils.GlideImageUtil
import com.frame.core.utils.ShapeUtils

import java.lang.ref.WeakReference

/**
 * 京东商品列表
 */
class JdShopAdapter : BaseAdapterWithAd<JdGoodsEntity> {
    /**
     * Zero selects the settings read through getListHType, resizes the image and writes the row's
     * layout params back to the view. Any other value uses getListType and the custom description
     * line limit.
     */
    var jdType: Int = 0

    /**
     * Layout resource handed to the base class, kept on this instance as given by the constructor.
     */
    private val layoutId: Int

    /**
     * Read once when the adapter is built, so a later change to the setting does not reach this
     * field; showGoodsItem reads the settings again on each bind.
     */
    private val type: Int = AppComUtils.getListType()

    /**
     * The no-argument form binds rows to common_item_mall_jd_shop.
     */
    constructor() : this(R.layout.common_item_mall_jd_shop)

    constructor(layoutId: Int) : super(layoutId) {
        this.layoutId = layoutId
    }


    /**
     * 展示具体商品信息
     */
    override fun showGoodsItem(
            helper: BaseViewHolder?,
            item: JdGoodsEntity?
    ) {
        //内容设置
        helper?.apply {
            //图片
            GlideImageUtil.loadCenterCropImage(
                    mContext,
                    item?.imageInfo?.imageList?.get(0)?.url.toString(),
                    getView<ImageView>(R.id.img)
            )

            //标题设置
            setText(R.id.tvTitle, item?.skuName)

            //优惠券
            val qtView = getView<QuanTextView>(R.id.tv_coupon)
            // Pre-coupon price, rebuilt as lowestPrice plus the chosen coupon's discount. It stays
            // 0.0 when there is no coupon or either value is null.
            var couponMoney = 0.0
            if (item?.couponInfo != null && !item.couponInfo!!.couponList.isNullOrEmpty()) {
                //优先取标记为最优的券，没有则取第一张
                var bestIndex = item.couponInfo!!.couponList?.indexOfFirst { it.isBest == "1" }
                // indexOfFirst gives -1 when no coupon has isBest "1", so the first coupon is
                // used. For example, isBest values ["0","1"] pick index 1, and ["0","0"] pick
                // index 0.
                if (bestIndex == -1) bestIndex = 0
                qtView.visibility = View.VISIBLE
                qtView.setTicketMoney(item.couponInfo!!.couponList?.get(bestIndex!!)?.discount)
                // For example, lowestPrice "59.9" with discount "10" gives 69.9.
                val oldPrice = item.couponInfo!!.couponList?.get(bestIndex!!)?.discount?.toDouble()?.let { discount ->
                    item.priceInfo?.lowestPrice?.toDouble()?.plus(discount)
                }
                couponMoney = oldPrice ?: 0.0
            } else {
                // Hidden rather than left over from a recycled row that had a coupon.
                qtView.visibility = View.GONE
            }

            //收益显示
            val calcJdCommission = MoneyCaltHelper.calcJdCommission(item)
            // The fee entity supplies the sale price and its type for both gmtMoney and
            // tv_commission. calcJdCommission is the commission value reused by tv_commission,
            // tv_couponmoney_bt and tvMallMoney.
            val startMicroEntity = MoneyCaltHelper.buildFeeByPlatform(MoneyCaltHelper.Platfroms.JD,item)

            getView<GoodsMoneyTextView>(R.id.gmtMoney).apply {
                 setMoney(startMicroEntity.goodsSalePrice)
                 setMoneyType(startMicroEntity.priceSaleType)
            }
            getView<GoodsMoneyShareZTextView>(R.id.tv_commission).apply {
                setSaleTypeAndMoney(startMicroEntity.priceSaleType,startMicroEntity.goodsSalePrice)
                setMoney(calcJdCommission)
            }

            //原价
            setText(
                    R.id.tvOldPrice,
                    "¥${item?.priceInfo?.lowestPrice}"
            )
            // The old price is replaced only when lowestCouponPrice is null or empty. A positive
            // couponMoney is then formatted to two decimals, so 69.9 shows as "¥69.90". Otherwise
            // the raw lowestPrice text stays.
            if (item?.priceInfo?.lowestCouponPrice.isNullOrEmpty()) {
                if (couponMoney > 0) {
                    var money = String.format(
                            "%.2f",
                            couponMoney
                    )
                    setText(R.id.tvOldPrice, "¥" + money)
                } else {
                    setText(R.id.tvOldPrice, "¥${item?.priceInfo?.lowestPrice}")
                }
            }
            // The strike-through flag is OR'd into the existing paint flags, so other flags are
            // kept and repeated binds leave it set once.
            getView<TextView>(R.id.tvOldPrice).paint.let { it.flags = it.flags or Paint.STRIKE_THRU_TEXT_FLAG }

            //销量
            setText(R.id.tv_sales, "${item?.inOrderCount30Days}人已购买")

            // Same view as the one filled above; taken again here to switch its visibility per
            // layout branch.
            val tv_commission = getView<GoodsMoneyShareZTextView>(R.id.tv_commission)

            val llContainer = getView<WarpLinearLayout>(R.id.llContainer)
            val llContainer2 = getView<WarpLinearLayout>(R.id.llContainer2)
            val bacContainer2 = getView<View>(R.id.bacContainer2)
            val tvDes = getView<TextView>(R.id.tvDes)
            val tvMallMoney = getView<MoneyTextview>(R.id.tvMallMoney)
            val llItemLayout = getView<LinearLayout>(R.id.llItemLayout)
            val llMallMoney = getView<LinearLayout>(R.id.llMallMoney)
            val tv_couponmoney_bt = getView<QuanTextView>(R.id.tv_couponmoney_bt)
            // Filled on every bind; the layout branch below decides whether it is visible,
            // invisible or gone.
            tv_couponmoney_bt?.setTicketMoney(calcJdCommission)
            val tvCard = getView<TextView>(R.id.tvCard)
            val tvYuna = getView<TextView>(R.id.tvYuna)
            val calculate = getView<ImageView>(R.id.ivNext)
            // Recolors the money block, cart text, arrow icon and cart drawable only when
            // ShapeUtils reports a theme change is needed.
            if (ShapeUtils.isNeedChange()) {
                ShapeUtils.changeViewBackground(
                    llMallMoney,
                    12,
                    2
                )
                ShapeUtils.changeTvColor(tvCard, 1)
                ShapeUtils.changeTvColor(tvMallMoney, 1)
                ShapeUtils.changeTvColor(tvYuna, 1)
                ShapeUtils.changeIvColor(calculate, 1);
                ShapeUtils.changeTvColorDrawable(
                    tvCard,
                    R.mipmap.icon_mall_cart_com,
                    0
                )

            }
            tvMallMoney?.text = calcJdCommission
            // Rows are recycled, so the second container and its background are hidden, and both
            // tag containers are emptied. Otherwise tags from an earlier item would stay and new
            // ones would pile up.
            bacContainer2?.visibility = View.GONE
            llContainer2?.visibility = View.GONE
            llContainer2?.setBackgroundColor(containerBackColor)
            llContainer?.removeAllViews()
            llContainer2?.removeAllViews()
            // A custom description line limit applies only when jdType is nonzero and the setting
            // is positive.
            if (jdType != 0) {
                if (AppComUtils.getCustomLines() > 0 && tvDes != null) {
                    tvDes.maxLines = AppComUtils.getCustomLines()
                }
            }

            // For example, with jdType 0 and getListHType() returning 2, the "2" branch runs. Any
            // value other than 1 or 2 falls to the else branch.
            val layoutType =
                if (jdType == 0) AppComUtils.getListHType() else AppComUtils.getListType()
            when (layoutType) {
                // Branch 1 shows the commission as a coupon-style chip and hides the mall money
                // block and tv_commission. Its base margin is getSize7.
                1 -> {
                    val llItemLayoutParams =
                        llItemLayout?.layoutParams as? LinearLayout.LayoutParams

                    llItemLayoutParams?.topMargin = DisplayUtils.dp2px(
                        mContext,
                        AppComUtils.getSize7()
                    )
                    tv_commission?.visibility = View.GONE
                    tv_couponmoney_bt?.visibility = View.VISIBLE
                    llMallMoney?.visibility = View.GONE

                    llContainer?.visibility = View.GONE
                    tvDes?.visibility = View.GONE
                    //标签
                    if (AppComUtils.getListStyleShowTab()) {
                        // showListStyle may change the margin to getSize2. Then showGuideText may
                        // change it to getSize3, and the later call wins.
                        showListStyle(item, llItemLayoutParams, llContainer)
                    }
                    //描述文案
                    if (AppComUtils.getListStyleShowDesc()) {
                        showGuideText(item, llItemLayoutParams, tvDes)
                    }
                    // The changed params are set back on the view only when jdType is 0.
                    if (jdType == 0) llItemLayout?.setLayoutParams(llItemLayoutParams)

                }
                // Branch 2 shows the mall money block in place of tv_commission. Its base margin
                // is getSize9.
                2 -> {
                    val llItemLayoutParams =
                        llItemLayout?.layoutParams as? LinearLayout.LayoutParams

                    llItemLayoutParams?.topMargin = DisplayUtils.dp2px(
                        mContext,
                        AppComUtils.getSize9()
                    )

                    tv_commission?.visibility = View.GONE
                    llMallMoney?.visibility = View.VISIBLE

                    // INVISIBLE keeps the chip's space in the row for jdType 0, while GONE removes
                    // it for other types.
                    tv_couponmoney_bt?.visibility = if (jdType == 0) View.INVISIBLE else View.GONE
                    llContainer?.visibility = View.GONE
                    tvDes?.visibility = View.GONE
                    if (jdType == 0) {
                        // With setting 0, the tabs are drawn before the description margin is
                        // chosen, and the tab helper gets the layout params and the coupon chip.
                        // With setting 1, they are drawn after, through the other overload.
                        if (AppComUtils.getListStyleShow2HTopTab() == 0) {
                            showCommonAppJdHListTabs(
                                item?.promotionLabelInfoList?.promotionLabelInfo?.promotionLabel,
                                llContainer,
                                llItemLayoutParams,
                                WeakReference<Context>(mContext),
                                AppComUtils.getListHType(),
                                tv_couponmoney_bt
                            )
                        }
                    } else {
                        //标签
                        if (AppComUtils.getListStyle2ShowTab()) {
                            showListStyle(item, llItemLayoutParams, llContainer)
                        }
                    }


                    //描述文案
                    if (AppComUtils.getListStyle2ShowDesc()) {
                        showGuideText(item, llItemLayoutParams, tvDes)
                    }
                    if (jdType == 0) {
                        llItemLayout?.setLayoutParams(llItemLayoutParams)
                    }

                    if (jdType == 0) {
                        if (AppComUtils.getListStyleShow2HTopTab() == 1) {
                            showCommonJdAppListTabs(
                                item?.promotionLabelInfoList?.promotionLabelInfo?.promotionLabel,
                                llContainer,
                                WeakReference<Context>(mContext)
                            )
                        }
                    } else {
                        // For nonzero jdType, this overload also receives bacContainer2, the
                        // background view reset to GONE at the start of the bind.
                        if (AppComUtils.getListStyleShow2TopTab()) {
                            showCommonJdAppListTabs(
                                item?.promotionLabelInfoList?.promotionLabelInfo?.promotionLabel,
                                llContainer,
                                bacContainer2,
                                WeakReference<Context>(mContext)
                            )
                        }
                    }
                }
                else -> {
                    // The else branch keeps tv_commission visible and hides the mall money block.
                    // Its base margin is getSize12.
                    val llItemLayoutParams =
                        llItemLayout?.layoutParams as? LinearLayout.LayoutParams
                    llItemLayoutParams?.topMargin =
                        DisplayUtils.dp2px(
                            mContext,
                            AppComUtils.getSize12()
                        )
                    llMallMoney?.visibility = View.GONE
                    tv_couponmoney_bt?.visibility = if (jdType == 0) View.INVISIBLE else View.GONE
                    tv_commission?.visibility = View.VISIBLE
                    llContainer?.visibility = View.GONE
                    tvDes?.visibility = View.GONE
                    //标签
                    if (jdType == 0 && AppComUtils.getListStyleShowHopTab() == 0) {
                        showCommonAppJdHListTabs(
                            item?.promotionLabelInfoList?.promotionLabelInfo?.promotionLabel,
                            llContainer,
                            llItemLayoutParams,
                            WeakReference<Context>(mContext),
                            AppComUtils.getListHType(),
                            tv_couponmoney_bt
                        )
                    }

                    //描述文案
                    if (AppComUtils.getListStyleShowDesc()) {
                        showGuideText(item, llItemLayoutParams, tvDes)
                    }
                    if (jdType == 0) llItemLayout?.setLayoutParams(llItemLayoutParams)
                    if (jdType == 0) {
                        if (AppComUtils.getListStyleShowHopTab() == 1) {
                            showCommonJdAppListTabs(
                                item?.promotionLabelInfoList?.promotionLabelInfo?.promotionLabel,
                                llContainer,
                                WeakReference<Context>(mContext)
                            )
                        }
                    } else {
                        if (AppComUtils.getListStyleShowTopTab()) {
                            showCommonJdAppListTabs(
                                item?.promotionLabelInfoList?.promotionLabelInfo?.promotionLabel,
                                llContainer,
                                bacContainer2,
                                WeakReference<Context>(mContext)
                            )
                        }
                    }
                }
            }
            // For jdType 0 the image is forced square: 130dp when getListHType is 2, otherwise
            // 120dp.
            if (jdType == 0) {
                val img = getView<ImageView>(R.id.img)
                val layoutParams = img?.layoutParams

                if (AppComUtils.getListHType() == 2) {
                    layoutParams?.width = DisplayUtils.dp2px(mContext, 130)
                    layoutParams?.height = DisplayUtils.dp2px(mContext, 130)
                } else {
                    layoutParams?.width = DisplayUtils.dp2px(mContext, 120)
                    layoutParams?.height = DisplayUtils.dp2px(mContext, 120)
                }


                img?.setLayoutParams(layoutParams)
            }
        }
    }

    /**
     * Builds one tag chip for the wrap layout: up to two lines, end ellipsis, transparent
     * background. Inside showGoodsItem, getView calls with a view id go to the holder instead.
     */
    fun getView(str: String?): View {
        // With a null root, the layout_ attributes on the inflated root are not applied, so the
        // container's addView gives it default params.
        val layout = LayoutInflater.from(mContext).inflate(R.layout.item_common_tv_cate, null)
        val tvName = layout.findViewById<TextView>(R.id.tvName)
        if (tvName != null) {
            tvName.text = str
            tvName.maxLines = 2
            tvName.ellipsize = TextUtils.TruncateAt.END
            tvName.background = ContextCompat.getDrawable(mContext, R.color.transparent)

        }
        return layout
    }

    /**
     * Adds a single chip with the promotion label and makes the container visible. It also changes
     * topMargin to getSize2, but only when the label is non-empty. It leaves views unchanged when
     * the label is null or empty.
     */
    fun showListStyle(
            item: JdGoodsEntity?,
            llItemLayoutParams: LinearLayout.LayoutParams?,
            llContainer: WarpLinearLayout?,
    ) {
        val tab =
            item?.promotionLabelInfoList?.promotionLabelInfo?.promotionLabel
        if (!TextUtils.isEmpty(tab)) {
            if (llItemLayoutParams != null) {
                llItemLayoutParams.topMargin = DisplayUtils.dp2px(mContext, AppComUtils.getSize2())
            }
            llContainer?.visibility = View.VISIBLE
            llContainer?.addView(getView(tab))

        }
    }

    /**
     * Prefers guildText and falls back to documentInfo.document. Either one sets the margin to
     * getSize3 and shows tvDes. When both are empty, tvDes stays as the caller's reset left it,
     * which is GONE.
     */
    fun showGuideText(
            item: JdGoodsEntity?,
            llItemLayoutParams: LinearLayout.LayoutParams?,
            tvDes: TextView?,
    ) {
        val guildText = item?.guildText
        if (!guildText.isNullOrEmpty()) {
            llItemLayoutParams?.topMargin = DisplayUtils.dp2px(
                mContext,
                AppComUtils.getSize3()
            )

            tvDes?.setVisibility(View.VISIBLE)
            tvDes?.setText(item?.guildText)

        } else {
            val document = item?.documentInfo?.document
            if (!document.isNullOrEmpty()) {

                llItemLayoutParams?.topMargin = DisplayUtils.dp2px(
                    mContext,
                    AppComUtils.getSize3()
                )

                tvDes?.setVisibility(View.VISIBLE)
                val document = item?.documentInfo?.document
                tvDes?.setText(document)

            }
        }
    }
}
