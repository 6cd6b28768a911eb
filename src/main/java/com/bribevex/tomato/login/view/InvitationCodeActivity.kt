/*
 * Runs the invitation-code step of sign-up, and the values it needs come in as route extras.
 * onCreate injects those extras, hands the token, mobile and area to the presenter, sets the bind
 * button's look and wires every listener. The code can be typed in, or scanned from a QR code once
 * camera permission is granted. The scan result comes back through onActivityResult. The bind
 * button asks the presenter to look up the inviter, and doSelectUserByInvitation shows
 * InvitationFragment so the user can confirm. Confirming registers with the code, the no-code
 * button registers with null, and toMainActivity picks the next screen.
 */
package com.bribevex.tomato.login.view

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.widget.Button
import android.widget.TextView
import app.dorriro.trade.auth.PermissionRequester
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.frame.common.base.BaseAppActivity
import com.frame.common.utils.umEvent
import com.frame.core.common.ActivityModel
import com.frame.core.entity.BaseInfo
import com.frame.core.entity.PermissionRequestEntity
import com.frame.core.utils.ShapeUtils
import com.frame.core.utils.ToastUtil
import com.frame.core.widget.PermissionHelper
import com.frame.core.zxing.android.CaptureActivity
import com.bribevex.tomato.R
import com.bribevex.tomato.login.bean.RegistrationEntity
import com.bribevex.tomato.login.contract.InvitationContract
import com.bribevex.tomato.login.presenter.InvitationPresenter
import kotlinx.android.synthetic.main.activity_invitation_code.*

/**
 * 描述 类描述 ：填写邀请码
 */
@Route(path = "/app/InvitationCodeActivity")
class InvitationCodeActivity : BaseAppActivity<InvitationPresenter>(), InvitationContract.View {
    override fun needShowDialog(): Boolean = false

    override fun getActivityLayoutId(): Int {
        return R.layout.activity_invitation_code
    }

    override fun createPresenter(): InvitationPresenter {
        return InvitationPresenter()
    }

    // Filled by ARouter from the "content" extra, and stays "" until inject runs in onCreate.
    @JvmField
    @Autowired(name = "content")
    var mToken: String = ""

    @JvmField
    @Autowired(name = "id")
    var mobile: String = ""

    @JvmField
    @Autowired(name = "id1")
    var area: String = ""

    // Defaults to "1" when the route gives no "type", and is passed unchanged to both registration
    // calls.
    @JvmField
    @Autowired(name = "type")
    var inviteCodeType: String = "1"

    // Only afterTextChanged does any work: it refreshes the bind button's background after each
    // edit.
    private val textWatcher = object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {
            getShow()
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }

    }

    // Sets the enabled background first and then swaps in the disabled one when the field is
    // empty. This changes only the look, so the click handler checks for empty input again.
    private fun getShow() {
        btnBind.setBackgroundResource(R.drawable.shape_app_theme_button)
        if (mEtInvitationCode.text.isNullOrEmpty())
            btnBind.setBackgroundResource(R.drawable.shape_app_theme_button_disable)
    }

    // Called only when ShapeUtils.isNeedChange() is true, so the layout's own styling is used
    // otherwise.
    private fun initViews() {
        val r = ShapeUtils
        r.changeViewBackground(btnBind, 1, 22)
        r.changeViewBackground(btnNotCode, 1, 22)
        r.changeIvColor(imgStartScan, 1)
    }

    private fun onClickListener() {
        //用户协议
        findViewById<TextView>(R.id.tvUserProtocol).setOnClickListener {
            ARouter.getInstance().build("/app/AgreementActivity")
                .withString("type", "1")
                .navigation()
        }
        findViewById<TextView>(R.id.tvUserProtocol1).setOnClickListener {
            ARouter.getInstance().build("/app/AgreementActivity")
                .withString("type", "2")
                .navigation()
        }
        // An empty code shows a toast and stops here. Otherwise the code is sent with the
        // analytics event and then given to the presenter for the inviter lookup.
        findViewById<Button>(R.id.btnBind).setOnClickListener {
            if (mEtInvitationCode.text.isNullOrEmpty()) {
                showToast("请输入邀请码")
                return@setOnClickListener
            }
            val maps = HashMap<String, String>()
            maps["invite_code"] = mEtInvitationCode.text.toString()
            umEvent(mContext, "Event_Invate_Sure", maps)
            PermissionRequester.getInstance().insertTrackingPoint("bindInvateMakeSure")
            mPresenter?.selectUserByInvitation(mEtInvitationCode.text.toString())
        }
        findViewById<Button>(R.id.btnNotCode).setOnClickListener {
            umEvent(mContext, "Event_Invate_Register")
            PermissionRequester.getInstance().insertTrackingPoint("invate")
            // Registers without an invitation code, so the confirmation dialog is skipped.
            mPresenter?.registration(this, null, inviteCodeType)
        }
        imgStartScan.setOnClickListener {
            // Camera permission is asked first, and the scanner starts only from onSuccess. A
            // refusal only shows a toast.
            PermissionHelper.Builder()
                .activity(this)
                .permissions(
                    arrayListOf(
                        PermissionRequestEntity.creatPermissionItem(
                            "相机访问权限",
                            "打开相机以扫描二维码",
                            Manifest.permission.CAMERA
                        )
                    )
                )
                .listener(object : PermissionHelper.PermissionResultListener {
                    override fun onError(msg: String) {
                        ToastUtil.showShortToast(mContext, "您已拒绝开启相机权限")
                    }

                    override fun onSuccess() {
                        val task = Intent(mContext, CaptureActivity::class.java)
                        // 0x321 is the request code that onActivityResult checks, so results from
                        // other requests are ignored.
                        startActivityForResult(task, 0x321)
                    }
                })
                .builder()
                .show()
        }
    }

    override fun doIsShowBtnCode(isShow: Boolean) {
        btnNotCode.visibility = setGone(isShow)
    }

    // The confirmed registration uses the invitation argument passed in here, not whatever the
    // text field holds when the user taps confirm.
    override fun doSelectUserByInvitation(entity: RegistrationEntity, invitation: String) {
        InvitationFragment.newInstance(supportFragmentManager, entity.icon, entity.nickName)
            .setOnSuccessClickListener(object : InvitationFragment.OnSuccessClickListener {
                override fun OnSuccess() {
                    umEvent(this@InvitationCodeActivity, "Event_Invate_Dialog_Sure")
                    PermissionRequester.getInstance().insertTrackingPoint("bindInvateRegister")
                    mPresenter?.registration(
                        this@InvitationCodeActivity,
                        invitation,
                        inviteCodeType
                    )
                }

            })
    }

    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Acts only on a successful scanner result that carries data. A cancelled scan does
        // nothing, with no toast.
        if (resultCode == Activity.RESULT_OK && null != data && requestCode == 0x321) {
            val content = data.getStringExtra("codedContent")
            // Only content starting with "1#@" is accepted. The code is whatever follows the first
            // "-": "1#@x-ABC" gives "ABC". With no "-", indexOf returns -1 and substring(0) keeps
            // the whole string.
            if (!content.isNullOrEmpty() && content.startsWith("1#@")) {
                val len = content.indexOf("-", ignoreCase = false)
                val result = content.substring(len + 1)
                mEtInvitationCode.setText(result)
            } else {
                showToast("当前二维码无法识别~")
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before presenter init, or mToken, mobile and area would still be their ""
        // defaults.
        ARouter.getInstance().inject(this)
        mPresenter?.init(mToken, mobile, area)
        umEvent(this, "Event_Invate_Screen")
        PermissionRequester.getInstance().insertTrackingPoint("fillInvate")
        // Sets the initial button state, because the watcher attached below fires only on later
        // edits.
        getShow()
        if (ShapeUtils.isNeedChange()) {
            initViews()
        }
        onClickListener()
        mEtInvitationCode.addTextChangedListener(textWatcher)
    }


    override fun toMainActivity() {
        // When logonUserMessage is 1, the app opens RoleInfoActivity and closes only this screen.
        // Otherwise it opens MainActivity and ActivityModel closes every other activity.
        if (BaseInfo.getInstance().sysInfo.logonUserMessage == 1) {
            ARouter.getInstance().build("/app/RoleInfoActivity")
                .navigation()
            finish()
        } else {
            ARouter.getInstance()
                .build("/app/MainActivity")
                .navigation()
            ActivityModel.getInstance().finishAllExcept(MainActivity::class.java)
        }
    }
}
