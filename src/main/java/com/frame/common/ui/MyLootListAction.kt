package com.frame.common.ui

import com.alibaba.android.arouter.launcher.ARouter

/**
 * Opens the coin page on the user's own lucky-draw list (type 3).
 */
object MyLootListAction : Runnable {
    override fun run() {
        ARouter.getInstance().build("/Kitteh/KittehCoinIndexActivity").withInt("type", 3).navigation()
    }
}
