/*
 * Provides an order-number search box that opens a result screen. initView recolours the widgets
 * when ShapeUtils asks for it. It also routes both the keyboard search action and the search
 * button to postBus. postBus checks the entered text and navigates with it, so nothing is searched
 * inside this fragment.
 */
package com.app.mine.ui.fragment

import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.app.mine.R
import com.app.mine.contract.MyOrderSearchContract
import com.app.mine.entity.OrderEntity
import com.app.mine.presenter.MyOrderSearchPresenter
import com.frame.common.entity.MallCollectEntity
import com.frame.core.base.BaseFragment
import com.frame.core.utils.ShapeUtils
import kotlinx.android.synthetic.main.mine_fragment_order_find.*

open class OrderFindFragment : BaseFragment<MyOrderSearchPresenter>(),
    MyOrderSearchContract.View {
    companion object {
        fun newInstance(type: Int): OrderFindFragment {
            val args = Bundle()
            val fragment = OrderFindFragment()
            args.putInt("id", type)
            fragment.arguments = args
            return fragment
        }
    }

    override fun getFragmentLayoutId(): Int {
        return R.layout.mine_fragment_order_find
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        // Passes the outcome of the "id" argument being 2 to setGone, and the result sets tvHint's
        // visibility. The fragment therefore needs arguments from newInstance.
        tvHint.setVisibility(setGone(arguments!!.getInt("id") == 2))
        if (ShapeUtils.isNeedChange()) {
            ShapeUtils.changeIvColor(ivOrder, 1)
            ShapeUtils.changeTvColorDrawable(tvTopSearch, R.mipmap.mine_ic_search_red,0)
            ShapeUtils.changeViewBacTransStrokeRadis(tvTopSearch, 20,0,0,20)
            ShapeUtils.changeViewBacRadis(tvSearch, 0,20,20,0)
            ShapeUtils.changeViewBackground(tv1, 11, 22)
            ShapeUtils.changeViewBackground(tv2, 11, 22)
        }
        tvTopSearch!!.setOnEditorActionListener(object : TextView.OnEditorActionListener{
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                // Only the IME search action starts a search. Returning false in every case lets
                // the default editor handling continue.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    postBus()
                    return false
                }
                return false
            }
        })
        tvTopSearch!!.setFocusable(true)
        tvSearch.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View) {
                postBus()
            }
        })
    }

    private fun postBus() {
        // Empty input shows a prompt and stops there without navigating.
        if (tvTopSearch.text == null||tvTopSearch.text.isEmpty()){
            showToast("请输入订单编号")
            return
        }
        // The typed order number is passed to the result screen under the key "id".
        ARouter.getInstance().build("/mine/OrderFindResultActivity")
            .withString("id", tvTopSearch.text.toString())
            .navigation()
    }

    override fun createPresenter(): MyOrderSearchPresenter {
        return MyOrderSearchPresenter()
    }

    override fun doSuc() {
    }

    open fun doSuc(rows: MutableList<MallCollectEntity>, totalPageCount: Int) {
    }

    override fun doList(list: MutableList<OrderEntity>) {
    }
}
