/*
 * Implements the web bridge callbacks that build a share poster or open other apps. Each method
 * runs its work on the fragment's UI thread and does nothing when the fragment has no activity.
 * activityShare fills the poster views from a DiyActEntity and then shares llShareDiyActInfo. The
 * static isShareDiySuccess flag lets later calls reuse a poster that is already built.
 */
package com.frame.common.ui

import android.text.TextUtils
import android.view.ViewGroup
import com.frame.common.constants.CommonHttpConst
import com.frame.common.entity.DiyActEntity
import com.frame.common.utils.ToActivityUtils
import com.frame.core.utils.GlideImageUtil
import com.frame.core.utils.GsonUtils
import com.frame.core.utils.ScreenUtil
import com.frame.core.utils.ShapeUtil
import com.frame.core.utils.WxHelper
import com.frame.core.zxing.encode.CodeCreator
import app.ui.dialog.DensityUtils
import web.jsbridge.WebJsBridge

class ThirdPartyAppListener(private val fragment: WebViewSubDialogFragment) :
    WebJsBridge.ThirdPartyAppCallback {

    override fun activityShare(json: String?) {
        // Without the poster container there is nothing to share, so the JSON is ignored.
        if (fragment.llShareDiyActInfo == null) {
            return
        }
        fragment.activity?.run {
            runOnUiThread {
                // Once a poster has been built and its image loaded, later calls share it again
                // without parsing json.
                if (WebViewSubDialogFragment.isShareDiySuccess) {
                    fragment.sharePoster(fragment.llShareDiyActInfo!!, 2)
                } else {
                    val entity = GsonUtils.parseJSON(
                        json,
                        DiyActEntity::class.java
                    ) ?: return@runOnUiThread
                    // The QR code side is a quarter of the screen width after 80 px are taken off.
                    // For a 1080 px wide screen that is (1080 - 80) / 4 = 250.
                    val size = (ScreenUtil(fragment.requireActivity()).getScreenSize(
                        "width"
                    ) - 80) / 4
                    // With no mtxcxCode, a QR code is generated from shareLink. Otherwise the
                    // mtxcxCode image is loaded into the same view, resized to the same square.
                    if (TextUtils.isEmpty(entity.mtxcxCode)) {
                        val mBitmap = CodeCreator.createQRCode(entity.shareLink, size, size, null)
                        fragment.imgDiyActQRCode?.setImageBitmap(mBitmap)
                    } else {
                        val layoutParams = fragment.imgDiyActQRCode?.layoutParams
                        layoutParams?.width = size
                        layoutParams?.height = size
                        fragment.imgDiyActQRCode?.layoutParams = layoutParams
                        GlideImageUtil.loadFitCenterImage(
                            fragment.requireActivity(),
                            entity.mtxcxCode,
                            fragment.imgDiyActQRCode
                        )
                    }
                    var params: ViewGroup.LayoutParams? = null
                    // The poster is the screen width minus 100 dp wide, with height at 4/3 of
                    // that. If 100 dp is 300 px on a 1080 px screen, that gives 780 by 1040.
                    fragment.llShareDiyActInfo?.layoutParams?.run {
                        width =
                            ScreenUtil(fragment.requireActivity()).getScreenSize("width") - DensityUtils.dp2px(
                                100f
                            )
                        height =
                            (ScreenUtil(fragment.requireActivity()).getScreenSize("width") - DensityUtils.dp2px(
                                100f
                            )) * 4 / 3
                        params = this
                    }

                    // #3DABFD is the background used when the entity has no colour.
                    fragment.llShareDiyActInfo?.setBackgroundColor(ShapeUtil.parseColor(entity.colour ?: "#3DABFD"))
                    fragment.llShareDiyActInfo?.layoutParams = params
                    GlideImageUtil.loadFitWidthImageWithCallback(
                        fragment.requireActivity(),
                        entity.img, DensityUtils.dp2px(100f),
                        fragment.iv_diy_act_poster
                    ) {
                        // The flag is set only after the poster image has loaded. The share then
                        // waits 1000 ms before sending the container with type 2.
                        WebViewSubDialogFragment.isShareDiySuccess = true
                        fragment.imgDiyActQRCode?.postDelayed({
                            fragment.sharePoster(
                                fragment.llShareDiyActInfo!!,
                                2
                            )
                        }, 1000)
                    }
                }
            }
        }
    }

    override fun openJDApp(content: String?) {
        fragment.activity?.run {
            runOnUiThread {
                if (!TextUtils.isEmpty(content)) {
                    ToActivityUtils.goToJDApp(fragment.requireActivity(), content!!)
                }
            }
        }
    }

    override fun openMTxcx(content: String?) {
        fragment.activity?.run {
            runOnUiThread {
                // Unlike the JD and Pdd callbacks, content is passed on even when it is null or
                // empty, with type 1 and the configured WeChat app ID.
                WxHelper.getInstance().openWxMIniProgram(
                    fragment.requireActivity(),
                    1,
                    content,
                    CommonHttpConst.weiXinAppID
                )
            }
        }
    }

    override fun openPddApp(content: String?) {
        fragment.activity?.run {
            runOnUiThread {
                // Empty content is ignored. Otherwise it goes to goToPdd with an empty string and
                // a fixed 拼多多 argument.
                if (!TextUtils.isEmpty(content)) {
                    ToActivityUtils.goToPdd(
                        fragment.requireActivity(),
                        "",
                        content,
                        "拼多多"
                    )
                }
            }
        }
    }
}
