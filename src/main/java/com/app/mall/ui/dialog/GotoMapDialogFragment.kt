/*
 * Shows a bottom dialog that cannot be cancelled and offers to send a destination to one of two
 * map apps. newInstance stores lat, lng and location as string arguments and shows the dialog at
 * once. onCreateDialog builds the window and calls initView, which reads the arguments back and
 * wires three buttons. Each map button checks whether its app is installed, then either launches
 * it with the location text through goGaoDe2 or goBaiduMap or shows a toast, and closes the dialog
 * in both cases.
 */
package com.app.mall.ui.dialog

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.Window
import android.view.WindowManager
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.app.mall.R
import com.frame.common.utils.ToActivityUtils
import com.frame.core.utils.ToastUtil

class GotoMapDialogFragment : DialogFragment() {
    private var onSuccessClickListener: OnSuccessClickListener? = null
    private var lng: String?=null
    private var lat: String?=null
    private var location: String?=null

    companion object {
        /**
         * Returns the fragment after show has already been called on it, and any of the three
         * values may be null.
         */
        fun newInstance(manager: FragmentManager, lat: String?, lng: String?, location: String?): GotoMapDialogFragment {
            val fragment = GotoMapDialogFragment()
            val bundle = Bundle()
            bundle.putString("lat", lat)
            bundle.putString("lng", lng)
            bundle.putString("location", location)
            fragment.arguments = bundle
            fragment.show(manager, "")
            return fragment
        }
    }

    @SuppressLint("CheckResult")
    private fun initView(dialog: Dialog) {
        // The arguments are read here, when the dialog is built; lat and lng are stored, but only
        // location is passed to the map launchers.
        lng=arguments?.getString("lng")
        lat=arguments?.getString("lat")
        location=arguments?.getString("location")

        dialog.findViewById<TextView>(R.id.tvClose) .setOnClickListener {
            dialog.dismiss()
        }
        dialog.findViewById<TextView>(R.id.tvGaoDe).setOnClickListener {
            // context is null once the fragment is detached, and then nothing launches but the
            // dialog still closes.
            context?.apply {
                if(ToActivityUtils.isInstallGaoDe(this)){
                    goGaoDe2(this,location)
                }else{
                    ToastUtil.showShortToast(this,"请安装高德地图")
                }

            }
            dialog.dismiss()
        }

        dialog.findViewById<TextView>(R.id.tvBaiDu).setOnClickListener {
            context?.apply {
                if(ToActivityUtils.isInstallBaidu(this)){
                    goBaiduMap(this,location)
                }else{
                    ToastUtil.showShortToast(this,"请安装百度地图")
                }
            }
            dialog.dismiss()
        }

    }
    /**
     * Builds an intent URI that sets driving mode and leaves region and src empty, then parses it
     * with flags 0.
     */
    fun goBaiduMap(context: Context, address:String?){
        try {
            // The address is URI-encoded; a null address becomes an empty destination. Any parse
            // or launch failure only shows a toast.
            val intent=Intent.parseUri("intent://map/direction?destination="+Uri.encode(address ?: "")+"&mode=driving&region="
                    +""+"&src=#Intent;scheme=bdapp;package=com.baidu.BaiduMap;end",0)
            context.startActivity(intent)
        }catch (e:Exception){
            ToastUtil.showShortToast(context,"跳转失败")
        }


    }
    /**
     * Builds a route URI with the encoded address as the destination name and dev and t both set
     * to 0, then limits the VIEW intent to that app's package.
     */
    fun goGaoDe2(context: Context, address:String?){
        val sb = StringBuffer("androidamap://route?sourceApplication=").append("amap")
        // The address is URI-encoded; a null address is appended as an empty name.
        sb.append("&dname=").append(Uri.encode(address ?: ""))
        sb.append("&dev=").append(0).append("&t=").append(0)
        val intent = Intent("android.intent.action.VIEW", Uri.parse(sb.toString()))
        intent.setPackage("com.autonavi.minimap")
        context.startActivity(intent)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // context!! requires the fragment to be attached when the dialog is created.
        val dialog = Dialog(context!!, R.style.BottomDialog)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.mall_fragment_map_dialog)
        // Both the Dialog and the DialogFragment are made non-cancelable, so back presses and
        // outside touches do nothing and only the three buttons close it.
        dialog.setCancelable(false)
        isCancelable = false
        dialog.setCanceledOnTouchOutside(false)
        // The window's LayoutParams are edited in place to full width, content height and pinned
        // to the bottom; initView runs after setContentView so that findViewById can find the
        // buttons.
        dialog.window!!.let {
            val lp = it.attributes
            lp.gravity = Gravity.BOTTOM
            lp.width = WindowManager.LayoutParams.MATCH_PARENT
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT
            initView(dialog)
        }
        return dialog
    }


    fun setOnSuccessClickListener(onSuccessClickListener: OnSuccessClickListener?) {
        this.onSuccessClickListener = onSuccessClickListener
    }

    interface OnSuccessClickListener {
        fun OnClick(type: Int)
    }

}
