/*
 * Binds goods entries into a ranked list. The layout is either one item per row or two per row,
 * chosen once at construction by isSingle. Each bind shows a rank badge on the first three
 * positions and builds the image URL. It then fills price, commission and coupon badge, and picks
 * which sales figure to show from the type string. setSelect replaces that string and redraws
 * every row, so the caller switches the sales metric only through it.
 */
package com.app.mall.ui.adapter

import android.widget.FrameLayout
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.app.mall.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.frame.common.entity.DtkGoodsEntity
import com.frame.common.utils.MoneyCaltHelper
import com.frame.common.widget.GoodsMoneyTextView
import com.frame.common.widget.QuanTextView
import com.frame.core.utils.DisplayUtils
import com.frame.core.utils.GlideImageUtil
import com.frame.core.utils.LocalStringUtils

class FQBShopAdapter(
    data: List<DtkGoodsEntity>?,
    val isSingle: Boolean? = false
) : BaseQuickAdapter<DtkGoodsEntity, BaseViewHolder>(
    if (isSingle == true) {
        R.layout.mall_item_mall_fqb_shop
    } else {
        R.layout.mall_item_mall_fqb_shop_double
    }, data
) {

    // Type "1" shows two-hour sales, "2" daily sales and "3" the hot-push score; any other value
    // shows monthly sales. The default is "1".
    private var type: String = "1"

    fun setSelect(type: String) {
        this.type = type
        notifyDataSetChanged()
    }

    override fun convert(helper: BaseViewHolder, item: DtkGoodsEntity?) {
        // Here setGone(id, true) makes the view visible. Both views are reset on every bind
        // because a reused holder may still hold a GONE state from an earlier item.
        helper?.setGone(R.id.imgIcon, true)
        helper?.setGone(R.id.tvUnit, true)
        // adapterPosition 0, 1 and 2 map to the no1, no2 and no3 badges. Every later position
        // hides the badge.
        when (helper.adapterPosition) {
            0 -> {
                helper.setImageResource(R.id.imgIcon, R.mipmap.mall_ic_fqb_no1)
            }
            1 -> {
                helper.setImageResource(R.id.imgIcon, R.mipmap.mall_ic_fqb_no2)
            }
            2 -> {
                helper.setImageResource(R.id.imgIcon, R.mipmap.mall_ic_fqb_no3)
            }
            else -> {
                helper.setGone(R.id.imgIcon, false)
            }
        }
        // A mainPic that already starts with "http" is used as is. Any other value gets "https:"
        // prepended, which turns a value beginning with "//" into an https URL. A null item gives
        // a null URL.
        val imageUrl =
            if (item == null) null else if (item.mainPic?.startsWith("http") == true) item.mainPic else ("https:" + item.mainPic)
        val layout = helper.getView<FrameLayout>(R.id.flLayout)
        // In two-column mode the margins alternate by layoutPosition. Even positions get 10dp left
        // and 5dp right, and odd positions get 5dp left and 10dp right. This leaves 10dp at both
        // outer edges and 10dp in total between the columns.
        if (isSingle != true) {
            val params = layout?.layoutParams as? RecyclerView.LayoutParams
            if (params != null) {
                if (helper.layoutPosition % 2 == 0) {
                    params.leftMargin = DisplayUtils.dp2px(mContext, 10)
                    params.rightMargin = DisplayUtils.dp2px(mContext, 5)
                } else {
                    params.leftMargin = DisplayUtils.dp2px(mContext, 5)
                    params.rightMargin = DisplayUtils.dp2px(mContext, 10)
                }
                // The params object is assigned back to the view so the changed margins take
                // effect on the next layout.
                layout.layoutParams = params
            }
        }
        val gmt = helper.getView<GoodsMoneyTextView>(R.id.gmtMoney)
        // MoneyCaltHelper builds one fee entity for the TAOBAO platform. It supplies both the sale
        // price and its prefix type, so the two always come from the same calculation.
        val feeEntity =
            MoneyCaltHelper.buildFeeByPlatform(MoneyCaltHelper.Platfroms.TAOBAO, item)
        //绑定价格
        gmt?.setMoney(feeEntity.goodsSalePrice)
        //绑定价格类型前缀
        gmt?.setMoneyType(feeEntity.priceSaleType)
        val imageView = helper.getView<ImageView>(R.id.img)
        GlideImageUtil.loadCenterCropImage(mContext, imageUrl, imageView)
        helper.setText(R.id.tvTitle, item?.title)
        helper.setText(R.id.tv_commission, MoneyCaltHelper.calcDtkCommission(item))
        // A null or empty couponPrice hides the badge without parsing the price.
        if (item?.couponPrice.isNullOrEmpty()) {
            helper.setGone(R.id.tv_couponmoney, false)
        } else {
            // couponPrice is known non-empty here; couponprice is its numeric comparison with 0,
            // so the badge is hidden for a zero-value coupon.
            val couponprice: Any? = (item?.couponPrice ?: "0.0").toDouble().compareTo(0.0)
            if (couponprice != 0) {
                helper.setGone(R.id.tv_couponmoney, true)
                val textView = helper.getView<QuanTextView>(R.id.tv_couponmoney)
                // The badge shows couponPrice formatted by LocalStringUtils.getOnePointsMoney.
                textView.setTicketMoney(LocalStringUtils.getOnePointsMoney(item?.couponPrice))
            } else {
                helper.setGone(R.id.tv_couponmoney, false)
            }
        }

        when (type) {
            "1" -> {
                helper.setText(R.id.tvType, "近2小时成交")
                // When twoHoursSales is null or empty, monthSales is shown instead.
                helper.setText(
                    R.id.tvSale,
                    if (item?.twoHoursSales.isNullOrEmpty()) item?.monthSales.toString() else item?.twoHoursSales.toString()
                )
            }
            "2" -> {
                helper.setText(R.id.tvType, "全天已疯抢")
                // When dailySales is null or empty, monthSales is shown instead.
                helper.setText(
                    R.id.tvSale,
                    if (item?.dailySales.isNullOrEmpty()) item?.monthSales.toString() else item?.dailySales.toString()
                )
            }
            "3" -> {
                // The unit label ("件") follows a sales count, so it is shown at the start of every
                // bind and hidden only here, where the value is a hot-push score.
                helper.setGone(R.id.tvUnit, false)
                helper.setText(R.id.tvType, "热推值")
                helper.setText(R.id.tvSale, item?.hotPush.toString())
            }
            else -> {
                helper.setText(R.id.tvType, "全月已成交")
                helper.setText(R.id.tvSale, item?.monthSales.toString())
            }
        }

    }


}
