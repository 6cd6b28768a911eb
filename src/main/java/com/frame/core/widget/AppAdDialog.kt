/*
 * Shows a non-cancelable, centered ad dialog built from an AppDialogConfigEntity that newInstance
 * stores in the arguments under "bean", along with the FragmentManager that showNow later uses.
 * onCreateDialog builds the window and then calls initView, which reads the entity back. For type
 * 100, initView loads the entity's link into an embedded web view. For any other type, or a null
 * entity, it loads the entity's image into a scroll area whose height is capped to the screen.
 * Taps go to the AdDialogDealListener set through setAdDealListner, so it must be set before
 * showing or the callbacks are skipped.
 */
package com.frame.core.widget

import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.FragmentManager
import com.alibaba.android.arouter.launcher.ARouter
import com.fanneng.android.web.SuperWebX5
import com.fanneng.android.web.client.DefaultWebClient
import com.frame.core.R
import com.frame.core.base.BaseAppDialog
import com.frame.core.entity.AppDialogConfigEntity
import com.frame.core.entity.ToActivityEntity
import com.frame.core.utils.AppOrderFromUtils
import com.frame.core.utils.ConstUrlHelper
import com.frame.core.utils.DisplayUtils
import com.frame.core.utils.GlideImageUtil
import com.google.gson.Gson
import java.util.Objects

class AppAdDialog : BaseAppDialog() {
    /**
     * Filled only in initView. It stays null if the "bean" argument is missing or has another
     * type, and then the image branch runs with a null image.
     */
    private var entity: AppDialogConfigEntity? = null
    /**
     * Only showNow reads this, and only newInstance sets it, so showNow does nothing on instances
     * created any other way.
     */
    var fragmentMag: FragmentManager? = null

    @SuppressLint("CheckResult")
    private fun initView(dialog: Dialog){
        entity = arguments?.getSerializable("bean") as? AppDialogConfigEntity
        // Type 100 hides the image scroll area, shows the llyWeb container and loads the link
        // there; every other case falls to the image branch.
        if (entity!=null&&entity!!.type==100){
            dialog.findViewById<NestedScrollView>(R.id.nest_view).visibility=View.GONE
            dialog.findViewById<LinearLayout>(R.id.llyWeb)!!.visibility = View.VISIBLE
            // The web view fills llyWeb, and the link is passed through ConstUrlHelper.getFinalUrl
            // before loading.
            SuperWebX5.with(this)
                    .setSuperWebParent(dialog.findViewById<LinearLayout>(R.id.llyWeb), LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))
                    .useDefaultIndicator()
                    .setNotifyIcon(R.mipmap.download)
                    .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.ASK)
                    .interceptUnkownScheme()
                    .openParallelDownload()
                    .createSuperWeb()
                    .ready()
                    .go(ConstUrlHelper.getFinalUrl(entity!!.link))
            //关闭
            dialog.findViewById<ImageView>(R.id.imgClose).setOnClickListener(
                    object :View.OnClickListener{
                        // The listener is notified before dismiss runs.
                        override fun onClick(view: View?) {
                            adDealListner?.onCancle()
                            dialog.dismiss()
                        }
                    })
        }else{
            // The image stays hidden until the Glide callback has sized the scroll view, so it
            // never shows at an unsized height.
            dialog.findViewById<ImageView>(R.id.img).visibility=View.INVISIBLE
            //加载图片
            GlideImageUtil.loadFitWidthImageWithCallback(context,entity?.img,0,dialog.findViewById<ImageView>(R.id.img)){
                val lp=dialog.findViewById<NestedScrollView>(R.id.nest_view).layoutParams
                val maxHeight=DisplayUtils.getScreenHeight(getContext()) - DisplayUtils.dpToPx(100)
                // The second value of the callback array is compared as a height. With a 2000 px
                // screen and dpToPx(100) giving 300, the cap is 1700: a 2400 px image fixes the
                // scroll view at 1700 and scrolls, while a 1200 px image wraps its content.
                if (it[1]>maxHeight){
                    lp.height=maxHeight
                }else{
                    lp.height= ViewGroup.LayoutParams.WRAP_CONTENT
                }
                dialog.findViewById<ImageView>(R.id.img).visibility=View.VISIBLE
                dialog.findViewById<NestedScrollView>(R.id.nest_view).layoutParams=lp
            }
            //点击图片
            dialog.findViewById<ImageView>(R.id.img).setOnClickListener(
                    object :View.OnClickListener{
                        override fun onClick(view: View?) {
                            // The order source is recorded before any navigation happens.
                            AppOrderFromUtils.setOrderFromSourceData(AppOrderFromUtils.getPushMessageDialog())
                           // This stays null when the entity or its skipType is null, and
                           // goToContent then receives null.
                           var toActivity: ToActivityEntity?=null
                            if (entity!=null&&entity!!.type==3){
                                // Type 3 opens a fixed route with the entity id. It neither calls
                                // goToContent nor dismisses the dialog.
                                ARouter.getInstance().build("/mall/TenBillionListActivity").withString("id",entity!!.id).navigation()

                            }else{
                                if (entity!=null&&entity!!.skipType!=null){
                                    // skipType "2" always parses JSON, taken from skipPlate or
                                    // from link when skipPlate is empty.
                                    if ("2"==entity!!.skipType){
                                        toActivity = Gson().fromJson(if (entity!!.skipPlate.isEmpty() ) entity!!.link else entity!!.skipPlate, ToActivityEntity::class.java)
                                    }else{
                                        // For any other skipType, non-empty content wins and is
                                        // wrapped as-is; without it, the same JSON parse as "2"
                                        // runs.
                                        if(!TextUtils.isEmpty(entity!!.content)){
                                            toActivity= ToActivityEntity()
                                            toActivity.content=entity!!.content?:""
                                        }else{
                                            toActivity = Gson().fromJson(if (entity!!.skipPlate.isEmpty() ) entity!!.link else entity!!.skipPlate, ToActivityEntity::class.java)
                                        }
                                    }
                                }
                                // The dialog is not dismissed here; it is passed so the listener
                                // can close it itself.
                                adDealListner?.goToContent(toActivity,this@AppAdDialog)
                            }
                        }
                    })
            //关闭
            dialog.findViewById<ImageView>(R.id.imgClose).setOnClickListener(
                    object :View.OnClickListener{
                        override fun onClick(view: View?) {
                            adDealListner?.onCancle()
                            dialog.dismiss()
                        }
                    })
        }

    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // context!! requires the fragment to be attached, which holds when DialogFragment calls
        // onCreateDialog.
        val dialog = Dialog(context!!,R.style.BottomDialog)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.dialog_app_ad)
        // The dialog and the fragment are both made non-cancelable, so back and outside touches do
        // nothing and only imgClose closes it.
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        this.setCancelable(false)
        val window = dialog!!.window
        Objects.requireNonNull(window)
        // Centered, full width, with height following the content.
        val lp = window!!.attributes
        lp.gravity= Gravity.CENTER
        lp.width= ViewGroup.LayoutParams.MATCH_PARENT
        lp.height= ViewGroup.LayoutParams.WRAP_CONTENT
        // Must run after setContentView, because initView's findViewById calls need the inflated
        // layout.
        this.initView(dialog)
        return dialog
    }

    companion object  {
        fun  newInstance(manager: FragmentManager,bean: AppDialogConfigEntity): AppAdDialog{
            val bookingDialog=AppAdDialog()
            val bundle= Bundle()
            // This key must match the one initView reads back.
            bundle.putSerializable("bean",bean)
            bookingDialog.setArguments(bundle)
            bookingDialog.fragmentMag=manager
            return bookingDialog
        }

    }
    /**
     * Nullable, so every callback is skipped until setAdDealListner is called.
     */
    private var adDealListner: AdDialogDealListener? = null
    interface AdDialogDealListener{
        fun onCancle()
        fun goToContent(data: ToActivityEntity?, dialog: AppAdDialog)
    }

    /**
     * Returns this for chaining, e.g. newInstance(m, bean).setAdDealListner(l).showNow().
     */
    fun  setAdDealListner(listner: AdDialogDealListener): AppAdDialog {
        this.adDealListner=listner
        return  this
    }
    fun showNow(){
        fragmentMag?.let { show(it,"adDialog") }
    }

    }
