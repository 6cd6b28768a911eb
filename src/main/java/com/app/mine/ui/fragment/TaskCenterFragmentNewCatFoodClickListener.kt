/*
 * On click, opens CatFoodTaskDialog in mode 0 with the fragment's gold-chip change, food time and
 * redTreeType. It then acts on the returned pay way through the presenter.
 */
package com.app.mine.ui.fragment

import android.view.View
import com.app.mine.ui.dialog.CatFoodTaskDialog

class TaskCenterFragmentNewCatFoodClickListener(private val fragment: TaskCenterFragmentNew) : View.OnClickListener {
    override fun onClick(v: View) {
        // The safe calls pass null for change and foodTime when taskGoldChipEntity is null.
        CatFoodTaskDialog.newInstance(fragment.childFragmentManager, 0, fragment.taskGoldChipEntity?.change,fragment.taskGoldChipEntity?.foodTime,fragment.redTreeType).setOnChargeResultListener(object : CatFoodTaskDialog.OnChargeResultListener {
            override fun onSelectCash(payWays: String?) {
                // "1" triggers refreshAfterReward and "2" triggers getUserInfo. Any other value,
                // including null, is ignored, as is a null presenter.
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
