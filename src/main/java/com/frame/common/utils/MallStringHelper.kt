package com.frame.common.utils

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ImageSpan
import androidx.core.content.ContextCompat
import com.frame.core.utils.DisplayUtils

/**
 * 商品标题、券面额的展示文字
 */
object MallStringHelper {

    /**
     * 标题前加平台图标；pltType 为平台简写（TAOBAO、JD、PDD...）
     */
    fun createStringWithIcon(context: Context?, title: String?, pltType: String?): CharSequence {
        return createStringWithIcon(context, title, MoneyCaltHelper.parsePlatform(pltType))
    }

    fun createStringWithIcon(context: Context?, title: String?, platfroms: MoneyCaltHelper.Platfroms?): CharSequence {
        val text = title ?: ""
        if (context == null) {
            return text
        }
        val drawable = ContextCompat.getDrawable(context, (platfroms ?: MoneyCaltHelper.Platfroms.TAOBAO).iconSrc) ?: return text
        // 图标高度与标题文字接近，宽度按比例
        val height = DisplayUtils.dp2px(context, 14)
        val width = if (drawable.intrinsicHeight > 0) drawable.intrinsicWidth * height / drawable.intrinsicHeight else height
        drawable.setBounds(0, 0, width, height)
        val span = SpannableString("  $text")
        span.setSpan(ImageSpan(drawable, ImageSpan.ALIGN_BASELINE), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return span
    }

    /**
     * 券面额：唯品会为折扣（如 0.35 显示 3.5折），其他平台为金额
     */
    fun copriceNewSwitch(couponPrice: String?, pltType: String?): String {
        if (MoneyCaltHelper.parsePlatform(pltType) != MoneyCaltHelper.Platfroms.WPH) {
            return couponPrice ?: ""
        }
        val value = couponPrice?.toDoubleOrNull() ?: return couponPrice ?: ""
        return String.format("%.1f", if (value <= 1) value * 10 else value) + "折"
    }

    /**
     * 券标签文字：金额为“x元券”，唯品会为折扣
     */
    fun copriceSwitch(couponPrice: String?, type: String?): String {
        val price = copriceNewSwitch(couponPrice, type)
        return if (MoneyCaltHelper.parsePlatform(type) == MoneyCaltHelper.Platfroms.WPH) price else "${price}元券"
    }
}
