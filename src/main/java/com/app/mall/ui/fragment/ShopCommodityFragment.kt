/*
 * Shows one shop's goods list with a banner header, pull-to-refresh, paged loading and a share
 * action, acting as the View side of ShopCommodityContract. initView reads the shop id and title
 * from the arguments, then initRecyclerView wires up the adapter and calls refresh, which asks the
 * presenter for page 1. The presenter answers through doList, doBannerList and showShareParm.
 * doList hands rows to doSuc, which advances mPageIndex; doBannerList sets colours, the banner and
 * the grid span count; showShareParm fills the share fields that the share button reads. Tapping
 * an item opens a detail screen chosen from the adapter's plat.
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

import com.alibaba.android.arouter.launcher.ARouter
import com.app.mall.R
import com.app.mall.contract.ShopCommodityContract
import com.app.mall.presenter.ShopCommodityPresenter
import com.app.mall.ui.adapter.ShopCommodityAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.frame.common.constants.SharePlats
import com.frame.common.entity.AllGoodsEntity
import com.frame.common.entity.LoginInfo
import com.frame.common.entity.ThemeEntity
import com.frame.common.ui.ShareFragment
import com.frame.common.utils.MoneyCaltHelper
import com.frame.core.base.BaseFragment
import com.frame.core.utils.ConstUrlHelper
import com.frame.core.utils.GlideImageUtil
import com.frame.core.utils.LocalStringUtils
import com.frame.core.utils.ShapeUtil
import com.frame.core.utils.ShapeUtils
import com.frame.core.utils.ThirdAppUtils
import com.frame.core.widget.EmptyView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.stx.xhb.xbanner.XBanner

import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.scwang.smart.refresh.layout.api.RefreshLayout
import app.dorriro.trade.auth.PermissionRequester
import app.mall.shared.core.presenter.price.WxShareManager
import app.ui.dialog.LoadMoreFooter

import io.reactivex.functions.Consumer

class ShopCommodityFragment : BaseFragment<ShopCommodityPresenter>(), ShopCommodityContract.View {
    private var mAdapter: ShopCommodityAdapter? = null

    /**
     * From Java the setter of shopId is named setId, while the getter keeps getShopId. The value
     * comes from the "id" argument and is the key for both loading and share links; loadData does
     * nothing while it is null or empty.
     */
    @set:JvmName("setId")
    var shopId: String? = null
    var title: String? = null
    /**
     * The share fields start empty and are replaced by showShareParm. The share button reads them
     * at tap time, so until the presenter delivers them the two chat share targets stop with a
     * toast.
     */
    var shareTitle = ""
    var shareSubTitle = ""
    var shareImg = ""

    /**
     * Set by doBannerList from its style and copied onto each row's dataType in doSuc. Rows
     * already in the list keep the value they were stamped with when they arrived.
     */
    var mListType = 1 //1双列  2单列

    companion object {
        /**
         * Stores the shop id under "id" and the title under "id1". There is no "type" key, so
         * getInt("type") in initView returns 0 and the back button stays visible.
         */
        fun newInstance(data: String, title: String): ShopCommodityFragment {
            val fragment = ShopCommodityFragment()
            val bundle = Bundle()
            bundle.putString("id", data)
            bundle.putString("id1", title)
            bundle.putInt("FRAGMENT_EXTRA_TYPE", 1)
            fragment.arguments = bundle
            return fragment
        }

        /**
         * Same arguments plus "type" = 1, which makes initView hide the back button.
         */
        fun newInstanceForMainIndex(data: String, title: String): ShopCommodityFragment {
            val fragment = ShopCommodityFragment()
            val bundle = Bundle()
            bundle.putString("id", data)
            bundle.putString("id1", title)
            bundle.putInt("FRAGMENT_EXTRA_TYPE", 1)
            bundle.putInt("type", 1)
            fragment.arguments = bundle
            return fragment
        }

    }


    override fun getFragmentLayoutId(): Int {
        return R.layout.mall_fragment_shop_commodity
    }

    override fun initView(view: View?, savedInstanceState: Bundle?) {
        // A missing "id" or "id1" becomes an empty string. With no arguments at all, shopId stays
        // null and loadData never calls the presenter.
        arguments?.let {
            shopId = it.getString("id") ?: ""
            title = it.getString("id1") ?: ""
            if (it.getInt("type") == 1) {
                this.view!!.findViewById<ImageView>(R.id.iv_back).visibility = View.GONE
            }
        }
        this.view!!.findViewById<TextView>(R.id.tv_title).text = title

        this.view!!.findViewById<ImageView>(R.id.iv_share).setOnClickListener {
            // When isToLogin returns false the tap ends here; only then is the permission check
            // skipped.
            if (!LoginInfo.getInstance().isToLogin(context)) {
                return@setOnClickListener
            }
            val requester = PermissionRequester.getInstance()
            // The first Consumer opens the share sheet only when the check yields true, and it
            // reads the share fields at that moment rather than when the listener was set. Errors
            // are only printed.
            requester.checkInviteCodeAndAuth(activity!!, true, true, true, true, Consumer {
                if (it) {
                    showShare(shareTitle, shareSubTitle, shareImg)

                }
            }, Consumer {
                it.printStackTrace()
            })

        }

        initRecyclerView()

    }

    private fun initRecyclerView() {
        //刷新
        view!!.findViewById<SmartRefreshLayout>(R.id.swipeLayout)
            .民民国等自明谐法(object : OnRefreshListener {
                override fun onRefresh(refreshLayout: RefreshLayout) {
                    refresh()
                }
            })
        mAdapter = ShopCommodityAdapter(null)

        mAdapter!!.emptyView = EmptyView(mContext)
        view!!.findViewById<RecyclerView>(R.id.rvList).adapter = mAdapter
        // Load-more requests the current mPageIndex. doSuc has already moved it past the last page
        // received, so a page is not requested twice without a refresh.
        mAdapter!!.setOnLoadMoreListener({ loadData() }, view!!.findViewById<RecyclerView>(R.id.rvList))
        mAdapter!!.disableLoadMoreIfNotFullPage()

        // This second EmptyView replaces the one set above, so this clickable one is what shows.
        // Tapping it clears isPullFreshOrLoadMore and reloads page 1.
        val view = EmptyView(mContext)
        mAdapter!!.emptyView = view
        view.setOnClickListener {
            isPullFreshOrLoadMore = false
            refresh()
        }

        mAdapter!!.setOnItemChildClickListener { adapter, view, position ->
            itemClick(adapter, view, position)

        }
        mAdapter!!.setLoadMoreView(LoadMoreFooter())


        // Runs only after the adapter is attached, because doSuc writes into mAdapter when the
        // first page comes back.
        refresh()

    }

    /**
     * Maps a tapped row to a detail route in two steps. The adapter's plat chooses which
     * AllGoodsEntity field is the id and a route type from 0 to 5; that type then picks the
     * ARouter path. goodsId prefers the nested goods entry over the row's own goodsId.
     */
    private fun itemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        val item = adapter?.data?.get(position) as AllGoodsEntity
        val goodsId = if (item.goods == null) {
            item.goodsId ?: ""
        } else {
            item.goods?.goodsId ?: ""
        }
        var id = ""
        var type = 0
        // With no adapter the plat falls back to the string "TaoBao".
        when (mAdapter?.plat ?: "TaoBao") {
            MoneyCaltHelper.Platfroms.TAOBAO.name -> {
                id = item.itemid ?: ""
                type = 1;
            }
            MoneyCaltHelper.Platfroms.HDK.name -> {
                id = item.itemid ?: ""
                type = 0;
            }
            MoneyCaltHelper.Platfroms.JD.name -> {
                id = item.skuId ?: ""
                type = 2;
            }
            MoneyCaltHelper.Platfroms.PDD.name -> {
                id = item.goods_sign ?: ""
                type = 3;
            }
            MoneyCaltHelper.Platfroms.SN.name -> {
                // The two codes are joined with "-" here and split again in case 4. For example,
                // codes "A1" and "B2" give "A1-B2", which is sent as id "A1" and id1 "B2". A null
                // code joins as the text "null".
                id = (item.commodityInfo?.commodityCode + "-" + item.commodityInfo?.supplierCode)
                type = 4;
            }
            MoneyCaltHelper.Platfroms.WPH.name -> {
                id = item.goodsId ?: ""
                type = 5;
            }
            "ZT" -> {
                if (item.goods == null) {
                    type = item.merchantType
                    id = goodsId
                } else {
                    type = item.goods?.merchantType ?: 1

                    id = goodsId
                }
            }
            else -> {
                id = goodsId
                type = 1
            }
        }
        when (type) {
            0 -> {
                ARouter.getInstance().build("/mall/HdkShopGoodsDetailComActivity").withString("id", id)
                    .navigation()
            }
            1 -> {
                ARouter.getInstance().build("/mall/DtkShopGoodsDetailActivity").withString("id", id).navigation()
            }
            2 -> {
                ARouter.getInstance().build("/mall/JdShopGoodsDetailActivity")
                    .withString("id", id)
                    .navigation()
            }
            3 -> {
                ARouter.getInstance().build("/mall/PddShopGoodsDetailActivity")
                    .withString("id", id)
                    .navigation()
            }
            4 -> {
                ARouter.getInstance().build("/mall/SnShopGoodsDetailActivity")
                    .withString("id", id.split("-")[0])
                    .withString("id1", id.split("-")[1])
                    .navigation()
            }
            5 -> {
                ARouter.getInstance().build("/mall/WphShopGoodsDetailActivity")
                    .withString("id", id)
                    .navigation()
            }
        }
    }

    /**
     * The next page to request. refresh sets it to 1, and only doSuc increments it, after a page
     * arrives.
     */
    private var mPageIndex = 1


    private fun loadData() {
        if (TextUtils.isEmpty(shopId)) return
        mPresenter?.getGoodsList(mPageIndex, shopId)
    }

    /**
     * Stamps every row with mListType first. Page 1 replaces the adapter data and moves on to page
     * 2, and later non-empty pages are appended and advance the index. An empty later page calls
     * loadMoreEnd(false) and leaves the index unchanged.
     */
    private fun doSuc(rows: List<AllGoodsEntity>, totalPageCount: Int) {
        view!!.findViewById<SmartRefreshLayout>(R.id.swipeLayout)?.明民爱明诚由自民业()
        mAdapter?.loadMoreComplete()
        for (item in rows) {
            item.dataType = mListType
        }
        // Example: refresh gets 10 rows, so setNewData runs and mPageIndex becomes 2. Load-more
        // then returns 10 more, so addData runs and mPageIndex becomes 3. If the next call returns
        // none, loadMoreEnd(false) runs and mPageIndex stays 3.
        if (mPageIndex == 1) {
            mPageIndex++
            mAdapter?.setNewData(rows)
        } else if (totalPageCount == 0) {
            mAdapter?.setNewData(rows)
        } else if (rows.isNullOrEmpty()) {
            mAdapter?.loadMoreEnd(false)
        } else {
            mPageIndex++
            mAdapter?.addData(rows)
        }
    }


    private fun refresh() {
        mPageIndex = 1
        loadData()
    }

    /**
     * The parameters shadow the fields of the same names; the share button passes the fields in.
     * COPY_LINK copies the shop share URL built from shopId, or from an empty string when shopId
     * is null.
     */
    fun showShare(shareTitle: String, shareSubTitle: String, shareImg: String) {
        val mShareManager = WxShareManager.getInstance(mContext)
        ShareFragment.newInstance(childFragmentManager, 10).setOnSuccessClickListener(object : ShareFragment.OnSuccessClickListener {
            override fun OnClick(type: SharePlats) {
                when (type) {
                    SharePlats.COPY_LINK -> {
                        LocalStringUtils.copyText(activity!!, ConstUrlHelper.getShopComActShareUrl(shopId ?: ""))
                        showToast("复制成功")
                    }
                    SharePlats.WE_CHAT -> {
                        if (!ThirdAppUtils.isWeixinAvilible(mActivity)) {
                            showToast("请安装微信")
                            return
                        }
                        // Both chat targets require the app check to pass and all three share
                        // values to be non-empty. Each then calls shareWeb with the same URL; the
                        // calls differ only in the last argument, 0 for WE_CHAT and 1 for WE_CIR.
                        if (TextUtils.isEmpty(shareTitle) || TextUtils.isEmpty(shareSubTitle) ||
                            TextUtils.isEmpty(shareImg)
                        ) {
                            showToast("分享配置异常 请联系管理员")
                            return
                        }
                        mShareManager?.shareWeb(
                            shareTitle,
                            ConstUrlHelper.getShopComActShareUrl(shopId ?: ""),
                            shareSubTitle, shareImg, 0
                        )
                    }
                    SharePlats.WE_CIR -> {
                        if (!ThirdAppUtils.isWeixinAvilible(mActivity)) {
                            showToast("请安装微信")
                            return
                        }
                        if (TextUtils.isEmpty(shareTitle) || TextUtils.isEmpty(shareSubTitle) ||
                            TextUtils.isEmpty(shareImg)
                        ) {
                            showToast("分享配置异常 请联系管理员")
                            return
                        }
                        mShareManager?.shareWeb(
                            shareTitle,
                            ConstUrlHelper.getShopComActShareUrl(shopId ?: ""),
                            shareSubTitle, shareImg, 1
                        )

                    }

                    else -> {}
                }

            }
        })
    }

    /**
     * Null values are stored as empty strings, which the chat share branches then reject with a
     * toast.
     */
    override fun showShareParm(shareTitle: String?, shareSubhead: String?, shareImg: String?) {
        this.shareTitle = shareTitle ?: ""
        this.shareSubTitle = shareSubhead ?: ""
        this.shareImg = shareImg ?: ""

    }

    /**
     * Only a non-empty list changes the colours and the banner. The span setup below runs for any
     * list, including an empty one.
     */
    override fun doBannerList(data: List<ThemeEntity>, style: Int) {
        if (data.isNotEmpty()) {
            // The colour is data[0].colour parsed by ShapeUtil.parseBackground. The fallback is
            // ShapeUtils.color when ShapeUtils.isNeedChange is set, otherwise "#F4000A". The same
            // value is used for the status bar, the title background and the tinted view below.
            updateStatusBarColor(ShapeUtil.parseBackground(data[0].colour, if (ShapeUtils.isNeedChange) ShapeUtils.color else "#F4000A"))
            view!!.findViewById<FrameLayout>(R.id.flTitleBg).setBackgroundColor(
                ShapeUtil.parseBackground(
                    data[0].colour,
                    if (ShapeUtils.isNeedChange) ShapeUtils.color else "#F4000A"
                )
            )
            val dtkBg =
                ContextCompat.getDrawable(mContext, R.drawable.ic_bg_fc3726)?.mutate()
            var dtkByteBtnBg =
                if (dtkBg != null) DrawableCompat.wrap(dtkBg) else null
            dtkByteBtnBg?.setTint(
                ShapeUtil.parseBackground(
                    data[0].colour,
                    if (ShapeUtils.isNeedChange) ShapeUtils.color else "#F4000A"
                )
            )

            view!!.findViewById<View>(R.id.viewBg).background = dtkByteBtnBg


            view!!.findViewById<XBanner>(R.id.xBanner)?.setBannerData(R.layout.layout_banner_item2, data)
            view!!.findViewById<XBanner>(R.id.xBanner).loadImage(object : XBanner.XBannerAdapter {
                override fun loadBanner(banner: XBanner?, model: Any?, view: View?, position: Int) {
                    val imageView = view?.findViewById<ImageView>(R.id.iv_banner)
                    // Each banner slot loads the poster of the captured list at its position. This
                    // is the same list passed to setBannerData, so the indexes line up.
                    GlideImageUtil.loadCenterCropImage(mContext, data[position].poster, imageView)
                }
            })
        }

        mListType = style
        // Style 1 gives two columns and any other value gives one. For example, style 2 gives
        // spanCount 1.
        val spanCount = if (style == 1) 2 else 1

        val manager = GridLayoutManager(mContext, spanCount)
        manager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            // In a two-column grid, header, loading, empty and footer rows take both spans, while
            // goods rows take one.
            override fun getSpanSize(position: Int): Int {
                return if (checkNeedFull(position)) {
                    manager.spanCount//独自占满
                } else {
                    1
                }
            }
        }


        // A new layout manager is installed each time doBannerList runs.
        view!!.findViewById<RecyclerView>(R.id.rvList).setLayoutManager(manager)


    }

    //是否需要占满
    private fun checkNeedFull(position: Int): Boolean {
        return (mAdapter?.getItemViewType(position) == BaseQuickAdapter.HEADER_VIEW
                || mAdapter?.getItemViewType(position) == BaseQuickAdapter.LOADING_VIEW
                || mAdapter?.getItemViewType(position) == BaseQuickAdapter.EMPTY_VIEW
                || mAdapter?.getItemViewType(position) == BaseQuickAdapter.FOOTER_VIEW)
    }

    override fun doList(data: List<AllGoodsEntity>, plat: String) {
        // Despite its name, totalPageCount is a Boolean that is true when the page holds 10 or
        // more rows. doSuc receives mPageIndex + 2 for a full page and mPageIndex otherwise. For
        // example, 10 rows on page 1 pass 3, and 4 rows pass 1.
        val totalPageCount = data.size >= 10
        // plat is set before doSuc and applies to every row in the adapter, older ones included,
        // so later taps route by the latest plat.
        mAdapter?.plat = plat
        doSuc(data, mPageIndex + (if (totalPageCount) 2 else 0))

    }

    override fun getStatusBarColor(): Int {
        return R.color.app_fc3726
    }

    override fun createPresenter(): ShopCommodityPresenter {
        return ShopCommodityPresenter()
    }

}
