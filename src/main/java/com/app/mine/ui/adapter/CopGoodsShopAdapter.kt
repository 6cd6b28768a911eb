/*
 * Binds a mixed list of coupon-target rows, drawing each entry as either a goods card or a shop
 * card according to its item type. Goods cards combine the entity's own price and commission
 * fields with the adapter-wide teamCopPrice, passed through moneyFenToyuan first, to show coupon
 * labels, a share-earnings label and a final price. Shop cards show only a name and two icons.
 * Both kinds register child click ids for the host to handle.
 */
package com.app.mine.ui.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView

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

import java.math.BigDecimal

class CopGoodsShopAdapter : BaseMultiItemQuickAdapter<ChoseComCopTargetEntity, BaseViewHolder>(null) {

    /**
     * Item type codes matched against itemViewType in convert; any type other than data_type_goods
     * is bound by the shop branch.
     */
    val data_type_goods = 1
    val data_type_shop = 2

    /**
     * Team coupon amount shared by every goods row and read on each bind, so rows already on
     * screen pick up a new value only once they are rebound.
     */
    var teamCopPrice:String = ""

    init {
        addItemType(data_type_goods, R.layout.layout_user_cop_used_target_item_goods)
        addItemType(data_type_shop, R.layout.layout_user_cop_used_target_item_shop)
    }

    override fun convert(helper: BaseViewHolder?, item: ChoseComCopTargetEntity?) {
        helper?.let { mHelper ->
            if (mHelper.itemViewType == data_type_goods) {
                // A goods row with a null dataGoods binds no fields but still registers the
                // team-price click below.
                item?.dataGoods?.let { dataGoods ->
                    val tv_quan = mHelper.getView<QuanTextView>(R.id.tv_quan)
                    val tv_zhuan = mHelper.getView<QuanTextView>(R.id.tv_zhuan)
                    val tvTicket = mHelper.getView<QuanTextView>(R.id.tv_cash_coupon)
                    val btnTicket = mHelper.getView<QuanTextView>(R.id.tv_cash_coupon2)
                    val btnBuynow = mHelper.getView<GoodsMoneyTextView>(R.id.goodsMoney)
                    // 加载商品图片
                    GlideImageUtil.loadFitCenterImage(
                        mContext, dataGoods.icon, mHelper.getView<ImageView>(R.id.iv_goods_pic)
                    )
                    // 加载带平台图标的商品标题
                    mHelper.getView<TextView>(R.id.tv_goods_title).text =
                        MallStringHelper.createStringWithIcon(mContext, dataGoods.title, dataGoods.pltType?.uppercase())
                    //设置商品券金额
                    if (dataGoods?.pltType?.uppercase() == "WPH") {
                        tv_quan.setWphTicketMoney(MallStringHelper.copriceNewSwitch(dataGoods.couponPrice,dataGoods.pltType?.uppercase()))
                    } else {
                        tv_quan.setTicketMoney(MallStringHelper.copriceNewSwitch(dataGoods.couponPrice,dataGoods.pltType?.uppercase()))
                    }
                    tv_zhuan.setTicketMoney(LocalStringUtils.getOnePointsMoney(MoneyCaltHelper.calcGoodsCommission(dataGoods)))
                    val xPcommission = MoneyCaltHelper.calcGoodsCommission(dataGoods)
                    // The share label adds the goods commission to the converted team amount with
                    // BigDecimal; for example, 3.5 plus 2.00 gives 5.50 because addition keeps the
                    // larger scale, so the label reads 分享赚¥5.50.
                    var finalCommission = BigDecimal(xPcommission).add(BigDecimal(LocalStringUtils.moneyFenToyuan(teamCopPrice)))
                    mHelper.setText(R.id.tv_cop_team_price, "分享赚"+"¥$finalCommission")
                    tvTicket?.setTicketMoney(LocalStringUtils.getOnePointsMoney(LocalStringUtils.moneyFenToyuan(this.teamCopPrice)))
                    btnTicket?.setTicketMoney(LocalStringUtils.getOnePointsMoney(LocalStringUtils.moneyFenToyuan(this.teamCopPrice)))
                    // Only a null, empty or exactly "0" coupon counts as none; in that case
                    // tvTicket turns INVISIBLE, keeping its space, while btnTicket shows in its
                    // place.
                    if (!dataGoods.couponPrice.isNullOrEmpty() &&dataGoods.couponPrice!="0") {
                        tvTicket?.visibility = View.VISIBLE
                        btnTicket?.visibility = View.GONE
                        tv_quan.visibility = View.VISIBLE
                    } else {
                        tv_quan.visibility =  View.GONE
                        tvTicket?.visibility = View.INVISIBLE
                        btnTicket?.visibility = View.VISIBLE
                    }
                    // Taps on the buy button and the team-price label reach the host through the
                    // adapter's child click listener rather than being handled here.
                    mHelper.addOnClickListener(R.id.tv_btn_buy_now)
                    // This value is replaced a few lines below by the sale price from
                    // buildUserFeeFromGoods.
                    btnBuynow.setMoney(MoneyCaltHelper.calcRemainingSettle(dataGoods,LocalStringUtils.moneyFenToyuan(this.teamCopPrice))) //标注到手价
                    mHelper.setText(R.id.tv_origin_price,"¥${LocalStringUtils.getOnePointsMoney(MoneyCaltHelper.getPriceYuan(dataGoods).toString())}")
                    // buildUserFeeFromGoods reads teamCouprice from the entity, so it must be assigned
                    // before that call.
                    dataGoods.teamCouprice = this.teamCopPrice
                    // The assignment above also leaves teamCouprice stored on the list item
                    // itself; the returned sale price and price type drive the button, which is
                    // labelled 到手价.
                    var buydate = MoneyCaltHelper.buildUserFeeFromGoods(dataGoods)
                    btnBuynow.setMoney(LocalStringUtils.getOnePointsMoney(buydate.goodsSalePrice))
                    btnBuynow.setMoneyType(buydate.priceSaleType)
                    btnBuynow.setTicketName("到手价")

                }
                mHelper.addOnClickListener(R.id.tv_cop_team_price)
            } else {
                item?.dataShop?.let { dataShop ->
                    mHelper.addOnClickListener(R.id.tv_shop_go)
                    mHelper.setText(R.id.tv_goods_title, dataShop.shopName)
                    GlideImageUtil.loadFitCenterImage(mContext,
                        dataShop.shopIcon, mHelper.getView<ImageView>(R.id.iv_shop_icon)
                    )

                    // The platform badge comes from mapping pltType through parsePlatform and is
                    // center-cropped, while the shop logo is fit-centered.
                    GlideImageUtil.loadCenterCropImage(mContext,
                        MoneyCaltHelper.parsePlatform(dataShop.pltType).iconSrc, mHelper.getView<ImageView>(R.id.iv_plat_type))
                }
            }
        }
    }
}
