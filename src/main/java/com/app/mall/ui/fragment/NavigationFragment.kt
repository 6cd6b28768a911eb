/*
 * Shows a five-column grid of navigation entries decoded from a JSON string passed in the
 * arguments. Tapping either half of a cell opens that entry's URL, but only after the login check
 * passes.
 */
package com.app.mall.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.app.mall.R
import com.app.mall.presenter.NavigationPresenter
import com.app.mall.ui.adapter.SwipeNavigationAdapter
import com.frame.common.entity.LoginInfo
import com.frame.common.utils.ToActivityUtils
import com.frame.core.base.BaseFragment
import com.frame.core.entity.ShopBannerEntity
import com.frame.core.utils.GsonUtils
import kotlinx.android.synthetic.main.fragment_navifation_layout.*
import app.mall.share.NavigationContract

/**
 * 导航页
 */
class NavigationFragment : BaseFragment<NavigationPresenter>(), NavigationContract.NavigationView {

    companion object{
        /**
         * list is a JSON array of ShopBannerEntity, stored as a string and parsed again in
         * initView.
         */
        fun newInstance(list : String): NavigationFragment{
            val bundle = Bundle()
            val fragment = NavigationFragment()
            bundle.putString("list", list)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun getFragmentLayoutId(): Int {
        return R.layout.fragment_navifation_layout
    }

    override fun initView(view: View?, savedInstanceState: Bundle?) {
        // The JSON is decoded on every initView, so the grid is rebuilt from the arguments
        // whenever the view is recreated.
        val list: List<ShopBannerEntity> = GsonUtils.jsonToArrayList(arguments?.getString("list"), ShopBannerEntity::class.java)
        val adapter  = SwipeNavigationAdapter(null)
        val layoutManager = GridLayoutManager(mContext,5)
        rv_list?.layoutManager = layoutManager
        rv_list?.adapter = adapter
        adapter.setNewData(list)
        adapter.setOnItemChildClickListener { adapter, view, position ->
            if (!LoginInfo.getInstance().isToLogin(mContext)) return@setOnItemChildClickListener
            val entity: ShopBannerEntity? = adapter.data[position] as ShopBannerEntity?
            val item = when (view.id) {
                R.id.ll_1 -> entity?.entity
                R.id.ll_2 -> entity?.entity1
                else -> null
            }
            item?.url?.let { ToActivityUtils.toActivity(mActivity, it) }
        }
    }

    override fun createPresenter(): NavigationPresenter {
        return NavigationPresenter()
    }
}
