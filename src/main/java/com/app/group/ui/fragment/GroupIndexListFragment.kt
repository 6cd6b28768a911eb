/*
 * Shows one paged list of group goods for a type chosen at creation. The base list calls getData,
 * which asks the presenter for page pageIndex of that type, and the presenter answers through
 * groupList, which hands the rows to doSucNew. Tapping a row opens the goods detail through
 * ARouter, unless its status is 3, in which case a dialog appears instead. A bus event with code
 * 117 reloads the list, but only while this instance was last marked visible through
 * setUserVisibleHint.
 */
package com.app.group.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Lifecycle
import com.alibaba.android.arouter.launcher.ARouter
import com.app.group.R
import com.app.group.contract.GroupIndexListContract
import com.app.group.presenter.GroupIndexListPresenter
import com.app.group.ui.adapter.GroupListAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.frame.common.base.BaseListFragment
import com.frame.core.common.RxBus
import com.frame.core.entity.GroupGoodsListEntity
import com.frame.core.event.RxBusEvent
import com.frame.core.utils.ClickUtils
import com.frame.core.widget.EmptyTopView
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import app.dialog.CommonDialogs
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer

class GroupIndexListFragment : BaseListFragment<GroupGoodsListEntity, GroupIndexListPresenter>(), GroupIndexListContract.View {

    override fun createPresenter(): GroupIndexListPresenter {
        return GroupIndexListPresenter()
    }

    override fun getAdapter(): GroupListAdapter {
        return GroupListAdapter()
    }

    override fun getData() {
        // type is the string written by newInstance, or null if the fragment was built without
        // arguments.
        mPresenter.appGroupList(pageIndex, type)
    }
    override fun getEmptyView(): View {
        return EmptyTopView(activity)
    }
    override fun getFragmentLayoutId(): Int {
        return R.layout.fragment_group_list
    }

    override fun useRefreshView(): Boolean {
        return false
    }

    /**
     * The received list may be null and is passed on to doSucNew unchanged.
     */
    override fun groupList(data: List<GroupGoodsListEntity>?) {
        doSucNew(data)
    }

    override fun itemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        // Checked before anything else, so a double tap opens neither the dialog nor the detail
        // screen twice.
        if (ClickUtils.isFastDoubleClick()) {
            return
        }
        // as? yields null for a row of another type; the status check then fails, and the template
        // turns the null id into the text "null".
        val entity = adapter?.getItem(position) as? GroupGoodsListEntity
        // status 3: the group has ended
        if (entity?.status == 3) {
            // The dialog cannot be cancelled, so the user leaves it only through the confirm
            // button, and no navigation follows.
            CommonDialogs.Builder(mContext)
                .setTitle("温馨提示")
                    .setMessage(getString(R.string.group_end))
                    .setPositiveButton("确定")
                    .setCancelable(false)
                    .build()
                    .show()
            return
        }
        // The path must match the detail activity's ARouter route, and the id travels as a String
        // under "goodsId".
        ARouter.getInstance()
                .build("/group/GroupGoodsDetailActivity")
                .withString("goodsId", "${entity?.id}")
                .navigation()
    }

    override fun itemChildClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
    companion object {
        @JvmStatic
        fun newInstance( type: Int) =
            GroupIndexListFragment().apply {
                arguments = Bundle().apply {

                    // The Int is stored as text, for example newInstance(2) stores "2", and
                    // onCreate reads it back as a String.
                    putString("reportId", type.toString())

                }
            }
    }
    private var type: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {


        // Read before super.onCreate and before the bus subscription, so type is already set when
        // either of them runs.
        type =  arguments?.getString("reportId")
        super.onCreate(savedInstanceState)
        // Disposed at ON_DESTROY, so the listener spans the whole fragment lifetime, including
        // time without a view.
        registerEvents()
    }

    /**
     * Holds the last setUserVisibleHint value and starts false, so an instance that never gets a
     * hint ignores refresh events.
     */
    private var isVisibleToUser = false

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        this.isVisibleToUser = isVisibleToUser

    }
    private fun registerEvents() {
        RxBus.getInstance()
            .toObservable(RxBusEvent::class.java)
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
            .subscribe(
                Consumer {
                    // Only the instance that was last marked visible reloads on code 117, and
                    // hidden instances keep their current rows.
                    if (it.code == 117 && isVisibleToUser) {
                            refresh()
                    }
                }
            )
    }
}
