/*
 * Shows a loading dialog while the app jumps to a shopping platform, with a platform logo and a
 * matching message. A caller passes the platform to setGoodsPlat, which stores it and runs
 * fillData to pick the message and logo. An optional tips string is then written over the tips
 * line. bindView must fill the view fields before setGoodsPlat runs, or the safe calls update
 * nothing.
 */
package com.frame.common.widget

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.base.ui.dialog.BaseDialog
import com.airbnb.lottie.LottieAnimationView
import com.frame.common.R
import com.frame.common.utils.MoneyCaltHelper

class GoodsChainLoadingDialog(context: Context) : BaseDialog(context) {

    /**
     * Null until setGoodsPlat runs; fillData treats null the same as Taobao.
     */
    private var plat: MoneyCaltHelper.Platfroms? = null
    private var imgLogo: ImageView? = null
    private var loading: LottieAnimationView? = null
    private var textMsg: TextView? = null
    private var tv_tips: TextView? = null


    override fun getLayoutRes() = R.layout.layout_chain_loading

    override fun bindView(v: View?) {
        imgLogo = v?.findViewById(R.id.iv_plat_logo)
        loading = v?.findViewById(R.id.animation_view)
        textMsg = v?.findViewById(R.id.tv_plat_desc)
        tv_tips = v?.findViewById(R.id.tv_tips)
    }


    /**
     * Starts from the Taobao message and logo and lets the when branch replace them. DTK and HDK
     * also resolve to Taobao, and the else branch keeps the defaults. Text and image are set once
     * at the end.
     */
    private fun fillData() {
        var msg = "正在跳转淘宝"
        var img_id = R.mipmap.ic_loading_tb
        val p = plat
        if (p != null) {
            when (p) {
                MoneyCaltHelper.Platfroms.JD -> {
                    msg = "正在跳转京东"
                    img_id = R.mipmap.ic_loading_jd
                    // Only the JD and TAOBAO branches show and fill tv_tips; every other branch
                    // leaves its visibility and text as they were.
                    tv_tips?.visibility = View.VISIBLE
                    tv_tips?.text = mContext.getString(R.string.goods_chain_jd)
                }
                MoneyCaltHelper.Platfroms.DY -> {
                    msg = "正在跳转抖音"
                    img_id = R.mipmap.ic_loading_dy
                }
                MoneyCaltHelper.Platfroms.WPH -> {
                    msg = "正在跳转唯品会"
                    img_id = R.mipmap.ic_loading_wph
                }
                MoneyCaltHelper.Platfroms.TAOBAO -> {
                    msg = "正在跳转淘宝"
                    img_id = R.mipmap.ic_loading_tb
                    tv_tips?.visibility = View.VISIBLE
                    tv_tips?.text = mContext.getString(R.string.goods_chain_tb)
                }
                MoneyCaltHelper.Platfroms.SN -> {
                    msg = "正在跳转苏宁易购"
                    img_id = R.mipmap.ic_loading_sn
                }
                MoneyCaltHelper.Platfroms.PDD -> {
                    msg = "正在跳转拼多多"
                    img_id = R.mipmap.ic_loading_pdd
                }
                MoneyCaltHelper.Platfroms.KL -> {
                    msg = "正在跳转考拉"
                    img_id = R.mipmap.ic_loading_kl
                }
                MoneyCaltHelper.Platfroms.DTK -> {
                    msg = "正在跳转淘宝"
                    img_id = R.mipmap.ic_loading_tb
                }
                MoneyCaltHelper.Platfroms.HDK -> {
                    msg = "正在跳转淘宝"
                    img_id = R.mipmap.ic_loading_tb
                }
                else -> {

                }
            }
        }
        //plat==null -> 淘宝
        textMsg?.setText(msg)
        imgLogo?.setImageResource(img_id)
    }

    fun setGoodsPlat(plat: MoneyCaltHelper.Platfroms, tips: String? = null) {
        this.plat = plat
        fillData()
        // Runs after fillData, so a non-empty tips string overrides the platform's tips text. Null
        // or empty input keeps it, and visibility is not changed here.
        tips?.let { if (it.isNotEmpty()) tv_tips?.setText(it) }
    }
}
