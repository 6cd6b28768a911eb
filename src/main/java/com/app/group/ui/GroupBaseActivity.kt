/*
 * Base for the group-buy screens: each one joins a group kept by ActivityModel on create and
 * leaves it on finish, so a single call can close them all. That close comes from the ivClose
 * button, RxBus event 114, or a subclass calling finishGroupActivity. The bus subscription lives
 * until ON_DESTROY. Fragment helpers commit with state loss allowed.
 */
package com.app.group.ui

import android.os.Bundle
import android.view.View
import android.widget.ImageView

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle

import com.alibaba.android.arouter.launcher.ARouter
import com.app.group.R
import com.frame.common.base.BaseAppActivity
import com.frame.core.common.ActivityModel
import com.frame.core.common.RxBus
import com.frame.core.event.RxBusEvent
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer

import app.resources.ids3.base.BaseContract

/**
 * @描述 拼团基础Activity
 */
abstract class GroupBaseActivity<P : BaseContract.BaseContractNotice<*>> : BaseAppActivity<P>() {

    /**
     * Null when the layout has no ivClose view or it is not an ImageView; the safe cast then
     * leaves the close button unwired.
     */
    var ivClose: ImageView? = null

    private fun registerEvent() {
        // Each RxBusEvent posted reaches here on the main thread; codes other than 114 are
        // ignored, and the subscription ends at ON_DESTROY.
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
        // Undoes the addGroup made in onCreate whenever finish is called.
        ActivityModel.getInstance().removeGroup(this)
        super.finish()
    }

    fun finishGroupActivity() {
        // Closes through ActivityModel rather than finish(), so the other group screens close too.
        ActivityModel.getInstance().finishAllGroup(null)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Route extras marked @Autowired are filled before the subclass reads them.
        ARouter.getInstance().inject(this)
        super.onCreate(savedInstanceState)
        ActivityModel.getInstance().addGroup(this)//添加到统一管理类
        registerEvent()

        ivClose = findViewById<View>(R.id.ivClose) as? ImageView
        ivClose?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                finishGroupActivity()
            }
        })
    }

    /**
     * 添加全部fragment，只显示index位置的那个
     */
    fun addFragment(containerId: Int, index: Int, fragments: List<Fragment?>) {
        // One transaction adds every fragment, so they all appear together.
        val transaction = supportFragmentManager.beginTransaction()
        fragments.forEachIndexed { i, fragment ->
            if (fragment != null && !fragment.isAdded) {
                // Null or already added fragments are skipped, so a second call adds no
                // duplicates; e.g. index 1 with three new fragments adds 0 and 2 hidden and shows
                // 1.
                transaction.add(containerId, fragment)
                if (i != index) {
                    transaction.hide(fragment)
                }
            }
        }
        // Allowing state loss avoids an exception after onSaveInstanceState, but the change may be
        // lost if the activity is recreated.
        transaction.commitAllowingStateLoss()
    }

    /**
     * 显示
     */
    fun showFragment(fragment: Fragment?) {
        // A null fragment is ignored.
        fragment ?: return
        supportFragmentManager.beginTransaction().show(fragment).commitAllowingStateLoss()
    }

    /**
     * 隐藏
     */
    fun hideFragment(fragment: Fragment?) {
        fragment ?: return
        supportFragmentManager.beginTransaction().hide(fragment).commitAllowingStateLoss()
    }
}
