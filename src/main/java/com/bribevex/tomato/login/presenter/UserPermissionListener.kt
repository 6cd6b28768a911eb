/*
 * Runs after a permission request finishes, success or error, and then logs the user in through
 * presenter.nimLogin with the same three values. Before that it reports a registration or
 * activation for the app's distribution channel. The Xiaomi and vivo reports take two callbacks,
 * and both post nimLogin to the activity's UI thread, so login goes ahead whether the report works
 * or fails. Other channels send a userDY request with the IMEI and OAID, and its success and error
 * handlers both call nimLogin. The Tencent and Oppo reports are separate ifs and still fall
 * through to that request.
 */
package com.bribevex.tomato.login.presenter

import android.app.Activity
import com.frame.common.entity.UserDYParm
import com.frame.common.utils.OppoApiAdUtils
import com.frame.core.utils.AppComUtils
import com.frame.core.utils.DeviceUtils
import com.frame.core.widget.PermissionHelper
import com.bribevex.tomato.application.AppBaseApplication
import io.reactivex.functions.Consumer
import app.dorriro.trade.auth.PermissionRequester

/**
 * userId and wyToken are only passed on to nimLogin. needToRole is passed on too, and it also
 * gates the Tencent report and, in onSuccess, the Xiaomi and vivo reports.
 */
internal class UserPermissionListener(
    val presenter: ThirdLoginPresenter,
    val needToRole: Boolean,
    val activity: Activity,
    val userId: String?,
    val wyToken: String?
) :
    PermissionHelper.PermissionResultListener {
    override fun onError(msg: String) {
        // On a permission error, channel reporting happens only when an OAID is present; with no
        // OAID the user logs in directly.
        if (DeviceUtils.getDeviceOaid().isNullOrEmpty().not()) {
            if (AppComUtils.isTencentChannel() && needToRole)
                AppComUtils.uploadActionData("REGISTER")
            if (AppComUtils.isOppoChannel())
                OppoApiAdUtils.submitOppoActiveData("2")
            if(AppComUtils.isXiaoMiChannel()){
                // Here the Xiaomi report runs even when needToRole is false, unlike in onSuccess.
                PermissionRequester.getInstance().submitAppInfo("APP_REGISTER",{
                    activity.runOnUiThread(Runnable {
                        presenter.nimLogin(userId, wyToken, needToRole)
                    })
                },{
                    activity.runOnUiThread(Runnable {
                        presenter.nimLogin(userId, wyToken, needToRole)
                    })
                })
                // The return stops the userDY request below, which would call nimLogin a second
                // time.
                return
            }
            if(AppComUtils.isVivoChannel()){
                PermissionRequester.getInstance().reportVivoData("REGISTER",{
                    activity.runOnUiThread(Runnable {
                        presenter.nimLogin(userId, wyToken, needToRole)
                    })
                },{
                    activity.runOnUiThread(Runnable {
                        presenter.nimLogin(userId, wyToken, needToRole)
                    })
                })
                return
            }
            // This is reached by every channel other than Xiaomi and vivo, including Tencent and
            // Oppo after their own reports.
            val parm = UserDYParm()
            parm.muid = DeviceUtils.getDeviceIMEI(activity)
            parm.anroidid = DeviceUtils.getDeviceOaid()
            presenter.startTask(
                AppBaseApplication.get().service.userDY(parm),
                Consumer {
                    presenter.nimLogin(userId, wyToken, needToRole)
                },
                Consumer {
                    presenter.nimLogin(userId, wyToken, needToRole)
                })
        } else
            presenter.nimLogin(userId, wyToken, needToRole)
    }

    override fun onSuccess() {
        if (AppComUtils.isTencentChannel() && needToRole)
            AppComUtils.uploadActionData("REGISTER")
        if (AppComUtils.isOppoChannel())
            OppoApiAdUtils.submitOppoActiveData("2")
        // When needToRole is false, Xiaomi and vivo skip their reports and fall through to the
        // userDY request.
        if(AppComUtils.isXiaoMiChannel() && needToRole){
            PermissionRequester.getInstance().submitAppInfo("APP_REGISTER",{
                activity.runOnUiThread(Runnable {
                    presenter.nimLogin(userId, wyToken, needToRole)
                })
            },{
                activity.runOnUiThread(Runnable {
                    presenter.nimLogin(userId, wyToken, needToRole)
                })
            })
            return
        }
        if(AppComUtils.isVivoChannel() && needToRole){
            PermissionRequester.getInstance().reportVivoData("REGISTER",{
                activity.runOnUiThread(Runnable {
                    presenter.nimLogin(userId, wyToken, needToRole)
                })
            },{
                activity.runOnUiThread(Runnable {
                    presenter.nimLogin(userId, wyToken, needToRole)
                })
            })
            return
        }
        // Unlike onError, this request is sent even when the OAID is empty.
        val parm = UserDYParm()
        parm.muid = DeviceUtils.getDeviceIMEI(activity)
        parm.anroidid = DeviceUtils.getDeviceOaid()
        presenter.startTask(
            AppBaseApplication.get().service.userDY(parm),
            Consumer {
                presenter.nimLogin(userId, wyToken, needToRole)
            },
            Consumer {
                presenter.nimLogin(userId, wyToken, needToRole)
            })
    }
}
