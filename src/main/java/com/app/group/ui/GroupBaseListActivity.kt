/*
 * List-screen counterpart of GroupBaseActivity: the same ActivityModel group membership, RxBus
 * code 114 handling and ivClose button, on top of BaseAppListActivity's paged list. Unlike its
 * sibling, onCreate does not call ARouter inject. After the base builds the RecyclerView,
 * load-more is switched off on the adapter when the subclass has disabled it.
 */
package com.app.group.ui

import android.os.Bundle
import android.view.View
import android.widget.ImageView

import androidx.lifecycle.Lifecycle

import com.app.group.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.frame.common.base.BaseAppListActivity
import com.frame.core.common.ActivityModel
import com.frame.core.common.RxBus
import com.frame.core.event.RxBusEvent
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer

import app.resources.ids3.base.BaseContract

/**
 * @描述 拼团基础ListActivity
 */
abstract class GroupBaseListActivity<T, A : BaseQuickAdapter<T, *>, P : BaseContract.BaseContractNotice<*>> : BaseAppListActivity<T, A, P>() {

    var ivClose: ImageView? = null

    private fun registerEvent() {
        // Codes other than 114 are ignored; AutoDispose ends the subscription at ON_DESTROY.
        RxBus.getInstance().toObservable(RxBusEvent::class.java).observeOn(AndroidSchedulers.mainThread())
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
            .subscribe(Consumer<RxBusEvent<*>> { rxBusEvent ->
                when (rxBusEvent.getCode()) {
                    // Event code 114 closes every activity in the group.
                    114 -> finishGroupActivity()
                }
            })
    }

    override fun finish() {
        // Removes the entry added by addGroup in onCreate.
        ActivityModel.getInstance().removeGroup(this)
        super.finish()
    }

    /**
     * Closes every screen in the group, not only this one.
     */
    fun finishGroupActivity() {
        ActivityModel.getInstance().finishAllGroup(null)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ActivityModel.getInstance().addGroup(this)//添加到统一管理类
        registerEvent()

        // Null when the layout lacks an ivClose ImageView; the click handler is then never set.
        ivClose = findViewById<View>(R.id.ivClose) as? ImageView
        ivClose?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                finishGroupActivity()
            }
        })
    }

    override fun initRecyclerView() {
        super.initRecyclerView()
        // Subclasses that turn load-more off before onCreate get a single page.
        if (!isEnableLoadMore) {
            // If mAdapter is still null here, load-more stays unchanged.
            mAdapter?.setEnableLoadMore(false)
        }
    }
}
