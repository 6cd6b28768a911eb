/*
 * A list screen built on BaseListFragment for ExamineOrderListDataEntity rows, using an
 * ExamineOrderAdapter, the R.layout.fragment_list layout and an ExamineTsSecondPresenter.
 */
package com.app.mine.ui.fragment

import android.view.View
import app.main.mine.contract.ExamineTsContract
import com.app.mine.R
import com.app.mine.entity.ExamineOrderListDataEntity
import com.app.mine.presenter.ExamineTsSecondPresenter
import com.app.mine.ui.adapter.ExamineOrderAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.frame.common.base.BaseListFragment

/**
 * 二级审批信息
 */
class ExamineTsSecondFragment : BaseListFragment<ExamineOrderListDataEntity, ExamineTsSecondPresenter>(),
    ExamineTsContract.ExamineTsView {
    override fun getData() {
    }

    /**
     * Returns a new ExamineOrderAdapter on each call.
     */
    override fun getAdapter(): BaseQuickAdapter<*, *> {
        return ExamineOrderAdapter()
    }

    override fun getFragmentLayoutId(): Int {
        return R.layout.fragment_list
    }

    override fun itemChildClick(baseQuickAdapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
    }

    override fun itemClick(baseQuickAdapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {

    }

    /**
     * Creates a new ExamineTsSecondPresenter on each call.
     */
    override fun createPresenter(): ExamineTsSecondPresenter {
        return ExamineTsSecondPresenter()
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        @JvmStatic
        fun newInstance(): ExamineTsSecondFragment {
            return ExamineTsSecondFragment()
        }
    }
}
