package com.frame.common.utils

import android.content.Context
import androidx.fragment.app.FragmentActivity
import com.frame.common.widget.PayDialog
import io.reactivex.functions.Consumer

/**
 * 余额支付：弹出支付密码框，输入六位密码后交给回调
 */
object PayPasswordHelper {

    fun showPayDialog(context: Context?, callback: Consumer<String>) {
        val activity = context as? FragmentActivity ?: return
        PayDialog.showWithoutTitle(activity.supportFragmentManager)
            .setOnClick { password -> callback.accept(password) }
    }
}
