/*
 * Shows a paged list of UserCopItemEntity history items in a BaseListFragment. The "index"
 * argument is read in onCreate and passed with the base class's pageIndex to the presenter's
 * getList; results come back through onDataSuccess into doSucNew. Tapping an item's tvPass view
 * opens the order search screen for that item's orderSn.
 */
package com.app.mall.ui.fragment

import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.app.mall.R
import com.app.mall.contract.CashCouponCenterHisContract
import com.app.mall.presenter.CashCouponCenterHisPresenter
import com.app.mall.ui.adapter.CashCouponHisAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.frame.common.base.BaseListFragment
import com.frame.common.entity.UserCopItemEntity

class CashCouponCenterHisListFragment : BaseListFragment<UserCopItemEntity, CashCouponCenterHisPresenter>(), CashCouponCenterHisContract.View {

    companion object {
        /**
         * The index is stored in the arguments, so it is read again when the fragment is
         * recreated.
         */
        fun newInstance(index: Int): CashCouponCenterHisListFragment {
            return CashCouponCenterHisListFragment().apply {
                val bundle = Bundle().apply {
                    putInt("index", index)
                }
                arguments = bundle
            }
        }
    }

    override fun getFragmentLayoutId(): Int {
        return R.layout.fragment_list
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)
    }

    override fun getAdapter(): BaseQuickAdapter<*, *> {
        return CashCouponHisAdapter()
    }


    override fun itemClick(baseQuickAdapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {

    }

    /**
     * Items that are not UserCopItemEntity are skipped by the as? cast; only tvPass opens the
     * search, with dataType 0 and orderSn as keyWords.
     */
    override fun itemChildClick(baseQuickAdapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        (baseQuickAdapter?.getItem(position) as? UserCopItemEntity)?.let {
            when (view?.id) {
                R.id.tvPass -> {
                    ARouter.getInstance().build("/mine/SearchOrderActivity")
                            .withInt("dataType", 0).withString("keyWords", it?.orderSn).navigation()
                }
                else -> {}
            }
        }
    }

    var index = 0

    /**
     * index is read before super.onCreate, so it is already set when any base-class creation step
     * runs.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        index = arguments?.getInt("index") ?: 0
        super.onCreate(savedInstanceState)
    }

    /**
     * pageIndex comes from BaseListFragment.
     */
    override fun getData() {
        mPresenter?.getList(index, pageIndex)
    }

    override fun onDataSuccess(list: List<UserCopItemEntity>?) {
        doSucNew(list)
    }


    override fun createPresenter(): CashCouponCenterHisPresenter {
        return CashCouponCenterHisPresenter()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
