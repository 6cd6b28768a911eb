/*
 * Builds a Douyin goods screen whose category tabs, banner, capsule list, live-room strip and
 * header color all come from one stored JSON config. initView reads the config and sets up the tab
 * grid, a ViewPager with one child page per category, and the banner size. setDyData fills the
 * banner and capsule areas. If the config names a live room, the presenter fetches its goods and
 * onLiveGoodsList sizes the header. Tab clicks move the pager, and page changes update the
 * selected tag and reset the page counter. Scroll offsets and fallback colors are broadcast over
 * RxBus with event code 1325.
 */
package com.app.mall.ui.fragment

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager

import com.app.mall.R
import com.app.mall.entity.LocalLifeEntity
import com.app.mall.ui.adapter.DYGoodsTagsAdapter
import com.app.mall.ui.adapter.DYStyles2NewLiveGoodsAdapter
import com.app.mall.ui.adapter.DyCapsuleAdapter
import com.frame.common.entity.DYGoodsListEntity
import com.frame.common.entity.DYGoodsRankListEntity
import com.frame.common.entity.LoginInfo
import com.frame.common.ui.contract.DYDataContract
import com.frame.common.ui.contract.DYGoodsPresenterImpl
import com.frame.common.utils.ToActivityUtils
import com.frame.core.base.BaseFragment
import com.frame.core.common.RxBus
import com.frame.core.entity.DYCatageEntity
import com.frame.core.entity.DyChainData
import com.frame.core.entity.DyListConfigResEntity
import com.frame.core.entity.DyNewGoodsListEntity
import com.frame.core.event.RxBusEvent
import com.frame.core.utils.AppComUtils
import com.frame.core.utils.DisplayUtils
import com.frame.core.utils.GlideImageUtil
import com.frame.core.utils.GsonUtils
import com.frame.core.utils.ScreenUtil
import com.frame.core.utils.ShapeUtil
import com.frame.core.utils.setFastClickInterceptListeners
import com.google.android.material.appbar.AppBarLayout
import com.google.gson.Gson
import com.stx.xhb.xbanner.XBanner

import io.reactivex.functions.Consumer

import kotlinx.android.synthetic.main.fragment_d_y_goods_style2_parent.*

import kotlin.math.abs

import app.dorriro.trade.auth.PermissionRequester

open class DYGoodsParentStyle2Fragment : BaseFragment<DYDataContract.DYGoodsPresenter>(), DYDataContract.DYGoodsView {
    var manager: GridLayoutManager? = null
    var dyListConfig: DyListConfigResEntity? = null
    private var localLifeCapsuleAdapter: DyCapsuleAdapter? = null
    /**
     * Parsed lazily from the stored config, so the list is built at most once per fragment
     * instance and the tag grid and pager share it.
     */
    private val tabs: ArrayList<DYCatageEntity> by lazy { createTabs() }
    /**
     * Live-room id taken from the config's Android live-room field; it stays empty when no room is
     * configured, and goDyLiveRoom then stops.
     */
    private var buyYing = ""

    companion object {
        fun createNew(): DYGoodsParentStyle2Fragment {
            val fragment = DYGoodsParentStyle2Fragment()
            return fragment
        }

        // Builds the category tabs from the stored Douyin list config
        private fun createTabs(): ArrayList<DYCatageEntity> {
            val list = arrayListOf<DYCatageEntity>()
            val config = GsonUtils.parseJSON(
                AppComUtils.getDyConfigStr(),
                DyListConfigResEntity::class.java
            )
            if (config?.number == "0") {
                list.add(DYCatageEntity("0", "首页"))
            }

            config?.tabCategory?.let { list.addAll(it) }

            return list
        }
    }


    /**
     * Stops when LoginInfo.isToLogin returns false, and shows a toast when no room id is set.
     * Otherwise it shows loading and asks PermissionRequester for the chain of buyYing. The
     * success and error callbacks both hide the loading view, and the error path also shows the
     * throwable's message.
     */
    private fun goDyLiveRoom() {
        if (!LoginInfo.getInstance().isToLogin(context)) return

        if (buyYing.isEmpty()) {
            showToast("直播间不存在")
            return
        }

        showLoading()
        PermissionRequester.getInstance().requestDyChain(requireActivity(), buyYing, "", 1, true, Consumer<DyChainData> {
            hideLoading()
        }, Consumer<Throwable> { throwable ->
            throwable.printStackTrace()
            hideLoading()
            showToast(throwable.message)
        })
    }

    /**
     * Page counter: reset to 1 on every tab change and overwritten by the presenter's value in
     * onGoodsList.
     */
    private var mid = 1

    val tagsAdapter: DYGoodsTagsAdapter by lazy { DYGoodsTagsAdapter() }

    val liveAdapter: DYStyles2NewLiveGoodsAdapter by lazy { DYStyles2NewLiveGoodsAdapter() }


    private var cata_id: String = "0"

    /**
     * Position 0 is always handled, even when it is already selected, while any other position
     * that is already selected returns early. With no tags, cata_id falls back to "0". Otherwise
     * the tag is highlighted and its cat_id becomes the current category.
     */
    private fun selectTagItem(position: Int) {
        if (0 != position) {
            if (tagsAdapter.selectedPosition == position) return
        }
        if (tagsAdapter.data.isEmpty()) {
            cata_id = "0"
            mid = 1
            return
        }
        tagsAdapter.selectedItem(position)
        cata_id = tagsAdapter.data[position].cat_id
        mid = 1
    }

    override fun getFragmentLayoutId(): Int {
        return R.layout.fragment_d_y_goods_style2_parent
    }

    override fun createPresenter(): DYGoodsPresenterImpl {
        return DYGoodsPresenterImpl()
    }

    override fun initView(view: View?, savedInstanceState: Bundle?) {
        manager = GridLayoutManager(mContext, 3)
        rvParentTags.layoutManager = manager

        // A tag click only moves the pager; the highlight then follows through onPageSelected, so
        // the tags and pages stay in step.
        tagsAdapter.setOnItemClickListener { adapter, view, position ->
            vp_container.currentItem = position
        }

        rvPicAd?.layoutManager = LinearLayoutManager(
            requireContext(),
            RecyclerView.HORIZONTAL,
            false
        )
        rvPicAd?.adapter = liveAdapter

        // Keeps every category page alive, so switching tabs does not rebuild them.
        vp_container.offscreenPageLimit = tabs.size
        rvParentTags.adapter = tagsAdapter
        val layoutParams = xBanner?.layoutParams

        val layoutWidth = ScreenUtil(mContext).getScreenSize("width") - DisplayUtils.dp2px(
            requireContext(),
            24
        )
        // Banner keeps a 351:75 ratio with 12dp margins on each side; on a 1080px-wide screen at
        // density 3, the width is 1080 - 72 = 1008 and the height is 1008 * 75 / 351 = 215 after
        // integer division.
        val layoutHeight = (layoutWidth * 75) / 351

        layoutParams?.width = layoutWidth

        layoutParams?.height = layoutHeight

        xBanner?.layoutParams = layoutParams
        tagsAdapter.setNewData(tabs)

        vp_container.adapter = object : FragmentPagerAdapter(childFragmentManager) {
            override fun getItem(position: Int): Fragment {
                // Each page is a new child fragment bound to its tab's cat_id; the tab and page
                // indexes line up because both come from tabs.
                return DYGoodsParentNewFragment.createNew(tabs[position].cat_id)
            }

            override fun getCount(): Int {
                return tabs.size
            }
        }
        vp_container.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                selectTagItem(position)
            }
        })

        liveAdapter.setOnItemClickListener { adapter, view, position ->
            goDyLiveRoom()
        }

        viewBac?.setFastClickInterceptListeners {
            goDyLiveRoom()
        }

        var isSendData = false
        // offsetDis drops repeated callbacks for the same absolute offset. isSendData is a latch,
        // so the "collapsed" event is posted only once until the offset drops back under the
        // threshold.
        var offsetDis = -1
        appBarLayout?.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            if (offsetDis == abs(verticalOffset)) {
                return@OnOffsetChangedListener
            }
            offsetDis = abs(verticalOffset)
            val backgroundImg = dyListConfig?.backgroundImg?.img
            // With a background image and the header not collapsed, offsets under 80dp are posted
            // on every change, while 80dp or more posts once. In any other case a single event
            // with offset 300 is posted. In every branch the color falls back to "#ff002b" when
            // the config has no background.
            if (!backgroundImg.isNullOrEmpty() && !isNeedBack) {
                if (abs(verticalOffset) >= DisplayUtils.dp2px(requireContext(), 80)) {
                    if (!isSendData) {
                        isSendData = true
                        var backgroundColor = if (dyListConfig?.background.isNullOrEmpty()) "#ff002b" else dyListConfig?.background
                        RxBus.getInstance().post(RxBusEvent(1325, abs(verticalOffset), backgroundColor))
                    }
                } else {
                    isSendData = false
                    var backgroundColor = if (dyListConfig?.background.isNullOrEmpty()) "#ff002b" else dyListConfig?.background
                    RxBus.getInstance().post(RxBusEvent(1325, abs(verticalOffset), backgroundColor))

                }
            } else {
                if (!isSendData) {
                    isSendData = true
                    var backgroundColor = if (dyListConfig?.background.isNullOrEmpty()) "#ff002b" else dyListConfig?.background
                    RxBus.getInstance().post(RxBusEvent(1325, abs(300), backgroundColor))
                }
            }
        })

        // The listener above reads dyListConfig when it fires, so assigning the config after
        // registration is enough for later scroll events.
        dyListConfig = GsonUtils.parseJSON(
            AppComUtils.getDyConfigStr(),
            DyListConfigResEntity::class.java
        )
        // Without a header image, the header color is broadcast at once with offset 300 instead of
        // waiting for scrolling.
        if (dyListConfig?.backgroundImg?.img.isNullOrEmpty()) {
            var backgroundColor = if (dyListConfig?.background.isNullOrEmpty()) "#ff002b" else dyListConfig?.background
            RxBus.getInstance().post(RxBusEvent(1325, abs(300), backgroundColor))
        }
        setDyData()
        // Fetching live goods here makes onLiveGoodsList decide later whether the live strip is
        // shown.
        if (!dyListConfig?.liveRoom?.android.isNullOrEmpty()) {
            viewBac?.visibility = View.INVISIBLE
            buyYing = dyListConfig?.liveRoom?.android ?: ""
            mPresenter.getLiveGoodsList(requireActivity(), dyListConfig?.liveRoom?.android)
        } else {
            // Without a live room, the strip and its backdrop are hidden, viewBac shrinks to 74dp,
            // and isNeedBack is set, which sends later scroll events through the single-post
            // branch.
            buyYing = ""
            rvPicAd?.visibility = View.GONE
            ivLayoutBac?.visibility = View.GONE

            val layoutParams = viewBac?.layoutParams as? ConstraintLayout.LayoutParams
            viewBac?.visibility = View.INVISIBLE
            layoutParams?.let {
                it.height = DisplayUtils.dp2px(requireContext(), 74)
                viewBac?.layoutParams = it
            }

            isNeedBack = true
            var backgroundColor = if (dyListConfig?.background.isNullOrEmpty()) "#ff002b" else dyListConfig?.background
            RxBus.getInstance().post(RxBusEvent(1325, abs(300), backgroundColor))

        }

    }

    private fun setDyData() {
        // The app bar takes the config's background color, or "#ffffff" when it cannot be parsed.
        appBarLayout?.setBackgroundColor(
            ShapeUtil.parseColor(
                dyListConfig?.background,
                "#ffffff"
            )
        )
        if (!dyListConfig?.bannerList.isNullOrEmpty()) {
            xBanner?.visibility = View.VISIBLE
            dyListConfig?.bannerList?.let {
                xBanner?.setBannerData(R.layout.layout_banner_item, it)
            }
            xBanner?.loadImage(XBanner.XBannerAdapter { banner, model, view, position ->
                val mBannerIv = view?.findViewById<View>(R.id.iv_banner) as ImageView?
                GlideImageUtil.loadCenterCropImage(requireContext(), dyListConfig?.bannerList?.get(position)?.img, mBannerIv)
            })
            xBanner.setOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrollStateChanged(state: Int) {
                }

                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                }

                override fun onPageSelected(position: Int) {
                }
            })
            // A click first passes the login gate, then opens the item's url through
            // ToActivityUtils. Any exception from the index lookup or the navigation is caught and
            // printed.
            xBanner?.setOnItemClickListener { banner, model, view, position ->
                if (!LoginInfo.getInstance().isToLogin(mContext)) return@setOnItemClickListener
                try {
                    dyListConfig?.bannerList?.get(position)?.url?.let {
                        ToActivityUtils.toActivity(
                            mActivity,
                            it
                        )
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        } else {
            xBanner?.visibility = View.GONE
        }

        if (dyListConfig?.capsuleList.isNullOrEmpty()) {
            rvPicJiao?.visibility = View.GONE
        } else {
            // The adapter flag is true only when the config's number is "5".
            localLifeCapsuleAdapter = DyCapsuleAdapter("5" == dyListConfig?.number)
            rvPicJiao?.visibility = View.VISIBLE
            rvPicJiao?.layoutManager = LinearLayoutManager(requireContext())
            rvPicJiao?.adapter = localLifeCapsuleAdapter
            // The whole capsule list is serialized into one LocalLifeEntity, so the adapter
            // receives a single row holding all capsules as JSON.
            localLifeCapsuleAdapter?.setNewData(arrayListOf<LocalLifeEntity?>().apply {
                val local = LocalLifeEntity()
                local.data = Gson().toJson(dyListConfig?.capsuleList)
                add(local)
            })
        }
    }

    /**
     * Set once the header is collapsed to its 74dp form; the scroll listener then stops posting
     * per-offset events.
     */
    var isNeedBack = false

    override fun onGoodsRankList(datas: MutableList<DYGoodsRankListEntity>?, mid: Int) {
    }

    override fun onGoodsList(datas: MutableList<DYGoodsListEntity>, midT: Int) {
        this.mid = midT
    }

    override fun onTagsList(datas: MutableList<DYCatageEntity>) {
    }

    override fun onLiveGoodsList(datas: DyNewGoodsListEntity?) {
        // More than 10 products shows only the first 10 through subList, 1 to 10 shows all of
        // them, and null or empty collapses the header the same way as having no live room.
        if (null != datas?.products && datas?.products?.size!! > 10) {
            rvPicAd?.visibility = View.VISIBLE
            setrvLayout()

            liveAdapter.setNewData(datas?.products?.subList(0, 10))
        } else if (!datas?.products.isNullOrEmpty()) {
            rvPicAd?.visibility = View.VISIBLE
            setrvLayout()

            liveAdapter.setNewData(datas?.products)
        } else {
            rvPicAd?.visibility = View.GONE
            ivLayoutBac?.visibility = View.GONE

            val layoutParams = viewBac?.layoutParams as? ConstraintLayout.LayoutParams
            viewBac?.visibility = View.INVISIBLE
            layoutParams?.let {
                it.height = DisplayUtils.dp2px(requireContext(), 74)
                viewBac?.layoutParams = it
            }

            isNeedBack = true
            var backgroundColor = if (dyListConfig?.background.isNullOrEmpty()) "#ff002b" else dyListConfig?.background
            RxBus.getInstance().post(RxBusEvent(1325, abs(300), backgroundColor))

        }
    }

    /**
     * Lays out the live-strip backdrop. Without a header image it uses a computed height and a
     * 74dp top margin. With one, it shows the backdrop only after the image has loaded.
     */
    private fun setrvLayout() {
        if (dyListConfig?.backgroundImg?.img.isNullOrEmpty()) {

            ivLayoutBac?.visibility = View.GONE
            val layoutParams = viewBac?.layoutParams as? ConstraintLayout.LayoutParams

            viewBac?.visibility = View.INVISIBLE

            layoutParams?.let {
                // Four columns of screen width minus 44dp, with a height of 5/3 of one column; on
                // a 1080px screen at density 3, (1080 - 132) / 4 = 237, then 237 * 5 / 3 = 395 in
                // integer math.
                it.height =
                    (DisplayUtils.getScreenWidth(mContext) - DisplayUtils.dp2px(mContext, 44)) / 4 * 5 / 3

                it.topMargin = DisplayUtils.dp2px(requireContext(), 74)
                viewBac?.layoutParams = it
            }
        } else {
            ivLayoutBac?.visibility = View.GONE
            viewBac?.let {
                if (!dyListConfig?.backgroundImg?.img.isNullOrEmpty()) {
                    // The image is loaded fit-to-width into viewBac, with ic_empty as the failure
                    // image. The callback then makes the view visible and sets its height to
                    // WRAP_CONTENT so it takes the loaded image's height.
                    GlideImageUtil.loadFitWidthImageWithCallbackAndFail(requireContext(), dyListConfig?.backgroundImg?.img, 0, it, R.mipmap.ic_empty, Consumer<Array<Int>> {
                        val layoutParams = viewBac?.layoutParams as? ConstraintLayout.LayoutParams
                        viewBac?.visibility = View.VISIBLE
                        layoutParams?.let {
                            it.height = ViewGroup.LayoutParams.WRAP_CONTENT
                            viewBac?.layoutParams = it
                        }
                    }
                    )
                }
            }
        }
    }


}
