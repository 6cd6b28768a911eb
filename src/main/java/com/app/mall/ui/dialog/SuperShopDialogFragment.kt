/*
 * Shows a centred product card dialog for one item and routes the user onward from it. The item
 * comes from a serialized entity passed through the fragment arguments. newInstance stores the
 * entity and a flag in the arguments and shows the fragment at once. onCreateDialog builds and
 * sizes the window, then calls initView, which reads the arguments, fills the card and wires the
 * buttons. Every button first clears the clipboard content and then opens a super-chain screen,
 * jumps to the product's shop channel through getSuperTurnTheChain, or opens that channel's share
 * screen through go2ShareActivity. Both jump methods read the entity field, which only initView
 * fills, so they rely on onCreateDialog having run first.
 */
package com.app.mall.ui.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

import com.alibaba.android.arouter.launcher.ARouter
import com.app.mall.R
import com.frame.common.entity.SuperChainEntity
import com.frame.common.utils.MallStringHelper
import com.frame.common.utils.ToActivityUtils
import com.frame.core.utils.CopyClipbordHelper
import com.frame.core.utils.GlideImageUtil
import com.frame.core.widget.CustomRoundAngleImageView

import java.net.URLDecoder
import java.util.Objects

import io.reactivex.functions.Consumer

class SuperShopDialogFragment : DialogFragment() {
    /**
     * Filled from the "bean" argument in initView; if that argument is missing it stays null and
     * the !! in both jump methods throws.
     */
    private var entity: SuperChainEntity.showData? = null
    /**
     * Overwritten in initView from the "type" argument.
     */
    private var isClear = true
    private var onSuccessClickListener: OnSuccessClickListener? = null
    fun setOnSuccessClickListener(onSuccessClickListener: OnSuccessClickListener?) {
        this.onSuccessClickListener = onSuccessClickListener
    }

    interface OnSuccessClickListener {
        fun OnClick(type: Int)
    }

    /**
     * 跳转渠道
     *
     * @param mActivity
     */
    private fun getSuperTurnTheChain(mActivity: Activity) {
        // The type must be one of PDD, TAOBAO, JD, SN or WPH; any other value only closes the
        // dialog. entity must be set, or the !! throws.
        when (entity!!.type) {
            "PDD" -> {
                // Only the exact string "0" triggers the warning with mode 2, and then the dismiss
                // and jump wait for its result listener. Any other value, including null, jumps
                // straight away.
                if ("0" == entity?.predict_promotion_rate) {
                    val lowPriceWarnDialog = LowPriceWarnDialog(
                        context
                    )
                    lowPriceWarnDialog.setData(2)
                        .setOnResultListener(object : View.OnClickListener {
                            override fun onClick(v: View) {
                                dismiss()
                                ToActivityUtils.goToPdd(
                                    mActivity,
                                    entity?.url ?: "",
                                    entity?.url1 ?: ""
                                )
                            }
                        }).show()
                } else {
                    dismiss()
                    ToActivityUtils.goToPdd(
                        mActivity,
                        entity?.url ?: "",
                        entity?.url1 ?: ""
                    )
                }
            }

            "TAOBAO" -> {
                // The check is the reverse of PDD's: equal max and min rates, both null included,
                // jump directly, while differing rates first show the warning with mode 1.
                if (entity?.maxCommissionRate == entity?.minCommissionRate) {
                    dismiss()
                    ToActivityUtils.goToTaoBao(
                        mActivity,
                        entity?.url ?: "",
                        Consumer { }
                    ) { }
                } else {
                    val lowPriceWarnDialog = LowPriceWarnDialog(
                        context
                    )
                    lowPriceWarnDialog.setData(1).setOnResultListener(object : View.OnClickListener {
                        override fun onClick(v: View) {
                            dismiss()
                            ToActivityUtils.goToTaoBao(
                                mActivity,
                                entity?.url ?: "",
                                Consumer { }
                            ) { }
                        }
                    }).show()
                }
            }

            "JD" -> {
                // JD and WPH launch the target before dismissing, while PDD and TAOBAO dismiss
                // first.
                ToActivityUtils.goToJDApp(
                    mActivity,
                    entity?.url ?: ""
                )
                dismiss()
            }

            "SN" -> {
                // SN is the only channel whose url is URL-decoded before use. A null url is
                // replaced with an empty string before decoding.
                val url = URLDecoder.decode(entity?.url ?: "", "UTF-8")
                // The first argument is always an empty string here; only the decoded url carries
                // the product.
                ToActivityUtils.goToSN(mActivity, "", url)
                dismiss()
            }

            "WPH" -> {
                ToActivityUtils.goToWPH(
                    mActivity,
                    entity?.url ?: "",
                    entity?.url1 ?: ""
                )
                dismiss()
            }

            else -> dismiss()
        }
    }

    /**
     * 跳转到对应渠道的分享页
     */
    private fun go2ShareActivity() {
        // Each channel sends a different entity field as "id": goodsId for PDD and TAOBAO,
        // materialId for JD and WPH. SN sends supplierCode as "id" and commodityCode as "id1". An
        // unknown type navigates nowhere, but the share click handler still dismisses.
        when (entity!!.type) {
            "PDD" -> ARouter.getInstance()
                .build("/mall/PDDShopGoodsDetailShareActivity")
                .withString("id", entity?.goodsId).navigation()

            "TAOBAO" -> ARouter.getInstance()
                .build("/mall/DtkShopGoodsDetailShareActivity")
                .withString("id", entity?.goodsId).navigation()

            "JD" -> ARouter.getInstance()
                .build("/mall/JDShopGoodsDetailShareActivity")
                .withString("id", entity?.materialId).navigation()

            "SN" -> ARouter.getInstance()
                .build("/mall/SNShopGoodsDetailShareActivity")
                .withString("id", entity?.supplierCode)
                .withString("id1", entity?.commodityCode).navigation()

            "WPH" -> ARouter.getInstance()
                .build("/mall/WPHShopGoodsDetailShareActivity")
                .withString("id", entity?.materialId).navigation()

            else -> {}
        }
    }

    @SuppressLint("CheckResult", "SetTextI18n")
    private fun initView(dialog: Dialog) {

        // The nullable cast turns a missing "bean" into a null entity instead of throwing. The
        // arguments!! on the next line still requires a Bundle, which newInstance always supplies.
        entity = arguments?.getSerializable("bean") as SuperChainEntity.showData?
        isClear = arguments!!.getBoolean("type")

        val imgPath: String? = entity?.img

        GlideImageUtil.loadCenterCropImage(
            context,
            imgPath,
            dialog.findViewById<CustomRoundAngleImageView>(R.id.crai_img)
        )

        dialog.findViewById<TextView?>(R.id.tvTitle)?.text = entity?.title
        dialog.findViewById<TextView?>(R.id.tvPrice)?.text = entity?.price
        // Plain concatenation shows "¥null" when entity or sharePrice is null, and the commission
        // line below shows "省¥null" in the same case.
        dialog.findViewById<TextView?>(R.id.tvShare)?.text = "¥" + entity?.sharePrice

        val coupon_price = entity?.couponPrice
        if (TextUtils.isEmpty(coupon_price) || coupon_price?.toDouble()!! <= 0) {
            dialog.findViewById<TextView?>(R.id.tv_quan)?.visibility = View.GONE
        } else {
            dialog.findViewById<TextView?>(R.id.tv_quan)?.visibility = View.VISIBLE
            dialog.findViewById<TextView?>(R.id.tv_quan)?.text =
                MallStringHelper.copriceSwitch(coupon_price, entity?.type)
        }
        dialog.findViewById<TextView?>(R.id.tvCommission)?.text = "省" + "¥" + entity?.buySavePrice

        // Close dismisses the Dialog object directly and does nothing else besides clearing the
        // clipboard.
        dialog.findViewById<ImageView>(R.id.imgClose).setOnClickListener {
            CopyClipbordHelper.getInstance()?.clearClipbordContent()
            dialog.dismiss()
        }

        dialog.findViewById<TextView>(R.id.tvSuper)?.setOnClickListener(View.OnClickListener {
            CopyClipbordHelper.getInstance()?.clearClipbordContent()
            // The entity's content string is passed as "id" to the super-chain screen.
            ARouter.getInstance().build("/mine/SuperChainActivity")
                .withString("id", entity?.content)
                .navigation()
            dialog.dismiss()
        })

        dialog.findViewById<LinearLayout>(R.id.llToApp).setOnClickListener {
            CopyClipbordHelper.getInstance()?.clearClipbordContent()
            getSuperTurnTheChain(context as Activity)
            // getSuperTurnTheChain dismisses the dialog itself, except while the low-price warning
            // is still waiting for confirmation, so declining the warning keeps this dialog open.
        }

        // Share always dismisses after routing, whether or not go2ShareActivity found a route.
        dialog.findViewById<LinearLayout>(R.id.lly_share).setOnClickListener {
            CopyClipbordHelper.getInstance()?.clearClipbordContent()
            go2ShareActivity()
            dismiss()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // context!! means this only works while the fragment is attached.
        val dialog = Dialog(context!!, R.style.BottomDialog).apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            setContentView(R.layout.mall_fragment_super_shop)
            // Together with isCancelable below, this blocks both back-press and outside taps, so
            // only the buttons close the dialog.
            setCancelable(false) //不可取消
            setCanceledOnTouchOutside(false)  //触摸对话框外面的时候是否让对话框dismiss,默认为true。
            Objects.requireNonNull(window!!).apply {
                val lp: WindowManager.LayoutParams = attributes
                // The window is centred, takes the full screen width and is only as tall as its
                // content.
                lp.gravity = Gravity.CENTER
                lp?.width = WindowManager.LayoutParams.MATCH_PARENT
                lp?.height = WindowManager.LayoutParams.WRAP_CONTENT
            }
        }
        isCancelable = false
        // initView must come after setContentView, because its findViewById calls need the
        // inflated layout.
        initView(dialog)
        return dialog
    }

    companion object {
        // 创建并显示DialogFragment
        fun newInstance(
            manager: FragmentManager, entity: SuperChainEntity.showData?,
            isClear: Boolean
        ): SuperShopDialogFragment {
            return SuperShopDialogFragment().apply {
                arguments = Bundle().apply {
                    putSerializable("bean", entity)
                    putBoolean("type", isClear)
                }
                // show runs inside apply, right after the arguments are set, so the returned
                // instance is already being shown. The tag is the class's simple name, so each
                // call adds another instance under the same tag.
                show(manager, this.javaClass.simpleName)
            }
        }
    }
}
