/*
 * Builds the invite poster page. Setup wires the copy and share buttons, then asks the presenter
 * to shorten the register link. getShortLink stores the returned link and requests the share
 * setting. doData fills the share text placeholders, loads the poster background and draws a QR
 * code of the link. The url and content fields carry data between these steps, so copy-link and
 * the QR code use whatever has arrived so far.
 */
package com.app.mine.ui.fragment

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import app.mall.shared.core.presenter.price.WxShareManager
import com.app.mine.R
import com.app.mine.contract.ShareFriendContract
import com.app.mine.presenter.ShareFriendPresenter
import com.frame.common.entity.InviteShareSettingEntity
import com.frame.core.base.BaseFragment
import com.frame.core.entity.BaseInfo
import com.frame.core.utils.ConstUrlHelper
import com.frame.core.utils.DisplayUtils
import com.frame.core.utils.GlideImageUtil
import com.frame.core.utils.LocalStringUtils
import com.frame.core.zxing.encode.CodeCreator

/**
 * 邀请好友海报：海报背景加上注册链接的二维码与邀请码，可复制邀请码、邀请链接，或把海报分享到微信
 */
class ShareFriendFragmnt : BaseFragment<ShareFriendPresenter>(), ShareFriendContract.View {

    companion object {
        fun newInstance(): ShareFriendFragmnt {
            return ShareFriendFragmnt()
        }

        /**
         * As a main-screen tab the page has no back button.
         */
        fun newInstanceForMainIndex(): ShareFriendFragmnt {
            val fragment = ShareFriendFragmnt()
            val arguments = Bundle()
            arguments.putInt("FRAGMENT_EXTRA_TYPE", 1)
            fragment.arguments = arguments
            return fragment
        }
    }

    /**
     * The register link, replaced by its short form once that is back.
     */
    private var url: String? = null

    private var content: String? = null

    override fun getFragmentLayoutId(): Int {
        return R.layout.mine_fragment_share_friend
    }

    override fun createPresenter(): ShareFriendPresenter {
        return ShareFriendPresenter()
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        val back = view.findViewById<ImageView>(R.id.iv_back)
        // Any FRAGMENT_EXTRA_TYPE above 0 hides the back button; no arguments, or a value of 0,
        // keep it visible.
        back.visibility = if ((arguments?.getInt("FRAGMENT_EXTRA_TYPE", 0) ?: 0) > 0) View.GONE else View.VISIBLE
        back.setOnClickListener { mActivity.finish() }
        view.findViewById<TextView>(R.id.tvInviteCode).text = "我的邀请码：" + inviteCode()
        view.findViewById<TextView>(R.id.tvCopyCode).setOnClickListener {
            LocalStringUtils.copyText(mContext, inviteCode())
            showToast("复制成功")
        }
        view.findViewById<TextView>(R.id.tvCopyLink).setOnClickListener {
            // Until doData has built the share text, the raw or shortened link is copied instead.
            LocalStringUtils.copyText(mContext, if (content.isNullOrEmpty()) url else content)
            showToast("复制成功")
        }
        view.findViewById<TextView>(R.id.tvShareWx).setOnClickListener { sharePoster(0) }
        view.findViewById<TextView>(R.id.tvShareCircle).setOnClickListener { sharePoster(1) }
        // The short-link request starts the chain getShortLink, then getData, then doData.
        url = ConstUrlHelper.getRegisterH5()
        mPresenter?.getShortLink(url)
    }

    private fun inviteCode(): String {
        val userInfo = BaseInfo.getInstance().userInfo
        // userInvitation is preferred, then invitation. With no user, or neither set, it returns
        // an empty string.
        return (if (userInfo?.userInvitation.isNullOrEmpty()) userInfo?.invitation else userInfo?.userInvitation) ?: ""
    }

    /**
     * The poster is the laid-out poster area drawn into a bitmap; scene 0 is a WeChat friend, 1 the
     * moments.
     */
    private fun sharePoster(scene: Int) {
        val poster = view?.findViewById<FrameLayout>(R.id.flPoster) ?: return
        // A poster not yet laid out has zero size, and createBitmap throws on that, so sharing is
        // skipped.
        if (poster.width == 0 || poster.height == 0) return
        // RGB_565 drops alpha and uses 2 bytes a pixel, so a 1080 by 1920 poster takes about 4 MB.
        val bitmap = Bitmap.createBitmap(poster.width, poster.height, Bitmap.Config.RGB_565)
        poster.draw(Canvas(bitmap))
        WxShareManager.getInstance(mContext).shareImage(bitmap, scene)
    }

    override fun getShortLink(link: String?) {
        // The returned link replaces url even when it is null, and getData is requested either
        // way.
        url = link
        mPresenter?.getData()
    }

    /**
     * The share text's placeholders take the user's nickname, invite code and link.
     */
    override fun doData(entity: InviteShareSettingEntity) {
        val userInfo = BaseInfo.getInstance().userInfo
        // The nickname falls back to userId, then to an empty string.
        val nickName = (if (userInfo?.nickName.isNullOrEmpty()) userInfo?.userId else userInfo?.nickName) ?: ""
        // Both spellings of the nickname placeholder are replaced. A null entity content leaves
        // content null, so copy-link keeps using url.
        content = entity.content?.replace("#会员昵称#", nickName)?.replace("#用户昵称#", nickName)
            ?.replace("#邀请码#", inviteCode())?.replace("#注册下载地址#", url ?: "")
        // If the view is already gone, the images are skipped but the share text is kept.
        val rootView = view ?: return
        GlideImageUtil.loadCenterCropImage(mContext, entity.bgPic, rootView.findViewById<ImageView>(R.id.iv_poster))
        if (!url.isNullOrEmpty()) {
            // The QR code is square, with 84 dp converted to pixels on each side.
            val size = DisplayUtils.dp2px(mContext, 84)
            rootView.findViewById<ImageView>(R.id.imgQRCode).setImageBitmap(CodeCreator.createQRCode(url, size, size, null))
        }
    }
}
