/*
 * On click, opens CatFoodTaskDialog in mode 1 and reacts to the returned pay way through the
 * fragment's presenter.
 */
package com.app.mine.ui.fragment

import android.view.View
import com.app.mine.ui.dialog.CatFoodTaskDialog

class TaskCenterFragmentNewGoldClickListener(private val fragment: TaskCenterFragmentNew) : View.OnClickListener {
    override fun onClick(v: View) {
        // Only the manager and mode 1 are passed, with no gold-chip data.
        CatFoodTaskDialog.newInstance(fragment.childFragmentManager, 1).setOnChargeResultListener(object : CatFoodTaskDialog.OnChargeResultListener {
            override fun onSelectCash(payWays: String?) {
                // "1" triggers refreshAfterReward and "2" triggers getUserInfo. Other values and a
                // null presenter do nothing.
                if ("1" == payWays) {
                    if (fragment.mPresenter != null) {
                        fragment.mPresenter!!.refreshAfterReward()
                    }
                } else if ("2" == payWays) {
                    if (fragment.mPresenter != null) {
                        fragment.mPresenter!!.getUserInfo()
                    }
                }
            }
        })
    }
}
