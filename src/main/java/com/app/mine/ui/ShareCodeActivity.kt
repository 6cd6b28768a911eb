/*
 * Shows the user's invitation code and lets them set a custom one. onCreate asks
 * ShareCodePresenter for user info. The view callbacks doIsUserInfo and doUserInViteEntity fill
 * the code views and load the invitation text as HTML into a WebView. Tapping the setting button
 * opens SettingShareCodeFragment, and its success callback sends the entered code to
 * updateUserInvitation.
 */
package com.app.mine.ui

import android.os.Bundle
import android.webkit.WebViewClient

import com.alibaba.android.arouter.facade.annotation.Route
import com.app.mine.R
import com.app.mine.contract.ShareCodeContract
import com.app.mine.entity.UserInViteEntity
import com.app.mine.presenter.ShareCodePresenter
import com.app.mine.ui.fragment.SettingShareCodeFragment
import com.frame.common.base.BaseAppActivity
import com.frame.core.entity.UserInfo
import com.frame.core.utils.ShapeUtils
import kotlinx.android.synthetic.main.mine_activity_share_code.*

@Route(path = "/mine/ShareCodeActivity")
class ShareCodeActivity : BaseAppActivity<ShareCodePresenter>(), ShareCodeContract.View {
    override fun getActivityLayoutId(): Int {
        return R.layout.mine_activity_share_code
    }

    override fun createPresenter(): ShareCodePresenter {
        return ShareCodePresenter()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitleText("自定义邀请码")
        mPresenter?.getUserInfo()
        onClickListener()
        if (ShapeUtils.isNeedChange()) {
            ShapeUtils.changeTvColor(tvInvitation, 1)
            ShapeUtils.changeViewBackground(llContainer,7,8)
            ShapeUtils.changeViewBackground(tvSetting,4,22)
        }
    }

    // A null userInfo clears the code text and is handled like an empty custom code, so the
    // custom-code row and the setting button take the same visibility as when no code is set.
    override fun doIsUserInfo(userInfo: UserInfo?) {
        tvInvitation.text = userInfo?.invitation
        // Once a custom code exists it is shown and can no longer be set
        llUserInvitation.visibility = setGone(!userInfo?.userInvitation.isNullOrEmpty())
        tvSetting.visibility = setGone(userInfo?.userInvitation.isNullOrEmpty())
        userInfo?.userInvitation?.let {
            tvUserInvitation.text = it
        }
    }

    override fun doUserInViteEntity(entity: UserInViteEntity?) {
        tvContent.settings.defaultTextEncodingName = "utf-8"
        tvContent.settings.allowContentAccess = false;
        tvContent.settings.allowFileAccess = false;
        tvContent.settings.javaScriptEnabled = false;
        // The HTML comes only from inviteContent, with no base URL. If the entity or its content
        // is null, toString() yields the text "null", and that is what gets shown.
        tvContent.loadDataWithBaseURL(null, entity?.inviteContent.toString(), "text/html", "utf-8", null)
        // A default WebViewClient makes links load inside this WebView instead of being handed to
        // another app.
        tvContent.setWebViewClient(WebViewClient())
    }

    private fun onClickListener() {
        tvSetting.setOnClickListener {
            // newInstance receives the fragment manager, and the listener is set on the instance
            // it returns. Only the code passed to OnSuccess reaches the presenter.
            SettingShareCodeFragment.newInstance(supportFragmentManager).setOnSuccessClickListener(object : SettingShareCodeFragment.OnSuccessClickListener {
                override fun OnSuccess(code: String) {
                    mPresenter?.updateUserInvitation(code)
                }
            })
        }
    }
}
