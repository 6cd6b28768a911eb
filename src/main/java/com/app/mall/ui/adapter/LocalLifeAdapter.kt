/*
 * Binds one local-life shop entry: picture, shop name, distance, score, category with optional
 * region, two QuanTextView tickets and a rating bar. Each bind also builds a nested
 * LocalLifeDiscountAdapter holding at most three youHuiData entries, lowest finalPrice first.
 * shopPower is read on a tenths scale for both the score text and the rating.
 */
package com.app.mall.ui.adapter

import android.view.View
import android.widget.RatingBar

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.app.mall.R
import com.app.mall.entity.LocalLifeSecEntity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.frame.common.utils.MoneyCaltHelper
import com.frame.common.utils.ad.TTAdManagerHolder
import com.frame.common.widget.QuanTextView
import com.frame.core.base.BaseApp
import com.frame.core.utils.GlideImageUtil
import com.frame.core.utils.LocalStringUtils
import com.frame.core.utils.ShapeUtils

class LocalLifeAdapter : BaseQuickAdapter<LocalLifeSecEntity, BaseViewHolder>(R.layout.item_local_life_layout) {

    override fun convert(helper: BaseViewHolder?, item: LocalLifeSecEntity?) {
        GlideImageUtil.loadCenterCropImage(mContext, item?.dealBaseInfo?.defaultPic, helper?.getView(R.id.ivLogo))
        helper?.setText(R.id.tvShopTitle, item?.shopInfo?.shopName)
        helper?.setText(R.id.tv_distance, item?.shopInfo?.distanceToShow)
        // shopPower is divided by 10 as a float, so 45 gives "4.5分" and a missing shopPower gives
        // "0.0分".
        helper?.setText(R.id.tvScore, "${"" + (item?.shopInfo?.shopPower ?: 0) * 1f / 10}分")

        // With no region the category is shown alone; otherwise the region follows it after an
        // ideographic space.
        if (item?.shopInfo?.regionName.isNullOrEmpty()) {
            helper?.setText(R.id.tv_cate, item?.shopInfo?.cateName)
        } else {
            helper?.setText(R.id.tv_cate, "" + item?.shopInfo?.cateName + "\u3000" + item?.shopInfo?.regionName)
        }
        helper?.getView<QuanTextView>(R.id.qtv_fan)?.let {
            // The commission is computed from the item's money and the coupon's commissionRatio,
            // then passed through moneyYuan2Point and getOnePointsMoney before display.
            it.setTicketMoney(LocalStringUtils.getOnePointsMoney(LocalStringUtils.moneyYuan2Point(MoneyCaltHelper.calcDmCommission(item?.money, item?.couponInfo?.commissionRatio))))
            it.setTicketName("${TTAdManagerHolder.getAppName(BaseApp.getInstance())}最高补贴")
        }
        helper?.getView<QuanTextView>(R.id.qtv_quan)?.let {
            // discountPrice is passed through moneyFenToyuan and then getOnePointsMoney before
            // display.
            it.setTicketMoney(LocalStringUtils.getOnePointsMoney(LocalStringUtils.moneyFenToyuan(item?.couponInfo?.discountPrice)))
            // Hidden when the discount is zero, negative or missing, and shown again otherwise, so a
            // reused row shows its new item's discount.
            if ((item?.couponInfo?.discountPrice?.toDouble() ?: 0.0) <= 0) {
                it.visibility = View.GONE
            } else {
                it.visibility = View.VISIBLE
            }
        }
        //换肤
        if (ShapeUtils.isNeedChange()) {
            ShapeUtils.changeTvColor(helper?.getView(R.id.tvScore), 1)
            ShapeUtils.changeViewBackground(helper?.getView(R.id.qtv_fan), 3, 2)
            ShapeUtils.ratingBarColor(helper?.getView(R.id.ratingBar))
        }

        // The empty listener makes this view clickable, so taps on it are consumed here and do not
        // reach the row underneath.
        helper?.getView<View>(R.id.view)?.setOnClickListener { }
        // Taps on viewClick go to the adapter's item-child click listener.
        helper?.addOnClickListener(R.id.viewClick)
        helper?.getView<RatingBar>(R.id.ratingBar)?.let {
            it.rating = (item?.shopInfo?.shopPower ?: 0) * 1f / 10
        }
        val rvDiscount = helper?.getView<RecyclerView>(R.id.rvDiscount)
        // A new LayoutManager and LocalLifeDiscountAdapter are created on every bind, so the
        // nested list never carries entries from the row's previous item.
        rvDiscount?.layoutManager = LinearLayoutManager(mContext)
        val localLifeAdapter = LocalLifeDiscountAdapter()
        rvDiscount?.adapter = localLifeAdapter
        // Sorted by finalPrice's numeric value, so "9" sorts before "10"; an entry whose price is
        // missing or not a number compares as equal, and is taken as 0 when compared against.
        var dataList = item?.youHuiData?.sortedWith(Comparator { o1, o2 ->
            o1.finalPrice?.toDoubleOrNull()?.compareTo(o2.finalPrice?.toDoubleOrNull() ?: 0.0) ?: 0
        })

        // After sorting, only the first three entries are kept; five prices 12, 8, 30, 5, 9 leave
        // 5, 8, 9. A null youHuiData leaves dataList null, and that null is passed to setNewData.
        if ((dataList?.size ?: 0) > 3) {
            dataList = dataList?.subList(0, 3)
        }
        localLifeAdapter.setNewData(dataList)
    }
}
