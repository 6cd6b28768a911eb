/*
 * Shows a titled message dialog with confirm, cancel and close controls whose behaviour depends on
 * the numeric type passed to fillDatas. bindView looks up the views and wires the click handlers,
 * and fillDatas then fills in text and sets the type. The view fields stay null until bindView
 * runs, so text passed to fillDatas before then is dropped. For type 1, confirm fetches a record
 * through ApiHelper behind a loading dialog and navigates on success; other types report a string
 * to OnChargeResultListener or just dismiss.
 */
package com.frame.common.widget

import android.content.Context
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.text.Html
import android.text.method.ScrollingMovementMethod
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.frame.common.R
import com.frame.core.utils.ToastUtil
import app.dorriro.trade.auth.ApiHelper
import app.base.ui.dialog.BaseDialog
import app.ui.dialog.LoadingDialog

/**
 *
 *    desc   : 通用提示dialog
 *
 */
class CommonMsgDialog(context: Context?, width: Int) : BaseDialog(context, width){
    private var tvCancel:TextView? = null
    private var tvSure:TextView? = null
    private var  tvContent:TextView? = null
    private var  tvTitle:TextView? = null
    private  var ivClose:ImageView? = null
    /**
     * Chooses the confirm and cancel behaviour; it becomes 0 when fillDatas gets null.
     */
    private var type = 0//1召唤喵星神
    private var id:String? = null
    private var onChargeResultListener: OnChargeResultListener? = null

    private var mProgressDialog: LoadingDialog? = null

    private fun initClickView(){
        ivClose?.setOnClickListener {
            dismiss()
        }

        tvSure?.setOnClickListener {
            // Nothing happens without a context, since the loading dialog and toasts need one.
            mContext ?: return@setOnClickListener
            if(type == 1){//召唤喵星神
                showLoading()
                ApiHelper.getInstance().loadKittenDetail(id,{
                    // Both callbacks post to the main looper before touching the loading dialog,
                    // navigation or toasts.
                    Handler(Looper.getMainLooper()).post {
                        hideLoading()
                        if (it != null) {
                            // Passes the record's id, nowNum and issueStr as string extras. The
                            // dialog is dismissed only on success, so it stays open after a
                            // failure.
                            ARouter.getInstance().build("/Kitteh/KittehCoinShareDetailMyActivity").withString("id", "${it.id}").withString("id2", "${it.nowNum}").withString("FROM", "${it.issueStr}").navigation()
                            this.dismiss()
                        } else {
                            ToastUtil.showShortToast(mContext, "获取失败，请稍后重试")
                        }
                    }
                },{
                    Handler(Looper.getMainLooper()).post {
                        hideLoading()
                        ToastUtil.showShortToast(mContext, "获取失败，请稍后重试")
                    }
                })
            }else if(type == 2 || type == 4) {
                onChargeResultListener?.onSelectCash("")
                dismiss()
            }else if(type == 5){
                onChargeResultListener?.onSelectCash("1")
                dismiss()
            } else if(type==6){
                dismiss()
            }else{
                dismiss()
            }
        }
        tvCancel?.setOnClickListener {
            // Only type 5 reports a cancel, with "2", so its listener can tell cancel apart from
            // confirm's "1".
            if(type == 5){
                onChargeResultListener?.onSelectCash("2")
            }
            dismiss()
        }
    }

    override fun getLayoutRes(): Int {
        return R.layout.layout_chat_common_msg_dialog
    }


    override fun bindView(v: View) {
        tvCancel = v.findViewById(R.id.tv_cancel)
        tvSure = v.findViewById(R.id.tv_sure)
        tvContent = v.findViewById(R.id.tv_content)
        tvTitle = v.findViewById(R.id.tv_title)
        ivClose = v.findViewById(R.id.ivClose)

        initClickView()
        // Lets long content scroll inside the text view.
        tvContent?.movementMethod = ScrollingMovementMethod.getInstance()
    }



    /**
     * Returns this for chaining with setOnChargeResultListener. Null or empty strings leave the
     * layout's current text in place. For type 4 the message is parsed as HTML, using
     * FROM_HTML_MODE_LEGACY on API 24 and later.
     */
    fun fillDatas(type:Int?=0,msg:String?=null,titles: String? = null, sure: String? = null,cancel:   String? = null,id:   String? = null):CommonMsgDialog{
        this.type = type ?: 0
        this.id = id
        if(!msg.isNullOrEmpty()){
            if(type != null && type == 4){
                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    tvContent?.text = Html.fromHtml(msg,Html.FROM_HTML_MODE_LEGACY);
                }else{
                    tvContent?.text = Html.fromHtml(msg)
                }
            }else{
                tvContent?.text = msg
            }
        }
        if(!titles.isNullOrEmpty()){
            tvTitle?.text = titles
        }
        if(!sure.isNullOrEmpty()){
            tvSure?.text = sure
        }
        if(!cancel.isNullOrEmpty()){
            tvCancel?.text = cancel
        }
        // Types 1, 2, 5 and 6 show the cancel button; nothing here hides it, so other types keep
        // the layout's visibility.
        if((type != null && type == 1) || type != null && type == 2 || type != null && type == 5 || type!=null && type==6){
            tvCancel?.visibility = View.VISIBLE
        }
        return this
    }


    fun showLoading(){
        try {
            mProgressDialog?.dismiss()
            // The loading dialog is created once and then reused, and any showing instance is
            // dismissed first so repeated calls don't stack it.
            if(mProgressDialog == null){
                mProgressDialog  = LoadingDialog(mContext).create()
            }
            mProgressDialog!!.showDialog()
        } catch (e: Exception) {
        }
    }

    fun hideLoading(){
        try {
            mProgressDialog?.dismiss()
        } catch (e: Exception) {
        }
    }



    fun setOnChargeResultListener(onChargeResultListener: OnChargeResultListener?): CommonMsgDialog {
        this.onChargeResultListener = onChargeResultListener
        return this
    }

    interface OnChargeResultListener{
        fun onSelectCash(id: String?)
    }
}
