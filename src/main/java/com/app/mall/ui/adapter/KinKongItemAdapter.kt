/*
 * Binds the icon entries of one category page and handles their taps. The constructor's position
 * value selects the icon size, and headline decides whether the second name line stays visible.
 * When isOrder is true, each tap records an order source. A tap parses skipPlate as JSON into a
 * navigation target. Text that cannot be parsed opens a rich-data web page, while a parsed target
 * either opens a dialog listing the child entries or navigates directly.
 */
package com.app.mall.ui.adapter

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.app.mall.R
import com.app.mall.entity.KinKongEntity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.frame.common.ui.WebviewLoadRichDataActivity
import com.frame.common.utils.ToActivityUtils
import com.frame.common.widget.KingKongDialogFragment
import com.frame.core.entity.ToActivityEntity
import com.frame.core.utils.AppOrderFromUtils
import com.frame.core.utils.DisplayUtils
import com.frame.core.utils.GlideImageUtil
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException

class KinKongItemAdapter(val position:Int,val headline:Int,val isOrder:Boolean? = false) : BaseQuickAdapter<KinKongEntity, BaseViewHolder>(R.layout.mall_item_kin_kong){
    override fun convert(helper: BaseViewHolder?, item: KinKongEntity?) {
        helper?.setIsRecyclable(false)
        val tvName = helper?.getView<TextView>(R.id.tv_name)
        val tvName2 = helper?.getView<TextView>(R.id.tv_name2)
        // Only headline 1 keeps the second label. Holders are made non-recyclable above, so hiding
        // it here without a matching show does not carry over to another row.
        if (headline != 1 && tvName2 != null) {
            tvName2.visibility = View.GONE
        }
        tvName?.text = item?.name
        // Falls back to the name when the subtitle is null or empty.
        tvName2?.text =
                if(item?.subtitle.isNullOrEmpty()) item?.name else item?.subtitle
        val imgIcon = helper?.getView<ImageView?>(R.id.img_icon)
        var ll_kingkong = helper?.getView<LinearLayout>(R.id.llKingkong)
        val layoutParams = imgIcon?.layoutParams
        // With position 1, the first five rows (adapter positions 0 to 4) get 56dp icons and the
        // rest get 32dp. A null holder counts as position 0.
        if((helper?.adapterPosition ?: 0) <= 4 && position == 1){
            layoutParams?.width = DisplayUtils.dpToPx(56)
            layoutParams?.height = DisplayUtils.dpToPx(56)
        }else{
            layoutParams?.width = DisplayUtils.dpToPx(32)
            layoutParams?.height = DisplayUtils.dpToPx(32)
        }
        imgIcon?.layoutParams= layoutParams
        GlideImageUtil.loadFitCenterImage(mContext, item?.img, imgIcon)
        ll_kingkong?.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                // The source tag is set before either navigation branch runs, whichever one
                // follows.
                if(isOrder == true){
                    AppOrderFromUtils.setOrderFromSourceData(AppOrderFromUtils.homeKingKongThreeRows)
                }
                // Malformed JSON yields null instead of throwing. Gson also returns null for null
                // input, so both cases go to the web page branch.
                val toActivityEntity = try {
                    Gson().fromJson(item?.skipPlate,ToActivityEntity::class.java)
                } catch (e: JsonSyntaxException) {
                    null
                }
                if(toActivityEntity == null){
                    WebviewLoadRichDataActivity.startAct(mContext, item?.name,item?.skipPlate)
                }else{
                    if(item?.hasDialog == true){
                        // The dialog needs a FragmentActivity. With any other context type, the
                        // tap does nothing.
                        val activity: FragmentActivity? = mContext as? FragmentActivity
                        if (activity != null) {
                            val fragmentManager = activity.supportFragmentManager
                            KingKongDialogFragment.newInstance(fragmentManager, 0,headline)?.setData(item?.nextKongKimChildList?.toMutableList(),
                                if(item?.name.isNullOrEmpty()) item?.subtitle else item?.name)
                        }
                    } else {
                        ToActivityUtils.toActivity(mContext as Activity, toActivityEntity)
                    }
                }
            }

        })
    }

}
