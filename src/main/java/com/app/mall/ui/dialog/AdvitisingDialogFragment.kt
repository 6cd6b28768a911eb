/*
 * Shows an advertisement image in a centered dialog that back presses and outside touches cannot
 * close. newInstance stores the entity in the arguments under "bean" and shows the fragment right
 * away. The framework then calls onCreateDialog, which builds the window and calls initView to
 * read that argument back. Tapping the image parses the entry's jump data as JSON and opens the
 * matching screen, and the close icon dismisses the dialog.
 */
package com.app.mall.ui.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.app.mall.R
import com.app.mall.entity.AdvertiEntity
import com.frame.common.utils.ToActivityUtils
import com.frame.core.entity.ToActivityEntity
import com.frame.core.utils.GlideImageUtil
import com.frame.core.widget.CustomRoundAngleImageView
import com.google.gson.Gson
import java.util.Objects

class AdvitisingDialogFragment : DialogFragment() {
    private var onSuccessClickListener: OnSuccessClickListener? = null
    private var entity: AdvertiEntity? = null

    fun setOnSuccessClickListener(onSuccessClickListener: OnSuccessClickListener?) {
        this.onSuccessClickListener = onSuccessClickListener
    }

    @SuppressLint("CheckResult")
    private fun initView(dialog: Dialog) {
        // If the arguments lack "bean", entity stays null, so the image load receives a null URL
        // and a later tap parses null.
        entity = arguments?.getSerializable("bean") as AdvertiEntity?
        GlideImageUtil.loadFitCenterImage(context, entity?.img, dialog.findViewById<CustomRoundAngleImageView>(R.id.img))
        dialog.findViewById<CustomRoundAngleImageView>(R.id.img).setOnClickListener(object :View.OnClickListener{
            override fun onClick(v: View?) {
               // Gson returns null for a null or empty JSON string, so a missing skipPlate leads
               // to no navigation instead of an exception.
               val toActivityEntity =  Gson().fromJson<ToActivityEntity>(entity?.skipPlate,ToActivityEntity::class.java)
                if (toActivityEntity!=null){
                    ToActivityUtils.toActivity(context as Activity, toActivityEntity)
                }
            }
        })
        dialog.findViewById<ImageView>(R.id.imgClose).setOnClickListener { dialog.dismiss() }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = Dialog(context!!, R.style.BottomDialog)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.mall_fragment_advitising)
        // The dialog flag and the fragment flag are both cleared, and outside touches are disabled
        // too, so the close icon is the only way out.
        dialog.setCancelable(false)
        isCancelable = false
        dialog.setCanceledOnTouchOutside(false)
        val window = Objects.requireNonNull(dialog.window!!)
        val params = window.attributes
        params.gravity = Gravity.CENTER
        // The window fills the screen width and grows only to the height of the image content.
        params.width = ViewGroup.LayoutParams.MATCH_PARENT
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT//自适应
        // This must run after setContentView, because initView looks up the image and close views
        // in the inflated layout.
        initView(dialog)
        return dialog
    }

    interface OnSuccessClickListener {
        fun OnClick(type: Int)
    }

    companion object {
        /**
         * The fragment is shown before it is returned, so a listener set on the result is attached
         * after show has been requested.
         */
        fun newInstance(manager: FragmentManager, entity: AdvertiEntity): AdvitisingDialogFragment {
            val fragment = AdvitisingDialogFragment()
            val bundle = Bundle()
            bundle.putSerializable("bean", entity)
            fragment.arguments = bundle
            fragment.show(manager, "")
            return fragment
        }
    }
}
