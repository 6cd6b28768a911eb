/*
 * On click, shows ExchargeGoldDialog filled with the gold-chip change, or "0" when the entity or
 * its change is null, plus the current user info. The chosen pay way is forwarded to the
 * presenter's exchangeGold.
 */
package com.app.mine.ui.fragment

import android.view.View
import com.app.mine.ui.dialog.ExchargeGoldDialog
import com.frame.core.entity.BaseInfo

class TaskCenterFragmentNewExchangeGoldClickListener(private val fragment: TaskCenterFragmentNew) : View.OnClickListener {
    override fun onClick(v: View) {
        ExchargeGoldDialog(fragment.mContext).fillDatas(fragment.taskGoldChipEntity?.change
                ?: "0", BaseInfo.getInstance()?.userInfo).setOnChargeResultListener(object : ExchargeGoldDialog.OnChargeResultListener{
            override fun onSelectCash(payWays: String?) {
                // With a null presenter the choice is silently dropped.
                if(null!= fragment.mPresenter) {
                    fragment.mPresenter!!.exchangeGold(payWays)
                }
            }

        }).show()
    }
}
