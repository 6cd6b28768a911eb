/*
 * Opens a stored link in the Taobao app after a permission check, and forwards activity results to
 * CallbackContext. getOpenThirdApp stores the activity and url in fields that the success callback
 * reads later. onResumed repeats the same check but does nothing with its outcome.
 */
package com.app.mall.presenter

import android.app.Activity
import android.content.Intent

import com.ali.auth.third.ui.context.CallbackContext
import com.app.mall.contract.BaichuanWebviewContract
import com.frame.common.base.BaseAppPresenter
import com.frame.common.utils.ToActivityUtils

import io.reactivex.functions.Consumer

import app.dorriro.trade.auth.PermissionRequester

class BaiChuanWebviewPresenter : BaseAppPresenter(), BaichuanWebviewContract.Presenter {
    private var mView: BaichuanWebviewContract.WebviewView? = null

    private var mActivity: Activity? = null
    private var url: String? = null
    private var isToApp = false

    /**
     * Uses the activity parameter and the url field, not mGoodsId; a null url becomes an empty
     * string.
     */
    private fun toApp(mActivity: Activity, mGoodsId: String) {
        ToActivityUtils.goToTaoBao(mActivity, url ?: "", {}, {})
    }

    override fun detachView() {
        super.detachView()
        mView = null
    }

    override fun getOpenThirdApp(activity: Activity, chainUrl: String) {
        mActivity = activity
        url = chainUrl
        PermissionRequester.getInstance().checkInviteAndAuth(activity, true, true, false, {
            // Only a true result opens the app; the !! calls rely on the fields assigned just
            // above.
            if (it) toApp(mActivity!!, url!!)
        }, {})
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        CallbackContext.onActivityResult(requestCode, resultCode, data)
    }

    override fun onResumed(activity: Activity) {
        PermissionRequester.getInstance().checkInviteAndAuth(activity, true, true, false, {}, {})
    }

    override fun attachView(view: BaichuanWebviewContract.WebviewView?) {
        mView = view
    }
}
