/*
 * Shows the goods or shops that a subsidy coupon can be used on. On setup the list gets its
 * adapter, and the presenter is asked for the detail of the coupon id from the arguments. The
 * answer arrives in onDetDataSuccess, which wraps each goods or shop in a target entry. Each entry
 * is tagged with one of the adapter's type values, so the adapter can tell the two row kinds
 * apart. The other callbacks of the shared contract do nothing here.
 */
package com.app.group.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.app.group.R
import com.app.group.contract.GroupGoodsDetailContract
import com.app.group.presenter.GroupGoodsDetailPresenter
import com.app.group.ui.adapter.GroupGoodsNewShopAdapter
import com.frame.common.entity.InviteShareSettingEntity
import com.frame.core.base.BaseFragment
import com.frame.core.entity.ChoseComCopTargetEntity
import com.frame.core.entity.GroupGoodsListEntity
import com.frame.core.entity.TeamCopItemEntity

/**
 * 补贴券可用的商品/店铺列表
 */
class GroupGoodsRankFragment : BaseFragment<GroupGoodsDetailPresenter>(), GroupGoodsDetailContract.View {

    private val mAdapter by lazy { GroupGoodsNewShopAdapter() }

    override fun createPresenter(): GroupGoodsDetailPresenter {
        return GroupGoodsDetailPresenter()
    }

    override fun getFragmentLayoutId(): Int {
        return R.layout.fragment_group_list
    }

    override fun initView(view: View?, savedInstanceState: Bundle?) {
        requireView().findViewById<RecyclerView>(R.id.rvList).layoutManager = LinearLayoutManager(requireContext())
        requireView().findViewById<RecyclerView>(R.id.rvList).adapter = mAdapter
        // A missing arguments bundle or id is passed on as null.
        mPresenter.getDataDet(arguments?.getString("id"))
    }

    /**
     * Goods come first; shops are listed only when the coupon names no goods.
     */
    override fun onDetDataSuccess(data: TeamCopItemEntity?) {
        // A null result, or one with neither list, builds an empty list, which clears the adapter.
        mAdapter.setNewData(mutableListOf<ChoseComCopTargetEntity>().apply {
            if (!data?.goodsList.isNullOrEmpty()) {
                // The coupon amount is set on the adapter only when goods are shown; a shop list
                // leaves it as it was.
                mAdapter.teamCopPrice = data?.couponMoney
                data?.goodsList?.forEach {
                    add(ChoseComCopTargetEntity().apply {
                        dataGoods = it
                        dataType = mAdapter.data_type_goods
                    })
                }
            } else if (!data?.shopList.isNullOrEmpty()) {
                data?.shopList?.forEach {
                    add(ChoseComCopTargetEntity().apply {
                        dataShop = it
                        dataType = mAdapter.data_type_shop
                    })
                }
            }
        })
    }

    override fun getGoodsDetail(data: GroupGoodsListEntity?) {
    }

    override fun doData(data: InviteShareSettingEntity?) {
    }

    override fun getShortLink(shortLink: String?) {
    }

    override fun collectSucc(state: Int) {
    }

    /**
     * The "type" value is stored beside the id, but initView reads only the id.
     */
    companion object {
        @JvmStatic
        fun newInstance(id: String?, type: Int) =
            GroupGoodsRankFragment().apply {
                arguments = Bundle().apply {
                    putString("id", id)
                    putInt("type", type)
                }
            }
    }
}
