/*
 * Shows a two-column grid of goods below a header that holds a picture banner and five category
 * shortcuts, each of which opens MallExamineSecondActivity with a category id and title.
 * getAdapter builds the header and attaches it, and initView later wires the banner and shortcuts
 * onto that same view. getData asks the presenter for a page of liked goods. The presenter answers
 * in doLikeList, which passes the list to doSucNew.
 */
package com.app.mall

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.app.mall.contract.MallExamineContract
import com.app.mall.entity.ExamineBannerEntity
import com.app.mall.entity.TsExamineShopEntity
import com.app.mall.presenter.MallExaminePresenter
import com.app.mall.ui.MallExamineSecondActivity
import com.app.mall.ui.adapter.DtkCNXHShopAdapter3
import com.app.mall.ui.widget.IndexXBanner
import com.chad.library.adapter.base.BaseQuickAdapter
import com.frame.common.base.BaseListFragment
import com.frame.common.entity.DtkGoodsEntity
import com.frame.core.utils.setFastClickInterceptListeners
import com.stx.xhb.xbanner.XBanner

class MallExamineFragment : BaseListFragment<DtkGoodsEntity, MallExaminePresenter>(),
    MallExamineContract.View {

    /**
     * Set only in getAdapter; later uses go through ?.apply, so while it is null the banner and
     * click wiring are skipped without error.
     */
    private var headView: View? = null
    /**
     * Order matters: banner positions 0, 1 and 2 are matched to these icons in loadBanner and to
     * categories in the banner click handler.
     */
    private val pics by lazy {
        arrayListOf(
            ExamineBannerEntity(R.mipmap.icon_mall_examine_banner1),
            ExamineBannerEntity(R.mipmap.icon_mall_examine_banner2),
            ExamineBannerEntity(R.mipmap.icon_mall_examine_banner3)
        )
    }

    private fun getHeadView(): View {
        // Inflated with no parent; the view is attached only through addHeaderView in getAdapter.
        val view = LayoutInflater.from(context).inflate(R.layout.head_mall_list, null)
        return view
    }

    /**
     * Binds the five header shortcuts through setFastClickInterceptListeners, each passing a
     * category id and title (tv3 sends "2"). Does nothing if headView has not been created.
     */
    private fun onClickListener() {
        headView?.apply {
            findViewById<View>(R.id.tv1).setFastClickInterceptListeners(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    MallExamineSecondActivity.actionStart(mContext, "1", "女装")
                }
            })

            findViewById<View>(R.id.tv2).setFastClickInterceptListeners(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    MallExamineSecondActivity.actionStart(mContext, "6", "鞋品")
                }
            })

            findViewById<View>(R.id.tv3).setFastClickInterceptListeners(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    MallExamineSecondActivity.actionStart(mContext, "2", "男装")
                }
            })


            findViewById<View>(R.id.tv4).setFastClickInterceptListeners(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    MallExamineSecondActivity.actionStart(mContext, "7", "箱包")
                }
            })

            findViewById<View>(R.id.tv5).setFastClickInterceptListeners(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    MallExamineSecondActivity.actionStart(mContext, "8", "儿童")
                }
            })
        }
    }

    override fun getAdapter(): DtkCNXHShopAdapter3 {
        val adapter = DtkCNXHShopAdapter3(null)
        // The header is built and stored here as a side effect, which is why initView can reach
        // the banner afterwards.
        this.headView = getHeadView()
        headView?.apply {
            adapter.addHeaderView(this)
        }
        adapter.setMode(1)
        return adapter
    }

    override fun doShopList(resultList: List<TsExamineShopEntity>?) {
    }

    /**
     * Hands the presenter's page of goods to doSucNew from the base list fragment; a null
     * resultList is passed through unchanged.
     */
    override fun doLikeList(resultList: List<DtkGoodsEntity>?) {
        doSucNew(resultList)
    }

    override fun doLikeList(mid: String?, resultList: List<DtkGoodsEntity>?) {

    }

    override fun getData() {
        // Requests the current page by turning the inherited pageIndex into a string, so 3 becomes
        // "3".
        mPresenter?.getGoodsLikeList(pageIndex.toString())
    }

    override fun getFragmentLayoutId(): Int {
        return R.layout.activity_mall_list
    }

    override fun getRecyclerviewLayoutManager(): RecyclerView.LayoutManager {
        return GridLayoutManager(context, 2)
    }

    override fun itemClick(baseQuickAdapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        // Because of the safe cast, a tap on an item that is not a DtkGoodsEntity, or with a null
        // adapter, does nothing.
        val entity = baseQuickAdapter?.getItem(position) as? DtkGoodsEntity
        entity?.let {
            // Opens the detail screen by route path, passing goodsId under the key "id".
            ARouter.getInstance().build("/mall/GoodsExamineGoodsDetailActivity")
                .withString("id", it.goodsId)
                .navigation()
        }
    }

    override fun itemChildClick(baseQuickAdapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {

    }

    override fun useEmpty(): Boolean {
        return false
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        // super.initView runs first; the header lookups below need headView to exist by then.
        super.initView(view, savedInstanceState)
        headView?.apply {
            val banner = this.findViewById<IndexXBanner>(R.id.banner)
            banner.setBannerData(pics)
            // Fills each page by position, so position 1 shows the second icon in pics; the model
            // argument is ignored.
            banner.loadImage(object : XBanner.XBannerAdapter {
                override fun loadBanner(
                    banner: XBanner?,
                    model: Any?,
                    view: View?,
                    position: Int
                ) {
                    (view as ImageView?)?.setImageResource(pics[position].icon)
                }
            })
            banner.setOnItemClickListener(object : XBanner.OnItemClickListener {
                override fun onItemClick(
                    banner: XBanner?,
                    model: Any,
                    view: View?,
                    position: Int
                ) {
                    // The banner index picks the category: 0 opens "8", 1 opens "1", 2 opens "6",
                    // and any other index does nothing.
                    when (position) {
                        0 -> {
                            MallExamineSecondActivity.actionStart(
                                mContext,
                                "8",
                                "儿童"
                            )
                        }
                        1 -> {
                            MallExamineSecondActivity.actionStart(mContext, "1", "女装")
                        }
                        2 -> {
                            MallExamineSecondActivity.actionStart(
                                mContext,
                                "6",
                                "鞋品"
                            )
                        }
                    }
                }
            })
        }
        // Runs after the banner setup, so the shortcuts are wired on the same header, and only
        // when it exists.
        onClickListener()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun createPresenter(): MallExaminePresenter {
        return MallExaminePresenter()
    }


}
