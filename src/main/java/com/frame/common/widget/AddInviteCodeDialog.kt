/*
 * A dialog that takes an invite code in two confirm taps. The first tap looks up the user who owns
 * the code and swaps the input field for that user's avatar, nickname and code. The second tap
 * submits the code, stores it on the shared user info and reports true to resultListener. Cancel
 * reports false. The isUserInfocheck flag carries the stage from one tap to the next, and
 * mDisposable holds the latest request until dismiss disposes it.
 */
package com.frame.common.widget

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.base.ui.dialog.BaseDialog
import com.frame.common.R
import com.frame.common.entity.AddInviteCodeParm
import com.frame.common.entity.RegistrationUserEntity
import com.frame.common.entity.TrackingPointRequestEntity
import com.frame.common.http.CommonServerApi
import com.frame.common.utils.umEvent
import com.frame.core.entity.BaseInfo
import com.frame.core.http.RetrofitUtil
import com.frame.core.http.bean.BaseResponse
import com.frame.core.utils.GlideImageUtil
import com.frame.core.utils.ShapeUtils
import com.frame.core.utils.ToastUtil
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

class AddInviteCodeDialog(context: Context) : BaseDialog(context) {


    /**
     * Receives true after a successful submit and false on cancel. A failed lookup or submit only
     * shows a toast and leaves the dialog open without calling it.
     */
    var resultListener: Consumer<Boolean>? = null

    var tvTltle: TextView? = null;
    var llyUserInfoContainer: LinearLayout? = null;
    var edContent: EditText? = null;
    var ivHead: ImageView? = null;
    var tvUserName: TextView? = null;
    var tvUserInviteCode: TextView? = null;

    /**
     * Replaced by each confirm tap's request and disposed in dismiss, so a pending response stops
     * reaching these views once the dialog closes.
     */
    var mDisposable: Disposable? = null

    /**
     * Starts false and is set true only by a successful lookup. It decides which branch
     * addInviteCode takes, and nothing in this class resets it.
     */
    var isUserInfocheck = false

    override fun getLayoutRes(): Int {
        return R.layout.layout_add_invite_code
    }


    @SuppressLint("CutPasteId")
    override fun bindView(v: View?) {
        mContext?.let {
            umEvent(it, "Event_Purse_Dialog")
        }
        // The non-null assertion means bindView throws if it is given a null view.
        v!!.apply {
            findViewById<TextView>(R.id.tv_sure).setOnClickListener {
                // Only an empty string is rejected here. Whitespace-only or padded input is passed
                // on unchanged.
                val s: String = findViewById<EditText>(R.id.et_invite_code).text.toString()
                if (s.isEmpty()) {
                    ToastUtil.showShortToast(mContext, "请输入邀请码");
                } else {
                    addInviteCode(s)
                }

            }
            findViewById<TextView>(R.id.tv_cancle).setOnClickListener {
                mContext?.let {
                    umEvent(it, "Event_Purse_Dialog_Next")
                }
                resultListener?.accept(false);
                dismiss();
            }

            // These references are kept in fields because the request callbacks in addInviteCode
            // update them after bindView has returned.
            tvTltle = findViewById<TextView>(R.id.tv_title)
            llyUserInfoContainer = findViewById<LinearLayout>(R.id.lly_user_info)
            edContent = findViewById<EditText>(R.id.et_invite_code)
            ivHead = findViewById<ImageView>(R.id.iv_head)
            tvUserName = findViewById(R.id.tv_user_name)
            tvUserInviteCode = findViewById(R.id.tv_invite_code)

            // Recolours the code text and restyles the confirm button only when
            // ShapeUtils.isNeedChange returns true. Otherwise the layout's own styling stays.
            if (ShapeUtils.isNeedChange()) {
                ShapeUtils.changeTvColor(tvUserInviteCode, 1)

                ShapeUtils.changeViewBackground(findViewById<TextView>(R.id.tv_sure), 4, 22)
            }


        };
    }

    /**
     * Replaces any earlier listener and returns this dialog so calls can be chained.
     */
    fun setDataResultListener(resultListener: Consumer<Boolean>): AddInviteCodeDialog {
        this.resultListener = resultListener
        return this
    }

    override fun dismiss() {
        super.dismiss()
        mDisposable?.dispose()
    }

    /**
     * Both branches read the same code from the input field. The lookup branch runs first, and the
     * submit branch runs only after a lookup has succeeded.
     */
    private fun addInviteCode(inviteCode: String) {
        if (!isUserInfocheck) {
            mDisposable = queryUserInfo(inviteCode).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ response ->
                        if (response.isOk) {
                            val body = response.data

                            // The input is hidden but keeps its text. The next confirm tap reads
                            // that text again, so the code that was confirmed is the one
                            // submitted.
                            edContent?.visibility = View.GONE
                            llyUserInfoContainer?.visibility = View.VISIBLE
                            GlideImageUtil.loadUserHead(mContext, body.icon, ivHead)
                            tvUserName?.setText(body.nickName)
                            tvUserInviteCode?.setText(body.invitation)
                            tvTltle?.setText("邀请码确认")
                            // This flag is set only after a successful lookup. If the lookup
                            // fails, the next tap repeats the lookup instead of submitting.
                            isUserInfocheck = true
                        } else {
                            // Error toasts use the dialog's own context. When mDialog is null, no
                            // message is shown.
                            mDialog?.let {
                                ToastUtil.showShortToast(it.context, response.message)
                            }
                        }
                    }) { e ->
                        mDialog?.let {
                            ToastUtil.showShortToast(it.context, e.message)
                        }
                    }
        } else {
            val param = AddInviteCodeParm()
            param.invitation = inviteCode;

            mDisposable = RetrofitUtil.getInstance().createApi(CommonServerApi::class.java)
                    .addUserLead(param)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ response ->
                        if (response.isOk) {
                            // The submitted code is attached to the tracking event under the key
                            // invite_content.
                            val map = HashMap<String, String>()
                            map["invite_content"] = inviteCode
                            mContext?.let {
                                umEvent(it, "Event_Purse_Dialog_Sure", map)
                            }
                            //保存邀请码
                            BaseInfo.getInstance().setUserInfo(BaseInfo.getInstance().userInfo.apply {
                                userLead = inviteCode
                            })

                            // The listener is called before dismiss, which then disposes this
                            // subscription after it has already delivered its result.
                            resultListener?.accept(true);
                            dismiss()
                        } else {
                            mDialog?.let {
                                ToastUtil.showShortToast(it.context, response.message)
                            }
                        }
                    }, { e ->
                        mDialog?.let {
                            ToastUtil.showShortToast(it.context, e.message)
                        }
                    })
        }
    }

    /**
     *
     * 查询邀请用户信息
     *
     * @param inviteCode 邀请码
     */
    private fun queryUserInfo(inviteCode: String)
            : Observable<BaseResponse<RegistrationUserEntity>> {
        val commonServerApi = RetrofitUtil.getInstance().createApi(CommonServerApi::class.java)
        // The lookup sends only the invite code, carried in the invitation field of this request
        // entity.
        val param = TrackingPointRequestEntity()
        param.invitation = inviteCode
        return commonServerApi.selectUserByInvitation(param)

    }


}
