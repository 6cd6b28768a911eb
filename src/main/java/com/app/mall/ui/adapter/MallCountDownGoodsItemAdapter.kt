/*
 * Binds countdown goods cards. Each card loads its image center-cropped, restyles the time bar's
 * corners through ShapeUtils when a change is needed, and starts the CutDownTimeView with the
 * seconds left until the item's time.
 */
package com.app.mall.ui.adapter

import android.widget.ImageView
import android.widget.LinearLayout
import com.app.mall.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.frame.common.widget.CutDownTimeView
import com.frame.core.entity.ShopUIEntity
import com.frame.core.utils.DateUtils
import com.frame.core.utils.GlideImageUtil
import com.frame.core.utils.ShapeUtils

class MallCountDownGoodsItemAdapter(data: MutableList<ShopUIEntity.CountDownEntity>?) : BaseQuickAdapter<ShopUIEntity.CountDownEntity, BaseViewHolder>(
    R.layout.layout_countdown_single,
    data
) {


    override fun convert(helper: BaseViewHolder?, item: ShopUIEntity.CountDownEntity?) {
        // A null item leaves the row unbound.
        if (item!=null){
            GlideImageUtil.loadCenterCropImage(mContext, item?.img,
                helper!!.getView<ImageView>(R.id.iv_goods_bg))
            val cutDown3 = helper.getView<CutDownTimeView>(R.id.cutDown3)
            val llCutTime = helper?.getView<LinearLayout>(R.id.llCutTime)
            llCutTime?.let {
                var changeUtils = ShapeUtils
                if (changeUtils.isNeedChange()){
                    changeUtils.changeViewBacRadis(it,0,6,0,6)
                }
            }
            //startCutDown 的参数是倒计时的秒数，这里为0表示不倒计时。
            var  seconds = (DateUtils.getMillTime(item?.time).minus(System.currentTimeMillis())).div(1000)
            // The division truncates to whole seconds: a target 90,500ms ahead gives 90, while a
            // time already past gives a negative value that is clamped to 0.
            if (seconds<0){
                seconds = 0
            }
            cutDown3.startCutDown(seconds)
        }

    }
}
