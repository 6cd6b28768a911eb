package com.app.mine.ui.fragment

import android.os.Bundle
import android.view.View
import android.webkit.WebView
import com.app.mine.R
import com.frame.core.base.BaseEmptyContract
import com.frame.core.base.BaseFragment
import com.frame.core.base.EmptyPresenter

/**
 * The bundle key for the HTML text shown in the WebView.
 */
private const val ARG_PARAM1 = "param1"

/**
 * A simple [Fragment] subclass.
 * Use the [InviteRuleFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
class InviteRuleFragment : BaseFragment<EmptyPresenter>(), BaseEmptyContract.EmptyContractView {
    private var param1: String? = null

    override fun getFragmentLayoutId(): Int {
        return R.layout.fragment_invite_rule
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            param1 = it.getString(ARG_PARAM1)
        }
    }

    override fun initView(view: View?, savedInstanceState: Bundle?) {
        // The HTML is read straight from the arguments, not from param1. If the argument is
        // missing, toString() turns the null into the text "null", which is then shown. view!!
        // throws when the fragment has no view yet.
        this.view!!.findViewById<WebView>(R.id.wev_view).loadDataWithBaseURL(null, arguments?.getString(ARG_PARAM1).toString(),
                "text/html",
                "utf-8", null);
    }

    override fun createPresenter(): EmptyPresenter {
        return EmptyPresenter()
    }

    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param param1 Parameter 1.
         * @return A new instance of fragment InviteRuleFragment.
         */
        @JvmStatic
        fun newInstance(param1: String) =
                InviteRuleFragment().apply {
                    arguments = Bundle().apply {
                        putString(ARG_PARAM1, param1)
                    }
                }
    }
}
