/*
 * Shows a theme page made of a coloured banner and a two-column goods list for one theme id,
 * loaded page by page through ThemePresenter. initView reads the id and title from the arguments
 * and wires the share button. It then calls initRecyclerView, which sets up the list and starts
 * the first refresh. The presenter answers through doBannerList (colours and banner images),
 * doList (goods rows, passed on to doSuc for paging) and showShareParm (share text and image).
 * mPageIndex is shared by refresh, loadData and doSuc: refresh resets it to 1, and doSuc moves it
 * forward after each page is accepted.
 */
package com.app.mall.ui.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.alibaba.android.arouter.launcher.ARouter
import com.app.mall.R
import com.app.mall.contract.ThemeContract
import com.app.mall.presenter.ThemePresenter
import com.app.mall.ui.adapter.ThemeAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.frame.common.constants.SharePlats
import com.frame.common.entity.LoginInfo
import com.frame.common.entity.ThemeEntity
import com.frame.common.ui.ShareFragment
import com.frame.core.base.BaseFragment
import com.frame.core.utils.AppComUtils
import com.frame.core.utils.ConstUrlHelper
import com.frame.core.utils.DisplayUtils
import com.frame.core.utils.GlideImageUtil
import com.frame.core.utils.LocalStringUtils
import com.frame.core.utils.ShapeUtil
import com.frame.core.utils.ShapeUtils
import com.frame.core.utils.ThirdAppUtils
import com.frame.core.widget.EmptyView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.stx.xhb.xbanner.XBanner

import io.reactivex.functions.Consumer

import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import app.ui.dialog.LoadMoreFooter
import app.dorriro.trade.auth.PermissionRequester
import app.mall.shared.core.presenter.price.WxShareManager

/**
 * 描述: 主题活动页fragment
 */
class ThemeFragment : BaseFragment<ThemePresenter>(), ThemeContract.View {
    //主题id
    var themeId: String? = null

    //adapter
    private var mAdapter: ThemeAdapter? = null

    //结果分页
    private var mPageIndex = 1

    /**
     * Title shown in the header, read from the "id1" argument.
     */
    var title:String? = null
    /**
     * These three share fields stay empty until showShareParm fills them; showShare refuses WeChat
     * sharing while any of them is empty.
     */
    var shareTitle:String=""
    var shareSubTitle:String=""
    var shareImg:String=""

    companion object {
        /**
         * Puts the theme id under "id", the title under "id1", and FRAGMENT_EXTRA_TYPE as 1.
         */
        fun newInstance(id: String, title: String) = ThemeFragment().apply {
            arguments = Bundle().apply {
                putString("id", id)
                putString("id1", title)
                putInt("FRAGMENT_EXTRA_TYPE", 1)
            }
        }
        /**
         * Same as newInstance but also sets "type" to 1, which makes initView hide the back
         * button.
         */
        fun newInstanceForMainIndex(id: String, title: String) = ThemeFragment().apply {
            arguments = Bundle().apply {
                putString("id", id)
                putString("id1", title)
                putInt("FRAGMENT_EXTRA_TYPE", 1)
                putInt("type",1)
            }
        }
    }

    override fun getFragmentLayoutId() = R.layout.mall_fragment_theme
    override fun createPresenter() = ThemePresenter()

    override fun showShareParm(
        shareTitle: String?,
        shareSubhead: String?,
        shareImg: String?
    ) {

        // Null values become empty strings, so the TextUtils.isEmpty checks in showShare treat a
        // missing value and an empty one alike.
        this.shareTitle=shareTitle?:""
        this.shareSubTitle=shareSubhead?:""
        this.shareImg=shareImg?:""
    }


    /**
     * Applies one loaded page to the adapter. The first page replaces the data and ends load-more
     * when it is non-empty but shorter than AppComUtils.pageSize2. A later page is appended only
     * when it has more than AppComUtils.pageSize rows; otherwise load-more ends.
     */
    private fun doSuc(rows: List<ThemeEntity>, totalPageCount: Int) {
        val swipeLayout = view?.findViewById<SmartRefreshLayout>(R.id.swipeLayout)
        swipeLayout?.明民爱明诚由自民业()
        // Clears the adapter's loading state so that the next scroll to the bottom can trigger
        // loadData again.
        mAdapter?.loadMoreComplete()
        // mPageIndex is 1 only right after refresh. For example, when refresh loads a full first
        // page, the index becomes 2 and the old rows are replaced.
        if (mPageIndex == 1) {
            mPageIndex++
            mAdapter?.setNewData(rows)
            if (rows.isNotEmpty() && rows.size < AppComUtils.pageSize2) mAdapter?.loadMoreEnd(false)
        } else {
            // doList always passes either mPageIndex or mPageIndex + 2 here, and mPageIndex is at
            // least 2 in this branch.
            if (totalPageCount == 0)  {
                mAdapter?.setNewData(rows)
                if (rows.isNotEmpty() && rows.size < AppComUtils.pageSize2) mAdapter?.loadMoreEnd(false)
            } else {
                // The check is strictly greater, so a later page holding exactly pageSize rows
                // ends load-more instead of being appended.
                if (rows.isNotEmpty() && rows.size > AppComUtils.pageSize) {
                    mPageIndex++
                    mAdapter?.addData(rows)
                } else {
                    mAdapter?.loadMoreEnd(false)
                }
            }
        }
    }

    //设置列表
    private fun initRecyclerView() {
        val swipeLayout = view?.findViewById<SmartRefreshLayout>(R.id.swipeLayout)
        // Pull-to-refresh goes back to page 1 through refresh.
        swipeLayout?.民民国等自明谐法(object : OnRefreshListener {
            override fun onRefresh(listener: RefreshLayout) {
                refresh()
            }
        })
        val mAdapterLayoutManager: RecyclerView.LayoutManager

        // getListManagerType picks between a staggered two-column layout and a uniform two-column
        // grid. GAP_HANDLING_NONE stops the staggered layout from moving items around to fill
        // gaps.
        if (AppComUtils.getListManagerType()) {
            mAdapterLayoutManager = StaggeredGridLayoutManager(
                2,
                StaggeredGridLayoutManager.VERTICAL
            )
            (mAdapterLayoutManager as StaggeredGridLayoutManager).gapStrategy =
                StaggeredGridLayoutManager.GAP_HANDLING_NONE
        } else {
            mAdapterLayoutManager = GridLayoutManager(mContext, 2)
        }
        view?.findViewById<RecyclerView>(R.id.rvList)?.layoutManager = mAdapterLayoutManager
        mAdapter = ThemeAdapter(null)

        view?.findViewById<RecyclerView>(R.id.rvList)?.adapter = mAdapter
        // Load-more calls loadData with the current mPageIndex, which doSuc has already moved to
        // the next page.
        mAdapter?.setOnLoadMoreListener({ loadData() }, view?.findViewById<RecyclerView>(R.id.rvList))
        // BaseQuickAdapter turns load-more off when the loaded items do not fill the screen.
        mAdapter?.disableLoadMoreIfNotFullPage()
        val mEmptyView = EmptyView(mContext)
        mAdapter?.setEmptyView(mEmptyView)
        // Tapping the empty view clears isPullFreshOrLoadMore and reloads from page 1.
        mEmptyView.setOnClickListener {
            isPullFreshOrLoadMore = false
            refresh()
        }
        mAdapter?.setOnItemChildClickListener { baseQuickAdapter, view, i ->
           itemClick(baseQuickAdapter,view,i)
        }
        var footView = LoadMoreFooter()
        mAdapter?.setLoadMoreView(footView)
        //下拉刷新
        refresh()
    }

    /**
     * Opens a detail screen based on merchantType 1 to 5, passing goodsId. A null item or any
     * other type does nothing.
     */
    private fun itemClick(baseQuickAdapter: BaseQuickAdapter<*, *>?, view: View?, i: Int) {
        val data = baseQuickAdapter?.data?.get(i) as ThemeEntity?
        when(data?.merchantType){
            1->{
                //大淘客详情
                ARouter.getInstance().build("/mall/DtkShopGoodsDetailActivity").
                withString("id",data?.goodsId).navigation()
            }
            2->{
                //京东详情
                ARouter.getInstance().build("/mall/JdShopGoodsDetailActivity").
                withString("id",data?.goodsId).navigation()
            }
            3->{
                //拼多多详情
                ARouter.getInstance().build("/mall/PddShopGoodsDetailActivity").
                withString("id",data?.goodsId).navigation()
            }
            4->{
                //苏宁详情
                //id拆解
                var goodsId = data?.goodsId
                // For type 4 the goodsId is split on "-". For example, "123-456" sends "123" as
                // "id" and "456" as "id1".
                ARouter.getInstance().build("/mall/SnShopGoodsDetailActivity").
                withString("id",goodsId?.split("-")?.get(0)).withString("id1",goodsId?.split("-")?.get(1)).navigation()
            }
            5->{
                //唯品会详情
                ARouter.getInstance().build("/mall/WphShopGoodsDetailActivity").
                withString("id",data?.goodsId).navigation()
            }
        }

    }


    /**
     * Does nothing until initView has set themeId; otherwise asks the presenter for the page
     * mPageIndex.
     */
    private fun loadData() {
        if (themeId == null) return
        mPresenter?.getGoodsList(mPageIndex, themeId!!)
    }

    private fun refresh() {
        mPageIndex = 1
        loadData()
    }

    /**
    分享
     */
     fun showShare() {
        // Builds the share sheet on childFragmentManager. Both WeChat options need WeChat
        // installed and all three share fields non-empty, and both share the same theme link from
        // ConstUrlHelper, which is given "" when themeId is null.
        val shareManager = WxShareManager.getInstance(mContext)
        val shareFragment =
            ShareFragment.newInstance(childFragmentManager, 10)
        shareFragment.setOnSuccessClickListener(object : ShareFragment.OnSuccessClickListener {
            override fun OnClick(type: SharePlats) {
                when (type) {
                    SharePlats.WE_CHAT -> {
                        if (!ThirdAppUtils.isWeixinAvilible(mActivity)) {
                            showToast(
                                "请安装微信"
                            )
                            return
                        }
                        if (TextUtils.isEmpty(shareTitle) || TextUtils.isEmpty(shareSubTitle) || TextUtils.isEmpty(
                                shareImg
                            )
                        ) {
                            showToast("分享配置异常 请联系管理员")
                            return
                        }

                        // WE_CHAT passes 0 as the last argument, while WE_CIR below passes 1.
                        shareManager?.shareWebPage(
                            shareTitle, ConstUrlHelper.getThemActShareUrl(themeId ?:""),
                            shareSubTitle, shareImg, 0
                        )
                    }
                    SharePlats.WE_CIR -> {
                        if (!ThirdAppUtils.isWeixinAvilible(mActivity)) {
                            showToast(
                                "请安装微信"
                            )
                            return
                        }
                        if (TextUtils.isEmpty(shareTitle) || TextUtils.isEmpty(shareSubTitle) || TextUtils.isEmpty(
                                shareImg
                            )
                        ) {
                            showToast("分享配置异常 请联系管理员")
                            return
                        }

                        shareManager?.shareWebPage(
                            shareTitle, ConstUrlHelper.getThemActShareUrl(themeId ?:""),
                            shareSubTitle, shareImg, 1
                        )

                    }
                    // Copying the link skips the WeChat and share-field checks.
                    SharePlats.COPY_LINK -> {
                        LocalStringUtils.copyText(
                            activity!!, ConstUrlHelper.getThemActShareUrl(
                                themeId ?:""
                            )
                        )
                        showToast("复制成功")
                    }
                    else -> {}
                }
            }
        })
    }

    /**
     * Starting status bar colour; doBannerList later replaces it with the theme colour.
     */
    override fun getStatusBarColor() = R.color.app_fc3726

    override fun initView(view: View?, savedInstanceState: Bundle?) {
        // "type" is 1 only when the fragment comes from newInstanceForMainIndex.
        if(arguments?.getInt("type")==1){
            //首页不显示返回键
            this.view?.findViewById<ImageView>(R.id.iv_back)?.visibility = View.GONE
        }
        // themeId must be set before initRecyclerView, because its refresh goes through loadData,
        // which returns early while themeId is null.
        themeId = arguments?.getString("id")
        title=arguments?.getString("id1")
        this.view?.findViewById<TextView>(R.id.tv_title)?.text=title
        this.view?.findViewById<ImageView>(R.id.iv_share)?.setOnClickListener {
            // Sharing goes on only when isToLogin returns true. The share sheet opens only when
            // the permission check reports true; errors are just printed.
            if(LoginInfo.getInstance().isToLogin(context)){
               PermissionRequester.getInstance().checkInviteCodeAndAuth(activity!!, true,true,true,true, Consumer { result ->
                   //可能请求到的权限里有未开启的权限
                   if(result){
                       showShare()
                   }

               }, Consumer { it.printStackTrace() })
            }
        }
        // Runs last, so the list starts loading only after the id and title are in place.
        initRecyclerView()
    }


    /**
     * The first entry's colourA, with a default that depends on ShapeUtils.isNeedChange, sets the
     * status bar, the title background and the tinted background view. The same colour is parsed
     * again for each of the three.
     */
    override fun doBannerList(list: List<ThemeEntity>?) {
        updateStatusBarColor(ShapeUtil.parseBackground(list?.get(0)?.colourA, if (ShapeUtils.isNeedChange()) ShapeUtils.getColor() else "#F4000A"))
        view?.findViewById<FrameLayout>(R.id.flTitleBg)
                ?.setBackgroundColor(
                    ShapeUtil.parseBackground(
                        list?.get(0)?.colourA, if (ShapeUtils.isNeedChange())
                            ShapeUtils.getColor() else
                            "#F4000A"
                    )
                )
        var drawable1 =
            ContextCompat.getDrawable(mContext, R.drawable.ic_bg_fc3726)?.mutate()
        var drawable = drawable1?.let { DrawableCompat.wrap(it) }
        drawable?.setTint(
            ShapeUtil.parseBackground(
                list?.get(0)?.colourA, if (ShapeUtils.isNeedChange())
                    ShapeUtils.getColor() else "#F4000A"
            )
        )

        view?.findViewById<View>(R.id.viewBg)?.background = drawable

        // The adapter gets both theme colours, colourA and colourB, from the first entry.
        mAdapter?.setColor(list?.get(0)?.colourA, list?.get(0)?.colourB)
        //banner部分
        list?.let {
            val xBanner =
                view?.findViewById<XBanner>(R.id.xBanner)

            // Banner pages use layout_banner_item2, one page for each entry in the list.
            xBanner?.setBannerData(R.layout.layout_banner_item2, list)
        }

        //动态调整banner高度
        view?.findViewById<XBanner>(R.id.xBanner)?.loadImage(XBanner.XBannerAdapter { banner, model, view, position ->
            GlideImageUtil.loadFitWidthImageWithCallback(
                mContext,
                list?.get(position)?.poster,
                DisplayUtils.dpToPx(24),
                view?.findViewById<ImageView>(R.id.iv_banner),
                Consumer {
                    // Only the first image's callback sets the banner height, using the third
                    // value it returns, so the banner follows the first poster's size.
                    if (position == 0) {
                        val layoutParams =
                            this@ThemeFragment.view?.findViewById<XBanner>(R.id.xBanner)?.layoutParams
                        layoutParams?.height = it[2]
                        this@ThemeFragment.view?.findViewById<XBanner>(R.id.xBanner)?.layoutParams = layoutParams
                    }

                })
        })
    }

    /**
     * Passes mPageIndex + 2 when the page has at least 10 rows, otherwise mPageIndex; for example,
     * 10 rows on page 1 gives 3. doSuc only compares this value with zero.
     */
    override fun doList(rows: List<ThemeEntity>) {
        //有数据则有下一页
        doSuc(rows, if (rows.size >= 10) mPageIndex + 2 else mPageIndex)
    }
}
