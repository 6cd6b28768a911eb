/*
 * Turns web page actions into native behaviour for the fragment. Most callbacks first hop onto the
 * UI thread of the fragment's activity. From there they open share dialogs, save posters, download
 * video, start payment, open other apps or show a task popup. Several callbacks choose between the
 * Mirror5ShareHelper path and the ElemeShareHelper2 path by whether the input starts with
 * "Mirror". The payment callback reads and writes order state kept on the fragment (payTypes,
 * currentOrderStatusNo, lastAliPayEntity, taoBaoOrderNo), so what it does depends on what earlier
 * calls left there.
 */
package com.frame.common.ui

import android.app.Activity
import android.graphics.Bitmap
import web.jsbridge.WebJsBridge
import com.frame.common.entity.TaskPopEntity
import com.frame.common.utils.ToActivityUtils
import com.frame.core.utils.GsonUtils

class WebViewSubFragmentAppActionCallback(private val fragment: WebViewSubFragment) : WebJsBridge.AppActionCallback {
    override fun resize(perc: Float) {

    }

    override fun shareMealApp(content: String?) {
        // When activity is null, ?. skips the block; when it is not, the posted block is empty, so
        // no sharing happens either way.
        fragment.activity?.runOnUiThread {

        }
    }

    override fun shareMealPoster(content: String?) {
        fragment.activity?.runOnUiThread {
            content.run {
                // A null content makes the comparison false, so it takes the Eleme branch;
                // "Mirror..." takes the mirror share with true as its first argument.
                if(content?.startsWith("Mirror") == true)
                    ElemeShareSupport.getInstance()
                        .setShareData(Mirror5ShareHelper(fragment.mContext).doMirrorShare(true, content))
                        .create(fragment.mContext as Activity)
                        .setShareChannelClickListener(object : app.dialog.share.ShareSupport.Builder.SimpleShareChannelClickListener() {
                            override fun onForwardClick(posterUrl: String?, argb: String?) {
                            }
                        }
                        )
                        .show()
                else
                    ElemeShareSupport.getInstance()
                        .setShareData(ElemeShareHelper2(fragment.mContext).doMealPosterShare(content))
                        .create(fragment.mContext as Activity)
                        .setShareChannelClickListener(object : app.dialog.share.ShareSupport.Builder.SimpleShareChannelClickListener() {
                            override fun onForwardClick(posterUrl: String?, argb: String?) {
                            }
                        }
                        )
                        .show()
            }
        }
    }

    override fun saveMealPoster(url: String?) {
        fragment.activity?.runOnUiThread {
            url.run {
                // Same prefix rule as sharing: "Mirror..." saves through Mirror5ShareHelper with
                // an empty third argument, anything else, null included, goes to doMealSaveShare.
                if (url?.startsWith("Mirror") == true)
                    Mirror5ShareHelper(fragment.mContext).doMirrorSavePoster(false, url, "", url)
                else
                    ElemeShareHelper2(fragment.mContext).doMealSaveShare(imageUrl = url)
            }

        }
    }

    override fun h5DownloadVideo(content: String?) {
        fragment.activity?.runOnUiThread {
            content.run {
                // A null or empty URL shows a toast and returns from the run block only, so
                // downloadVideo is not called.
                if (content.isNullOrEmpty()) {
                    fragment.showToast("失败：视频url为空")
                    return@run
                }

                // The result is posted back to the UI thread before a toast is shown; only a
                // non-empty message is shown, so a null or empty message stays silent.
                fragment.presenter.downloadVideo(content) { message ->
                    fragment.activity?.runOnUiThread {
                        when {
                            message.isNullOrEmpty().not() -> {
                                fragment.showToast(message ?: "失败")
                            }
                        }
                    }

                }
            }
        }
    }

    override fun lootDetailShare(imageUrl: String?) {
        // This callback uses mActivity for both the thread hop and the dialog, while most others
        // use activity.
        fragment.mActivity?.runOnUiThread {
            imageUrl.run {
                LogUtils.e("fragment.mActivity::${fragment.mActivity}")
                LogUtils.e("imageUrl::$imageUrl")
                // The share dialog is opened only from onPosterDownLoadSuccess, so nothing is
                // shown until the poster download reports success.
                val mirrorShareHelper = Mirror5ShareHelper(fragment.mContext, ".jp",true)
                mirrorShareHelper.setOnPosterDownLoadListener(object: Mirror5ShareHelper.OnPosterDownLoadListener {
                    override fun onPosterDownLoadSuccess(bitmap: Bitmap?, isBmpLand: Boolean) {
                        val shareDialog = ElemeShareSupport.getInstance()
                        shareDialog.setShareData(mirrorShareHelper.doMirrorShare(false, imageUrl))
                            .create(fragment.mActivity)
                            .setShareChannelClickListener(object : app.dialog.share.ShareSupport.Builder.SimpleShareChannelClickListener() {
                                override fun onForwardClick(posterUrl: String?, argb: String?) {
                                }
                            })
                            .show()

                    }
                })
                // The download starts only after the listener is set, so the success callback is
                // in place before any result arrives.
                mirrorShareHelper.downLoadPoster(imageUrl)
            }
        }
    }

    override fun lootListShare(content: String?) {
        fragment.mActivity?.runOnUiThread {
            content.run {
                // Same flow as lootDetailShare, but the helper is built with only the context, and
                // the share data comes from content.
                val mirrorShareHelper = Mirror5ShareHelper(fragment.mContext)
                mirrorShareHelper.setOnPosterDownLoadListener(object: Mirror5ShareHelper.OnPosterDownLoadListener {
                    override fun onPosterDownLoadSuccess(bitmap: Bitmap?, isBmpLand: Boolean) {
                        val shareDialog = ElemeShareSupport.getInstance()
                        shareDialog.setShareData(mirrorShareHelper.doMirrorShare(false, content))
                            .create(fragment.mActivity)
                            .setShareChannelClickListener(object : app.dialog.share.ShareSupport.Builder.SimpleShareChannelClickListener() {
                                override fun onForwardClick(posterUrl: String?, argb: String?) {
                                }
                            }
                            ).show()

                    }
                })
                mirrorShareHelper.downLoadPoster(content)
            }
        }
    }

    override fun h5jumpThreeapp(url: String?) {
        fragment.activity?.runOnUiThread {
            url.run {
                // The URL is passed on even when null; ?. only guards the activity.
                ToActivityUtils.goToMeiTuanByScheme(fragment.mContext, url)
            }
        }

    }

    override fun shareXBweixin(url: String?) {
        fragment.activity?.runOnUiThread {
            url.run {
                fragment.openWeiXinSmallApp(url)
            }
        }
    }

    override fun buyPayMealAPP(className: String?) {
        // Returns early when there is no activity; the posted block is empty in any case.
        if (fragment.activity == null)
            return
        fragment.activity?.runOnUiThread {
            className.run {
            }
        }

    }

    override fun buyPayAPP(className: String?) {

        // payTypes is set to 2 before the UI-thread hop, so it changes even when mActivity is null
        // and nothing else runs.
        fragment.payTypes = 2
        fragment.mActivity?.runOnUiThread {
            className.run {
                // There are three paths. A WAITPAY order reuses lastAliPayEntity and clears the
                // status, so the next call won't reuse it again. Otherwise a pending taoBaoOrderNo
                // goes to goDorriroPayOrder(0). Otherwise a new order is created.
                if (!fragment.currentOrderStatusNo.isNullOrEmpty() &&
                    fragment.currentOrderStatusNo == BuyKind.WAITPAY.toString()
                ) {
                    fragment.currentOrderStatusNo = ""
                    fragment.toAliPayOrWxPay(fragment.lastAliPayEntity)
                } else if (!fragment.taoBaoOrderNo.isNullOrEmpty()) {
                    fragment.goDorriroPayOrder(0)
                } else {
                    fragment.showLoadingDialog()
                    fragment.goEleOrder { isSuccess, message, obj ->
                        if (isSuccess && obj is EleOrderRespEntity) {
                            fragment.lastAliPayEntity = obj
                            fragment.toAliPayOrWxPay(fragment.lastAliPayEntity, action = { })
                        } else if (!fragment.currentOrderStatusNo.isNullOrEmpty() &&
                            fragment.currentOrderStatusNo == BuyKind.PAYED.toString()
                        ) {
                            fragment.showToast(message ?: "调起支付失败")
                            // With status PAYED, the toast shows and the page closes 1000 ms
                            // later, leaving the message visible first.
                            fragment.mActivity?.runOnUiThreadDelayed(1000L) {
                                fragment.finishPage()
                            }
                        } else
                            fragment.showToast(message ?: "调起支付失败")
                    }
                }
            }
        }
    }

    override fun popJumpFull(content: String?) {
        fragment.activity?.runOnUiThread {
            content.run {
                DialogRxUtils.showDialogWithWebActType(
                    fragment.activity as Activity, content
                )
            }
        }
    }

    override fun taskRedPacketApp(para: String?) {
        // A parsed entity is shown as the popup; if parsing returns null, the popup is shown with
        // two empty strings instead.
        GsonUtils.parseJSON(para, TaskPopEntity::class.java)?.run {
            fragment.activity?.runOnUiThread {
                fragment.showLuckyDrawBag(this)
            }


        } ?: kotlin.run {
            fragment.activity?.runOnUiThread {
                fragment.showLuckyDrawBag("", "")
            }
        }


    }
}
