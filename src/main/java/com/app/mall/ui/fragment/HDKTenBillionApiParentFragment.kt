/*
 * Builds a scrollable page with a banner image, two mirrored search boxes, a horizontal tag strip
 * and a ViewPager with one child list fragment per tag. The presenter supplies the tags, and the
 * tag strip and pager keep each other's selection in step. Every search or clear action syncs the
 * other box and posts RxBusEvent(1320, 0). Collapsing the app bar fades in the title background
 * and reveals the top search row. The share button checks login and permissions, then asks the
 * presenter for share config, whose reply in onShareParm opens the share sheet.
 */
package com.app.mall.ui.fragment

import android.graphics.BitmapFactory
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.FragmentPagerAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import app.dorriro.trade.auth.PermissionRequester
import app.mall.shared.core.presenter.price.WxShareManager
import com.app.mall.R
import com.app.mall.contract.HDKActApiContract
import com.app.mall.entity.JtkShareConfigEntity
import com.app.mall.presenter.TenBillionApiPresenterImpl
import com.app.mall.ui.adapter.HDKTenBillionTagsAdapter
import com.frame.common.constants.SharePlats
import com.frame.common.entity.HdkTenBillionGoodsListEntity
import com.frame.common.entity.LoginInfo
import com.frame.common.ui.ShareFragment
import com.frame.common.widget.EditTextWithClear
import com.frame.core.base.BaseFragment
import com.frame.core.common.RxBus
import com.frame.core.event.RxBusEvent
import com.frame.core.utils.ConstUrlHelper
import com.frame.core.utils.LocalStringUtils
import com.frame.core.utils.ScreenUtil
import com.frame.core.utils.ShapeUtils
import com.frame.core.utils.ThirdAppUtils
import com.frame.core.utils.ToastUtil
import com.frame.core.widget.CenterLayoutManager
import com.google.android.material.appbar.AppBarLayout
import io.reactivex.functions.Consumer
import kotlin.math.abs

/**
 * The presenter is created through createPresenter, and results come back through the
 * TenBillionApiView callbacks such as onShareParm.
 */
class HDKTenBillionApiParentFragment : BaseFragment<HDKActApiContract.TenBillionApiPresenter>(), HDKActApiContract.TenBillionApiView {

    /**
     * Stays null until initView runs, so the page listener calls it with a safe call.
     */
    var tagManager: CenterLayoutManager? = null
    /**
     * A tag click selects the tag and moves the pager. The pager's onPageSelected then selects the
     * same item again and scrolls the strip, which is harmless because the position is the same.
     */
    val tagsAdapter: HDKTenBillionTagsAdapter by lazy {
        HDKTenBillionTagsAdapter().also {
            it.setOnItemClickListener { _, _, position ->
                it.selectedItem(position)
                requireView().findViewById<ViewPager>(R.id.vp_container).currentItem = position

            }
        }
    }
    /**
     * Holds the keyword shared by both search boxes; each clear handler resets it to an empty
     * string.
     */
    var searchKeywords = ""
    override fun getFragmentLayoutId() = R.layout.activity_hdkten_billion_api

    override fun initView(view: View?, savedInstanceState: Bundle?) {
        //顶部图
        val options = BitmapFactory.Options()
        val bitmap =
            BitmapFactory.decodeResource(resources, R.mipmap.ic_billion_top, options)
        val ivWidth = options.outWidth
        val ivHeight = options.outHeight
        val ivTop: ImageView = requireView().findViewById(R.id.iv_top_view)
        val layoutParams = requireView().findViewById<ImageView>(R.id.iv_top_view).layoutParams
        layoutParams.width = ScreenUtil(mContext).getScreenSize("width")
        // Worked example: a 750x400 image on a 1080-wide screen gives 1080 * 400 / 750 = 576 px of
        // height, using integer division.
        layoutParams.height = layoutParams.width * ivHeight / ivWidth
        ivTop.layoutParams = layoutParams;
        requireView().findViewById<ImageView>(R.id.iv_top_view).setImageBitmap(bitmap);

        // Both arguments are passed through as-is; the same background change is applied to the
        // title, app bar and search and share buttons.
        if (ShapeUtils.isNeedChange()) {
            ShapeUtils.changeViewBackground(
                requireView().findViewById<FrameLayout>(R.id.flLayout),
                10,
                0
            )
            ShapeUtils.changeViewBackground(
                requireView().findViewById<LinearLayout>(R.id.flt_top_title),
                10,
                0
            )
            ShapeUtils.changeViewBackground(
                requireView().findViewById<AppBarLayout>(R.id.app_bar_layout),
                10,
                0
            )
            ShapeUtils.changeViewBackground(
                requireView().findViewById<TextView>(R.id.tv_search_top),
                4,
                5
            )
            ShapeUtils.changeViewBackground(
                requireView().findViewById<TextView>(R.id.tv_search_center),
                4,
                5
            )
            ShapeUtils.changeViewBackground(
                requireView().findViewById<TextView>(R.id.tvShare),
                4,
                5
            )
        }

        // The top search copies its text into the center box so both show the same keyword before
        // the event is posted.
        requireView().findViewById<TextView>(R.id.tv_search_top)
            .setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    searchKeywords =
                        requireView().findViewById<EditTextWithClear>(R.id.et_search_top).getText()
                    // A blank keyword returns early, so no event is posted and the other box is
                    // not changed.
                    if (TextUtils.isEmpty(searchKeywords))
                        return
                    hideInputMethod()
                    requireView().findViewById<EditTextWithClear>(R.id.et_search_content)
                        .setText(searchKeywords)
                    // Both search handlers and both clear handlers post this same event with the
                    // same arguments.
                    RxBus.getInstance().post(
                        RxBusEvent(
                            1320,
                            0
                        )
                    )
                }
            })
        // Clearing posts the event even with an empty keyword, unlike the search clicks, which
        // return early on empty input.
        requireView().findViewById<EditTextWithClear>(R.id.et_search_top)
            .setOnClearListener(object : Consumer<Boolean> {
                override fun accept(t: Boolean?) {
                    searchKeywords = ""
                    requireView().findViewById<EditTextWithClear>(R.id.et_search_content)
                        .setText(searchKeywords)
                    hideInputMethod()
                    RxBus.getInstance().post(
                        RxBusEvent(
                            1320,
                            0
                        )
                    )
                }
            })
        // This mirrors the top box's clear handler in the other direction.
        requireView().findViewById<EditTextWithClear>(R.id.et_search_content)
            .setOnClearListener(object : Consumer<Boolean> {
                override fun accept(t: Boolean?) {
                    searchKeywords = ""
                    requireView().findViewById<EditTextWithClear>(R.id.et_search_top)
                        .setText(searchKeywords)
                    hideInputMethod()
                    RxBus.getInstance().post(
                        RxBusEvent(
                            1320,
                            0
                        )
                    )
                }
            })

        requireView().findViewById<TextView>(R.id.tv_search_center)
            .setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    searchKeywords =
                        requireView().findViewById<EditTextWithClear>(R.id.et_search_content).getText()
                    if (TextUtils.isEmpty(searchKeywords))
                        return
                    hideInputMethod()
                    requireView().findViewById<EditTextWithClear>(R.id.et_search_top)
                        .setText(searchKeywords)
                    RxBus.getInstance().post(
                        RxBusEvent(
                            1320,
                            0
                        )
                    )
                }
            })

        // The tags must be loaded before the pager adapter is set further down, because getCount
        // reads tagsAdapter.data.size.
        tagManager = CenterLayoutManager(mContext, 0, false).also {
            requireView().findViewById<RecyclerView>(R.id.rv_tags).layoutManager = it
            requireView().findViewById<RecyclerView>(R.id.rv_tags).adapter = tagsAdapter
            tagsAdapter.setNewData(mPresenter?.getTags())
        }

        val topTitle = requireView().findViewById<LinearLayout>(R.id.flt_top_title)
        // mutate() gives this view its own drawable, so the alpha change does not spread to other
        // views sharing the resource; starting at 0 makes the title background transparent.
        val drawable = topTitle.background.mutate()
        drawable.alpha = 0
        requireView().findViewById<AppBarLayout>(R.id.app_bar_layout)
            .addOnOffsetChangedListener(object :
                AppBarLayout.OnOffsetChangedListener {
                override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {
                    // verticalOffset is zero or negative while collapsing, so its absolute value
                    // is the distance scrolled in pixels.
                    val offset = abs(verticalOffset).let {
                        if (it < 0) {
                            0
                        } else {
                            it
                        }
                    }
                    // The top search row stays hidden until the bar has collapsed 400 px, and is
                    // shown from then on.
                    if (offset < 400) {
                        requireView().findViewById<LinearLayout>(R.id.search_top).visibility = View.INVISIBLE
                    } else {
                        requireView().findViewById<LinearLayout>(R.id.search_top).visibility = View.VISIBLE
                    }
                    // Alpha follows the scroll distance up to 255. An offset of 120 gives alpha
                    // 120, while 600 gives 255 and also shows the top search row.
                    val alpha = if (offset > 255) {
                        255
                    } else {
                        offset
                    }
                    // This mutates the drawable again on each offset change, which yields the same
                    // mutated instance that initView set up.
                    val topTitle = requireView().findViewById<LinearLayout>(R.id.flt_top_title)
                    val drawable = topTitle.background.mutate()
                    drawable.alpha = alpha
                }
            })

        requireView().findViewById<ViewPager>(R.id.vp_container).addOnPageChangeListener(object :
            ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }

            // A swipe keeps the tag strip in step by centering the chosen tag and marking it
            // selected.
            override fun onPageSelected(position: Int) {
                tagManager?.smoothScrollToPosition(
                    requireView().findViewById<RecyclerView>(R.id.rv_tags),
                    RecyclerView.State(), position
                )
                tagsAdapter.selectedItem(position)
            }

        })

        requireView().findViewById<ViewPager>(R.id.vp_container).adapter = object :
            FragmentPagerAdapter(childFragmentManager) {
            // Each page is built from the tag at the same index, so pages and tags stay aligned
            // one to one; a null entry throws because of !!.
            override fun getItem(position: Int): HDKTenBillionApiListFragment {
                return HDKTenBillionApiListFragment.createForAct(tagsAdapter.data[position]!!.cataId)
            }

            override fun getCount(): Int {
                return tagsAdapter.data.size
            }

        }


        // A user who is not logged in makes isToLogin return false, and the click then stops.
        requireView().findViewById<LinearLayout>(R.id.lly_share)
            .setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    if (!LoginInfo.getInstance().isToLogin(context)) {
                        return
                    }
                    // The share config is requested only when the permission check succeeds; its
                    // reply arrives in onShareParm.
                    PermissionRequester.getInstance().checkInviteAndAuth(requireActivity(), true, true, false, Consumer<Boolean> {
                        if (it) {
                            mPresenter?.getShareParm()
                        }
                    }, Consumer<Throwable> { t ->
                        ToastUtil.showShortToast(requireContext(), t.message)
                    })

                }
            })

    }

    /**
     * This maps the presenter's config fields to showShare's parameters in order: inner title and
     * image, then outer title, subhead and image.
     */
    override fun onShareParm(parms: JtkShareConfigEntity) {
            showShare(
                parms.insideTitle,
                parms.insideImg,
                parms.outerTitle,
                parms.outerSubhead,
                parms.outerImg
            );
    }

    override fun onDataSuccess(list: List<HdkTenBillionGoodsListEntity>, pageId: Int) {
        super.onDataSuccess(list, pageId)
    }


    override fun createPresenter(): TenBillionApiPresenterImpl {
      return  TenBillionApiPresenterImpl()
    }



    /**
     * The share sheet is opened through childFragmentManager. The chosen platform decides which
     * values are used.
     */
    private fun showShare(
        insideTitle: String, insideImg: String,
        outsideTitle: String, outsideContent: String,
        outImg: String
    ) {

        val shareManager = WxShareManager.getInstance(
            mContext
        )
        ShareFragment.newInstance(childFragmentManager, 10)
            .setOnSuccessClickListener(object : ShareFragment.OnSuccessClickListener {
                override fun OnClick(type: SharePlats) {
                    // The parameters are put into a five-slot list in their declared order;
                    // indices 2, 3 and 4 are the outer title, subhead and image.
                    val list =
                        ArrayList<String>()
                    list.add(insideTitle)
                    list.add(insideImg)
                    list.add(outsideTitle)
                    list.add(outsideContent)
                    list.add(outImg)
                    if (list.isEmpty() || list.size != 5) {
                        return
                    }
                    when (type) {
                        SharePlats.WE_CHAT -> {
                            if (!ThirdAppUtils.isWeixinAvilible(mActivity)) {
                                showToast("请安装微信")
                                return
                            }
                            // A WeChat share needs all three outer values; if any is empty, a
                            // toast is shown and nothing is shared.
                            if (TextUtils.isEmpty(list[2]) || TextUtils.isEmpty(list[3]) || TextUtils.isEmpty(list[4])) {
                                showToast("分享配置异常 请联系管理员")
                                return
                            }
                            // Both WeChat cases share the same link from ConstUrlHelper; only the
                            // last argument differs, 0 here and 1 for WE_CIR.
                            shareManager?.share(
                                list[2],
                                ConstUrlHelper.getHdkShareUrl(), list[3],
                                list[4], 0
                            )
                        }
                        SharePlats.WE_CIR -> {
                            if (!ThirdAppUtils.isWeixinAvilible(mActivity)) {
                                showToast("请安装微信")
                                return
                            }
                            if (TextUtils.isEmpty(list[2]) || TextUtils.isEmpty(list[3]) || TextUtils.isEmpty(
                                    list[4]
                                )
                            ) {
                                showToast("分享配置异常 请联系管理员")
                                return
                            }
                            shareManager?.share(
                                list[2],
                                ConstUrlHelper.getHdkShareUrl(), list[3],
                                list[4], 1
                            )
                        }
                        SharePlats.COPY_LINK -> {
                            // Copying the link uses only the share URL and needs none of the
                            // config values.
                            LocalStringUtils.copyText(
                                activity!!,
                                ConstUrlHelper.getHdkShareUrl()
                            )
                            showToast("复制成功")
                        }
                        else -> {
                        }
                    }
                }
            })


    }


    /**
     * createForAct adds no arguments. createForMainTab puts "type" = false, and createForMainIndex
     * puts "FRAGMENT_EXTRA_TYPE" = 1. This class does not read either key itself.
     */
    companion object {
        @JvmStatic
        fun createForAct():HDKTenBillionApiParentFragment {
            return HDKTenBillionApiParentFragment()
        }

        @JvmStatic
        fun createForMainTab(): HDKTenBillionApiParentFragment {
            val fragment = HDKTenBillionApiParentFragment()
            val bundle = Bundle()
            bundle.putBoolean("type", false)
            fragment.arguments = bundle
            return fragment
        }

        @JvmStatic
        fun createForMainIndex(): HDKTenBillionApiParentFragment {
            val fragment = HDKTenBillionApiParentFragment()
            val bundle = Bundle()
            bundle.putInt("FRAGMENT_EXTRA_TYPE", 1)
            fragment.arguments = bundle
            return fragment
        }
    }
}
