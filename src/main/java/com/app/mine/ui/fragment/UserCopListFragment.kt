/*
 * Shows one paged list of user coupons for a single status code. startNew puts the status into the
 * arguments, and onCreate reads it back. The request in getData and the adapter built in
 * getAdapter both use that status, falling back to 0 when it is absent. Paging and list handling
 * come from BaseListFragment: getData passes the current pageIndex to the presenter, and results
 * come back through onDataSuccess.
 */
package com.app.mine.ui.fragment

import android.os.Bundle
import android.view.View
import com.app.mine.R
import com.app.mine.contract.UserCouponContract
import com.app.mine.presenter.UserCopListPresenterImpl
import com.app.mine.ui.adapter.UserCopAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.frame.common.base.BaseListFragment
import com.frame.common.entity.UserCopItemEntity
import com.frame.core.entity.RuleTipEntity
import com.frame.core.widget.EmptyView

class UserCopListFragment : BaseListFragment<UserCopItemEntity, UserCouponContract.UserCopListPresenter?>(),
    UserCouponContract.UserCopListView {

    /**
     * Null until onCreate finds arguments; every reader substitutes 0 for null.
     */
    var status: Int? = null


    companion object {
        var status_key: String = ("status_key")
            /**
             * Readable from outside but assignable only inside the companion, so startNew and
             * onCreate always use the same key.
             */
            private set

        fun startNew(status: Int): UserCopListFragment {
            val fragment = UserCopListFragment()
            val bundle = Bundle()
            bundle.putInt(status_key, status)
            fragment.setArguments(bundle)
            return fragment
        }

    }

    override fun getData() {
        if (mPresenter != null) {
            // Does nothing when no presenter exists; pageIndex comes from the base class.
            mPresenter!!.getDataList(status?:0, pageIndex)
        }
    }

    override fun getFragmentLayoutId(): Int {
        return R.layout.fragment_user_cop_list
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            // getInt returns 0 for a missing key, so a bundle without status_key acts like status
            // 0.
            status = arguments?.getInt(status_key)
        }
    }

    override fun onDataSuccess(dataList: MutableList<UserCopItemEntity>) {
        doSucNew(dataList)
    }

    override fun createPresenter(): UserCopListPresenterImpl {
        return UserCopListPresenterImpl()
    }

    override fun getAdapter(): UserCopAdapter {
        val adapter = UserCopAdapter()
        // Gives the adapter the same status that getData sends with requests.
        adapter.copStatus = status ?: 0
        adapter.setEmptyView(EmptyView(mContext))
        return adapter
    }

    override fun itemChildClick(baseQuickAdapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {

    }


    override fun itemClick(baseQuickAdapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onRuleSuccess(tipEntity: RuleTipEntity) {

    }
}
