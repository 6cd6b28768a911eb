/*
 * Shows one saved chat message from the serializable "bean" extra: the sender's nickname, the
 * message time, and the save time from the string extra "create_time". The message type decides
 * the body. Text shows the content itself, while images and videos show the tip text and load one
 * comma-separated part of the content into the image view.
 */
package com.app.mine.ui

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Route
import com.app.mine.R
import com.frame.common.base.BaseAppActivity
import com.frame.common.entity.CollectEntity
import com.frame.core.base.BaseEmptyContract
import com.frame.core.base.EmptyPresenter
import com.frame.core.utils.DateUtils
import com.frame.core.utils.GlideImageUtil

/**
 * 收藏详情：extra "bean" 为收藏的聊天消息（0 文本，1 图片，3 视频），extra "create_time" 为收藏时间
 */
@Route(path = "/mine/MyCollectDetailActivity")
class MyCollectDetailActivity : BaseAppActivity<BaseEmptyContract.EmptyContractPresenter>(), BaseEmptyContract.EmptyContractView {

    override fun createPresenter(): EmptyPresenter {
        return EmptyPresenter()
    }

    override fun getActivityLayoutId(): Int {
        return R.layout.mine_activity_my_collect_detail
    }

    /**
     * Like the list row: an image's content starts with its picture address, a video's third part
     * is its cover.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitleText("详情")
        // Without a CollectEntity the method returns after setting the title.
        val bean = intent.getSerializableExtra("bean") as? CollectEntity ?: return
        findViewById<TextView>(R.id.tv_name).text = bean.fromNick + " " + DateUtils.getTimeShowString(bean.time, true)
        findViewById<TextView>(R.id.tv_time).text = "收藏于" + DateUtils.timestampToDateString(intent.getStringExtra("create_time"))
        val tvContent = findViewById<TextView>(R.id.tv_content)
        val img = findViewById<ImageView>(R.id.img)
        // Null content gives no parts, so getOrNull below yields null instead of throwing.
        val parts = bean.content?.split(",") ?: emptyList()
        when (bean.msgType) {
            // Plain text keeps its commas; the split is not used here.
            0 -> tvContent.text = bean.content
            1 -> {
                tvContent.text = bean.sendMessageTip
                // The image view is made visible only for types 1 and 3.
                img.visibility = View.VISIBLE
                // Example: content "a,b,c" loads "a".
                GlideImageUtil.loadCenterCropImage(mContext, parts.getOrNull(0), img)
            }
            3 -> {
                tvContent.text = bean.sendMessageTip
                img.visibility = View.VISIBLE
                // Example: content "a,b,c" loads "c"; with only "a,b" there is no third part, so
                // null is passed.
                GlideImageUtil.loadCenterCropImage(mContext, parts.getOrNull(2), img)
            }
            else -> tvContent.text = bean.sendMessageTip
        }
    }
}
