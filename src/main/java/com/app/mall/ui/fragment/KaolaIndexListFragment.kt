/*
 * Shows a linear list of Kaola goods for one pool and opens a goods's detail page on tap. It loads
 * the data lazily: the fragment at position 0 loads in initView, and the others load the first
 * time they become visible. type chooses both the adapter mode and which presenter request to use.
 * After a response arrives, isLoad stops any later reload on visibility.
 */
package com.app.mall.ui.fragment

import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.launcher.ARouter
import com.app.mall.R
import com.app.mall.contract.KaolaIndexListContract
import com.app.mall.presenter.KaolaIndexListPresenter
import com.app.mall.ui.adapter.KlGoodsAdapter
import com.frame.common.base.BaseNewListFragment
import com.frame.common.entity.KlGoodsListDataEntity

class KaolaIndexListFragment : BaseNewListFragment<KlGoodsListDataEntity, KlGoodsAdapter, KaolaIndexListPresenter>(), KaolaIndexListContract.View {
    private var type: Int = 0
    private var current: Int = 0
    private var isVisibleToUser: Boolean = false
    private var isLoad: Boolean = false
    /**
     * Pool name passed to both presenter requests. It may be null.
     */
    private var poolName: String? = null

    override fun createPresenter(): KaolaIndexListPresenter {
        return KaolaIndexListPresenter()
    }

    override fun getAdapter(): KlGoodsAdapter {
        return KlGoodsAdapter(type)
    }

    override fun useRefreshView(): Boolean {
        return false
    }

    /**
     * pageSize is ignored, because the presenter takes only the page and the pool. Type 1 uses the
     * normal goods list, and any other type uses the default list.
     */
    override fun getData(pageIndex: Int, pageSize: Int) {
        if (pageIndex == 1) {
            isPullFreshOrLoadMore = false
        }
        if (type == 1) {
            mPresenter.getNormalGoodsList(pageIndex, poolName)
        } else {
            mPresenter.getGoodsList(pageIndex, poolName)
        }
    }


    override fun goodsList(goodsIdList: List<KlGoodsListDataEntity>?) {
        // Marks the data as loaded so that setUserVisibleHint does not fetch page 1 again, and
        // then passes the rows to the base class.
        isLoad = true
        doSucNew(goodsIdList)
    }


    override fun itemClick(baseQuickAdapter: KlGoodsAdapter?, view: View?, position: Int) {
        super.itemClick(baseQuickAdapter, view, position)
        val showItem: KlGoodsListDataEntity? = baseQuickAdapter?.getItem(position)
        ARouter.getInstance().build("/mall/KaolaGoodsDetailActivity").withString("id", showItem?.goodsId.toString()).navigation()
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        // The arguments are read before super.initView, so type, current and poolName are already
        // set if the base class builds the adapter or requests data there.
        type = arguments?.getInt("type") ?: 0
        current = arguments?.getInt("id1") ?: 0
        poolName = arguments?.getString("FRAGMENT_EXTRA_TYPE")
        super.initView(view, savedInstanceState)
        // Only the fragment at position 0 loads straight away, because needInitRefresh returns
        // false.
        if (current == 0) {
            getData(1, 10)
        }
    }


    companion object {

        fun creatNew(poolName: String?, type: Int = 0, current: Int): KaolaIndexListFragment {
            val args = Bundle()
            val fragment = KaolaIndexListFragment()
            args.putString("FRAGMENT_EXTRA_TYPE", poolName)
            args.putInt("type", type)
            args.putInt("id1", current)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun needInitRefresh(): Boolean {
        return false
    }

    var mFragments = mutableListOf<Fragment>()
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        this.isVisibleToUser = isVisibleToUser
        // Loads page 1 the first time the fragment becomes visible while attached, and only until
        // a response sets isLoad.
        if (this.isVisibleToUser && context != null && !isLoad) {
            isPullFreshOrLoadMore = true
            getData(1, 10)
        }
    }

    override fun getRecyclerviewLayoutManager(): RecyclerView.LayoutManager {
        return LinearLayoutManager(mContext)
    }

    override fun getFragmentLayoutId(): Int = R.layout.fragment_list2
}
