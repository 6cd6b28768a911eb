/*
 * Shows a dialog fragment, which cannot be cancelled, that explains where and how a subsidy coupon
 * can be used, with content picked by the "type" argument. newInstance puts type and money into
 * the arguments and shows the fragment right away. onCreateDialog builds the window and calls
 * initView, which reads those arguments, binds the views and calls setView. Both setData overloads
 * store platform data and run setView again, so the content can refresh after showing. Type "1"
 * lists platforms in a four-column grid whose items open that platform. Types "0" and "2" show
 * usage conditions.
 */
package com.app.mall.ui.dialog

import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.GridLayoutManager
import com.app.mall.R
import com.app.mall.ui.adapter.CashCouponPlatAdapter
import com.frame.common.utils.MoneyCaltHelper.Platfroms
import com.frame.common.utils.ToActivityUtils
import com.frame.common.utils.ad.TTAdManagerHolder
import com.frame.common.widget.MaxLimitRecyclerView
import com.frame.core.base.BaseApp
import com.frame.core.base.BaseAppDialog
import com.frame.core.router.RouterManager
import com.frame.core.utils.ShapeUtils
import com.frame.core.utils.setFastClickInterceptListeners

class CashCouponDialogFragment() : BaseAppDialog() {

    private var rvList: MaxLimitRecyclerView? = null
    private var tvRemind: TextView? = null
    private var tvRemind2: TextView? = null
    private var tvRemind3: TextView? = null
    private var tvSure: TextView? = null

    private var ivClose: ImageView? = null

    /**
     * These defaults are overwritten in initView; a missing "type" argument leaves type null, so
     * setView matches no branch and the layout keeps its own text.
     */
    private var type: String? = "0"
    private var money: String? = "0"

    /**
     * platfrom feeds the type "2" text and the confirm button for every type except "0" and "1";
     * platfroms feeds the type "1" grid.
     */
    var platfrom: Platfroms? = null
    var platfroms = arrayListOf<Platfroms>()


    private val cashCouponPlatAdapter: CashCouponPlatAdapter by lazy { CashCouponPlatAdapter() }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = Dialog(context!!, R.style.BottomDialog)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE) //去掉dialog的标题，需要在setContentView()之前
        dialog.setContentView(R.layout.mall_fragment_cash_coupon_dialog)

        dialog.setCancelable(false)
        // DialogFragment applies its own isCancelable to the dialog, so it is set here too; only
        // the close icon and the confirm button can then close it.
        isCancelable = false
        dialog.setCanceledOnTouchOutside(false)
        val window: Window = dialog.window!!
        val wlp = window.attributes
        wlp.gravity = Gravity.CENTER
        // The window is centred, matches the parent's width and wraps its content's height.
        wlp.width = ViewGroup.LayoutParams.MATCH_PARENT
        wlp.height = ViewGroup.LayoutParams.WRAP_CONTENT
        initView(dialog)
        return dialog
    }

    @SuppressLint("CheckResult")
    private fun initView(dialog: Dialog?) {
        // The arguments come from newInstance, so they must be set before the dialog is created.
        type = arguments?.getString("type")
        money = arguments?.getString("money")

        rvList = dialog?.findViewById(R.id.rvList)
        tvRemind2 = dialog?.findViewById(R.id.tvRemind2)
        tvRemind3 = dialog?.findViewById(R.id.tvRemind3)
        tvSure = dialog?.findViewById(R.id.tvSure)
        if (ShapeUtils.isNeedChange())
            ShapeUtils.changeTvColor(tvSure, 1)

        ivClose = dialog?.findViewById(R.id.ivClose)
        tvRemind = dialog?.findViewById(R.id.tvRemind)

        rvList?.layoutManager = GridLayoutManager(context, 4)
        rvList?.adapter = cashCouponPlatAdapter

        setView()

        // 处理跳转返回主页面
        tvSure?.setFastClickInterceptListeners {
            dismiss()
            // Types "0" and "1" route to the main activity with 1. Any other type, including "2"
            // and null, opens the stored platfrom, which is still null if setData(Platfroms) was
            // never called.
            when (type) {
                "0", "1" -> RouterManager.Main.routerToMainAct(1)
                else -> ToActivityUtils.cashCouponGoActivity(requireActivity(), platfrom)
            }
        }

        ivClose?.setOnClickListener { dismiss() }

        // Item clicks only occur in type "1", where the grid is visible; the dialog is dismissed
        // with state loss allowed after navigation starts.
        cashCouponPlatAdapter.setOnItemClickListener { adapter, view, position ->
            val item = cashCouponPlatAdapter.getItem(position) as Platfroms?
            if (item != null) {
                ToActivityUtils.cashCouponGoActivity(requireActivity(), item)
                dismissAllowingStateLoss()
            }
        }
    }

    /**
     * Called from initView and both setData overloads. Before onCreateDialog the view fields are
     * null and the safe calls skip them, so only the adapter data for type "1" takes effect.
     */
    private fun setView() {
        when (type) {
            "0"
            -> {
                tvSure?.text = "我知道了，去使用"
                rvList?.visibility = View.GONE
                tvRemind2?.visibility = View.VISIBLE
                tvRemind3?.visibility = View.VISIBLE

                var str = "大于0"
                // A null or unparseable money counts as 0.0. For example, "50" gives "满50", while
                // "0" or "-3" keeps "大于0".
                val toDoubleOrNull = money?.toDoubleOrNull() ?: 0.0
                if (!(toDoubleOrNull <= 0)) {
                    str = "满${money}"
                }
                tvRemind?.text = "此补贴券可以使用在全电商平台订单使用；\n使用的条件：\n1.能够同步到${TTAdManagerHolder.getAppName(BaseApp.getInstance())}平台的订单；\n2.非 拼购，比价，失效订单；\n3.订单计佣金额${str}元；"
            }
            "1"
            -> {
                cashCouponPlatAdapter.setNewData(platfroms)
                tvSure?.text = "去商城自主选择"
                rvList?.visibility = View.VISIBLE
                tvRemind2?.visibility = View.GONE
                tvRemind3?.visibility = View.GONE
                tvRemind?.text = "此补贴券可以在以下电商平台使用，点击按 钮可直达对应平台"
            }
            "2"
            -> {
                tvSure?.text = "我知道了，去使用"
                rvList?.visibility = View.GONE
                tvRemind2?.visibility = View.VISIBLE
                tvRemind3?.visibility = View.VISIBLE

                var str = "大于0"
                val toDoubleOrNull = money?.toDoubleOrNull() ?: 0.0
                if (!(toDoubleOrNull <= 0)) {
                    str = "满${money}"
                }
                // A null platfrom makes nameStr interpolate as the text "null".
                tvRemind?.text = "此补贴券可以在${platfrom?.nameStr}平台使用；\n使用的条件：\n" + "1.能够同步到${
                    TTAdManagerHolder.getAppName(BaseApp.getInstance())
                }平台的订单；\n" + "2.非 比价，失效，维权订单；\n" + "3.订单计佣金额${str}元；"
            }
        }
    }

    /**
     * A null list is ignored and the previous list is kept; the view is refreshed either way.
     */
    fun setData(data: ArrayList<Platfroms>?) {
        if (data != null) {
            platfroms = data
        }
        setView()
    }

    /**
     * Unlike the list overload, null replaces the stored platform.
     */
    fun setData(data: Platfroms?) {
        platfrom = data
        setView()
    }

    companion object {
        /**
         * The fragment is shown at once under an empty tag; the returned instance can then receive
         * setData.
         */
        fun newInstance(childFragmentManager: FragmentManager, type: String?, money: String?): CashCouponDialogFragment {
            val args = Bundle()
            args.putString("type", type)
            args.putString("money", money)

            val fragment = CashCouponDialogFragment()
            fragment.arguments = args

            fragment.show(childFragmentManager, "")
            return fragment
        }
    }

    interface OnSuccessClickListener {
        fun OnClick(type: Int)
    }

    var onSuccessClickListener: OnSuccessClickListener? = null

}
