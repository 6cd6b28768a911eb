/*
 * Opens the share sheet for the text shown in tvContent, then sends that text to the option the
 * user picks or copies it; an empty text stops with a toast, and no sheet opens.
 */
package com.app.mine.ui

import android.view.View
import android.widget.TextView
import com.app.mine.R
import com.app.mine.ui.fragment.ShareFragment
import com.frame.common.model.ShareManager
import com.frame.core.utils.LocalStringUtils
import com.frame.core.utils.ToastUtil

/**
 * Shares the converted link text: 1 WeChat friends, 2 WeChat moments, 3 QQ; any other choice copies
 * the text.
 */
class ShareClickListener(private val activity: SuperChainActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        val content = activity.findViewById<TextView>(R.id.tvContent).text.toString()
        if (content.isEmpty()) {
            ToastUtil.showShortToast(activity, "请先转换链接")
            return
        }
        // The option callback is attached after the sheet is created. The content value was
        // captured before the sheet opened, so edits to the view after that do not change what is
        // shared.
        ShareFragment.newInstance(activity.supportFragmentManager, 2)
            .setOnSuccessClickListener(object : ShareFragment.OnSuccessClickListener {
                override fun OnClick(type: Int) {
                    when (type) {
                        1 -> ShareManager.getInstance(activity).shareWx(content, 0)
                        2 -> ShareManager.getInstance(activity).shareWx(content, 1)
                        3 -> ShareManager.getInstance(activity).shareQQ(content)
                        else -> {
                            LocalStringUtils.copyText(activity, content)
                            ToastUtil.showShortToast(activity, "复制成功")
                        }
                    }
                }
            })
    }
}
