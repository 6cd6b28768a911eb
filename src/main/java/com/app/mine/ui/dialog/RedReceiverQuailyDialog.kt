/*
 * A notice dialog whose title and body are chosen by a status code, with a main button that
 * reports to a listener and a close icon. bindView caches the two text views and setDatas writes
 * into them, so setDatas only has an effect after bindView. Both setters return the dialog for
 * chaining.
 */
package com.app.mine.ui.dialog

import android.content.Context
import android.view.View
import android.widget.TextView
import app.base.ui.dialog.BaseDialog
import com.app.mine.R

class RedReceiverQuailyDialog(context: Context) : BaseDialog(context) {
    private var onReceiveItemListener: OnReceiveItemListener? = null
    private var tvRedTitle: TextView? = null
    private var tvRedContent: TextView? = null

    override fun bindView(v: View?) {
        tvRedTitle = v?.findViewById(R.id.tvRedTitle)
        tvRedContent = v?.findViewById(R.id.tvRedContent)
        v?.findViewById<View>(R.id.tv_btn_all)?.setOnClickListener {
            // Reports -1 as the item type before dismissing. With no listener set, the dialog just
            // closes.
            onReceiveItemListener?.onReceiveItem(-1)
            dismiss()
        }
        v?.findViewById<View>(R.id.iv_close)?.setOnClickListener { dismiss() }
    }

    override fun getLayoutRes(): Int {
        return R.layout.dialog_red_receiver_qualy
    }


    fun setDatas(status: Int? = 0): RedReceiverQuailyDialog {
        // Only 0 and 1 change the texts. A null or any other status leaves the current text in
        // place.
        when(status){
            0->{
                tvRedTitle?.text = "活动已结束"
                tvRedContent?.text ="很遗憾，您来晚了～"
            }
            1->{//当前无红包领取次数
                tvRedTitle?.text = "您暂时没有红包领取次数"
                tvRedContent?.text = "您的红包领取次数已用完，去完成指定任务即可增加领取次数哦！"
            }
        }
        return this
    }


    interface OnReceiveItemListener {
        fun onReceiveItem(itemType:Int)
    }

    fun setOnReceiveItemListener(listener: OnReceiveItemListener): RedReceiverQuailyDialog {
        onReceiveItemListener = listener
        return this
    }
}
