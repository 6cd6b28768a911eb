/*
 * Acts as the stub Application that loads Sophix hot patches before the real application starts.
 * @SophixEntry names AppBaseApplication as that real class. attachBaseContext installs MultiDex
 * and then initializes SophixManager with the app version and a patch status callback.
 */
package com.bribevex.tomato.application

import android.content.Context
import androidx.annotation.Keep
import androidx.multidex.MultiDex
import com.frame.core.common.RxBus
import com.frame.core.event.RxBusEvent
import com.frame.core.utils.LogUtils
import com.taobao.sophix.SophixApplication
import com.taobao.sophix.SophixEntry
import com.taobao.sophix.SophixManager

class SophixStubApplication :  SophixApplication(){
	private val TAG = "SophixStubApplication"

	@SophixEntry(AppBaseApplication::class)
	@Keep
	class RealApplicationStub

	override fun attachBaseContext(base: Context?) {
		super.attachBaseContext(base)
		MultiDex.install(this)
		initSophix()
	}

	private fun initSophix() {
		var appVersion: String? = "1.5.605"
		try {
			val pi = packageManager.getPackageInfo(packageName, 0)
			appVersion = pi.versionName
			// The version reported to Sophix is versionName plus a trailing 4, so 1.2.0 becomes
			// 1.2.04. If the lookup throws, 1.5.605 is used without the suffix.
			appVersion += "4"
		}catch (e: Exception){
		}
		SophixManager.getInstance().setContext(this)
			.setAppVersion(appVersion)
			.setSecretMetaData(null, null, null)
			.setEnableDebug(false)
			.setEnableFullLog()
			.setPatchLoadStatusStub { mode, code, info, handlePatchVersion -> // 补丁加载回调通知

				when(code){
					1 -> {
						// 表明补丁加载成功
						LogUtils.d(TAG,"sophix load patch success!")
					}

					12 -> {
						// 新补丁已预加载，重启应用后生效
						RxBus.getInstance().post(RxBusEvent<Any>(1226))
						LogUtils.d(TAG,"sophix preload patch success. restart app to make effect.")
					}

					else -> {
						val tips = "$code --- $info---"
					}
				}

			}.initialize()
	}
}
