/*
 * Binds a mixed list of goods rows and shop rows, picking the layout and binding branch from each
 * item's view type, which init registers. Goods rows show the picture, a title with a platform
 * icon, the coupon and commission tags, a share label and the final price. The team coupon amount
 * in teamCopPrice is read by every goods row each time it binds, so it should be set before rows
 * are bound. Taps on the buy button, the share label and the shop button call ApiHelper and report
 * any error as a toast with the throwable's message.
 */
package com.app.group.ui.adapter

import android.app.Activity
import android.view.View
import android.widget.TextView
import app.dorriro.trade.auth.ApiHelper
import com.app.group.R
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
import io.reactivex.functions.Consumer
import java.math.BigDecimal

class GroupGoodsNewShopAdapter : BaseMultiItemQuickAdapter<ChoseComCopTargetEntity, BaseViewHolder>(null) {
    /**
     * View type keys that convert compares with itemViewType; they must match the keys given to
     * addItemType in init, and any type other than data_type_goods falls into the shop branch.
     */
    val data_type_goods = 1
    val data_type_shop = 2
    /**
     * Team coupon amount shared by all goods rows; it is always passed through moneyFenToyuan
     * before it is shown or added.
     */
    var teamCopPrice: String? = ""

    /**
     * A null helper skips the row, and a null item or null dataGoods/dataShop leaves the row's
     * views as they were.
     */
    override fun convert(helper: BaseViewHolder?, item: ChoseComCopTargetEntity?) {
        helper?.apply {
            if (itemViewType == data_type_goods) {
                item?.dataGoods?.apply {
                    val tvQuan = getView<QuanTextView>(R.id.tv_quan)
                    val tvZhuan = getView<QuanTextView>(R.id.tv_zhuan)
                    val tvCouponMoney = getView<QuanTextView>(R.id.tv_cash_coupon)
                    val tvCouponMoney2 = getView<QuanTextView>(R.id.tv_cash_coupon2)
                    val goodsMoneyTView = getView<GoodsMoneyTextView>(R.id.goodsMoney)

                    GlideImageUtil.loadFitCenterImage(mContext, icon, getView(R.id.iv_goods_pic))
                    getView<TextView>(R.id.tv_goods_title).text = MallStringHelper.createStringWithIcon(mContext, title, pltType?.toUpperCase())

                    // The platform comparison uppercases pltType first, so the check ignores case;
                    // a null pltType takes the else branch.
                    if (pltType?.toUpperCase() == "WPH") {
                        tvQuan.setWphTicketMoney(MallStringHelper.copriceNewSwitch(couponPrice, pltType?.toUpperCase()))
                    } else {
                        tvQuan.setTicketMoney(MallStringHelper.copriceNewSwitch(couponPrice, pltType?.toUpperCase()))
                    }
                    tvZhuan.setTicketMoney(LocalStringUtils.getOnePointsMoney(MoneyCaltHelper.calcGoodsCommission(this)))

                    // Adds the commission to the converted team coupon with BigDecimal; for a
                    // commission of "3.5" and a converted coupon of "2.00", the label reads ¥5.50,
                    // since BigDecimal keeps the larger scale. BigDecimal(String) throws
                    // NumberFormatException if either string is not a number.
                    val goodsProfit = BigDecimal(MoneyCaltHelper.calcGoodsCommission(this@apply))
                    val money = goodsProfit.add(BigDecimal(LocalStringUtils.moneyFenToyuan(teamCopPrice)))
                    setText(R.id.tv_cop_team_price, "分享赚¥$money")

                    // Both coupon views get the same amount; the visibility block below decides
                    // which one shows.
                    tvCouponMoney?.setTicketMoney(LocalStringUtils.getOnePointsMoney(LocalStringUtils.moneyFenToyuan(teamCopPrice)))
                    tvCouponMoney2?.setTicketMoney(LocalStringUtils.getOnePointsMoney(LocalStringUtils.moneyFenToyuan(teamCopPrice)))

                    // With no coupon (null, empty or "0") the coupon tag is removed and the second
                    // team coupon view is shown; INVISIBLE on the first keeps its layout space,
                    // while GONE drops it.
                    if (couponPrice.isNullOrEmpty() || couponPrice == "0") {
                        tvQuan.visibility = View.GONE
                        tvCouponMoney?.visibility = View.INVISIBLE
                        tvCouponMoney2?.visibility = View.VISIBLE
                    } else {
                        tvCouponMoney?.visibility = View.VISIBLE
                        tvCouponMoney2?.visibility = View.GONE
                        tvQuan.visibility = View.VISIBLE
                    }

                    // The cast needs the adapter's context to be an Activity; the success callback
                    // does nothing.
                    setOnClickListener(R.id.tv_btn_buy_now) {
                        ApiHelper.getInstance().openGoodsWithInviteCheck(true, mContext as Activity, this,
                            Consumer {},
                            Consumer<Throwable> { throwable -> ToastUtil.showShortToast(mContext, throwable.message) })
                    }

                    // On success the fetched link is copied to the clipboard and a toast confirms
                    // it.
                    setOnClickListener(R.id.tv_cop_team_price) {
                        ApiHelper.getInstance().fetchGoodsLink(true, mContext as Activity, this,
                            Consumer {
                                LocalStringUtils.copyText(mContext, it)
                                ToastUtil.showShortToast(mContext, "复制成功！")
                            }, Consumer { throwable -> ToastUtil.showShortToast(mContext, throwable.message) })
                    }

                    // This money value is overwritten below by the sale price from buildUserFeeFromGoods.
                    goodsMoneyTView.setMoney(MoneyCaltHelper.calcRemainingSettle(this@apply, LocalStringUtils.moneyFenToyuan(teamCopPrice)))
                    setText(R.id.tv_origin_price, "¥" + LocalStringUtils.getOnePointsMoney(MoneyCaltHelper.getPriceYuan(this).toString()))
                    // Copies the team coupon onto the goods before buildUserFeeFromGoods runs, so the fee
                    // it builds includes that coupon. Moving this line below the call would drop
                    // the coupon from the shown price.
                    this.teamCouprice = teamCopPrice
                    // The fee is built from the goods after teamCouprice is set, and its sale
                    // price and price type take the place of the earlier money value.
                    val priceFeeDTO = MoneyCaltHelper.buildUserFeeFromGoods(this)
                    goodsMoneyTView.setMoney(LocalStringUtils.getOnePointsMoney(priceFeeDTO.goodsSalePrice))
                    goodsMoneyTView.setMoneyType(priceFeeDTO.priceSaleType)
                    goodsMoneyTView.setTicketName("到手价")
                }
            } else {
                item?.dataShop?.apply {
                    // The shop button is optional in the layout, so a missing view simply gets no
                    // click handler.
                    helper.getView<View>(R.id.tv_shop_go)?.let {
                        it.setOnClickListener {
                            ApiHelper.getInstance().openShopWithInviteCheck(true, mContext as Activity, this,
                                Consumer {},
                                Consumer<Throwable> { throwable -> ToastUtil.showShortToast(mContext, throwable.message) })
                        }
                    }
                    // The shop layout reuses the tv_goods_title id for the shop name.
                    setText(R.id.tv_goods_title, shopName)
                    GlideImageUtil.loadFitCenterImage(mContext, shopIcon, getView(R.id.iv_shop_icon))
                    // The platform icon comes from pltType through parsePlatform.
                    GlideImageUtil.loadCenterCropImage(mContext, MoneyCaltHelper.parsePlatform(pltType).iconSrc, getView(R.id.iv_plat_type))
                }
            }

        }
    }

    init {
        // Each view type maps to its own layout, so goods and shop rows never share a view holder
        // layout.
        addItemType(data_type_goods, R.layout.layout_group_user_cop_used_target_item_goods)
        addItemType(data_type_shop, R.layout.layout_group_user_cop_used_target_item_shop)
    }
}
