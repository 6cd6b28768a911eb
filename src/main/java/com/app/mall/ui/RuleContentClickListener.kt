package com.app.mall.ui

import android.view.View
import com.frame.common.ui.WebviewLoadRichctivity

/**
 * 拼多多频道-返利规则
 */
class RuleContentClickListener(private val activity: PddShopGoodsListActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        val rules = activity.rules
        // Until the rules have arrived, or when they are empty, the tap does nothing.
        if (!rules.isNullOrEmpty()) {
            WebviewLoadRichctivity.startAct(activity, "返利规则", rules)
        }
    }
}
