/*
 * Gives list screens the same group tracking as the module's other base activity. It closes the
 * group on RxBus code 114 or on a tap on ivClose, and can recolor the title bar found at
 * clTitleLayout.
 */
package com.app.module_kittehcoin.ui

import android.os.Bundle
import android.view.View
import android.widget.ImageView

import androidx.lifecycle.Lifecycle

import com.app.module_kittehcoin.R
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
 * @描述 基础ListActivity
 */
abstract class KittehCoinBaseListActivity<T, A : BaseQuickAdapter<T, *>, P : BaseContract.BaseContractNotice<*>> : BaseAppListActivity<T, A, P>() {

    /**
     * Null when the layout has no clTitleLayout view; setTitleBarColor then does nothing.
     */
    var titleBarRootView: View? = null
    var ivClose: ImageView? = null

    private fun registerEvent() {
        // Main-thread delivery and disposal at ON_DESTROY, so a finished list screen no longer
        // reacts to bus events.
        RxBus.getInstance().toObservable(RxBusEvent::class.java).observeOn(AndroidSchedulers.mainThread())
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
            .subscribe(Consumer<RxBusEvent<*>> { rxBusEvent ->
                when (rxBusEvent.getCode()) {
                    114 -> finishGroupActivity()
                }
            })
    }

    override fun finish() {
        // Removed from the group before finishing, pairing with addGroup in onCreate.
        ActivityModel.getInstance().removeGroup(this)
        super.finish()
    }

    fun finishGroupActivity() {
        // Shares its group-closing call with the non-list base activity, so either kind of screen
        // can close both kinds.
        ActivityModel.getInstance().finishAllGroup(null)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ActivityModel.getInstance().addGroup(this)//添加到统一管理类
        registerEvent()

        // Both views are looked up after super.onCreate, because findViewById finds nothing before
        // the content view exists.
        titleBarRootView = findViewById<View?>(R.id.clTitleLayout)
        ivClose = findViewById<View>(R.id.ivClose) as? ImageView
        ivClose?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                finishGroupActivity();
            }
        })
    }

    /**
     * 设置title的背景颜色
     */
    fun setTitleBarColor(color: Int) {
        // Null check so that screens without a title layout can call this safely.
        if (titleBarRootView != null) {
            titleBarRootView?.setBackgroundColor(color)
        }
    }

}
