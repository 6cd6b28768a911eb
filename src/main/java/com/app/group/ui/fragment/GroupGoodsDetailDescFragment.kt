/*
 * Shows a rich-text description passed in as a fragment argument inside an HtmlTextView, and lets
 * bus events switch that view's nested scrolling on or off. newInstance stores the text under
 * "ruleRemark", and initView reads it back, renders it, then subscribes to RxBus. AutoDispose ends
 * the subscription at ON_DESTROY. The view's onPause and onDestroy are forwarded when the page is
 * hidden or its view is torn down. Every contract callback shown has an empty body, so presenter
 * results change nothing on screen.
 */
package com.app.group.ui.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Lifecycle
import com.app.group.R
import com.app.group.contract.GroupGoodsDetailContract
import com.app.group.presenter.GroupGoodsDetailPresenter
import com.frame.common.entity.InviteShareSettingEntity
import com.frame.core.base.BaseFragment
import com.frame.core.common.RxBus
import com.frame.core.entity.GroupGoodsListEntity
import com.frame.core.entity.TeamCopItemEntity
import com.frame.core.event.RxBusEvent
import com.frame.core.widget.htmltext.HtmlTextView
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer

class GroupGoodsDetailDescFragment : BaseFragment<GroupGoodsDetailPresenter>(), GroupGoodsDetailContract.View {

    override fun createPresenter(): GroupGoodsDetailPresenter {
        return GroupGoodsDetailPresenter()
    }

    override fun getFragmentLayoutId(): Int {
        return R.layout.fragment_group_goods_detail_desc
    }
    /**
     * Listens for every RxBusEvent on the app-wide bus, handles it on the main thread and acts
     * only on code 118.
     */
    private fun registerEvents() {
        RxBus.getInstance()
            .toObservable(RxBusEvent::class.java)
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
            .subscribe(
                Consumer {
                    // An event with code 118 must carry an Int in data, because the unchecked cast
                    // below throws for any other type.
                    if (it.code == 118) {
                        // 1 enables nested scrolling of the html content, anything else disables it
                        val data = it.data as Int
                        // The ?. chain turns the event into a no-op when the fragment has no view
                        // yet or the HtmlTextView has no rvHtmlData.
                        view?.findViewById<HtmlTextView>(R.id.tvHtmlText)?.rvHtmlData?.let {
                            it.isNestedScrollingEnabled = data == 1
                        }
                    }
                }
            )
    }
    @SuppressLint("SetJavaScriptEnabled")
    override fun initView(contentView: View?, savedInstanceState: Bundle?) {

        // Null when there are no arguments or when newInstance got a null detailImgs, and then the
        // text view is left untouched.
        val ruleRemark: String? = arguments?.getString("ruleRemark")
        if (ruleRemark != null) {
            view!!.findViewById<HtmlTextView>(R.id.tvHtmlText).setHtmlText(ruleRemark)
        }

        // Subscribed only after the text is set, and it stays active until the fragment's
        // ON_DESTROY, not just until the view goes away.
        registerEvents()


    }

    /**
     * 获取商品详情
     */
    override fun getGoodsDetail(detail: GroupGoodsListEntity?) {

    }




    override fun onDetDataSuccess(entity: TeamCopItemEntity?) {

    }

    /**
     * 收藏的回调
     */
    override fun collectSucc(type: Int) {

    }


    override fun doData(data: InviteShareSettingEntity?) {

    }

    override fun getShortLink(lingk: String?) {

    }

    override fun onDestroyView() {
        // Lets the HtmlTextView release its content before the base class tears the view down.
        view!!.findViewById<HtmlTextView>(R.id.tvHtmlText)?.onDestroy()
        super.onDestroyView()
    }
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // Only the hidden transition is forwarded; becoming visible again calls nothing on the
        // HtmlTextView.
        if (!isVisibleToUser) {
            view?.findViewById<HtmlTextView>(R.id.tvHtmlText)?.onPause()
        }
    }
    companion object {
        @JvmStatic
        fun newInstance( detailImgs:String?) =
            GroupGoodsDetailDescFragment().apply {
                arguments = Bundle().apply {

                    // Stored under the same key that initView reads, so the two strings must stay
                    // identical.
                    putString("ruleRemark", detailImgs)
                }
            }
    }
}
