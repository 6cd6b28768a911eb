/*
 * Hosts GroupGoodsRankFragment on a page whose title is built from the "type" extra. It implements
 * the goods detail view contract with empty callbacks, so presenter results change nothing on this
 * screen. actionStart is the entry point: it puts type and id into the intent, and initUIView
 * later reads them back to build the title and to create the fragment with the id and 1.
 */
package com.app.group.ui

import android.content.Context
import android.content.Intent
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.app.group.R
import com.app.group.contract.GroupGoodsDetailContract
import com.app.group.presenter.GroupGoodsDetailPresenter
import com.app.group.ui.fragment.GroupGoodsRankFragment
import com.frame.common.entity.InviteShareSettingEntity
import com.frame.core.entity.GroupGoodsListEntity
import com.frame.core.entity.TeamCopItemEntity
import com.frame.core.utils.LocalStringUtils
import com.frame.core.utils.StatusBarUtil

class GroupGoodsRankActivity :
    GroupBaseActivity<GroupGoodsDetailPresenter>(), GroupGoodsDetailContract.View {


    override fun createPresenter(): GroupGoodsDetailPresenter {
        return GroupGoodsDetailPresenter()
    }

    override fun getActivityLayoutId(): Int {
        return R.layout.fragment_main_cash
    }

    override fun initUIView() {
        super.initUIView()
        // The "type" extra goes through moneyFenToyuanWOP, and the result is placed in front of
        // the fixed title suffix.
        setTitleText(LocalStringUtils.moneyFenToyuanWOP(intent.getStringExtra("type")) + "元补贴补贴券使用范围")
        mIvBack?.setImageResource(R.mipmap.ic_title_back_black_default)
        mTvTitle?.setTextColor(ContextCompat.getColor(this, R.color.color_333))
        ivClose?.setImageResource(R.mipmap.icon_group_black_close)
        // Adding is skipped when the container already holds a fragment, as after recreation when
        // the fragment manager restores it, so only one fragment is shown. commitAllowingStateLoss
        // lets the add run even after state is saved.
        if (supportFragmentManager.findFragmentById(R.id.mLlWeb) == null)
        supportFragmentManager.beginTransaction()
            .add(
                R.id.mLlWeb, GroupGoodsRankFragment.newInstance(
                    intent.getStringExtra("id"), 1
                )
            ).commitAllowingStateLoss()

    }

    override fun setStatusBar() {
        StatusBarUtil.setTransparentForImageViewInFragment(this, null)
        StatusBarUtil.setStatusBarTextColor(this, false)
    }

    override fun onDetDataSuccess(data: TeamCopItemEntity?) {

    }

    override fun collectSucc(type: Int) {

    }

    override fun getShortLink(url: String?) {

    }

    override fun getGoodsDetail(data: GroupGoodsListEntity?) {

    }

    override fun doData(data: InviteShareSettingEntity?) {

    }

    companion object {
        @JvmStatic
        fun actionStart(context: Context, type: String?, bkjq: String?) {
            val mIntent = Intent(context, GroupGoodsRankActivity::class.java)
            mIntent.putExtra("type", type)
            mIntent.putExtra("id", bkjq)
            context.startActivity(mIntent)
        }
    }
}
