/*
 * Handles actions a web page sends through the JS bridge for a PTH5ActFragment. Each implemented
 * handler moves its work onto the UI thread through the fragment's activity (mActivity or
 * activity), so nothing happens while that activity is null. Handlers that get JSON parse it into
 * EleSharePt5Entity and show a short failure toast when parsing gives null. Taobao and PDD jumps
 * go through PermissionRequester's invite code and auth check first, and file saving or sharing
 * goes through PermissionHelper's file permission prompt first.
 */
package com.frame.common.ui

import android.app.Activity
import android.net.Uri
import com.frame.common.entity.EleSharePt5Entity
import com.frame.common.utils.MoneyCaltHelper
import com.frame.common.utils.ToActivityUtils
import com.frame.core.utils.GsonUtils
import com.frame.core.utils.ToastUtil
import com.frame.core.widget.PermissionHelper
import app.dorriro.trade.auth.PermissionRequester
import io.reactivex.functions.Consumer
import web.jsbridge.WebJsBridge

/**
 * Fragment members such as mPresenter and mContext are read when each action runs, not when this
 * callback is built.
 */
class H5ActCallback(val fragment:PTH5ActFragment):
    WebJsBridge.AppActionCallback {

    /**
     * Bridge actions with empty bodies, like this one, are accepted but do nothing.
     */
    override fun taskRedPacketApp(content: String?) {

    }





    override fun h5DownloadVideo(content: String?) {

    }

    override fun shareMealPoster(url: String?) {

    }

    override fun shareMealApp(taobao: String?) {

    }

    override fun buyPayAPP(content: String?) {
        // The raw content goes to BuyPayAppRunnable without being parsed here.
        fragment.mActivity?.runOnUiThread(BuyPayAppRunnable(fragment, content))
    }

    override fun buyPayMealAPP(content: String?) {

    }

    override fun h5jumpThreeapp(content: String?) {
        fragment.activity?.runOnUiThread {
            // A null entity or an empty url stops here with a toast, so the branches below can use
            // url with !!.
            val entity = GsonUtils.parseJSON(content, EleSharePt5Entity::class.java)
            if(entity == null || entity.url.isNullOrEmpty()) {
                ToastUtil.showShortToast(fragment.activity, "跳转失败")
                return@runOnUiThread
            }
            val type = entity.type
            // type is matched against enum constant names: "JD" selects the JD branch. A null or
            // unknown type matches no branch and gives no toast.
            if(type == MoneyCaltHelper.Platfroms.TAOBAO.name) {
                //跳转淘宝
                PermissionRequester.getInstance().checkInviteCodeAndAuth(
                    fragment.activity,
                    true,
                    true,
                    true,
                    false,
                    TaobaoAuthConsumer(
                        this,
                        entity
                    ),
                    H5JumpTaobaoErrorPrinter
                )
            } else if(type == MoneyCaltHelper.Platfroms.PDD.name) {
                //跳转拼多多
                PermissionRequester.getInstance().checkInviteCodeAndAuth(
                    fragment.activity,
                    true,
                    true,
                    false,
                    true,
                    Consumer<Boolean> {
                        // The PDD page opens only when the check reports true. A false result does
                        // nothing.
                        if (it) {
                            // The activity is read again when the consumer fires after the check.
                            ToActivityUtils.goToPdd(fragment.activity!!, entity.url, "")
                        }
                    },
                    H5JumpPddErrorPrinter
                )
            } else if(type == MoneyCaltHelper.Platfroms.SN.name) {
                //跳转苏宁
                ToActivityUtils.goToSN(fragment.activity!!, "苏宁商城", entity.url!!)
            } else if(type == MoneyCaltHelper.Platfroms.JD.name) {
                //跳转京东
                ToActivityUtils.goToJDApp(fragment.activity!!, entity.url!!)
            } else if(type == MoneyCaltHelper.Platfroms.WPH.name) {
                //跳转唯品会
                ToActivityUtils.goToWPH(fragment.activity!!, entity.url!!, "", "唯品会")
            } else if(type == MoneyCaltHelper.Platfroms.KL.name) {
                // Koala opens in the app's own WebViewActivity rather than through
                // ToActivityUtils.
                WebViewActivity.create(fragment.activity,"考拉海购",entity.url)
            } else if(type == MoneyCaltHelper.Platfroms.DY.name) {
                //跳转抖音
                ToActivityUtils.goToDY(fragment.activity!!,entity.url!!)
            }
        }
    }
    override fun resize(content: Float) {

    }





    override fun popJumpFull(content: String?) {

    }

    override fun shareXBweixin(url: String?) {
        fragment.activity?.runOnUiThread {
            val entity = GsonUtils.parseJSON(url, EleSharePt5Entity::class.java)
            // A missing context also counts as a failure, because it is cast to Activity for the
            // permission prompt.
            if(entity == null || fragment.mContext == null){
                ToastUtil.showShortToast(fragment.activity, "分享失败")
                return@runOnUiThread
            }
            // shareXianBaoPosters is passed as the prompt's callback rather than called directly.
            PermissionHelper.showFilePermission(
                fragment.mContext as Activity) { fragment.shareXianBaoPosters(entity) }
        }
    }

    override fun lootDetailShare(content: String?) {
        fragment.mActivity?.runOnUiThread {
            // Raw content is forwarded to the presenter unparsed. A null presenter drops the
            // action.
            fragment.mPresenter?.lootDetailShare(fragment.requireActivity(), content, fragment.childFragmentManager)
        }
    }

    override fun lootListShare(content: String?) {
        fragment.mActivity?.runOnUiThread {
            fragment.mPresenter?.lootListShare(fragment.requireActivity(), content, fragment.childFragmentManager)
        }
    }

    override fun saveMealPoster(url: String?) {
        fragment.activity?.runOnUiThread {
            // No JSON here: the url string itself is the image source handed to saveImageToFile.
            if(url.isNullOrEmpty()) {
                ToastUtil.showShortToast(fragment.activity, "保存失败")
                return@runOnUiThread
            }
            PermissionHelper.showFilePermission(
                fragment.mContext as Activity) {
                // Success shows one toast when a Uri comes back. Any Throwable shows the failure
                // toast.
                PermissionRequester.getInstance().saveImageToFile(
                    fragment.activity,
                    url,
                    true,
                    Consumer<Uri> { ToastUtil.showShortToast(fragment.activity, "保存成功")},
                    Consumer<Throwable> { ToastUtil.showShortToast(fragment.activity, "保存失败")})
            }
        }
    }
}
