/*
 * Profile screen where the user picks a sex, a role and a number from a scroll view, then submits
 * them through the presenter. Taps on the two sex icons change mSex and redraw through setSex, a
 * tap on a horizontal list item changes mRole, and the scroll listener writes the number into
 * tvYear. The complete button sends these three values to updateUserInfo, and doSuccess then opens
 * MainActivity and finishes every other activity. Skip, back, the back view and swipe-to-close all
 * open MainActivity and finish this screen without submitting anything.
 */
package com.bribevex.tomato.login.view

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.ui.widget.swipe.SwipeBackUtils
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.frame.common.base.BaseAppActivity
import com.frame.core.common.ActivityModel
import com.frame.core.utils.ShapeUtils
import com.frame.core.widget.MyScrollView.ScrollListener
import com.bribevex.tomato.R
import com.bribevex.tomato.login.adapter.RoleAdapter
import com.bribevex.tomato.login.contract.RoleInfoContract
import com.bribevex.tomato.login.presenter.RoleInfoPresenter
import kotlinx.android.synthetic.main.activity_role_info.*

/**
 * 选择角色信息
 */
@Route(path = "/app/RoleInfoActivity")
class RoleInfoActivity : BaseAppActivity<RoleInfoPresenter>(), RoleInfoContract.View, ScrollListener {

    private val mAdapter: RoleAdapter = RoleAdapter(null)
    private var entityLis = mutableListOf<Any>()  //角色列表
    // 2 means girl and 1 means boy, as set by the click handlers; the default of 2 makes the girl
    // icon appear selected on the first draw.
    private var mSex: Int = 2  //性别
    // Starts equal to mTabNames[0] and is replaced by mTabNames[position] on each item click.
    private var mRole: String = "宝妈"  //角色
    private var mTabNames = arrayOf("宝妈", "上班族", "学生", "自由职业者", "其他")  //角色

    override fun getActivityLayoutId(): Int {
        return R.layout.activity_role_info
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        onClickListener()
        initRecyclerView()
        // Runs after the views are wired so the default mSex selection is drawn before any tap.
        setSex()
    }

    //初始化recyclerView
    private fun initRecyclerView() {
        mRecyclerView.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        mRecyclerView.adapter = mAdapter
        // Five placeholder items, one per mTabNames entry; the click handler indexes mTabNames by
        // list position, so the list must not grow past that array's length.
        for (i in 0..4) {
            entityLis.add(i)
        }
        mAdapter.setNewData(entityLis)
        mAdapter.setOnItemClickListener { _, _, position ->
            mAdapter.setSelectedPosition(position)
            mRole = mTabNames[position]
        }
        scrollView.setSize(2000)
        scrollView.setListener(this)
    }

    //设置监听
    private fun onClickListener() {
        tvTitleRight.setOnClickListener {  //跳过
            ARouter.getInstance().build("/app/MainActivity").navigation()
            finish()
        }
        tvComplete.setOnClickListener {  //完成
            // Sends tvYear's current text as shown, and mSex as the string "1" or "2".
            mPresenter?.updateUserInfo(mRole, tvYear.text.toString(), mSex.toString())
        }
        cirImgSexGirl.setOnClickListener {  //女孩子
            mSex = 2
            setSex()
        }
        cirImgSexBoy.setOnClickListener {  //男孩子
            mSex = 1
            setSex()
        }
    }

    //设置性别
    private fun setSex() {
        if (ShapeUtils.isNeedChange()) {  //皮肤
            ShapeUtils.changeTvColor(tvYear, 1) //主色
            ShapeUtils.changeViewBackground(tvComplete, 4, 22) //辅助色
        }
        //图片选中未选中
        imgSexGirl.setImageResource(if (mSex == 2) R.mipmap.ic_sex_sel else R.mipmap.ic_sex_def)
        imgSexBoy.setImageResource(if (mSex == 1) R.mipmap.ic_sex_sel else R.mipmap.ic_sex_def)
        cirImgSexGirl.setImageResource(if (mSex == 2) R.mipmap.ic_girl_sel else R.mipmap.ic_girl_def)
        cirImgSexBoy.setImageResource(if (mSex == 1) R.mipmap.ic_boy_sel else R.mipmap.ic_boy_def)
        // With a skin active, the selected label is tinted through ShapeUtils and the other gets
        // color_999; without one, app_color and color_999 are used. For example, mSex = 1 gives
        // tvSexBoy the tint and tvSexGirl color_999.
        if (ShapeUtils.isNeedChange()) {
            if (mSex == 2){
                ShapeUtils.changeTvColor(tvSexGirl, 1)
            }else{
                tvSexGirl.setTextColor(resources.getColor(R.color.color_999))
            }
        } else {
            tvSexGirl.setTextColor(resources.getColor(if (mSex == 2) R.color.app_color else R.color.color_999))
        }
        if (ShapeUtils.isNeedChange()) {
            if (mSex == 1){
                ShapeUtils.changeTvColor(tvSexBoy, 1)
            }else{
                tvSexBoy.setTextColor(resources.getColor(R.color.color_999))
            }
        } else {
            tvSexBoy.setTextColor(resources.getColor(if (mSex == 1) R.color.app_color else R.color.color_999))
        }

    }

    //滑动对应的数字
    override fun OnScroll(size: Int) {
        // The scroll view reports an integer, and it is shown here as the value later submitted.
        tvYear.text = "$size"
    }

    //登陆成功
    override fun doSuccess() {
        ARouter.getInstance().build("/app/MainActivity").navigation()
        // Finishes every tracked activity other than MainActivity, so this screen is not returned
        // to.
        ActivityModel.getInstance().finishAllExcept(MainActivity::class.java)
    }

    override fun scrollToFinishActivity() {
        SwipeBackUtils.convertActivityToTranslucent(this)
        swipeBackLayout.scrollToFinish()
        ARouter.getInstance().build("/app/MainActivity").navigation()
        finish()
    }

    override fun onBackPressed() {
        ARouter.getInstance().build("/app/MainActivity").navigation()
        finish()

    }


    override fun onBackViewClicked() {
        ARouter.getInstance().build("/app/MainActivity").navigation()
        finish()
    }

    override fun createPresenter(): RoleInfoPresenter {
        return RoleInfoPresenter()
    }
}
