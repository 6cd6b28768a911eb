/*
 * Confirmation dialog that shows a coin amount and a title and reports a caller-chosen type code
 * through ComDialogResultListener. setContent fills the views found in bindView and stores the
 * type, and the confirm button passes that type to onSure before closing.
 */
package com.app.mine.ui.dialog

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.base.ui.dialog.BaseDialog
import com.app.mine.R
import com.frame.core.entity.TeamCopItemEntity
import com.frame.core.utils.LocalStringUtils
import com.frame.core.utils.ShapeUtils

class ExchangeShopRemindDialog(val context: Context?, width: Int, height: Int) :
    BaseDialog(context, width, height) {

    private  var tvSure: TextView? = null
    private  var ivClose: ImageView? = null
    private  var tvCoinNum: TextView? = null
    private  var tvTitles: TextView? = null

    override fun bindView(v: View?) {
        tvSure = v?.findViewById(R.id.tvSure)
        ivClose = v?.findViewById(R.id.ivClose)
        tvCoinNum = v?.findViewById(R.id.tvCoinNum)
        tvTitles = v?.findViewById(R.id.tvTitles)
        if (ShapeUtils.isNeedChange())
        {
            ShapeUtils.changeViewBackground(tvSure,4,  6)
        }
        // Confirm reports the stored type, 0 unless setContent set one, then closes; the close
        // icon only dismisses.
        tvSure?.setOnClickListener {
            comDialogResultListener?.onSure(type)
            dismiss()
        }
        ivClose?.setOnClickListener {
            dismiss()
        }
    }


    private var type=0
    private var data: TeamCopItemEntity? = null
    /**
     * Button and title text change only for non-empty strings, so otherwise the layout's own text
     * stays; goldCount is shown through moneyFenToyuan, and calls made before bindView change no
     * views.
     */
    fun setContent(type:Int?,sureStr:String?=null,title: String?=null,data:TeamCopItemEntity?=null){
        this.type=type?:0
        this.data=data
        if (sureStr !=null && sureStr.isNotEmpty())
        tvSure?.text=sureStr
        if (title !=null && title.isNotEmpty())
        tvTitles?.text=title
        tvCoinNum?.text= LocalStringUtils.moneyFenToyuan(data?.goldCount.toString())
    }

    override fun getLayoutRes(): Int {
        return R.layout.dialog_exchange_shop_remind
    }
    var comDialogResultListener: ComDialogResultListener? = null

    interface ComDialogResultListener {
        fun onSure(type:Int)
    }

}
