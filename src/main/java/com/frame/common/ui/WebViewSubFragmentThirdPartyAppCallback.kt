/*
 * Handles the H5 calls for activity posters and third-party jumps. activityShare reads a
 * DiyActEntity from JSON and uses it to build a poster inside llShareDiyActInfo, setting the QR
 * code, size, background colour and main image. It shares the poster once the image has loaded. A
 * static flag on WebViewSubFragment lets later calls share the already built layout directly. The
 * Pinduoduo, JD and mini program calls each post to the UI thread and hand their argument to
 * ToActivityUtils or WxHelper, and empty ids are ignored.
 */
package com.frame.common.ui

import android.graphics.Bitmap
import android.text.TextUtils
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.dialog.DensityUtils
import com.frame.common.R
import com.frame.common.entity.DiyActEntity
import com.frame.common.utils.ToActivityUtils
import com.frame.core.utils.GlideImageUtil
import com.frame.core.utils.GsonUtils
import com.frame.core.utils.ScreenUtil
import com.frame.core.utils.ShapeUtil
import com.frame.core.zxing.encode.CodeCreator
import com.frame.common.constants.CommonHttpConst
import com.frame.core.utils.WxHelper
import web.jsbridge.WebJsBridge

/**
活动海报分享、跳转拼多多/京东/小程序
 */
class WebViewSubFragmentThirdPartyAppCallback(private val fragment: WebViewSubFragment) : WebJsBridge.ThirdPartyAppCallback {
    override fun activityShare(jsonStr: String?) {

        // requireView throws if the fragment has no view. If the layout has no llShareDiyActInfo,
        // the call ends before anything is posted.
        if( fragment.requireView().findViewById<ConstraintLayout>(R.id.llShareDiyActInfo)==null){
            return
        }
        fragment.activity?.runOnUiThread(object : Runnable {
            override fun run() {
                // isShareDiySuccess is static. Once any poster image has loaded, this call and
                // every later one skip parsing and rebuilding and share the existing layout, even
                // if jsonStr differs.
                if (WebViewSubFragment.isShareDiySuccess) {
                    val layShareInfo: ConstraintLayout =
                        fragment.requireView().findViewById<ConstraintLayout>(R.id.llShareDiyActInfo)
                    fragment.sharePoster(layShareInfo, 2)
                    return
                }
                // JSON that does not parse ends the call silently, with no share.
                val entity = GsonUtils.parseJSON(jsonStr, DiyActEntity::class.java) ?: return
                // A quarter of the screen width less 80 px, in integer math. A 1080 px width gives
                // (1080 - 80) / 4 = 250 px for the square QR image.
                val widthPx = (ScreenUtil(fragment.mContext).getScreenSize("width") - 80) / 4
                // Without mtxcxCode, a QR code is drawn from shareLink. Otherwise mtxcxCode is
                // loaded as an image into the same view, which is first resized to the same
                // square.
                if (TextUtils.isEmpty(entity.mtxcxCode)) {
                    val bitmap: Bitmap = CodeCreator.createQRCode(entity.shareLink, widthPx, widthPx, null)
                    fragment.requireView().findViewById<ImageView>(R.id.imgDiyActQRCode).setImageBitmap(
                        bitmap
                    )
                } else {
                    val layoutParams =
                        fragment.requireView().findViewById<ImageView>(R.id.imgDiyActQRCode)
                            .getLayoutParams()
                    layoutParams.width = widthPx
                    layoutParams.height = widthPx
                    fragment.requireView().findViewById<ImageView>(R.id.imgDiyActQRCode)
                        .setLayoutParams(layoutParams)
                    GlideImageUtil.loadFitCenterImage(
                        fragment.mContext,
                        entity.mtxcxCode,
                        fragment.requireView().findViewById<ImageView>(R.id.imgDiyActQRCode)
                    )
                }

                val layoutParams =
                    fragment.requireView().findViewById<ConstraintLayout>(R.id.llShareDiyActInfo)
                        .getLayoutParams()
                // The poster is screen width minus dp(100f) wide and 4/3 of that tall. If dp(100f)
                // returns 300 on a 1080 px screen, that is 780 wide and 780 * 4 / 3 = 1040 tall.
                layoutParams.width =
                    ScreenUtil(fragment.mContext).getScreenSize("width") - DensityUtils.dp(100f)
                layoutParams.height =
                    (ScreenUtil(fragment.mContext).getScreenSize("width") - DensityUtils.dp(100f)) * 4 / 3
                fragment.requireView().findViewById<ConstraintLayout>(R.id.llShareDiyActInfo)
                    .setBackgroundColor(ShapeUtil.parseColor(entity.colour ?: "#3DABFD"))
                fragment.requireView().findViewById<ConstraintLayout>(R.id.llShareDiyActInfo)
                    .setLayoutParams(layoutParams)
                // Sharing happens only from this load callback. It sets the static flag, then
                // posts sharePoster one second later through the QR image view.
                GlideImageUtil.loadFitWidthImageWithCallback(fragment.mContext, entity.img,
                    DensityUtils.dp(100f), fragment.requireView()
                        .findViewById<ImageView>(R.id.iv_diy_act_poster), {
                            // Once this is set, activityShare no longer rebuilds the poster.
                            WebViewSubFragment.isShareDiySuccess = true
                            fragment.requireView().findViewById<ImageView>(R.id.imgDiyActQRCode)
                                .postDelayed(object : Runnable {
                                    override fun run() {
                                        val layShareInfo: ConstraintLayout =
                                            fragment.requireView().findViewById<ConstraintLayout>(R.id.llShareDiyActInfo)
                                        fragment.sharePoster(layShareInfo, 2)
                                    }
                                }, 1000)
                        })

            }
        })
    }

    override fun openPddApp(id: String?) {
        fragment.activity?.runOnUiThread(object : Runnable {
            override fun run() {
                // An empty or null id does nothing. Otherwise the id goes to goToPdd with a fixed
                // label.
                if (!TextUtils.isEmpty(id)) {
                    ToActivityUtils.goToPdd(fragment.mContext, "", id, "拼多多")
                }
            }
        })
        //跳转拼多多
    }

    override fun openJDApp(id: String?) {
        fragment.activity?.runOnUiThread(object : Runnable {
            override fun run() {
                // TextUtils.isEmpty is true for null, so the !! below is only reached with a
                // non-null id.
                if (!TextUtils.isEmpty(id)) {
                    ToActivityUtils.goToJDApp(fragment.mContext, id!!)
                }
            }
        })
        //跳转京东
    }

    override fun openMTxcx(json: String?) {
        fragment.activity?.runOnUiThread(object : Runnable {
            override fun run() {
                // json is passed unparsed as the mini program path, and a null value reaches
                // openWxMIniProgram as is.
                WxHelper.getInstance().openWxMIniProgram(
                    fragment.mContext, 1, json,
                    CommonHttpConst.weiXinAppID
                )
            }
        })
    }
}
