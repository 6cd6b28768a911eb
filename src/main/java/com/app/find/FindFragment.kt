/*
 * A fragment that creates a new FindPresenter as its presenter, shows the fragment_find layout and
 * adds no view setup of its own in initView.
 */
package com.app.find

import android.os.Bundle
import android.view.View
import app.router.contract.notice.handle.NoticeContract
import com.app.find.presenter.FindPresenter
import com.frame.core.base.BaseFragment

class FindFragment : BaseFragment<FindPresenter>(), NoticeContract.NoticeView {

    override fun createPresenter(): FindPresenter {
        return FindPresenter()
    }

    override fun getFragmentLayoutId(): Int = R.layout.fragment_find

    override fun initView(view: View, savedInstanceState: Bundle?) {

    }


    companion object {
        @JvmStatic
        fun newInstance(): FindFragment {
            val fragment = FindFragment()
            val args = Bundle()
            fragment.arguments = args
            return fragment
        }
    }
}
