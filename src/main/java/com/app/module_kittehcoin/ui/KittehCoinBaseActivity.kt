/*
 * Tracks each of this module's activities in ActivityModel's group from onCreate until finish, so
 * that the whole group can be closed at once. Closing is started by a tap on the optional ivClose
 * view or by an RxBus event with code 114. The bus subscription ends automatically at ON_DESTROY.
 * The two tab icon arrays are matched by position, so index 0 holds the normal and selected icons
 * of the same tab.
 */
package com.app.module_kittehcoin.ui

import android.os.Bundle
import android.view.View
import android.widget.ImageView

import androidx.lifecycle.Lifecycle

import com.app.module_kittehcoin.R
import com.frame.common.base.BaseAppActivity
import com.frame.core.base.BaseFragment
import com.frame.core.common.ActivityModel
import com.frame.core.common.RxBus
import com.frame.core.event.RxBusEvent
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer

import app.resources.ids3.base.BaseContract

/**
 * @描述 基础Activity
 */
abstract class KittehCoinBaseActivity<P : BaseContract.BaseContractNotice<*>> : BaseAppActivity<P>() {

    private val mFragments = ArrayList<BaseFragment<*>>()

    /**
     * Stays null when the layout has no ivClose view or that view is not an ImageView, because of
     * the as? cast; no close listener is attached then.
     */
    var ivClose: ImageView? = null

    //未选中时的Tab图标集合
    var mTabNormalIcons = intArrayOf(
        R.mipmap.icon_kitteh_index_un,
        R.mipmap.icon_kitteh_order_un,
        R.mipmap.icon_kitteh_my_un
    )

    //选中时的Tab图标集合
    var mTabSelectIcons = intArrayOf(
        R.mipmap.icon_kitteh_index,
        R.mipmap.icon_kitteh_order,
        R.mipmap.icon_kitteh_my
    )


    fun useTittleBarWhite(): Boolean {
        return false
    }

    private fun registerEvent() {
        // Events are handled on the main thread so the finish calls run on the UI thread;
        // AutoDispose drops the subscription at ON_DESTROY so the bus stops calling into a
        // destroyed activity.
        RxBus.getInstance().toObservable(RxBusEvent::class.java).observeOn(AndroidSchedulers.mainThread())
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
            .subscribe(Consumer<RxBusEvent<*>> { rxBusEvent ->
                when (rxBusEvent.getCode()) {
                    // Any other event code is ignored.
                    114 -> finishGroupActivity()
                }
            })
    }

    override fun finish() {
        // Leaves the group before finishing, undoing the addGroup call made in onCreate.
        ActivityModel.getInstance().removeGroup(this)
        super.finish()
    }

    fun finishGroupActivity() {
        ActivityModel.getInstance().finishAllGroup(null)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ActivityModel.getInstance().addGroup(this)//添加到统一管理类
        registerEvent()

        // This lookup must come after super.onCreate, since findViewById returns null until the
        // content view is set.
        ivClose = findViewById<View>(R.id.ivClose) as? ImageView
        ivClose?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                finishGroupActivity()
            }
        })
    }
}
