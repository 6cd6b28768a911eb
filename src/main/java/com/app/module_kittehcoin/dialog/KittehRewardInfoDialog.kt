/*
 * Shows the delivery address for a reward and lets the user confirm it, add one, or open a
 * customer service chat. fillDatas stores the record and switches between showing the address and
 * prompting for one. The confirm button's click follows the same rule and calls the listener set
 * through setOnChargeResultListener. bindView must run first so the views exist.
 */
package com.app.module_kittehcoin.dialog

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.base.ui.dialog.BaseDialog
import com.app.module_kittehcoin.R
import com.app.module_kittehcoin.entity.KittehWlEntity
import com.frame.common.utils.wxkf.WxCustomerServiceUtils
import com.frame.core.utils.setFastClickInterceptListener
import java.lang.ref.WeakReference

class KittehRewardInfoDialog(context: Context?, width: Int) :
    BaseDialog(context, width) {
    var data: KittehWlEntity? = null


    var ivClose: ImageView? = null
    var clLayout: ConstraintLayout? = null
    var tvName: TextView? = null
    var tvPhone: TextView? = null
    var tvAddress: TextView? = null
    var tvSure: TextView? = null
    var tvService: TextView? = null


    override fun getLayoutRes(): Int {
        return R.layout.layout_kitteh_wl_info_dialog
    }

    override fun bindView(v: View) {
        ivClose = v.findViewById(R.id.ivClose)
        clLayout = v.findViewById(R.id.clLayout)

        tvName = v.findViewById(R.id.tvName)
        tvPhone = v.findViewById(R.id.tvPhone)

        tvAddress = v.findViewById(R.id.tvAddress)
        tvSure = v.findViewById(R.id.tv_sure)
        tvService = v.findViewById(R.id.tv_service)
        // Restyles the confirm button only when ShapeUtils.isNeedKittehChange returns true.
        if (com.frame.core.utils.ShapeUtils.isNeedKittehChange()) {
            com.frame.core.utils.ShapeUtils.changeViewBackground(tvSure, 4, 6)
        }

        initClickView()
    }


    private fun initClickView() {
        ivClose?.setOnClickListener {
            dismiss()
        }
        clLayout?.apply {
            // Tapping the address block asks the listener to add an address, with fast repeat taps
            // filtered out.
            setFastClickInterceptListener {
                onChargeResultListener?.addAddress()
            }
        }
        tvService?.setFastClickInterceptListener {
            //联系客服
            WxCustomerServiceUtils.openWxCustomerServiceChat(WeakReference(mContext), "4")
        }
        // A record with a non-empty name closes the dialog before ouSure; otherwise addAddress
        // runs and the dialog stays open.
        tvSure?.setOnClickListener {
            if (data != null && !data?.name.isNullOrEmpty()) {
                dismiss()
                //点击确认
                onChargeResultListener?.ouSure(data)
            } else {
                onChargeResultListener?.addAddress()
            }
        }

    }

    /**
     * With no listener set, the address and confirm actions do nothing beyond the dismiss.
     */
    private var onChargeResultListener: OnChargeResultListener? = null
    fun fillDatas(data: KittehWlEntity?): KittehRewardInfoDialog {
        this.data = data
        // A null record and a record with an empty name are treated alike: the address block hides
        // and the button reads as a prompt.
        if (data == null || data?.name.isNullOrEmpty()) {
            clLayout?.visibility = View.GONE
            tvSure?.setText("请添加收货地址")
        } else {
            clLayout?.visibility = View.VISIBLE
            tvSure?.setText("确认")
            tvName?.setText(data.name)
            tvPhone?.setText(data.mobile)
            // Missing parts are left out of the joined address.
            tvAddress?.setText(data.province.orEmpty() + data.city.orEmpty() + data.county.orEmpty() + data.address.orEmpty())
        }



        return this

    }


    fun setOnChargeResultListener(onChargeResultListener: OnChargeResultListener?): KittehRewardInfoDialog {
        this.onChargeResultListener = onChargeResultListener
        return this
    }

    interface OnChargeResultListener {
        fun ouSure(data: KittehWlEntity?)
        fun addAddress()
    }

}
