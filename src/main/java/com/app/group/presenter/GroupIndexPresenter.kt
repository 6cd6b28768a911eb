/*
 * Loads the invite-share settings and the group index config from the GroupApp service and returns
 * each result through a view callback. It also turns a URL into a short link, falling back to the
 * original URL when that fails. Share content goes to QQ or WeChat, or a bitmap is saved as a JPEG
 * and then shown, shared to QQ, or replaced by an app-invite link share. attachView must run
 * before any QQ share, because it stores the view and creates the Tencent instance. The shared
 * uiListener recreates that instance after each completed QQ share and toasts QQ errors.
 */
package com.app.group.presenter

import android.app.Activity
import android.graphics.Bitmap
import android.os.Bundle
import app.mall.shared.core.presenter.price.WxShareManager
import com.app.group.app.GroupApp
import com.app.group.contract.GroupIndexContract
import com.frame.common.base.BaseAppPresenter
import com.frame.common.constants.CommonHttpConst
import com.frame.common.entity.ChangeShortLinkParam
import com.frame.common.entity.InviteShareSettingEntity
import com.frame.common.utils.ad.TTAdManagerHolder
import com.frame.core.base.BaseApp
import com.frame.core.entity.BaseInfo
import com.frame.core.entity.RequestParams
import com.frame.core.utils.FileComUtils
import com.frame.core.utils.SDCardPaths
import com.frame.core.utils.ThirdAppUtils
import com.frame.core.utils.ToastUtil
import com.tencent.tauth.IUiListener
import com.tencent.tauth.Tencent
import com.tencent.tauth.UiError
import io.reactivex.functions.Consumer
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

class GroupIndexPresenter : BaseAppPresenter(), GroupIndexContract.Presenter {

    /**
     * Every callback reaches the view through ?., so a response that arrives after detachView
     * finds null here and does nothing.
     */
    private var mView: GroupIndexContract.View? = null

    override fun detachView() {
        super.detachView()
        mView = null
    }

    /**
     * A non-OK response is ignored without a callback. Only a thrown error hides loading and
     * toasts its message.
     */
    fun getData() {
        val params = InviteShareSettingEntity.param()
        startTask(GroupApp.instance.service.selectInviteShareSetting(params), Consumer { response ->
            if (response.isOk) {
                mView?.doData(response.data)
            }
        }, Consumer<Throwable> { e ->
            mView?.hideLoading()
            mView?.showToast(e.message)
        })
    }


    /**
     * The view always gets exactly one getShortLink call. It receives the server data when the
     * response is OK (null if that data is not a String), and the unchanged url when the response
     * is non-OK or an error occurs, so sharing can go on either way.
     */
    fun getShortLink(url: String?) {
        startTask(GroupApp.instance.service.getPinActRules(ChangeShortLinkParam(url)),
                Consumer { response ->
                    if (response.isOk) {
                        mView?.getShortLink(response.data as? String)
                    } else {
                        mView?.getShortLink(url)
                    }
                }, Consumer<Throwable> { mView?.getShortLink(url) })
    }


    /**
     * A non-OK response toasts the server message. On an error, loading is hidden and the toast
     * appears only if the throwable has a message.
     */
    override fun groupIndexConfig() {
        val requestParams = RequestParams()
        startTask(GroupApp.instance.service.groupIndexConfig(requestParams), Consumer { response ->
            if (response.isOk) {
                mView?.groupConfig(response.data)
            } else {
                mView?.showToast(response.message)
            }
        }, Consumer<Throwable> { e ->
            mView?.hideLoading()
            e.message?.let {
                mView?.showToast(e.message)
            }
        })
    }


    /**
     * The image URL is the sysInfo.qiniuyun prefix joined directly to bgPic. mTencent exists only
     * after attachView, and if it is still null the ?. call skips the share without any notice.
     */
    fun innerQQ(entity: InviteShareSettingEntity?, url: String?, mActivity: Activity) {
        if (!ThirdAppUtils.isQQClientAvailable(mActivity)) {
            mView?.showToast("请先安装QQ")
            return
        }
        val bundle = Bundle()
        bundle.putString("title", entity?.title)
        bundle.putString("summary", entity?.desc)
        bundle.putString("targetUrl", url)
        bundle.putString("imageUrl", BaseInfo.getInstance().sysInfo.qiniuyun + entity?.bgPic)
        bundle.putString("appName", TTAdManagerHolder.getAppName(BaseApp.instance))
        bundle.putInt("req_type", 1)
        bundle.putInt("cflag", 2)
        mTencent?.shareToQQ(mActivity, bundle, uiListener)
    }

    /**
     * shareType is passed through to WxShareManager unchanged. A null manager means the WeChat
     * check runs but nothing is shared.
     */
    fun innerWx(entity: InviteShareSettingEntity?, url: String?, mActivity: Activity, mShareManager: WxShareManager?, shareType: Int) {
        if (!ThirdAppUtils.isWeixinAvilible(mActivity)) {
            mView?.showToast("请安装微信")
            return
        }
        mShareManager?.shareWebPage(entity?.title, url, entity?.desc, BaseInfo.getInstance().sysInfo.qiniuyun + entity?.bgPic, shareType)

    }


    /**
     * The file is named with the current time in milliseconds, so each call writes a new JPEG at
     * quality 100. An IOException is only printed, and the branch below, the gallery notice and
     * the returned path all run even when writing failed.
     */
    fun saveBitmap(entity: InviteShareSettingEntity?, url: String?, mBitmap: Bitmap, isToQQ: Int, mActivity: Activity): String {
        var savePath = SDCardPaths.getAbsFilePath(BaseApp.instance)
        var file: File? = null
        var fos: FileOutputStream? = null
        file = File(savePath + System.currentTimeMillis() + ".jpg")
        try {
            if (!file.exists()) {
                // mkdir creates only the last folder level, so every folder above it must already
                // exist.
                file.parentFile.mkdir()
                file.createNewFile()
            }
            fos = FileOutputStream(file)
            mBitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos)
            fos.flush()
        } catch (e: IOException) {
            e.printStackTrace()
        } finally {
            try {
                fos?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
        // A value of 0 only toasts the saved path, 1 shares this local image to QQ, and 2 ignores
        // the image and shares the app-invite link built from the appInvite fields. Any other
        // value just saves the file and notifies the gallery.
        when (isToQQ) {
            0 ->   //保存图片到本地
                ToastUtil.showShortToast(mActivity, "已保存至SD卡:${file.absolutePath}")
            1 ->    //图片分享到QQ
            {
                val bundle = Bundle()
                bundle.putString("imageLocalUrl", file.absolutePath)
                bundle.putString("appName", TTAdManagerHolder.getAppName(BaseApp.instance))
                bundle.putInt("req_type", 5)
                bundle.putInt("cflag", 2)
                mTencent!!.shareToQQ(mActivity, bundle, uiListener)
            }
            2 ->    //应用邀请链接分享到QQ
            {
                val bundle = Bundle()
                bundle.putString("title", entity?.appInviteShareTitle)
                bundle.putString("summary", entity?.appInviteShareDescribe)
                bundle.putString("targetUrl", url)
                bundle.putString("imageUrl", BaseInfo.getInstance().sysInfo.qiniuyun + entity?.appInviteShareIcon)
                bundle.putString("appName", TTAdManagerHolder.getAppName(BaseApp.instance))
                bundle.putInt("req_type", 1)
                bundle.putInt("cflag", 2)
                mTencent!!.shareToQQ(mActivity, bundle, uiListener)
            }
        }
//        通知系统相册更新
        FileComUtils.notifySystemLoadBitmap(BaseApp.instance.applicationContext, File(file.absolutePath))
        return file?.absolutePath.toString()
    }


    /**
     * Set in attachView and replaced in uiListener.onComplete. innerQQ tolerates null, but
     * saveBitmap's QQ branches require it.
     */
    private var mTencent: Tencent? = null
    override fun attachView(view: GroupIndexContract.View?) {
        this.mView = view
        // The provider authority is the package name plus ".fileprovider", e.g. "com.example"
        // gives "com.example.fileprovider".
        mTencent = Tencent.createInstance(CommonHttpConst.QQAppID, BaseApp.instance,
                BaseApp.instance.packageName + ".fileprovider")
    }

    /**
     * One listener serves all three QQ share calls. A completed share swaps in a fresh Tencent
     * instance, cancel and warning are ignored, and an error toasts the UiError message.
     */
    private var uiListener: IUiListener = object : IUiListener {
        override fun onComplete(p0: Any?) {
            mTencent = Tencent.createInstance(CommonHttpConst.QQAppID, BaseApp.instance,
                    BaseApp.instance.packageName + ".fileprovider")
        }

        override fun onCancel() {}

        override fun onError(p0: UiError?) {
            ToastUtil.showShortToast(BaseApp.instance.applicationContext, p0?.errorMessage)
        }

        override fun onWarning(p0: Int) {
        }

    }

}
