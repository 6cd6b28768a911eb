/*
 * Initializes the app process: attachBaseContext publishes the singleton and installs Tinker.
 * onCreate then resets the resource configuration, runs initNeed's SDK setup when the inherited
 * isUminited() allows it, creates the push notification channel and silences RxJava's global
 * errors. GDT, Sophix and Baichuan start only in the main process, which is found by matching this
 * process's name to the package name. Crash reporting and the Um config run in every process, with
 * a flag saying whether it is the main one.
 */
package com.bribevex.tomato.application

import android.annotation.TargetApi
import android.app.ActivityManager
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.Color
import android.os.Build
import android.webkit.WebView
import com.alibaba.baichuan.android.trade.AlibcTradeSDK
import com.alibaba.baichuan.android.trade.b
import com.alibaba.baichuan.android.trade.callback.AlibcTradeInitCallback
import com.alibaba.baichuan.trade.common.AlibcMiniTradeCommon
import com.bumptech.glide.Glide
import com.bun.miitmdid.core.JLibrary
import com.frame.common.base.CommonApp
import com.frame.common.utils.initUmConfig
import com.frame.core.http.RetrofitUtil
import com.frame.core.utils.AppComUtils
import com.frame.core.utils.BuildConfigParmsHelper
import com.frame.core.utils.LogUtils
import com.qq.gdt.action.ChannelType
import com.qq.gdt.action.GDTAction
import com.taobao.sophix.SophixManager
import com.tencent.tauth.Tencent
import io.reactivex.functions.Consumer
import io.reactivex.plugins.RxJavaPlugins
import app.api.user.UserApi
import app.pdd.goods.constants.AppPaths

class AppBaseApplication : CommonApp() {

	val service: UserApi get() = RetrofitUtil.getInstance().createApi(UserApi::class.java)

	companion object {
		var INSTANCE: AppBaseApplication ?= null
		// This is initialized while INSTANCE is still null, so it stays null until onCreate
		// assigns applicationContext.
		var appContext: Context ?= INSTANCE

		@JvmStatic
		fun get(): AppBaseApplication = INSTANCE!!
	}

	override fun attachBaseContext(base: Context?) {
		super.attachBaseContext(base)
		INSTANCE = this
		initTinker()
	}

	fun initNeed(){
		Tencent.setIsPermissionGranted(true)
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
			getProcessName(this).apply {
				// Android P and later do not allow processes to share one WebView data directory.
				// Each process whose name differs from packageName therefore gets its own suffix,
				// and a null name keeps the default.
				if(packageName != this && this != null){
					WebView.setDataDirectorySuffix(this)
				}

			}
		}
		if(isMainProcess()){
			if (AppComUtils.isTencentChannel()) {
				GDTAction.init(
					this, "YOUR_GDT_USER_ACTION_SET_ID",
					"YOUR_GDT_APP_SECRET_KEY", ChannelType.CHANNEL_TENCENT
				)
			}

			SophixManager.getInstance().queryAndLoadNewPatch()

			initBaiChuanSdk()
		}

		// This runs in every process, and the flag limits crash uploads to the main process.
		initCrashReport(this, isMainProcess())

		isUmInit = initUmConfig(this, isMainProcess())
	}

	override fun onCreate() {
		super.onCreate()
		JLibrary.InitEntry(this)
		val res: Resources = super.getResources()
		val config: Configuration = Configuration()
		//设为默认配置
		config.setToDefaults()
		// Applying a default Configuration resets values such as fontScale, so the system font
		// size setting does not scale this app's text.
		res.updateConfiguration(config, res.displayMetrics)

		// When the inherited isUminited() returns false, none of initNeed's SDK setup happens
		// here.
		if (isUminited()) {
			initNeed()
		}

		appContext = applicationContext

		LogUtils.init(false,false, AppPaths.LOG_DIR)

		notifyChannel()
		BuildConfigParmsHelper.applicatinId = "com.jmx.taishengcop"

		// The empty handler swallows errors RxJava cannot deliver, which would otherwise reach the
		// thread's uncaught-exception handler and crash the app.
		RxJavaPlugins.setErrorHandler { }
	}

	override fun onLowMemory() {
		super.onLowMemory()
		Glide.get(this).clearMemory()
	}

	override fun onTrimMemory(level: Int) {
		super.onTrimMemory(level)
		Glide.get(this).trimMemory(level)
	}

	/**
	 * Matches this process's pid against the running app processes and returns that entry's name.
	 * It returns null for a null context or when no entry matches.
	 */
	private fun getProcessName(context: Context?): String? {
		if (context == null) return null

		val am = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
		am.runningAppProcesses.forEach { processInfo ->
			if(processInfo.pid == android.os.Process.myPid()) return processInfo.processName
		}

		return null
	}

	/**
	 * Starts the Baichuan trade SDK asynchronously. Both callbacks record the outcome in
	 * AppComUtils.dorriroTradeSDKInitSuccess, set AlibcMiniTradeCommon.context and pass the result
	 * to result if one is given; initNeed passes none.
	 */
	private fun initBaiChuanSdk(result: Consumer<Boolean>? = null){
		b.destory()
		LogUtils.d("AlibcTradeSDK", "-------------------");
		AlibcTradeSDK.asyncInit(this,object: AlibcTradeInitCallback{
			override fun onFailure(code: Int, msg: String?) {
				LogUtils.d("AlibcTradeSDK", "$code-$msg")
				AppComUtils.dorriroTradeSDKInitSuccess = false
				AlibcMiniTradeCommon.context = this@AppBaseApplication
				result?.accept(false)
			}
			override fun onSuccess() {
				LogUtils.d("AlibcTradeSDK", "onSuccess")
				AppComUtils.dorriroTradeSDKInitSuccess = true
				AlibcMiniTradeCommon.context = this@AppBaseApplication
				result?.accept(true)
			}
		})
	}

	/**
	 * 是否为主进程
	 */
	private fun isMainProcess(): Boolean {
		/**
		 * 当前进程的pid
		 */
		val pid = android.os.Process.myPid()
		val activityManager = this.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
		// The process whose name equals the package name is the main one. If this pid is missing
		// from the list, the process counts as not main.
		for (process in activityManager.runningAppProcesses) {
			if (process.pid == pid) {
				return this.applicationInfo.packageName == process.processName
			}
		}
		return false
	}



	@TargetApi(Build.VERSION_CODES.O) private fun createNotificationChannel(channelId: String, channelName: String, importance: Int) {
		val manager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
		// The channel is created only when none has this id, so an existing channel keeps its
		// earlier settings.
		if (manager.getNotificationChannel(channelId) == null) {
			val channel = NotificationChannel(channelId, channelName, importance)
			channel.setShowBadge(true)
			channel.description = "通知详情"
			channel.enableLights(true)
			channel.enableVibration(true)
			channel.setShowBadge(true)
			channel.lightColor = Color.GREEN
			manager.createNotificationChannel(channel)
		}
	}
	private fun notifyChannel() {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
			//推送消息通道
			createNotificationChannel("channel_gpush_mall_id", "APP系统推送", NotificationManager.IMPORTANCE_HIGH)
		}
	}
}
