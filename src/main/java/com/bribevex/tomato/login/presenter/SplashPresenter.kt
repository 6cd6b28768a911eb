package com.bribevex.tomato.login.presenter

import android.app.Activity
import com.frame.common.base.BaseAppPresenter
import com.frame.core.entity.AppSettingEntity
import com.frame.core.entity.BaseInfo
import com.frame.core.entity.SysEntity
import com.frame.core.utils.SPUtils
import com.bribevex.tomato.application.AppBaseApplication
import com.bribevex.tomato.login.contract.SplashContract
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

/**
 * Splash flow: system parameters, user levels and the rote list load one after another, then the
 * app setting gives the guide pictures (first launch), which wait for their button, or the splash
 * ad, after which a countdown leads to the main page.
 */
class SplashPresenter : BaseAppPresenter(), SplashContract.Presenter {
    private var mView: SplashContract.View? = null
    var qiniuyin: String? = null
    private var countdown: Disposable? = null

    override fun attachView(view: SplashContract.View?) {
        mView = view
    }

    override fun detachView() {
        super.detachView()
        disposeRx(countdown)
        mView = null
    }

    override fun init(mActivity: Activity) {
        val param = SysEntity.param()
        addDispoable(Observable.just(param)
            .flatMap(SysParamsMapper(this, param))
            .flatMap(UserLvlMapper(this))
            .flatMap(RoteMapper(this))
            .subscribe({ getAppSetting() }, ErrorPrinter))
    }

    /**
     * Type "1" is the splash page setting. An ad of adUrlType "2" is a video; otherwise its
     * picture pages through the banner, as do the guide pictures on a first launch.
     */
    private fun getAppSetting() {
        val param = AppSettingEntity.param()
        param.type = "1"
        startTask(AppBaseApplication.get().service.selectAppSetting(param), { response ->
            val list = mutableListOf<AppSettingEntity>()
            var videoUrl: String? = null
            val data = response.data
            val first = SPUtils.get("FIRST_KEY", true) as Boolean
            if (response.isOk && data != null) {
                BaseInfo.getInstance().setAppSettingInfo(data)
                if (first) {
                    data.guidedPicList?.split(",")?.filter { it.isNotBlank() }?.forEach {
                        list.add(AppSettingEntity(link = it.trim()))
                    }
                } else if (data.adUrlType == "2") {
                    videoUrl = data.adUrl
                } else if (!data.starPic.isNullOrEmpty()) {
                    list.add(AppSettingEntity(link = data.starPic, adTurnUrl = data.adTurnUrl))
                }
            }
            mView?.doBannerList(list, true, videoUrl)
            mView?.doSuccess()
            if (!first || list.isEmpty()) startCountdown()
        }) { throwable ->
            throwable.printStackTrace()
            mView?.doSuccess()
            startCountdown()
        }
    }

    private fun startCountdown() {
        disposeRx(countdown)
        countdown = Observable.intervalRange(0, COUNTDOWN_SECONDS.toLong(), 0, 1, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
            .subscribe({ mView?.doCountdown(COUNTDOWN_SECONDS - it.toInt()) }, ErrorPrinter, { mView?.goMain() })
    }

    companion object {
        private const val COUNTDOWN_SECONDS = 3
    }
}
