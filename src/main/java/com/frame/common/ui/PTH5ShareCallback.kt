/*
 * Handles share and open-app calls from the JS bridge, each on the fragment's UI thread; with no
 * activity the call is dropped. The share call parses a JSON DiyActEntity and fills the share
 * card's QR code, size, background and poster image. After the poster loads it sets the static
 * isShareDiySuccess flag and shares the card a second later. Later share calls see the flag and
 * share the card already built, skipping the parse.
 */
package com.frame.common.ui

import android.text.TextUtils
import android.view.ViewGroup
import android.widget.ImageView
import app.ui.dialog.DensityUtils
import web.jsbridge.WebJsBridge
import com.frame.common.R
import com.frame.common.constants.CommonHttpConst
import com.frame.common.entity.DiyActEntity
import com.frame.common.utils.ToActivityUtils
import com.frame.core.utils.GlideImageUtil
import com.frame.core.utils.GsonUtils
import com.frame.core.utils.ScreenUtil
import com.frame.core.utils.ShapeUtil
import com.frame.core.utils.WxHelper
import com.frame.core.zxing.encode.CodeCreator
import io.reactivex.functions.Consumer

class PTH5ShareCallback(private val fragment: PTH5ActFragment) : WebJsBridge.ThirdPartyAppCallback {
    override fun activityShare(str: String?) {
        fragment.activity?.runOnUiThread {
            // The flag lives on PTH5ActFragment and is only set here, never reset, so every later
            // share reuses the first card whatever str holds.
            if (PTH5ActFragment.isShareDiySuccess) {
                fragment.sharePoster(fragment.requireView().findViewById(R.id.llShareDiyActInfo), 2)
                return@runOnUiThread  // 在 Kotlin 中，这里的 return 是针对 runOnUiThread 的，不是外部函数
            } else {
                // If the JSON cannot be parsed into an entity, nothing is built or shared.
                val diyActEntity = GsonUtils.parseJSON(str, DiyActEntity::class.java) ?: return@runOnUiThread
                // QR side is a quarter of the screen width less 80; for example, a width of 1080
                // gives (1080 - 80) / 4 = 250.
                val width = (ScreenUtil(fragment.mContext).getScreenSize("width") - 80) / 4
                // With no mtxcxCode, a QR code is made from shareLink at width by width. Otherwise
                // the mtxcxCode image is loaded into the same view, first resized to width by
                // width.
                if (TextUtils.isEmpty(diyActEntity.mtxcxCode)) {
                    val createQRCode =
                        CodeCreator.createQRCode(diyActEntity.shareLink, width, width, null)
                    fragment.requireView().findViewById<ImageView>(R.id.imgDiyActQRCode)
                        .setImageBitmap(createQRCode)
                } else {
                    val imgDiyActQRCode = fragment.requireView().findViewById<ImageView>(R.id.imgDiyActQRCode)
                    val layoutParams = imgDiyActQRCode.layoutParams
                    layoutParams.width = width
                    layoutParams.height = width
                    // Setting layoutParams back makes the view apply the new size.
                    imgDiyActQRCode.layoutParams = layoutParams
                    GlideImageUtil.loadFitCenterImage(
                        fragment.mContext,
                        diyActEntity.mtxcxCode,
                        fragment.requireView().findViewById<ImageView>(R.id.imgDiyActQRCode)
                    )
                }
                val llShareDiyActInfo = fragment.requireView().findViewById<ViewGroup>(R.id.llShareDiyActInfo)
                val layoutParams2 = llShareDiyActInfo.layoutParams
                // The card is the screen width minus 100dp, with height 4/3 of that; if dp(100) is
                // 300 on a 1080-wide screen, it is 780 by 1040.
                layoutParams2.width =
                    ScreenUtil(fragment.mContext).getScreenSize("width") - DensityUtils.dp(100f)
                layoutParams2.height =
                    (ScreenUtil(fragment.mContext).getScreenSize("width") - DensityUtils.dp(100f)) * 4 / 3
                // 确保 colour 为空时使用默认颜色
                val colorString = diyActEntity.colour ?: "#3DABFD"
                llShareDiyActInfo.setBackgroundColor(ShapeUtil.parseColor(colorString))
                llShareDiyActInfo.layoutParams = layoutParams2
                // The poster is fitted to width, and the callback runs after the image loads,
                // which only then marks success and starts the share.
                GlideImageUtil.loadFitWidthImageWithCallback(
                    fragment.mContext,
                    diyActEntity.img,
                    DensityUtils.dp(100f),
                    fragment.requireView().findViewById<ImageView>(R.id.iv_diy_act_poster),
                    Consumer { numArr: Array<Int> ->
                        PTH5ActFragment.isShareDiySuccess = true
                        // If the fragment's view is gone by then, no share is posted; otherwise it
                        // waits 1000 ms.
                        fragment.view?.findViewById<ImageView>(R.id.imgDiyActQRCode)?.postDelayed(
                            {
                                // The view is fetched again because it may have been destroyed
                                // during the delay.
                                val root = fragment.view ?: return@postDelayed
                                fragment.sharePoster(
                                    root.findViewById(R.id.llShareDiyActInfo),
                                    2
                                )
                            },
                            1000L
                        )
                    }
                )
            }
        }
    }

    override fun openJDApp(str: String?) {
        fragment.activity?.runOnUiThread {
            // Empty or null links are ignored, so str!! cannot throw here.
            if (!TextUtils.isEmpty(str)) {
                ToActivityUtils.goToJDApp(fragment.mContext, str!!)
            }
        }
    }

    override fun openMTxcx(str: String?) {
        fragment.activity?.runOnUiThread {
            // No empty check here; str goes to the mini-program call as is, with type 1 and the
            // configured WeChat app ID.
            WxHelper.getInstance().openWxMIniProgram(fragment.mContext, 1, str, CommonHttpConst.weiXinAppID)
        }
    }

    override fun openPddApp(str: String?) {
        fragment.activity?.runOnUiThread {
            // Only non-empty strings open the app; the second argument is passed empty.
            if (!TextUtils.isEmpty(str)) {
                ToActivityUtils.goToPdd(fragment.mContext, "", str, "拼多多")
            }
        }
    }
}
