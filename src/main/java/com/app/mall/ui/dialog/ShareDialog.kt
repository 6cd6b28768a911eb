/*
 * Shows a ShareFragment and acts on the platform the user picks. Copy link puts the model's share
 * url on the clipboard with a toast, and the two WeChat choices share the title, url and
 * description as a web page through WxShareManager once WeChat is found installed. Any other
 * platform does nothing.
 */
package com.app.mall.ui.dialog

import androidx.fragment.app.FragmentActivity
import com.frame.common.constants.SharePlats
import com.frame.common.entity.ShareModel
import com.frame.common.ui.ShareFragment
import com.frame.core.utils.LocalStringUtils
import com.frame.core.utils.ThirdAppUtils
import com.frame.core.utils.ToastUtil
import app.mall.shared.core.presenter.price.WxShareManager

/**
 * 分享链接：微信好友、朋友圈或复制链接
 */
object ShareDialog {

    fun start(activity: FragmentActivity, model: ShareModel) {
        ShareFragment.newInstance(activity.supportFragmentManager, 10)
            .setOnSuccessClickListener(object : ShareFragment.OnSuccessClickListener {
                override fun OnClick(type: SharePlats) {
                    when (type) {
                        SharePlats.COPY_LINK -> {
                            // The clipboard gets shareUrl alone, without the title or description.
                            LocalStringUtils.copyText(activity, model.shareUrl)
                            ToastUtil.showShortToast(activity, "复制成功")
                        }
                        SharePlats.WE_CHAT, SharePlats.WE_CIR -> {
                            if (!ThirdAppUtils.isWeixinAvilible(activity)) {
                                ToastUtil.showShortToast(activity, "请安装微信")
                                // This return leaves OnClick only, so without WeChat nothing is
                                // shared and the toast is the sole result.
                                return
                            }
                            // 0 shares to a friend, 1 to the moments.
                            WxShareManager.getInstance(activity).shareWeb(
                                model.title, model.shareUrl, model.desc, null,
                                if (type == SharePlats.WE_CHAT) 0 else 1
                            )
                        }
                        else -> {
                        }
                    }
                }
            })
    }
}
