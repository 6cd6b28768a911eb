/*
 * Shows a paged list of NoticeEntity items for one numeric type, which it receives as the "id"
 * argument. The BaseListFragment parent drives paging by calling getData, which asks the presenter
 * for page pageIndex with 8 items of that type. Results return through doNoticeList and are handed
 * to doSucNew. Tapping any item opens the group screen with type 1, whichever item was tapped.
 */
package com.app.mine.ui.fragment

import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.app.mine.R
import com.app.mine.contract.PinMessageContract
import com.app.mine.presenter.PinMessagePresenter
import com.app.mine.ui.adapter.PinMessageListAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.frame.common.base.BaseListFragment
import com.frame.core.entity.NoticeEntity
import com.frame.core.utils.ClickUtils

class PinMessageListFragment : BaseListFragment<NoticeEntity, PinMessagePresenter>(),
    PinMessageContract.View {

    /**
     * Filter passed to every getNoticeList call; stays 0 until initView reads the argument, or
     * when no "id" was supplied.
     */
    var type = 0
    override fun getFragmentLayoutId(): Int {
        return R.layout.fragment_list
    }

    override fun getData() {
        mPresenter.getNoticeList(pageIndex, 8, type)
    }

    override fun getAdapter(): PinMessageListAdapter {
        return PinMessageListAdapter()
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        // Read before super.initView, so the type is already set for any getData call the parent's
        // setup makes.
        type = arguments?.getInt("id", 0) ?: 0
        super.initView(view, savedInstanceState)
    }

    override fun itemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        if (adapter?.getItem(position) != null) {
            // Rapid repeated taps open the screen only once; a null item opens nothing.
            if (!ClickUtils.isFastDoubleClick()) {
                ARouter.getInstance()
                    .build("/group/GroupIndexActivity")
                    .withInt("type", 1)
                    .navigation()
            }
        }
    }

    override fun onReadSuccess() {

    }

    override fun doNoticeList(data: List<NoticeEntity>) {
        doSucNew(data)
    }

    override fun itemChildClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
    }

    override fun createPresenter(): PinMessagePresenter {
        return PinMessagePresenter()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        @JvmStatic
        fun newInstance(type: Int): PinMessageListFragment {
            val args = Bundle()
            val fragment = PinMessageListFragment()
            args.putInt("id", type)
            fragment.arguments = args
            return fragment
        }
    }
}
