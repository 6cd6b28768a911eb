/*
 * Sets up Bugly crash reporting and its Tinker-based patching. initTinker runs from
 * attachBaseContext, before initCrashReport, which AppBaseApplication calls later from initNeed.
 * initCrashReport reads the install channel, hands it to Bugly and BuildConfigParmsHelper, and
 * registers a patch listener before Bugly.init starts the SDK.
 */
package com.bribevex.tomato.application

import android.app.Application
import com.frame.core.common.CoreConst
import com.frame.core.common.RxBus
import com.frame.core.event.RxBusEvent
import com.frame.core.utils.BuildConfigParmsHelper
import com.frame.core.utils.LogUtils
import com.meituan.android.walle.WalleChannelReader
import com.tencent.bugly.Bugly
import com.tencent.bugly.beta.Beta
import com.tencent.bugly.beta.interfaces.BetaPatchListener
import com.tencent.bugly.crashreport.CrashReport

fun initCrashReport(application: Application, mainProcess: Boolean){
	val strategy = CrashReport.UserStrategy(application)
	// Crash uploads happen only from the process the caller marks as main.
	strategy.setUploadProcess(mainProcess)
	Beta.canNotifyUserRestart = false
	Bugly.setIsDevelopmentDevice(application, false)
	val channel: String? = WalleChannelReader.getChannel(application)
	LogUtils.e("channel=$channel")
	Bugly.setAppChannel(application.applicationContext, channel)
	// Bugly receives a null channel as it is, while BuildConfigParmsHelper falls back to appDev.
	BuildConfigParmsHelper.initAppPlats(channel ?: "appDev")
	Beta.betaPatchListener = object : BetaPatchListener{
		override fun onApplyFailure(msg: String?) {
			if (false) LogUtils.e("BuglyBeta", "onApplyFailure $msg")
		}

		override fun onApplySuccess(msg: String?) {
			if (false) LogUtils.e("BuglyBeta", "onApplySuccess $msg")
			// Posts the same event code, 1226, that SophixStubApplication posts after preloading a
			// patch.
			RxBus.getInstance().post(RxBusEvent<Any>(1226))
		}

		override fun onDownloadFailure(msg: String?) {
			if (false) LogUtils.e("BuglyBeta", "onDownloadFailure $msg")
		}
		override fun onDownloadReceived(downloaded: Long, total: Long) {
			if (false) LogUtils.e("BuglyBeta", "onDownloadReceived $downloaded")
		}

		override fun onDownloadSuccess(msg: String?) {
			if (false) LogUtils.e("BuglyBeta", "onDownloadSuccess $msg")
		}

		override fun onPatchReceived(msg: String?) {
			if (false) LogUtils.e("BuglyBeta", "onPatchReceived $msg")
		}

		override fun onPatchRollback() {
			if (false) LogUtils.e("BuglyBeta", "onPatchRollback")
		}
	}
	Bugly.init(application, CoreConst.ansBuglyAppId, false, strategy)
}

fun initTinker() {
	Beta.installTinker()
}
