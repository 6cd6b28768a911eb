/*
 * Binds Tmall coupon rows: the title comes from the item's name, and tapping the receive area
 * opens WebViewActivity with that name and url. When isOrder is true, the order source is recorded
 * as homeTmallCoupon before opening; false or null skips this. Four views are recoloured when
 * ShapeUtils reports a theme change.
 */
package com.frame.common.ui.adapter

import android.widget.LinearLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.frame.common.R
import com.frame.common.entity.TmallCouponListEntity
import com.frame.common.ui.WebViewActivity
import com.frame.core.utils.AppOrderFromUtils
import com.frame.core.utils.ShapeUtils

class TMallCouponMainAdapter(val isOrder: Boolean? = false) :
    BaseQuickAdapter<TmallCouponListEntity, BaseViewHolder>(R.layout.layout_tmall_main_item) {

    override fun convert(helper: BaseViewHolder?, item: TmallCouponListEntity?) {
        helper?.setText(R.id.tv_title, item?.name)
        // The listener is replaced on every bind, so it always uses the item currently bound to
        // this holder.
        helper?.getView<LinearLayout?>(R.id.lly_receive_now)?.setOnClickListener {
            if (isOrder==true)
                AppOrderFromUtils.setOrderFromSourceData(AppOrderFromUtils.homeTmallCoupon)
            WebViewActivity.create(mContext, item?.name, item?.url)
        }
        if (ShapeUtils.isNeedChange()) {
            ShapeUtils.changeViewBackground(helper?.getView(R.id.tv_title), 9, 0)
            ShapeUtils.changeViewBackground(helper?.getView(R.id.lly_receive_now), 9, 0)
            ShapeUtils.changeViewBackground(helper?.getView(R.id.tvTm), 6, 9)
            ShapeUtils.changeViewBackground(helper?.getView(R.id.v_center), 16, 0)
            ShapeUtils.changeTvColor(helper?.getView(R.id.tvTm), 1)
            ShapeUtils.changeTvColor(helper?.getView(R.id.tv_title), 1)
        }
    }
}
