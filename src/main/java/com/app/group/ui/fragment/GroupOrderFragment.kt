/*
 * Shows a tabbed order screen in which a ViewPager holds one GroupOrderListFragment per status
 * tab, and the pages are built only after the presenter returns share settings. When the user is
 * logged in, initView asks the presenter for a short link. getShortLink then stores it as url and
 * requests data, and doData fills in the share text and creates the pages. An RxBus subscription
 * tied to the view lifecycle lets other screens switch the visible page, and each page selection
 * is copied into the shared current index.
 */
package com.app.group.ui.fragment

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.viewpager.widget.ViewPager
import com.app.group.R
import com.app.group.contract.GroupOrderContract
import com.app.group.entity.GoodsFlowEntity
import com.app.group.entity.GroupOrderEntity
import com.app.group.presenter.GroupOrderPresenter
import com.app.group.ui.GroupIndexActivity
import com.frame.common.entity.InviteShareSettingEntity
import com.frame.common.entity.LoginInfo
import com.frame.common.utils.FmPagerAdapter
import com.frame.core.base.BaseFragment
import com.frame.core.common.ActivityModel
import com.frame.core.common.RxBus
import com.frame.core.entity.BaseInfo
import com.frame.core.entity.GroupGoodsListEntity
import com.frame.core.event.RxBusEvent
import com.frame.core.utils.ConstUrlHelper
import com.frame.core.utils.ShapeUtils
import com.google.android.material.tabs.TabLayout
import com.google.gson.Gson
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import io.reactivex.android.schedulers.AndroidSchedulers
import kotlin.jvm.JvmStatic

/**
 * Implements the contract's View callbacks; the goods-flow, receive, list and goods-detail
 * callbacks have empty bodies here.
 */
class GroupOrderFragment : BaseFragment<GroupOrderPresenter>(), GroupOrderContract.View {
    private val fragments = ArrayList<Fragment>()
    private var pagerAdapter: FmPagerAdapter? = null
    override fun getFragmentLayoutId(): Int {
        return R.layout.fragment_group_order
    }

    override fun createPresenter(): GroupOrderPresenter {
        return GroupOrderPresenter()
    }

    private var posterUrl: String? = null
    private var content: String? = null
    /**
     * Starts as a relative path, is replaced by the full share URL and then by the short link;
     * doData substitutes whatever it holds at that moment into the share text.
     */
    private var url: String? = "/groupShop/index.html?invitation="
    private var inviteShareSettingEntity: InviteShareSettingEntity? = null
    override fun initView(view: View?, savedInstanceState: Bundle?) {
        registerEvents()
        // When not logged in, no short-link request is made here, so url keeps its relative
        // default.
        if (LoginInfo.getInstance().isLogin) {
            url = ConstUrlHelper.getGroupDetShareUrl()
            mPresenter?.getShortLink(url)
        }
        if (ShapeUtils.isGroupChange()) {
            ShapeUtils.changeTabColor(requireView().findViewById(R.id.mTabLayout), 1)
        }
        onClickListener()
        requireView().findViewById<ViewPager>(R.id.mJdViewpager).addOnPageChangeListener(object :
            ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                // Stored in the companion, so the value is shared by every instance of this
                // fragment and outlives this view.
                current = position
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })
    }

    override fun onGoodsFlowMsg(
        orderEntity: GroupOrderEntity,
        data: List<GoodsFlowEntity>?
    ) {
    }

    override fun orderReceive() {
    }

    override fun orderList(data: List<GroupOrderEntity>?) {
    }

    private fun onClickListener() {
        requireView().findViewById<ImageView>(R.id.ivClose).setOnClickListener {
            // Closes the whole GroupIndexActivity through ActivityModel, not just this fragment.
            ActivityModel.getInstance().finish(GroupIndexActivity::class.java)
        }
    }

    private fun registerEvents() {
        RxBus.getInstance().toObservable(RxBusEvent::class.java)
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(
                AutoDispose.autoDisposable(
                    AndroidLifecycleScopeProvider.from(
                        viewLifecycleOwner,
                        Lifecycle.Event.ON_DESTROY
                    )
                )
            )
            .subscribe { event: RxBusEvent<*> ->
                // 120: switch the order list to the page index carried by the event
                if (event.code == 120) {
                    val ivPage = requireView().findViewById<ViewPager>(R.id.mJdViewpager)
                    if (ivPage != null) {
                        // A non-Int payload falls back to page 0. The view lookup runs only while
                        // the fragment has a view; the subscription is disposed when the view is destroyed.
                        ivPage.currentItem = event.data as? Int ?: 0
                    }
                }
            }
    }

    override fun getShortLink(shortLink: String?) {
        url = shortLink
        // This is the second step of the chain: share settings are requested only after the short
        // link arrives, so doData substitutes the short link into the text.
        mPresenter.getData()
    }

    override fun doData(data: InviteShareSettingEntity?) {
        if (data != null) {
            inviteShareSettingEntity = data
            posterUrl = data.bgPic
            // Falls back to userId when nickName is null or empty; the next value uses the same
            // rule, taking invitation when userInvitation is blank.
            val nick =
                if (BaseInfo.getInstance().userInfo?.nickName.isNullOrEmpty()) BaseInfo.getInstance().userInfo?.userId
                else BaseInfo.getInstance().userInfo?.nickName
            val userInvitation =
                if (BaseInfo.getInstance().userInfo?.userInvitation.isNullOrEmpty()) BaseInfo.getInstance().userInfo?.invitation
                else BaseInfo.getInstance().userInfo?.userInvitation
            val replaced = data.content?.replace("#会员昵称#", nick!!)?.replace("#用户昵称#", nick)
                ?.replace("#邀请码#", userInvitation!!)
            // Without a url the link placeholders are not filled, and content keeps its earlier
            // value, which is null on the first call.
            if (!this.url.isNullOrEmpty()) {
                content = replaced?.replace("#注册下载地址#", this.url!!)?.replace(
                    "#拼购分享地址#", this.url!!
                )
            }
        }
        // Runs even when data is null; the pages then get a null poster and content, and Gson
        // serializes the null entity as the string "null".
        fragments.clear()
        // Pages are index-aligned with the two arrays: tab i shows mTitles[i] and its list
        // fragment gets ids[i], so index 3 gets id 8.
        for ((i, _) in mTitles.withIndex()) {
            fragments.add(
                GroupOrderListFragment.newInstance(
                    ids[i],
                    posterUrl,
                    content,
                    Gson().toJson(inviteShareSettingEntity),
                    url
                )
            )
            requireView().findViewById<TabLayout>(R.id.mTabLayout).addTab(requireView().findViewById<TabLayout>(R.id.mTabLayout)
                .newTab())
        }
        // Keeps one neighbouring page on each side alive.
        requireView().findViewById<ViewPager>(R.id.mJdViewpager).offscreenPageLimit = 1
        requireView().findViewById<TabLayout>(R.id.mTabLayout)
            .setupWithViewPager(requireView().findViewById(R.id.mJdViewpager), false)
        pagerAdapter = FmPagerAdapter(fragments, childFragmentManager)
        requireView().findViewById<ViewPager>(R.id.mJdViewpager).adapter = pagerAdapter
        // Titles are set after the adapter is attached, so the text goes onto the tabs that exist
        // at that point.
        for ((index, _) in mTitles.withIndex()) {
            requireView().findViewById<TabLayout>(R.id.mTabLayout).getTabAt(index)?.text =
                mTitles[index]
        }
    }

    override fun getGoodsDetail(data: GroupGoodsListEntity?) {

    }

    private var mTitles = arrayOf("全部", "待付款", "拼团中", "已拼中", "未拼中", "已取消", "待发货", "待收货", "已完成")
    /**
     * Must have the same length as mTitles, and the ids are not in sequence, so reordering one
     * array without the other pairs pages with the wrong status ids.
     */
    private var ids = arrayOf(0, 1, 2, 8, 5, 7, 3, 4, 6)

    companion object {
        var current = 0

        @JvmStatic
        fun newInstance(): GroupOrderFragment {
            return GroupOrderFragment()
        }
    }
}
