/*
 * Shows a life-service H5 page in a SuperWebX5 web view. initView reads url, title and type from
 * the arguments; types 1 to 10 ask the presenter for the page, and the presenter's page callbacks
 * pass their url on to loadUrl, while any other type loads the given url. loadUrl shows the string
 * as text when it is not an http link. The web view follows the fragment's resume, pause and view
 * destruction.
 */
package com.app.mall.ui.fragment

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.app.mall.R
import com.app.mall.contract.JuTuiKeContract
import com.app.mall.entity.JtkDataEntity
import com.app.mall.entity.JtkOtherEntity
import com.app.mall.entity.JtkShareConfigEntity
import com.app.mall.presenter.JuTuiKePresenterImpl
import com.fanneng.android.web.SuperWebX5
import com.fanneng.android.web.client.WebDefaultSettingsManager
import com.frame.core.base.BaseFragment
import com.frame.core.utils.ConstUrlHelper

/**
 * 聚推客 H5：电影票、肯德基、麦当劳、话费、滴滴、高德打车、电费等生活服务页
 */
class JuTeuikeWebViewFragment : BaseFragment<JuTuiKePresenterImpl>(), JuTuiKeContract.JuTuiKeView {

    private var mUrl = ""
    private var mTitle = ""

    /**
     * 1 cinema, 2 KFC, 3 McDonald's, 4 phone recharge, 5 6 7 10 DiDi, 8 AMap taxi, 9 electricity;
     * 0 opens the url it was given.
     */
    private var dataType = 0

    /**
     * Null until loadUrl meets an http url, so the lifecycle overrides do nothing before that.
     */
    private var mSuperWebX5: SuperWebX5? = null

    override fun getFragmentLayoutId(): Int {
        return R.layout.mall_fragment_bai_chuan_webview
    }

    override fun createPresenter(): JuTuiKePresenterImpl {
        return JuTuiKePresenterImpl()
    }

    override fun initView(view: View?, savedInstanceState: Bundle?) {
        mUrl = arguments?.getString("id") ?: ""
        mTitle = arguments?.getString("id1") ?: ""
        // A missing type reads as 0, which reaches the else branch and loads mUrl as given.
        dataType = arguments?.getInt("type", 0) ?: 0
        setTitleText(mTitle)
        // Pages on a main tab have no way back.
        if ((arguments?.getInt("FRAGMENT_EXTRA_TYPE", 0) ?: 0) == 0) {
            showBack()
        }
        when (dataType) {
            1 -> mPresenter?.getCinemaAct()
            2 -> mPresenter?.getKFCAct()
            3 -> mPresenter?.getMcdanaldAct()
            4 -> mPresenter?.getRechargeMobile()
            // These four types share one presenter call that receives the type itself.
            5, 6, 7, 10 -> mPresenter?.getDiDiActs(dataType)
            8 -> mPresenter?.getGDAct()
            9 -> mPresenter?.getelcFee()
            else -> loadUrl(mUrl)
        }
    }

    private fun loadUrl(url: String?) {
        // requireView throws when the fragment has no view, so every presenter callback that lands
        // here must arrive while the view exists.
        val web = requireView().findViewById<LinearLayout>(R.id.mLlWeb)
        val content = requireView().findViewById<TextView>(R.id.mTvContent)
        // startsWith("http") also admits https; anything else is shown as text in place of the web
        // view, e.g. "abc" sets the text view to abc and hides mLlWeb, while null or empty leaves
        // it blank.
        if (url.isNullOrEmpty() || !url.startsWith("http")) {
            content?.text = url
            content?.visibility = View.VISIBLE
            web?.visibility = View.GONE
            return
        }
        content?.visibility = View.GONE
        web?.visibility = View.VISIBLE
        // Each http url builds a new SuperWebX5 in the same mLlWeb container and replaces
        // mSuperWebX5; the url first passes through ConstUrlHelper.h5UrlPathAddComParms.
        mSuperWebX5 = SuperWebX5.with(this)
            .setSuperWebParent(web, LinearLayout.LayoutParams(-1, -1))
            .useDefaultIndicator()
            .setWebSettings(WebDefaultSettingsManager.getInstance())
            .createSuperWeb()
            .ready()
            .go(ConstUrlHelper.h5UrlPathAddComParms(url))
    }

    override fun onElcActDet(data: JtkDataEntity?) {
        loadUrl(data?.h5_url)
    }

    override fun onGdActDet(data: JtkDataEntity?) {
        loadUrl(data?.h5_url)
    }

    override fun onKFCAct(url: String?) {
        loadUrl(url)
    }

    override fun onDiDiActResult(data: JtkDataEntity?) {
        loadUrl(data?.h5_url)
    }

    override fun onMcdanaldAct(url: String?) {
        loadUrl(url)
    }

    override fun onCinemaAct(url: String?) {
        loadUrl(url)
    }

    override fun onShareConfig(data: JtkShareConfigEntity?) {
    }

    /**
     * This callback reads the h5 field, while the other entity callbacks read h5_url.
     */
    override fun onJtkOther(data: JtkOtherEntity?) {
        loadUrl(data?.h5)
    }

    override fun onRechargeMobile(url: String?) {
        loadUrl(url)
    }

    override fun onResume() {
        // The web view gets each lifecycle event before the fragment's own super call.
        mSuperWebX5?.webLifeCycle?.onResume()
        super.onResume()
    }

    override fun onPause() {
        mSuperWebX5?.webLifeCycle?.onPause()
        super.onPause()
    }

    override fun onDestroyView() {
        // Tied to the end of the view rather than the fragment, since the web view sits in the
        // fragment's view.
        mSuperWebX5?.webLifeCycle?.onDestroy()
        super.onDestroyView()
    }

    companion object {

        fun newInstance(url: String?, title: String?, type: Int): JuTeuikeWebViewFragment {
            val fragment = JuTeuikeWebViewFragment()
            val args = Bundle()
            args.putString("id", url)
            args.putString("id1", title)
            args.putInt("type", type)
            fragment.arguments = args
            return fragment
        }

        /**
         * 首页跳转进来
         */
        fun newInstanceForMainIndex(url: String?, title: String?, type: Int, fromPage: String? = null): JuTeuikeWebViewFragment {
            val fragment = newInstance(url, title, type)
            // FRAGMENT_EXTRA_TYPE 1 makes initView skip showBack.
            fragment.arguments?.putInt("FRAGMENT_EXTRA_TYPE", 1)
            return fragment
        }

        /**
         * 商城首页 tab
         */
        fun newInstanceForMainTab(url: String?, title: String?, type: Int, fromPage: String? = null): JuTeuikeWebViewFragment {
            return newInstanceForMainIndex(url, title, type, fromPage)
        }
    }
}
