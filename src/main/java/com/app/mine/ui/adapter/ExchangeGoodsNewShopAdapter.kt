/*
 * Binds a mixed list of goods and shop entries, using the view type of each entity to pick one of
 * the two layouts registered in init. convert then fills that layout from the entity's goods
 * payload or its shop payload. Goods rows combine the entity's own coupon with the adapter-wide
 * teamCopPrice, passed through moneyFenToyuan, to show a red-packet badge, the share earnings and
 * a final price. The caller sets teamCopPrice before rows bind so that every row uses it. Buttons
 * hand the goods or shop to PermissionRequester, and failures show as toasts.
 */
package com.app.mine.ui.adapter

import android.app.Activity
import android.view.View
import android.widget.TextView
import app.dorriro.trade.auth.PermissionRequester
import com.app.mine.R
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.frame.common.utils.MallStringHelper
import com.frame.common.utils.MoneyCaltHelper
import com.frame.common.widget.GoodsMoneyTextView
import com.frame.common.widget.QuanTextView
import com.frame.core.entity.ChoseComCopTargetEntity
import com.frame.core.utils.GlideImageUtil
import com.frame.core.utils.LocalStringUtils
import com.frame.core.utils.ToastUtil
import java.math.BigDecimal

class ExchangeGoodsNewShopAdapter : BaseMultiItemQuickAdapter<ChoseComCopTargetEntity, BaseViewHolder>(null) {
    /**
     * Shared by every goods row, and convert also copies it onto each bound goods object as
     * teamCouprice, so rows already on screen show a new value only after they are bound again.
     */
    var teamCopPrice: String? = ""

    /**
     * Compared with itemViewType in convert; any view type other than data_type_goods is bound as
     * a shop row.
     */
    val data_type_goods = 1
    val data_type_shop = 2

    init {
        addItemType(data_type_goods, R.layout.layout_mine_user_cop_used_target_item_goods)
        addItemType(data_type_shop, R.layout.layout_mine_user_cop_used_target_item_shop)
    }

    /**
     * With a null item, or a null dataGoods or dataShop, nothing is set, so a recycled view keeps
     * the previous row's contents.
     */
    override fun convert(helper: BaseViewHolder?, item: ChoseComCopTargetEntity?) {
        helper?.apply {
            if (itemViewType == data_type_goods) {
                item?.dataGoods?.apply {
                    val tvTicketMoney = getView<QuanTextView>(R.id.tv_quan)
                    val tv_ticket_money_zhuan = getView<QuanTextView>(R.id.tv_zhuan)
                    // These two views are read as nullable, and the ?. calls below skip them in a
                    // layout that lacks them.
                    val tv_ticket_money_cop: QuanTextView? = getView(R.id.tv_cash_coupon)
                    val tv_ticket_money_true_cop: QuanTextView? = getView(R.id.tv_cash_coupon2)
                    val bmGoodsSalePrice = getView<GoodsMoneyTextView>(R.id.goodsMoney)
                    GlideImageUtil.loadFitCenterImage(mContext, icon, getView(R.id.iv_goods_pic))
                    // title
                    getView<TextView>(R.id.tv_goods_title).text = MallStringHelper.createStringWithIcon(mContext, title, pltType?.toUpperCase())
                    // price
                    if (pltType?.toUpperCase() == "WPH") {
                        // Only "WPH" (upper-cased, so "wph" also matches) uses the separate WPH
                        // setter, and both branches pass the same converted coupon value.
                        tvTicketMoney.setWphTicketMoney(MallStringHelper.copriceNewSwitch(couponPrice, pltType?.toUpperCase()))
                    } else {
                        tvTicketMoney.setTicketMoney(MallStringHelper.copriceNewSwitch(couponPrice, pltType?.toUpperCase()))
                    }
                    // tv_ticket_money_zhuan
                    tv_ticket_money_zhuan.setTicketMoney(LocalStringUtils.getOnePointsMoney(MoneyCaltHelper.calcGoodsCommission(this)))
                    // 佣金 + 分享红包 计算总共分享赚
                    val sumSettlePrice = BigDecimal(MoneyCaltHelper.calcGoodsCommission(this)).add(BigDecimal(LocalStringUtils.moneyFenToyuan(teamCopPrice)))
                    // This is the commission from calcGoodsCommission plus the red packet in yuan,
                    // shown at full BigDecimal scale with no rounding. For example, a commission
                    // of 3.5 and 200 fen gives "分享赚¥5.50" if moneyFenToyuan returns "2.00".
                    setText(R.id.tv_cop_team_price, "分享赚¥${sumSettlePrice}")

                    // 更新分享红包 金额
                    tv_ticket_money_cop?.apply {
                        setTicketMoney(LocalStringUtils.getOnePointsMoney(LocalStringUtils.moneyFenToyuan(teamCopPrice)))
                    }
                    tv_ticket_money_true_cop?.apply {
                        setTicketMoney(LocalStringUtils.getOnePointsMoney(LocalStringUtils.moneyFenToyuan(teamCopPrice)))
                    }
                    // 更新显示和隐藏分享红包
                    if (couponPrice.isNullOrEmpty() || couponPrice == "0") {
                        // No coupon, e.g. couponPrice null, "" or "0" (but not "0.0"): the coupon
                        // badge is removed and the red packet moves to tv_cash_coupon2, with
                        // tv_cash_coupon kept INVISIBLE so its space is held.
                        tvTicketMoney.visibility = View.GONE
                        tv_ticket_money_cop?.visibility = View.INVISIBLE
                        tv_ticket_money_true_cop?.visibility = View.VISIBLE
                    } else {
                        // With a coupon, the red packet sits in tv_cash_coupon beside the visible
                        // coupon badge, and tv_cash_coupon2 is removed.
                        tv_ticket_money_cop?.visibility = View.VISIBLE
                        tv_ticket_money_true_cop?.visibility = View.GONE
                        tvTicketMoney.visibility = View.VISIBLE
                    }

                    // Listeners are set again on every bind so a recycled view acts on the current
                    // goods. mContext must be an Activity or the cast throws, and the success
                    // callback does nothing.
                    setOnClickListener(R.id.tv_btn_buy_now) {
                        // 立即使用
                        PermissionRequester.getInstance().openGoodsWithInviteCheck(true, mContext as Activity, this, { aBoolean ->
                        }, { throwable -> ToastUtil.showShortToast(mContext, throwable.message) })
                    }
                    // The fetched link text is copied to the clipboard. On failure the stack trace
                    // is printed and the exception message is shown as a toast.
                    setOnClickListener(R.id.tv_cop_team_price) {
                        // 分享赚 领下单卷分享
                        PermissionRequester.getInstance().fetchGoodsLink(true, mContext as Activity, this, { text ->
                            LocalStringUtils.copyText(mContext, text)
                            ToastUtil.showShortToast(mContext, "复制成功！")
                        }, { throwable ->
                            throwable.printStackTrace()
                            ToastUtil.showShortToast(mContext, throwable.message)
                        })
                    }
                    // This value is overwritten by the coupon price set at the end of the block.
                    // buildUserFeeFromGoods runs only after teamCouprice has been copied onto the goods.
                    bmGoodsSalePrice.setMoney(MoneyCaltHelper.calcRemainingSettle(this, LocalStringUtils.moneyFenToyuan(teamCopPrice)))

                    setText(R.id.tv_origin_price, "¥" + LocalStringUtils.getOnePointsMoney(MoneyCaltHelper.getPriceYuan(this).toString()))
                    // This writes into the list's own goods object, so the team price stays on
                    // that entity after binding, and anything else holding it sees the latest
                    // teamCopPrice.
                    teamCouprice = teamCopPrice
                    // 使用券后价
                    (MoneyCaltHelper.buildUserFeeFromGoods(this)).apply {
                        // Values taken from the buildUserFeeFromGoods result: the rounded sale
                        // price, its priceSaleType, which sets how GoodsMoneyTextView shows the
                        // amount, and the 到手价 label.
                        bmGoodsSalePrice.setMoney(LocalStringUtils.getOnePointsMoney(goodsSalePrice))
                        bmGoodsSalePrice.setMoneyType(priceSaleType)
                        bmGoodsSalePrice.setTicketName("到手价")
                    }
                }
            } else {
                item?.dataShop?.apply {
                    // Looked up with ?. so a shop layout without tv_shop_go simply gets no
                    // listener, and a tap opens the shop through the same invite-checked path as
                    // the goods button.
                    getView<View>(R.id.tv_shop_go)?.setOnClickListener {
                        // 立即使用
                        PermissionRequester.getInstance().openShopWithInviteCheck(true, mContext as Activity,
                            this,
                            { aBoolean -> },
                            { throwable -> ToastUtil.showShortToast(mContext, throwable.message) }
                        )
                    }
                    setText(R.id.tv_goods_title, shopName)
                    GlideImageUtil.loadFitCenterImage(mContext, shopIcon, getView(R.id.iv_shop_icon))
                    // The platform icon is the iconSrc that parsePlatform gives for pltType, drawn
                    // center-cropped, while the shop icon above is fit-centered.
                    GlideImageUtil.loadCenterCropImage(mContext, MoneyCaltHelper.parsePlatform(pltType).iconSrc, getView(R.id.iv_plat_type))
                }

            }
        }
    }
}
