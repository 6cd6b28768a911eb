package com.app.mine.ui

import android.view.View

/**
 * Tapping the converted goods card opens the goods in its shop's app, the same jump the live-room
 * button makes.
 */
class ShopInfoClickListener(private val activity: SuperChainActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        activity.mPresenter?.getSuperTurnTheChain(activity.mActivity)
    }
}
