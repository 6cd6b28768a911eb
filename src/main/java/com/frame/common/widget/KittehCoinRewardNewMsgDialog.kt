/*
 * Shows a reward message dialog whose confirm button fetches the share detail for the stored
 * entity and opens its page. fillDatas stores the entity and optionally replaces the title, body
 * and button text. On confirm, a loading dialog shows while loadKittenDetail runs. Both its
 * callbacks post to the main looper to hide loading. Success routes to the detail page and closes
 * the dialog; a failure or null result shows a toast and keeps it open.
 */
package com.frame.common.widget

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.text.method.ScrollingMovementMethod
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.frame.common.R
import com.frame.core.entity.KittehListEntity
import com.frame.core.utils.ShapeUtils
import com.frame.core.utils.ToastUtil
import app.dorriro.trade.auth.ApiHelper
import app.base.ui.dialog.BaseDialog
import app.ui.dialog.LoadingDialog

class KittehCoinRewardNewMsgDialog(context: Context?, width: Int) : BaseDialog(context, width) {
	private var data: KittehListEntity? =null

    override fun getLayoutRes(): Int {
        return R.layout.layout_chat_kitteh_reward_new_msg_dialog
    }

    private var mProgressDialog: LoadingDialog? = null
    private var tvContent2: TextView? =null
    private var tvSure: TextView? = null
    private var tvContent: TextView? = null
    private var tvTitle: TextView? = null
    private var ivClose: ImageView? = null
    override fun bindView(v: View) {
        tvContent2=v.findViewById(R.id.tv_content2)
        tvSure = v.findViewById(R.id.tv_sure)
        tvContent=v.findViewById(R.id.tv_content)
        tvTitle=v.findViewById(R.id.tv_title)
        ivClose=v.findViewById(R.id.ivClose)
        initClickView()
        // Lets long body text scroll inside its fixed area instead of being cut off.
        tvContent?.setMovementMethod(ScrollingMovementMethod.getInstance())
        if (ShapeUtils.isNeedChange()) {
            ShapeUtils.changeViewBackground(tvSure, 4, 6)
        }
    }

	private fun initClickView(){
        ivClose?.setOnClickListener { dismiss() }
        tvSure?.setOnClickListener {
			// Without a context the click does nothing, so no loading dialog or toast is
			// attempted.
			if (mContext==null){return@setOnClickListener}
			showLoading()
			// Load the share detail, then open its page or report the failure
			ApiHelper.getInstance().loadKittenDetail(
				data?.let { it1 -> java.lang.String.valueOf(it1.id) },{
				// Both callbacks post to the main looper so dialog and toast calls run on the UI
				// thread.
				Handler(Looper.getMainLooper()).post{
					hideLoading()
					it?.let { entity->
					ARouter.getInstance().build("/Kitteh/KittehCoinShareDetailMyActivity")
						.withString("id",java.lang.String.valueOf(entity.id))
						.withString("id2",java.lang.String.valueOf(entity.nowNum))
						.withString("FROM",java.lang.String.valueOf(entity.issueStr))
						.navigation()
						dismiss()
					}?:let {
						ToastUtil.showShortToast(mContext,"获取失败，请稍后重试")
					}
				}
			},{
				Handler(Looper.getMainLooper()).post{
					hideLoading()
					ToastUtil.showShortToast(mContext,"获取失败，请稍后重试")
				}
			})



		}
    }

    fun fillDatas(data: KittehListEntity?,msg:String?=null,titles:String?=null,sure:String?=null): KittehCoinRewardNewMsgDialog {
        this.data=data
		// Null or empty arguments leave the layout's default text; a view not yet bound is skipped
		// by the safe call.
		msg?.takeIf {it!!.isNotEmpty()}?.let { tvContent?.text=it }
		titles?.takeIf {it!!.isNotEmpty()}?.let { tvTitle?.text=it }
		sure?.takeIf {it!!.isNotEmpty()}?.let { tvSure?.text=it }
        return this
    }
	fun hideLoading(){
		try {
			mProgressDialog?.dismiss()
		} catch (e: Exception) {
		}
	}

	fun showLoading(){

		try {
			// Dismissing first keeps a repeated click from stacking a second visible loading
			// dialog.
			mProgressDialog?.dismiss()
			// The loading dialog is created once and reused on later clicks.
			if (mProgressDialog==null){
				mProgressDialog=LoadingDialog(mContext).create()
			}
			mProgressDialog!!.showDialog()
		} catch (e: Exception) {
		}
	}

}
