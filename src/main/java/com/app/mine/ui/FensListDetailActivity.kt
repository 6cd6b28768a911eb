/*
 * Shows one fan's profile from the serializable "bean" extra, with no network call: avatar, name,
 * registration date, invite code, last login, invite counts and commission. Count fields fall back
 * to "0" when null, and commission strings go through yuan for display.
 */
package com.app.mine.ui

import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Route
import com.app.mine.R
import com.app.mine.entity.FensEntity
import com.frame.common.base.BaseAppActivity
import com.frame.core.base.BaseEmptyContract
import com.frame.core.base.EmptyPresenter
import com.frame.core.utils.DateUtils
import com.frame.core.utils.GlideImageUtil

/**
 * 粉丝详情：extra "bean" 的资料、邀请人数与贡献佣金（分，显示为元）
 */
@Route(path = "/mine/FensListDetailActivity")
class FensListDetailActivity : BaseAppActivity<BaseEmptyContract.EmptyContractPresenter>(), BaseEmptyContract.EmptyContractView {

    override fun createPresenter(): EmptyPresenter {
        return EmptyPresenter()
    }

    override fun getActivityLayoutId(): Int {
        return R.layout.mine_activity_fens_list_detail
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitleText("粉丝详情")
        // Without a FensEntity under "bean" the method returns after setting the title, leaving
        // the layout's placeholders.
        val item = intent.getSerializableExtra("bean") as? FensEntity ?: return
        GlideImageUtil.loadUserHead(mContext, item.icon, findViewById<ImageView>(R.id.img_icon))
        findViewById<TextView>(R.id.tv_name).text = item.nickName
        findViewById<TextView>(R.id.tv_time).text = "注册时间：" + DateUtils.timestampToDateString(item.createTime, "yyyy年MM月dd日")
        // The fan's own userInvitation wins; invitation is used only when that is null or empty.
        findViewById<TextView>(R.id.tvInviteCode).text = "邀请码：" + if (item.userInvitation.isNullOrEmpty()) item.invitation else item.userInvitation
        findViewById<TextView>(R.id.tvLastLogin).text = "最近登录：" + DateUtils.timestampToDateString(item.lastLoginDate)
        // Each count missing from the entity shows as 0 rather than "null".
        findViewById<TextView>(R.id.tvInviteNum).text =
            "邀请人数：累计${item.inviteUserCount ?: "0"}  今日${item.todayInviteUserCount ?: "0"}  本月${item.monthInviteUserCount ?: "0"}"
        findViewById<TextView>(R.id.tvCommission).text =
            "贡献佣金：累计${yuan(item.totalCommission)}  今日${yuan(item.todayUserCommission)}  本月${yuan(item.monthUserCommission)}"
    }

    /**
     * Parses fen as a number and divides by 100 with two decimals. For example, "1234" gives
     * "12.34" and "5" gives "0.05", while null or non-numeric text gives "0.00".
     */
    private fun yuan(fen: String?) = String.format("%.2f", (fen?.toDoubleOrNull() ?: 0.0) / 100)
}
