/*
 * Binds one participation record per row with the user's avatar, the creation time as a date
 * string, the issue, nickname, order number and how many ticket numbers the user holds. When
 * ShapeUtils.isNeedKittehChange is set, only the count's text colour is restyled.
 */
package com.app.module_kittehcoin.adapter

import android.widget.TextView

import com.app.module_kittehcoin.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.frame.core.entity.KittehUserListEntity
import com.frame.core.utils.DateUtils
import com.frame.core.utils.GlideImageUtil
import com.frame.core.utils.ShapeUtils

class KittehRewardListAdapter : BaseQuickAdapter<KittehUserListEntity, BaseViewHolder>(R.layout.item_kitteh_reward_list) {
    override fun convert(helper: BaseViewHolder?, item: KittehUserListEntity?) {
        GlideImageUtil.loadUserHead(mContext,item?.icon, helper?.getView(R.id.iv_image))
        helper?.getView<TextView?>(R.id.tv_time)?.let {
            it.text = DateUtils.timestampToDateString(item?.createTime)
        }
        helper?.getView<TextView?>(R.id.tvCode)?.text = item?.issueStr
        helper?.getView<TextView?>(R.id.tvUser)?.text = item?.nickName
        // A null goldIssueUserNos list shows 1 rather than 0.
        helper?.getView<TextView?>(R.id.tvUserNum)?.text = "${item?.goldIssueUserNos?.size?:1}"
        if (ShapeUtils.isNeedKittehChange){
            ShapeUtils.changeTvColor(helper?.getView(R.id.tvUserNum), 1)
        }
        helper?.getView<TextView?>(R.id.tvUserCode)?.text = item?.orderNo
    }
}
