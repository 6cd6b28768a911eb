/*
 * Renders a configurable marquee banner. setData copies a MarqueeConfigBean into the views and
 * keeps its type, group id and jump target in fields that the click handlers read later. Tapping
 * the whole view opens the page described by the stored JSON target. Tapping the close icon
 * records the dismissal in shared preferences, hides the view and tells an optional
 * MarqueeGoneListener. setMarqueeOne and setMarqueeTwo set the two text lines directly, and hide a
 * line when its message is null or empty.
 */
package com.frame.common.widget

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.frame.common.R
import com.frame.common.utils.ClickUtils
import com.frame.common.utils.ToActivityUtils
import com.frame.core.common.RxBus
import com.frame.core.entity.MarqueeConfigBean
import com.frame.core.entity.ToActivityEntity
import com.frame.core.event.RxBusEvent
import com.frame.core.utils.GlideImageUtil
import com.frame.core.utils.GsonUtils
import com.frame.core.utils.SPUtils

class MarqueeTextView @JvmOverloads constructor(
    context: Context?,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    private var mContext: Context? = null
    private var ivHide: ImageView? = null
    private var ivLogo: ImageView? = null
    private var tvMarquee: TextView? = null
    private var tvMarquee2: TextView? = null
    private var llMarqueeBac: LinearLayout? = null
    private var listener: MarqueeGoneListener? = null
    private var groupId: String? = ""
    /**
     * Set by setData from lampType. A value above zero makes the close handler record the type
     * instead of groupId.
     */
    private var marqueType = 0
    private var plate: String? = null

    init {
        initView(context)
    }

    private fun initView(context: Context?) {
        mContext = context
        LayoutInflater.from(context).inflate(R.layout.item_marquee_text_layout, this)
        ivHide = findViewById(R.id.iv_hide)
        ivLogo = findViewById(R.id.ivLogo)
        tvMarquee = findViewById(R.id.tvMarquee)
        tvMarquee2 = findViewById(R.id.tvMarquee2)
        llMarqueeBac = findViewById(R.id.llMarqueeBac)
        onClickListener()
    }

    private fun onClickListener() {
        ivHide?.setOnClickListener {
            // Appends one entry plus a comma to the stored value, so repeated closes build a
            // comma-separated string such as "3,7,".
            val groupIds = SPUtils.get("SHOP_MARQUE_CONFIG", "") as? String
            SPUtils.put(
                "SHOP_MARQUE_CONFIG",
                groupIds + if (marqueType > 0) "$marqueType," else "$groupId,"
            )

            // Only type 1 also broadcasts an event on RxBus.
            if (marqueType == 1) {
                RxBus.getInstance().post(RxBusEvent(1312, ""))
            }

            // Hides the banner before notifying the listener, which always receives true.
            visibility = GONE
            if (listener != null) {
                listener!!.marqueeGone(true)
            }
        }
        setOnClickListener {
            // Taps that ClickUtils reports as a fast double click are ignored.
            if (ClickUtils.isFastDoubleClick()) {
                return@setOnClickListener
            }
            val jsonObject = plate
            val toActivityEntity = GsonUtils.parseJSON(jsonObject, ToActivityEntity::class.java)
            // Navigation happens only when plate parses into an entity and the view's context is
            // an Activity; otherwise the tap does nothing.
            if (toActivityEntity != null && context is Activity) {
                ToActivityUtils.toActivity(context as Activity, toActivityEntity)
            }
        }
    }

    fun setData(marqueeConfigBean: MarqueeConfigBean?) {
        marqueType = marqueeConfigBean?.lampType ?: 0
        plate = marqueeConfigBean?.skipPlate //跳转地址
        groupId = marqueeConfigBean?.groupId ?: ""
        // The close icon shows only when close equals 1; a null bean hides it.
        if (marqueeConfigBean != null && marqueeConfigBean.close == 1) {
            ivHide?.visibility = VISIBLE
        } else {
            ivHide?.visibility = GONE
        }
        //背景透明度，百分比换算成两位十六进制的alpha值
        val transparent = marqueeConfigBean?.backdropClarity?.toIntOrNull() ?: 0
        // backdropClarity is a percentage. For example, 50 gives 127.5, which is truncated to 127,
        // hex 7f. A missing or non-numeric value gives 0.
        var alphaValue = (transparent / 100.0 * 255.0).toInt()
        // Small values get a leading zero to keep two hex digits, so 12 becomes "0c".
        var alphaHex =
            if (alphaValue <= 0x10) {
                "0" + Integer.toHexString(alphaValue)
            } else {
                Integer.toHexString(alphaValue)
            }
        // 内容字体颜色
        val typeface = marqueeConfigBean?.typeface
        tvMarquee?.setTextColor(Color.parseColor(if (typeface.isNullOrEmpty()) "#333333" else typeface))

        //内容为空时显示类型名称
        val appName = marqueeConfigBean?.content
        tvMarquee?.text = if (appName.isNullOrEmpty()) marqueeConfigBean?.lampTypeName else appName
        //logo
        val logo = marqueeConfigBean?.headImg
        ivLogo?.visibility = if (logo.isNullOrEmpty()) GONE else VISIBLE
        // When the context is an Activity, images load only while it is alive, so Glide is not
        // started on a destroyed one.
        if (context != null) {
            if ((context as? Activity)?.isDestroyed != true) {
                GlideImageUtil.loadFitCenterImage(context!!, marqueeConfigBean?.headImg, ivLogo, R.drawable.icon_global_notice)
                //关闭icon
                GlideImageUtil.loadFitMarqueeCenterImage(context!!, marqueeConfigBean?.closeImg, ivHide, R.drawable.icon_common_gray_close)
            }
        }
        //背景颜色
        if ("00" == alphaHex) {
            // A zero alpha skips colour parsing and uses the transparent colour resource.
            llMarqueeBac?.setBackgroundColor(ContextCompat.getColor(context, R.color.transparent))
        } else {
            llMarqueeBac?.setBackgroundColor(
                Color.parseColor(marqueeConfigBean?.backdrop?.takeIf { it.isNotEmpty() }?.let {
                    // The alpha is inserted after the hash. With alpha 7f, a backdrop of #ff0000
                    // becomes #7fff0000, and an empty or null backdrop gives white, #7fffffff.
                    it.replace("#", "#$alphaHex")
                } ?: "#${alphaHex}ffffff")
            )
        }
    }

    fun setMarqueeGoneListener(listener: MarqueeGoneListener?) {
        this.listener = listener
    }

    interface MarqueeGoneListener {
        fun marqueeGone(isMarqueeGone: Boolean)
    }

    /**
     * Null or empty text clears and hides the first line; otherwise the line is shown.
     */
    fun setMarqueeOne(msg: String?) {
        if (msg.isNullOrEmpty()) {
            tvMarquee?.text = ""
            tvMarquee?.visibility = GONE
        } else {
            tvMarquee?.text = msg
            tvMarquee?.visibility = VISIBLE
        }
    }

    /**
     * Same rule as setMarqueeOne, applied to the second line.
     */
    fun setMarqueeTwo(msg: String?) {
        if (msg.isNullOrEmpty()) {
            tvMarquee2?.text = ""
            tvMarquee2?.visibility = GONE
        } else {
            tvMarquee2?.text = msg
            tvMarquee2?.visibility = VISIBLE
        }
    }
}
