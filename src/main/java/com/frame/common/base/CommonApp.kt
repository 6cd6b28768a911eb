/*
 * Application subclass that publishes itself as a static instance and does app-wide setup in
 * onCreate. It initializes the common manager, loads a shared typeface and installs default
 * SmartRefreshLayout header and settings. It also derives isUmInit from a stored first-launch flag
 * and reports that value through isUminited.
 */
package com.frame.common.base

import android.graphics.Typeface
import app.dialog.ReceiveRedEnvelopeDialog
import app.base.main.support.CommonManager
import com.frame.common.R
import com.frame.common.widget.smart.MRefreshHeader
import com.frame.core.base.BaseApp
import com.frame.core.utils.AppComUtils
import com.frame.core.utils.SPUtils
import com.scwang.smart.refresh.layout.SmartRefreshLayout

/**
 * app基类
 */
open class CommonApp : BaseApp() {
    var isAppIn = false//true-APP在前台 false-APP在后台
    var isUmInit: Boolean = false//友盟是否被初始化

    companion object {
        /**
         * The instance the system creates, assigned when onCreate runs.
         */
        @JvmStatic
        lateinit var instance: CommonApp
            /**
             * Only onCreate assigns it, and reading it before then throws because it is lateinit.
             */
            private set
    }

    var orderRedDialog: ReceiveRedEnvelopeDialog? = null

    /*判断红包弹框是否弹出过*/
    var isTickDialogShow = false


    override fun onCreate() {
        // Assigned before super.onCreate() and the setup below, so instance is already readable
        // while they run.
        instance = this
        super.onCreate()
        CommonManager.getInstance().init(this)
        AppComUtils.typeface = Typeface.createFromAsset(assets, "fonts/BebasNeue_1.otf")
        initSmartRefresh()
        // The stored flag defaults to true, and isUmInit is its negation, e.g. stored false gives
        // isUmInit true.
        val isAgree =   SPUtils.get("FIRST_KEY_DIALOG",true) as Boolean

        isUmInit = !isAgree
    }

    var isNeedUpdateChecked = true

    private fun initSmartRefresh() {
        /**
         * 下拉刷新默认样式
         */
        SmartRefreshLayout.setDefaultRefreshHeaderCreator { context, layout ->
            layout.setPrimaryColors(R.color.transparent, R.color.transparent)//全局设置主题颜色
            // Each layout gets its own new header instance.
            MRefreshHeader(context)
        }
        /**
         * 刷新控件默认设置
         */
        SmartRefreshLayout.setDefaultRefreshInitializer { context, layout ->
            //刷新头部是否跟随内容偏移
            layout.setEnableHeaderTranslationContent(true)
            //内容不满一页时是否可以加载更多
            layout.setEnableLoadMoreWhenContentNotFull(false)
        }
    }

    /**
     * Returns the value fixed in onCreate.
     */
    override fun isUminited(): Boolean {
        return isUmInit
    }
}
