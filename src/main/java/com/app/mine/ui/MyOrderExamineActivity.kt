/*
 * Paged list of orders built on BaseAppListActivity. The base calls getData with its pageIndex,
 * and the presenter answers through getList, which hands the rows to doSucNew. Tapping a row opens
 * the detail screen and passes the row's content string as the only extra.
 */
package com.app.mine.ui

import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.app.mine.R
import com.app.mine.contract.MyOrderExamineListContract
import com.app.mine.entity.ExamineOrderListDataEntity
import com.app.mine.entity.ExamineOrderListResEntity
import com.app.mine.presenter.MyOrderListExaminePresenter
import com.app.mine.ui.adapter.ExamineOrderAdapter
import com.frame.common.base.BaseAppListActivity

@Route(path = "/mine/MyOrderExamineActivity")
class MyOrderExamineActivity : BaseAppListActivity<ExamineOrderListDataEntity, ExamineOrderAdapter, MyOrderListExaminePresenter>(), MyOrderExamineListContract.View {

    override fun getActivityLayoutId(): Int {
        return R.layout.activity_order_red_evp_record_list
    }

    override fun initUIView() {
        super.initUIView()
        setTitleText("我的订单")
    }

    override fun getData() {
        // Each page request carries the fixed type argument "7". pageIndex is kept by the base
        // class.
        mPresenter?.getList(pageIndex, "7")
    }

    override fun getAdapter(): ExamineOrderAdapter {
        return ExamineOrderAdapter()
    }

    override fun createPresenter(): MyOrderListExaminePresenter {
        return MyOrderListExaminePresenter()
    }

    override fun getList(data: ExamineOrderListResEntity?) {
        // A null response is ignored, so doSucNew is not called for that page.
        data?.let {
            doSucNew(data.list)
        }
    }

    override fun itemClick(baseQuickAdapter: ExamineOrderAdapter?, view: View?, position: Int) {
        val item = baseQuickAdapter?.getItem(position)
        item?.let {
            // Only content is sent, and the detail screen parses it as JSON into
            // ExamineOrderListEntity.
            ARouter.getInstance().build("/mine/MyOrderExamineDetailActivity")
                    .withString("content", it.content)
                    .navigation()
        }
    }

}
