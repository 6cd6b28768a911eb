/*
 * Provides this app's share entry points. Each instance holds a context, a WxShareManager fetched
 * for that context, and a Tencent instance created in init. Most Wx methods only forward their
 * arguments to WxShareManager. shareWxWithPic first downloads and shrinks the image on a
 * background thread. QQ sharing goes either through a plain ACTION_SEND intent aimed at a fixed QQ
 * activity or through Tencent.shareToQQ with a Bundle of share fields. getInstance builds a new
 * ShareManager on every call, so callers share no state through it.
 */
package com.frame.common.model

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import app.mall.shared.core.presenter.price.WxShareManager
import com.frame.common.constants.CommonHttpConst
import com.frame.common.utils.ad.TTAdManagerHolder
import com.frame.core.base.BaseApp
import com.frame.core.utils.ToastUtil
import com.tencent.tauth.Tencent
import com.tencent.tauth.UiError
import java.io.IOException
import java.io.InputStream
import java.net.URL

class ShareManager(var mContext: Context) {

    /**
     * Resolved once per ShareManager, and unRegister calls unregister on this same object.
     */
    var wxManager: WxShareManager = WxShareManager.getInstance(mContext)

    var tencent: Tencent

    init {
        // Created with the application instance rather than mContext, with the app id from
        // CommonHttpConst and an authority string built from the package name plus
        // ".fileprovider".
        tencent = Tencent.createInstance(CommonHttpConst.qqAppID, BaseApp.instance, "${BaseApp.instance.packageName}.fileprovider")
    }

    fun shareInnerPlat() {

    }

    /**
     * qq分享
     */
    fun shareQQ(title: String) {
        val shareIntent = Intent(Intent.ACTION_SEND)
        shareIntent.setType("text/plain")
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, "精选好物")
        shareIntent.putExtra(Intent.EXTRA_TEXT, title)
        // NEW_TASK is needed when mContext is not an Activity, such as the application context,
        // because starting an activity from one requires it.
        shareIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        // Targets one explicit QQ activity; if QQ is not installed the user is asked to install it.
        shareIntent.component = ComponentName("com.tencent.mobileqq", "com.tencent.mobileqq.activity.JumpActivity")
        try {
            mContext.startActivity(shareIntent)
        } catch (e: ActivityNotFoundException) {
            ToastUtil.showShortToast(mContext, "请先安装QQ")
        }
    }

    /**
     * 微信普通分享
     */
    fun shareWx(title: String, url: String, content: String, icon: Int, shareType: Int) {
        // In this overload the icon is a resource id and the context is passed along. The String
        // overload below passes an image URL instead and no context.
        wxManager.shareWebPage(mContext, title, url, content, icon, shareType)
    }

    /**
     * 微信普通分享
     */
    fun shareWx(title: String, url: String, content: String, icon: String, shareType: Int) {
        wxManager.shareWebPageWithImageUrl(title, url, content, icon, shareType)
    }

    /**
     * 取消验证
     */
    fun unRegister() {
        wxManager.unregister()
    }

    /**
     * 小程序分享
     */
    fun shareWxMiniPro(path: String, icon: Bitmap, title: String, desc: String?) {
        wxManager.shareMiniProgramWithBitmap(path, icon, title, desc)
    }

    fun shareWxMiniPro(path: String, icon: Int, title: String, desc: String?) {
        wxManager.shareMiniProgram(path, icon, title, desc)
    }

    //分享文字
    fun shareWx(title: String, shareType: Int) {
        wxManager.shareText(title, shareType)
    }

    //分享图片
    fun shareWxWithPic(icon: String, shareType: Int) {
        // URL.openStream blocks, so the download and decoding run on a new thread, and shareImage
        // is called from that worker thread.
        Thread {
            val ins: InputStream
            try {
                // ULS 连接接口类
                val imgUrl = URL(icon)
                // 打开连接,取得输入流
                ins = imgUrl.openStream()
                // 取得bitmap位图
                val bm = ins.use { BitmapFactory.decodeStream(it) } ?: return@Thread
                // Whatever its size, the decoded image is scaled to exactly 120x150, without
                // keeping its aspect ratio.
                val origin = Bitmap.createScaledBitmap(bm, 120, 150, true)
                bm.recycle()
                wxManager.shareImage(origin, shareType)
            } catch (e: IOException) {
                // Only IOException is caught; a malformed icon URL is included, since
                // MalformedURLException is an IOException.
                e.printStackTrace()

            }
        }.start()
    }

    /**
     * tencent 分享
     */
    fun shareQQ(title: String, url: String, content: String, icon: String) {
        val params = Bundle()
        //分享1.0 title
        params.putString("title", title)
        //分享1.0 summary
        params.putString("summary", content)
        //分享1.0 targetUrl 打开连接
        params.putString("targetUrl", url)
        //分享1.0 imageUrl
        params.putString("imageUrl", icon)
        //分享1.0 appName
        params.putString("appName", TTAdManagerHolder.getAppName(BaseApp.instance))
        //分享1.0 type
        params.putInt("req_type", 1);
        //分享1.0 extarFlag
        params.putInt("cflag", 2)
        // mContext is cast to Activity here, so this overload needs a ShareManager built with an
        // Activity. Every listener callback ignores its result.
        tencent.shareToQQ(mContext as Activity, params, object : com.tencent.tauth.IUiListener {
            override fun onComplete(any: Any?) {
            }

            override fun onCancel() {
            }

            override fun onError(uiError: UiError?) {
            }

            override fun onWarning(code: Int) {

            }
        })
    }

    companion object {
        /**
         * Returns a new instance on each call rather than a cached one.
         */
        fun getInstance(context: Context): ShareManager {
            return ShareManager(context)
        }
    }
}
