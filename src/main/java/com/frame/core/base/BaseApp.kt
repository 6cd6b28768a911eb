/*
 * Application base that stores itself in a companion singleton, sets up screen adaptation and
 * ARouter, and tracks whether the app is in the foreground. getInstance must not be used before
 * onCreate has run, because instance is lateinit and throws until it is set. On each move to the
 * background, changeAppLogo reads two SharedPreferences values and asks LaunchUtil to switch the
 * app icon. The switch happens only when the change flag is true and BaseInfo's
 * sysInfo.androidOnOff is not 0.
 */
package com.frame.core.base

import android.app.Application
import com.alibaba.android.arouter.launcher.ARouter
import com.frame.core.common.AppFrontBackHelper
import com.frame.core.entity.BaseInfo
import com.frame.core.utils.LaunchUtil
import com.frame.core.utils.SPUtils
import me.jessyan.autosize.AutoSizeConfig

open class BaseApp : Application() {

    /**
     * Set by the front/back listener; it stays true until the first background event.
     */
    var isAppFront = true

    companion object {
        @get:JvmName("instance")
        lateinit var instance: BaseApp
            private set
        var url: String = ""
            private set

        /**
         * 获取当前Application的实例
         */
        @JvmStatic
        fun getInstance(): BaseApp {
            return instance
        }

        @JvmStatic
        private fun setInstance(instance: BaseApp) {
            Companion.instance = instance
        }
    }

    /**
     * Created in onCreate; while it is still null, changeAppLogo makes no icon change.
     */
    private var mLaunchUtil: LaunchUtil? = null

    override fun onCreate() {
        super.onCreate()
        //屏幕适配：排除字体大小变化的影响
        AutoSizeConfig.getInstance().setExcludeFontScale(true);

        setInstance(this)
        mLaunchUtil = LaunchUtil(packageManager)
        initSDK()
        // 监听应用前后台切换，用于处理前后台切换时修改app图标
        initAppActiveListener()
    }

    private fun changeAppLogo() {
        // The as? casts turn a stored value of another type into a fallback: null for the flag,
        // which skips the change, and 1 for the icon type.
        val b = SPUtils.get("APP_ICON_LOGO_NEED_CHANGE", false) as? Boolean
        val type = SPUtils.get("APP_ICON_LOGO_TYPE", 1) as? Int ?: 1
        if (b == true) {
            if (BaseInfo.getInstance()?.sysInfo?.androidOnOff == 0) return
            mLaunchUtil?.setAppLogo(type)
        }
    }

    private fun initAppActiveListener() {
        AppFrontBackHelper().register(this, object : AppFrontBackHelper.OnAppStatusListener {
            override fun onFront() {
                isAppFront = true
            }

            override fun onBack() {
                isAppFront = false
                changeAppLogo()
            }
        })
    }

    private fun initSDK() {
        ARouter.init(this)

    }

    /**
     * Returns true once FIRST_KEY_DIALOG has been stored as false; with no stored value the
     * default true makes it false.
     */
    open fun isUminited()= !(SPUtils.get("FIRST_KEY_DIALOG", true) as Boolean)

}
