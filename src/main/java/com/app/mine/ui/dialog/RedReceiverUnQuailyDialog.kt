/*
 * A notice dialog for a reward that cannot be received yet: only the close icon is wired, and
 * setDatas fills the next-time text. Views are looked up in bindView, so setDatas only has an
 * effect after it. Both setters return the dialog for chaining.
 */
package com.app.mine.ui.dialog

import android.content.Context
import android.view.View
import android.widget.TextView
import app.base.ui.dialog.BaseDialog
import com.app.mine.R

class RedReceiverUnQuailyDialog(context: Context) : BaseDialog(context) {
    private var onReceiveItemListener: OnReceiveItemListener? = null
    private var tvRedTitle: TextView? = null
    private  var tvNext:TextView?=null
    private var tvRedContent: TextView? = null

    override fun bindView(v: View?) {
        tvRedTitle = v?.findViewById(R.id.tvRedTitle)
        tvNext = v?.findViewById(R.id.tv_next)
        tvRedContent = v?.findViewById(R.id.tvRedContent)
        v?.findViewById<View>(R.id.iv_close)?.setOnClickListener { dismiss() }
    }

    override fun getLayoutRes(): Int {
        return R.layout.dialog_red_receiver_un_qualy
    }


    fun setDatas(status: Int? = 0,time:String?): RedReceiverUnQuailyDialog {
        // Only status 0 writes the time, so time "10:00" gives "领取时间为：10:00". Any other status,
        // null included, changes nothing.
        when(status){
            0->{
                tvNext?.text = "领取时间为：${time}"
            }
        }
        return this
    }

    interface OnReceiveItemListener {
        fun onReceiveItem(itemType:Int)
    }

    fun setOnReceiveItemListener(listener: OnReceiveItemListener): RedReceiverUnQuailyDialog {
        onReceiveItemListener = listener
        return this
    }
}
